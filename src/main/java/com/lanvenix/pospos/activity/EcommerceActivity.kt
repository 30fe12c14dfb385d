/*
 * Shows the ecommerce layout and locks its orientation by device type, landscape on tablets and
 * portrait otherwise, unless it is in multi-window mode on API 24 or later.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.databinding.ActivityEcommerceBinding

class EcommerceActivity : LocalizationActivity() {
  private val binding by lazy { ActivityEcommerceBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // The multi-window check only exists from API 24, so older devices always get the lock.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      if (!isInMultiWindowMode) setOrientation()
    } else setOrientation()
  }

  // Force orientation portrait or landscape
  private fun setOrientation() {
    requestedOrientation = if (!resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
  }
}
