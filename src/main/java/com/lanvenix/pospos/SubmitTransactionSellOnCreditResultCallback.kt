/*
 * Delivers the sell-on-credit sale's reply; Util.submitTransaction takes this route when any
 * payment is sold on credit.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.SubmitResultTransactionSellOnCredit
import retrofit2.Response

interface SubmitTransactionSellOnCreditResultCallback {
    fun onFinish(result: Response<SubmitResultTransactionSellOnCredit>)
    fun onFailed(error: String)
}
