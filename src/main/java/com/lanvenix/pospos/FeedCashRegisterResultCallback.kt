/*
 * Delivers getCashRegisterAsync's reply; a failure or unsuccessful body leaves cashRegisterChoose
 * null.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultCashRegister
import retrofit2.Response

interface FeedCashRegisterResultCallback {
    fun onFinish(result: Response<FeedResultCashRegister>)
    fun onFailed(error: String)
}
