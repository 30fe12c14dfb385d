/*
 * Delivers getProvinceByIDAsync's reply, the provinces of the country id that was asked.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultProvince
import retrofit2.Response

interface FeedProvinceResultCallback {
    fun onFinish(result: Response<FeedResultProvince>)
    fun onFailed(error: String)
}
