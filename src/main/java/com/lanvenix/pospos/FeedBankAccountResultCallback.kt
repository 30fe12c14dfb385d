/*
 * Delivers getBankAccountAsync's reply, which loadPaymentData stores in bankAccountList when
 * success is 1.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultBankAccount
import retrofit2.Response

interface FeedBankAccountResultCallback {
    fun onFinish(result: Response<FeedResultBankAccount>)
    fun onFailed(error: String)
}
