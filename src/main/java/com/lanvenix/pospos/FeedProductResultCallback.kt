/*
 * Delivers getProductAsync's reply for one page of products, filtered by the optional term.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultProduct
import retrofit2.Response

interface FeedProductResultCallback {
    fun onFinish(result: Response<FeedResultProduct>)
    fun onFailed(error: String)
}
