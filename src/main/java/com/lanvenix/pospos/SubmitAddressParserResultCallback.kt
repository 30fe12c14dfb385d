/*
 * Delivers submitAddressParserAsync's reply to the BeanAddressParser that was posted.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.SubmitResultAddress
import retrofit2.Response

interface SubmitAddressParserResultCallback {
    fun onFinish(result: Response<SubmitResultAddress>)
    fun onFailed(error: String)
}
