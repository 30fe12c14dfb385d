/*
 * Delivers chooseCashRegisterAsync's reply; Util opens WorkClockActivity only when its success is
 * 1.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.SubmitResultChooseCashRegister
import retrofit2.Response

interface SubmitChooseCashRegisterResultCallback {
    fun onFinish(result: Response<SubmitResultChooseCashRegister>)
    fun onFailed(error: String)
}
