/*
 * Delivers switchShopAsync's reply; on success 1 with data, Util saves the new session.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.SubmitResultSwitchShop
import retrofit2.Response

interface SubmitSwitchShopResultCallback {
    fun onFinish(result: Response<SubmitResultSwitchShop>)
    fun onFailed(error: String)
}
