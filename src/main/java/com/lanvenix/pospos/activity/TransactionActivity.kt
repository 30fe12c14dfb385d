/*
 * Shows the transaction layout and locks the orientation by device size in onCreate: portrait when
 * R.bool.isTablet is false, landscape when it is true. On API 24 and above, the lock is skipped
 * while the activity is in multi-window mode.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.databinding.ActivityTransactionBinding

class TransactionActivity : LocalizationActivity() {

    /**
     * Inflated lazily; setContentView in onCreate is its first use.
     */
    private val binding: ActivityTransactionBinding by lazy { ActivityTransactionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }
    }

    private fun setOrientation() {
        val isTabletSize: Boolean = resources.getBoolean(R.bool.isTablet)
        this.requestedOrientation = if (!isTabletSize) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }
}
