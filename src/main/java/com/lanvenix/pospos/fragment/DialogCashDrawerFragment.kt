package com.lanvenix.pospos.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.R

/**
 * Asks before the cash drawer opens. OK answers the target fragment with RESULT_OK under its
 * request code (WorkClockFragment uses Constant.TYPE_DIALOG_CASH_DRAWER); cancel answers nothing.
 */
class DialogCashDrawerFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.DialogStyle)
            .setTitle(R.string.cash_drawer_title)
            .setMessage(R.string.work_clock_open_cash_drawer)
            .setPositiveButton(R.string.dialog_ok_btn) { _, _ ->
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            }
            .setNegativeButton(R.string.dialog_cancel_title, null)
            .create()

    class Builder {
        fun builder(): DialogCashDrawerFragment {
            return newInstance()
        }
    }

    companion object {
        fun newInstance(): DialogCashDrawerFragment {
            val fragment = DialogCashDrawerFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
