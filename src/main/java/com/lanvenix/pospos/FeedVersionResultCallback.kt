/*
 * Delivers getVersionTestAsync's reply from a host under test, not the stored base URL.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultVersion
import retrofit2.Response

interface FeedVersionResultCallback {
    fun onFinish(result: Response<FeedResultVersion>)
    fun onFailed(error: String)
}
