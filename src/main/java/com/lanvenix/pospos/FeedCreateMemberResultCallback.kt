/*
 * Delivers getCreateMemberAsync's reply, the lists the member forms are built from.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultCreateMember
import retrofit2.Response

interface FeedCreateMemberResultCallback {
    fun onFinish(result: Response<FeedResultCreateMember>)
    fun onFailed(error: String)
}
