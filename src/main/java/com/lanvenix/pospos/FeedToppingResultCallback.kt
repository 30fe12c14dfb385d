/*
 * Delivers getToppingAsync's reply, the shop's topping categories, on the main thread.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultTopping
import retrofit2.Response

interface FeedToppingResultCallback {
    fun onFinish(result: Response<FeedResultTopping>)
    fun onFailed(error: String)
}
