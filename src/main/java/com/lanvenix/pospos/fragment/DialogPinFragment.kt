package com.lanvenix.pospos.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.R
import com.lanvenix.pospos.RetrofitClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.BeanPin
import com.lanvenix.pospos.beans.FeedResultLogout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lets a staff member who holds the permission (Util.staffPermission, filled by
 * Util.getStaffPermission) approve with their PIN, which the server checks
 * (staff/{id}/verify-pin-code). A right PIN answers the target fragment with RESULT_OK under its
 * request code; a wrong one is said on the PIN field. Cancel answers RESULT_CANCELED.
 */
class DialogPinFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val staffList = Util.staffPermission.toList()
        val staffSpinner = Spinner(context)
        staffSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item,
                staffList.map { "${it.firstname} ${it.lastname}" })
        val pinEdittext = EditText(context)
        pinEdittext.id = R.id.pin_code_edittext
        pinEdittext.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        val loading = ProgressBar(context)
        loading.visibility = View.GONE
        val padding = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, 0)
        layout.addView(staffSpinner)
        layout.addView(pinEdittext)
        layout.addView(loading)

        val dialog = AlertDialog.Builder(context, R.style.DialogStyle)
            .setTitle(R.string.lock_screen_confirm_pin)
            .setView(layout)
            .setPositiveButton(R.string.dialog_ok_btn, null)
            .setNegativeButton(R.string.dialog_cancel_title) { _, _ ->
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent())
            }
            .create()
        // Set after show, so a wrong PIN leaves the dialog open
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val position = staffSpinner.selectedItemPosition
                if (position >= 0 && position < staffList.size && pinEdittext.text.isNotEmpty()) {
                    verifyPin(staffList[position]._id, pinEdittext, loading)
                }
            }
        }
        return dialog
    }

    private fun verifyPin(staffId: String, pinEdittext: EditText, loading: ProgressBar) {
        loading.visibility = View.VISIBLE
        RetrofitClient.create().verifyPin(staffId, BeanPin(pinEdittext.text.toString()))!!
            .enqueue(object : Callback<FeedResultLogout?> {
                override fun onResponse(call: Call<FeedResultLogout?>, response: Response<FeedResultLogout?>) {
                    loading.visibility = View.GONE
                    if (response.body()?.success == 1) {
                        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                        dismiss()
                    } else {
                        pinEdittext.setText("")
                        pinEdittext.error = getString(R.string.lock_screen_pin_invalid)
                    }
                }

                override fun onFailure(call: Call<FeedResultLogout?>, t: Throwable) {
                    loading.visibility = View.GONE
                    pinEdittext.error = getString(R.string.error_network)
                }
            })
    }

    class Builder {
        fun builder(): DialogPinFragment {
            return newInstance()
        }
    }

    companion object {
        // The permission asked for (Util.getStaffPermission / getStaffPermissionType)
        const val TYPE_OPEN_DRAWER = 1

        fun newInstance(): DialogPinFragment {
            val fragment = DialogPinFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
