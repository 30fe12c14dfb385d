/*
 * Delivers logoutAsync's reply; Util.logout ends the local session from either method.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultLogout
import retrofit2.Response

interface FeedLogoutResultCallback {
    fun onFinish(result: Response<FeedResultLogout>)
    fun onFailed(error: String)
}
