/*
 * Shared by both sell-on-credit payments: one installment, or the full amount owed.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.SubmitResultCredit
import retrofit2.Response

interface SubmitCreditResultCallback {
    fun onFinish(result: Response<SubmitResultCredit>)
    fun onFailed(error: String)
}
