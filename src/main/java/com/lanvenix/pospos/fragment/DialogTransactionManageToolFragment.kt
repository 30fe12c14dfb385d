/*
 * Shows a full-screen translucent menu of actions for one transaction, picked by its index in
 * Util.getTransactionList(). The index comes from the arguments when the fragment is first
 * created, and from the saved state after recreation. Choosing an action builds an Intent with a
 * "type" extra and hands it straight to the target fragment's onActivityResult with RESULT_OK,
 * then dismisses. So the caller must set a target fragment before showing this dialog.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.DialogFragmentTransactionManageToolBinding

class DialogTransactionManageToolFragment : DialogFragment() {
    private var _binding: DialogFragmentTransactionManageToolBinding? = null
    private val binding get() = _binding!!

    /**
     * Bundle.getInt returns 0 when the key is absent, and the safe call leaves this null when the
     * bundle itself is null.
     */
    private var mPosition: Int? = 0

    companion object {
        fun newInstance(position: Int?) = DialogTransactionManageToolFragment().apply {
            arguments = Bundle().apply {
                // A null position throws here, so callers must always pass a real index.
                putInt("position", position!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            onRestoreInstanceState(arguments)
        } else {
            onRestoreOnInstanceState(savedInstanceState)
        }
        // Called in onCreate, before the dialog is built, so the translucent no-title theme takes
        // effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentTransactionManageToolBinding.inflate(inflater, container, false)
        initInstance()
        return binding.root
    }

    private fun initInstance() {
        binding.rootLayout.setOnClickListener {
            dismiss()
        }

        // A negative index such as -1 only shows the error toast. Both actions then keep no click
        // handler, and only tapping the root layout dismisses.
        if (mPosition!! < 0) {
            Util.showToast(activity as AppCompatActivity?, getString(R.string.transaction_error_and_reload), true)
            return
        }

        // The index must be inside the current transaction list, or this lookup throws.
        val transaction = Util.getTransactionList()[mPosition!!]

        // Return bill looks active (dark) only when segment_type is not 0, the tax invoice code is
        // null or blank, and the status is not "cancel". The click handler below checks the same
        // conditions.
        if (transaction.segment_type != null && transaction.segment_type == 0) {
            binding.returnBillTextview.setTextColor((Color.parseColor("#969696")))
        } else {
            if (transaction.reference_tax_invoice?.code.isNullOrBlank()
                && transaction.status != "cancel") {
                binding.returnBillTextview.setTextColor(Color.parseColor("#454545"))
            } else {
                binding.returnBillTextview.setTextColor(Color.parseColor("#969696"))
            }
        }

        binding.returnBillTextview.setOnClickListener {
            if (transaction.segment_type != null && transaction.segment_type == 0) {
            } else {
                if (transaction.reference_tax_invoice?.code.isNullOrBlank() && transaction.status != "cancel") {
                    //สถานะไม่ cancel
                    val intent = Intent().apply {
                        putExtra("type", Constant.TYPE_DIALOG_TRANSACTION_MANAGE_TOOL_RETURN_BILL)
                        // The code comes from the abbreviated tax invoice and may be null.
                        putExtra("code", transaction.reference_tax_invoice_abbreviate?.code)
                        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, this)
                    }

                    dismiss()
                }
            }
        }

        binding.reOrderTextview.setOnClickListener {
            val intent = Intent().apply {
                putExtra("type", Constant.TYPE_DIALOG_TRANSACTION_MANAGE_TOOL_RE_ORDER)
                // The receiver gets the index, not the transaction itself, and looks it up again.
                putExtra("position", mPosition!!)
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, this)
            }

            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving the index lets onCreate restore it from savedInstanceState instead of the
        // arguments.
        outState.putInt("position", mPosition!!)
        super.onSaveInstanceState(outState)
    }

    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        mPosition = saveInstanceState?.getInt("position")
    }

    private fun onRestoreOnInstanceState(bundle: Bundle?) {
        mPosition = bundle?.getInt("position")
    }

    /**
     * setPosition must be called before builder(); otherwise position stays null and newInstance
     * throws.
     */
    open class Builder {
        var position: Int? = null

        fun setPosition(position: Int): Builder {
            this.position = position

            return this
        }

        fun builder() = newInstance(position)
    }
}
