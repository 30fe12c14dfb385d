/*
 * Delivers getSubDistrictByIDAsync's reply, the sub-districts of the district id asked.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultSubDistrict
import retrofit2.Response

interface FeedSubDistrictResultCallback {
    fun onFinish(result: Response<FeedResultSubDistrict>)
    fun onFailed(error: String)
}
