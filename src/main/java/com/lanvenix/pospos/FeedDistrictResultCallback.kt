/*
 * Delivers getDistrictByIDAsync's reply, the districts of the province id that was asked.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultDistrict
import retrofit2.Response

interface FeedDistrictResultCallback {
    fun onFinish(result: Response<FeedResultDistrict>)
    fun onFailed(error: String)
}
