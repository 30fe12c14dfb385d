/*
 * Shows device memory figures from Util.getMemoryUsage as locale-formatted text labelled in MB,
 * along with a button that restarts the app through Util.restartApp.
 */
package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.DialogFragmentMemoryUsageBinding

import java.text.NumberFormat
import java.util.Locale

class DialogMemoryUsageFragment : DialogFragment() {

    private lateinit var binding: DialogFragmentMemoryUsageBinding

    companion object {
        fun newInstance(): DialogMemoryUsageFragment {
            // Takes no arguments, so the fragment has no state to restore.
            val fragment = DialogMemoryUsageFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This single-argument inflate passes no parent, so the root is not attached to a
        // container.
        binding = DialogFragmentMemoryUsageBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get memory information
        val memoryUsage = Util.getMemoryUsage(requireContext())
        // Uses the device locale's grouping, e.g. 3456 becomes "3,456" under an English locale and
        // "3.456" under a German one.
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

        val totalMemory = numberFormat.format(memoryUsage.totalMemory)
        val availableMemory = numberFormat.format(memoryUsage.availableMemory)
        val appMemoryUsage = numberFormat.format(memoryUsage.appMemoryUsage)
        val remainingRom = numberFormat.format(memoryUsage.remainingRom)

        // The labels are fixed English strings; only the numbers follow the locale.
        binding.totalMemoryTextView.text = "Total Memory: $totalMemory MB"
        binding.availableMemoryTextView.text = "Available Memory: $availableMemory MB"
        binding.lowMemoryTextView.text = "Low Memory: ${memoryUsage.isLowMemory}"
        binding.appMemoryUsageTextView.text = "App Memory Usage: $appMemoryUsage MB"
        binding.appRemainingRomTextView.text = "Remaining ROM: $remainingRom MB"

        binding.restartAppButton.setOnClickListener {
            Util.restartApp(requireContext())
        }

    }

}
