/*
 * Delivers getFoodDeliveryPaymentAsync's reply; loadPaymentData keeps a successful one's data as
 * foodDeliveryList.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultFoodDeliveryPayment
import retrofit2.Response

interface FeedFoodDeliveryPaymentResultCallback {
    fun onFinish(result: Response<FeedResultFoodDeliveryPayment>)
    fun onFailed(error: String)
}
