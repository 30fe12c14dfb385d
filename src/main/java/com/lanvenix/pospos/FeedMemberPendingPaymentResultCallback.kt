/*
 * Delivers getMemberPendingPaymentAsync's reply for the member id that was asked.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultMemberPendingPayment
import retrofit2.Response

interface FeedMemberPendingPaymentResultCallback {
    fun onFinish(result: Response<FeedResultMemberPendingPayment>)
    fun onFailed(error: String)
}
