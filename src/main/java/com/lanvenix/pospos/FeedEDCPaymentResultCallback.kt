/*
 * Delivers getEDCPaymentAsync's reply; loadPaymentData sets isEnableEDC only when its success is
 * 1.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultEDCPayment
import retrofit2.Response

interface FeedEDCPaymentResultCallback {
    fun onFinish(result: Response<FeedResultEDCPayment>)
    fun onFailed(error: String)
}
