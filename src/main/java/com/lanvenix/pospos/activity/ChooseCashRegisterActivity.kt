/*
 * Shows the cash registers held in Util.cashRegisterChoose as a three-column grid and passes the
 * tapped register, together with the loading view, to Util.chooseCashRegister. If that list is
 * null when the screen is created, it goes to login with a network error message instead of
 * building the grid. Orientation is locked by device type before any content logic runs.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.CashRegisterAdapter
import com.lanvenix.pospos.databinding.ActivityChooseCashRegisterBinding

class ChooseCashRegisterActivity : LocalizationActivity() {
  private val binding by lazy { ActivityChooseCashRegisterBinding.inflate(layoutInflater) }
  private val mActivity = this

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // Below API 24 orientation is always locked; from API 24 it is locked only when the activity
    // is not in multi-window mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      if (!isInMultiWindowMode) setOrientation()
    } else setOrientation()

    if (Util.cashRegisterChoose != null) setAdapter()
    else Util.gotoLogin(mActivity, null, false, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
  }

  private fun setOrientation() {
    // The isTablet resource picks the lock: landscape on tablets, portrait otherwise.
    requestedOrientation = if (!resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
  }

  private fun setAdapter() {
    binding.cashRegisterLayout.visibility = View.VISIBLE
    binding.cashRegisterRecyclerView.layoutManager = GridLayoutManager(mActivity, 3)
    val adapter = CashRegisterAdapter(null, Util.cashRegisterChoose!!)
    binding.cashRegisterRecyclerView.adapter = adapter
    adapter.setCallback(object : CashRegisterAdapter.Callback {
      override fun onCashRegisterClick(position: Int) {
        // The position indexes Util.cashRegisterChoose as read at click time, so that list must
        // still hold the entries the adapter was built from.
        Util.chooseCashRegister(mActivity, binding.loading, Util.cashRegisterChoose!![position], false)
      }
    })
  }
}
