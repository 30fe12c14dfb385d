/*
 * Delivers submitShippingAsync's reply to the BeanShipping that was posted.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.SubmitResultShipping
import retrofit2.Response

interface SubmitShippingResultCallback {
    fun onFinish(result: Response<SubmitResultShipping>)
    fun onFailed(error: String)
}
