/*
 * Shows the sell-on-credit layout through view binding and fixes the screen orientation: portrait
 * on phones, landscape when the isTablet resource is true. Orientation is left alone in
 * multi-window mode.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.databinding.ActivitySelloncreditBinding

class SellOnCreditActivity : LocalizationActivity() {

    private val binding:ActivitySelloncreditBinding by lazy{
        ActivitySelloncreditBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        /** For Tablet **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }
    }

    private fun setOrientation() {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        requestedOrientation =
            if (!isTablet) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
