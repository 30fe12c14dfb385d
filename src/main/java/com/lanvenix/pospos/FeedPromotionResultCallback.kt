/*
 * Delivers getPromotionAsync's reply, the promotions and coupons the flag asked for.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultPromotion
import retrofit2.Response

interface FeedPromotionResultCallback {
    fun onFinish(result: Response<FeedResultPromotion>)
    fun onFailed(error: String)
}
