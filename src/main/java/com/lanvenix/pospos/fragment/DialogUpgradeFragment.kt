/*
 * Shows a full-screen translucent upgrade prompt. The close button dismisses it. The upgrade
 * button opens WebActivity with Constant.URL_UPGRADE passed as the "url" extra.
 */
package com.lanvenix.pospos.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.activity.WebActivity
import com.lanvenix.pospos.databinding.DialogFragmentUpgradeBinding

class DialogUpgradeFragment : DialogFragment() {
    private var _binding: DialogFragmentUpgradeBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentUpgradeBinding.inflate(inflater, container, false)
        initInstance()
        return binding.root
    }

    private fun initInstance() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.upgradeButton.setOnClickListener {
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("url", Constant.URL_UPGRADE)
            // The dialog is not dismissed here, so it is still showing when the user returns from
            // the web page.
            startActivity(intent)
        }
    }
}
