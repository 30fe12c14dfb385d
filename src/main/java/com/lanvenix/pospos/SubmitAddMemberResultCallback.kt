/*
 * Delivers submitMemberAsync's reply; being abstract, callers extend it instead of implementing
 * it.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.SubmitResultMember
import retrofit2.Response

abstract class SubmitAddMemberResultCallback {
    abstract fun onFinish(result: Response<SubmitResultMember>)
    abstract fun onFailed(error: String)
}
