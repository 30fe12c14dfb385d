/*
 * Shared by the KBank QR calls: generate, inquiry and cancel all answer through it.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultKbank
import retrofit2.Response

interface FeedKbankResultCallback {
    fun onFinish(result: Response<FeedResultKbank>)
    fun onFailed(error: String)
}
