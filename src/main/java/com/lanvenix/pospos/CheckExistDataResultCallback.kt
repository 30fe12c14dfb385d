/*
 * Shared by ServiceClient's ID card, card ID and phone number existence checks.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultMemberCheck
import retrofit2.Response

interface CheckExistDataResultCallback {
    fun onFinish(result: Response<FeedResultMemberCheck>)
    fun onFailed(error: String)
}
