/*
 * Delivers loginAsync's reply, whose data Util.saveSession can keep as token, branch and staff.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.SubmitResultLogin
import retrofit2.Response

interface SubmitLoginResultCallback {
    fun onFinish(result: Response<SubmitResultLogin>)
    fun onFailed(error: String)
}
