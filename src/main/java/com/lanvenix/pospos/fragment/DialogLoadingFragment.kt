/*
 * A loading dialog that inflates its layout and stops touches outside the dialog from closing it.
 */
package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.databinding.DialogFragmentLoadingBinding

class DialogLoadingFragment : DialogFragment() {
    private var _binding: DialogFragmentLoadingBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentLoadingBinding.inflate(inflater, container, false)
        // DialogFragment builds the dialog before onCreateView, so it exists here.
        dialog!!.setCanceledOnTouchOutside(false)
        return binding.root
    }
}
