/*
 * Delivers getProductSKUAsync's reply for the product id that was asked.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultProductSKU
import retrofit2.Response

interface FeedProductSKUResultCallback {
    fun onFinish(result: Response<FeedResultProductSKU>)
    fun onFailed(error: String)
}
