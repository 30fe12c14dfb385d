/*
 * Delivers submitTransactionAsync's reply; a successful one's data becomes Util.transaction.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.SubmitResultTransaction
import retrofit2.Response

interface SubmitTransactionResultCallback {
    fun onFinish(result: Response<SubmitResultTransaction>)
    fun onFailed(error: String)
}
