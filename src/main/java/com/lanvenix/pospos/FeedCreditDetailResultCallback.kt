/*
 * Delivers getCreditAsync's reply; loadPaymentData keeps a successful one's data as creditList.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultCreditDetail
import retrofit2.Response

interface FeedCreditDetailResultCallback {
    fun onFinish(result: Response<FeedResultCreditDetail>)
    fun onFailed(error: String)
}
