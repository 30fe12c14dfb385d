/*
 * Delivers getBankAsync's reply; loadPaymentData keeps a successful one's data as bankList.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultBankID
import retrofit2.Response

interface FeedBankIDResultCallback {
    fun onFinish(result: Response<FeedResultBankID>)
    fun onFailed(error: String)
}
