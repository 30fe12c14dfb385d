/*
 * Lists the shops held in Util.shopChoose vertically under a header that counts them. Tapping a
 * shop switches to that shop's id through Util.switchShop when is_access() is true, and shows an
 * access error dialog otherwise. If the list is null when the screen is created, it goes to login
 * with a network error message instead. Orientation is locked by device type, except in
 * multi-window mode on API 24 and later.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.ShopAdapter
import com.lanvenix.pospos.databinding.ActivityChooseShopBinding

class ChooseShopActivity : LocalizationActivity() {
  private val binding by lazy { ActivityChooseShopBinding.inflate(layoutInflater) }
  private val mActivity = this

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      if (!isInMultiWindowMode) setOrientation()
    } else setOrientation()

    if (Util.shopChoose != null) setAdapter()
    else Util.gotoLogin(mActivity, null, false, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
  }

  // Force orientation portrait or landscape
  private fun setOrientation() {
    requestedOrientation = if (!resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
  }

  private fun setAdapter() {
    binding.shopLayout.visibility = View.VISIBLE

    val shopChoose = Util.shopChoose
    // Picks the plural or singular label by count: 3 shops gives shop_branches, while 1 or 0 gives
    // shop_branch.
    val shopType = if (shopChoose != null) {
      if (shopChoose.size > 1) getString(R.string.shop_branches)
      else getString(R.string.shop_branch)
    } else ""

    // Joins shop_all, the count and the label with single spaces, for example shop_all 3
    // shop_branches.
    binding.allTextview.text = getString(R.string.shop_all) + " " + Util.shopChoose!!.size + " " + shopType
    binding.shopRecyclerView.layoutManager = LinearLayoutManager(mActivity)
    val adapter = ShopAdapter(null, Util.shopChoose!!)
    binding.shopRecyclerView.adapter = adapter
    adapter.setCallback(object : ShopAdapter.Callback {
      override fun onShopClick(position: Int) {
        // Access is checked per shop at tap time, and the shop's id, not its list position, is
        // what gets passed on to switchShop.
        if (Util.shopChoose!![position].is_access()) Util.switchShop(mActivity, binding.loading, Util.shopChoose!![position].get_id(), false)
        else Util.showDialog(mActivity, getString(R.string.error_can_not_access), getString(R.string.dialog_ok_btn), false)
      }
    })
  }
}
