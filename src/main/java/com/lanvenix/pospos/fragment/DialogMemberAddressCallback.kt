/*
 * Handles the result of an address-parsing request for a DialogMemberFragment. Both outcomes first
 * check that the fragment is still added, then hide its loading view. On success, the clipboard
 * layout is hidden, and when success equals 1 with a non-empty data list, the first entry is
 * handed to extractClipboard. On failure, a network-error dialog is shown.
 */
package com.lanvenix.pospos.fragment

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.lanvenix.pospos.R
import com.lanvenix.pospos.SubmitAddressParserResultCallback
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Address
import com.lanvenix.pospos.beans.SubmitResultAddress

import retrofit2.Response

class DialogMemberAddressCallback (private val memberFragment: DialogMemberFragment) : SubmitAddressParserResultCallback {
    override fun onFinish(result: Response<SubmitResultAddress>) {
        if (!memberFragment.isAdded) return
        Util.hideLoading(memberFragment.mFragment as DialogFragment, memberFragment.binding.loading)
        memberFragment.binding.clipboardLayout.visibility = View.GONE

        if (result.body() != null) {
            val response = result.body()!!
            if(response.success == 1){
                if(response.data.isNotEmpty())
                    // Only the first result is used, and the cast throws if that element is not an
                    // Address.
                    memberFragment.extractClipboard(response.data[0] as Address)
            }
        }
    }

    override fun onFailed(error: String) {
        if (!memberFragment.isAdded) return
        Util.hideLoading(memberFragment.mFragment as DialogFragment, memberFragment.binding.loading)
        Util.showDialog(memberFragment.mActivity as? AppCompatActivity, memberFragment.getString(R.string.error_network), memberFragment.getString(R.string.dialog_ok_btn), false)
    }
}
