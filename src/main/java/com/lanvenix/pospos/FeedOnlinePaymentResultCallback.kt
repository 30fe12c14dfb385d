/*
 * Delivers getOnlinePaymentAsync's reply; a successful one's data replaces onlineList in
 * loadPaymentData.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultOnlinePayment
import retrofit2.Response

interface FeedOnlinePaymentResultCallback {
    fun onFinish(result: Response<FeedResultOnlinePayment>)
    fun onFailed(error: String)
}
