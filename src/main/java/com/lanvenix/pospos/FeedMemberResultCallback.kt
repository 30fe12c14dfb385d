/*
 * Delivers getMemberAsync's reply; loadMemberList writes a successful one's members to Realm.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultMember
import retrofit2.Response

interface FeedMemberResultCallback {
    fun onFinish(result: Response<FeedResultMember>)
    fun onFailed(error: String)
}
