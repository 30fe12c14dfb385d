/*
 * Delivers getBranchAsync's reply, a FeedResultShop, on the main thread.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultShop
import retrofit2.Response

interface FeedShopResultCallback {
    fun onFinish(result: Response<FeedResultShop>)
    fun onFailed(error: String)
}
