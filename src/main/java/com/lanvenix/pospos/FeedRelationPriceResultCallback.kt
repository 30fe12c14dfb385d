/*
 * Delivers getRelationPriceAsync's reply; ServiceClient posts both methods to the main thread.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultRelationPrice
import retrofit2.Response

interface FeedRelationPriceResultCallback {
    fun onFinish(result: Response<FeedResultRelationPrice>)
    fun onFailed(error: String)
}
