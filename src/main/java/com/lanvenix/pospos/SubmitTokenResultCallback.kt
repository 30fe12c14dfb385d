/*
 * Delivers refreshToken's reply; being abstract, a caller extends it with an anonymous object.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.SubmitResultToken
import retrofit2.Response

abstract class SubmitTokenResultCallback {
    abstract fun onFinish(result: Response<SubmitResultToken>)
    abstract fun onFailed(error: String)
}
