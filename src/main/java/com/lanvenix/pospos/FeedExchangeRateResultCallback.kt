/*
 * Delivers getExchangeRateAsync's reply; a successful one's data replaces exchangeRateList in
 * loadPaymentData.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultExchangeRate
import retrofit2.Response

interface FeedExchangeRateResultCallback {
    fun onFinish(result: Response<FeedResultExchangeRate>)
    fun onFailed(error: String)
}
