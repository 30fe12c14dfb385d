/*
 * Shows a full-screen translucent dialog with the current transaction's selected courier image and
 * tracking number, and reports confirmation back to the fragment that opened it. initInstance runs
 * from onCreateView right after the binding is inflated; it reads the transaction from Util and
 * wires the buttons. Confirm calls the target fragment's onActivityResult with RESULT_OK before
 * dismissing. Tapping the background or cancel only dismisses, so the caller gets no result.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Transaction
import com.lanvenix.pospos.databinding.DialogFragmentShippingBinding

class DialogShippingFragment : DialogFragment() {

    private var _binding: DialogFragmentShippingBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = DialogFragmentShippingBinding.inflate(inflater, container, false)
        val view = binding.root
        initInstance()
        return view
    }

    private fun initInstance() {
        // Needs a current transaction whose shipping information has a selected courier; if any of
        // these is null, this line or the next one throws.
        val transaction: Transaction = Util.getTransaction()!!
        val imageUri =
            Uri.parse(Constant.IMAGE_BASE_URL + "delivery_icons/" + transaction.shipping_information!!.courier_selected!!.image)
        binding.courierImageview.setImageURI(imageUri, context)
        // A null or blank tracking number shows a dash after the label instead of a value.
        if (transaction.shipping_information!!.tracking_number.isNullOrBlank()) {
            binding.numberTextview.text = getString(R.string.shipping_number) + ": -"
        } else {
            binding.numberTextview.text =
                getString(R.string.shipping_number) + ": " + transaction.shipping_information!!.tracking_number
        }
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            val intent = Intent()
            // Needs a target fragment set by the caller, or this throws; the Intent carries no
            // extras, so the result code alone signals confirmation.
            targetFragment!!.onActivityResult(
                targetRequestCode, Activity.RESULT_OK,
                intent
            );
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    class Builder {
        fun builder(): DialogShippingFragment {
            return newInstance()
        }
    }

    companion object {
        fun newInstance(): DialogShippingFragment {
            val fragment = DialogShippingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
