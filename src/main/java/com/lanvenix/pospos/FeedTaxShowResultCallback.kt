/*
 * Delivers getTaxAsync's reply to the BeanShowTax that was posted.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultTaxShow
import retrofit2.Response

interface FeedTaxShowResultCallback {
    fun onFinish(result: Response<FeedResultTaxShow>)
    fun onFailed(error: String)
}
