package com.lanvenix.pospos.activity

import android.os.Bundle
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.fragment.OrderFragment

/**
 * The sale screen, opened once the shift is open (WorkClockActivity). Its layout holds the products
 * (ProductFragment, supportFragmentManager.fragments[0]) and the cart (OrderFragment, fragments[1]);
 * it is Util.shopNativeActivity while it is open.
 */
class ShopNativeActivity : LocalizationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Util.shopNativeActivity = this
        if (Util.mShopSettingProductNameFontSize <= 0f) {
            Util.mShopSettingProductNameFontSize = resources.getDimension(R.dimen.product_name_font_size_normal)
        }
        setContentView(R.layout.activity_shop_native)
    }

    /** Tells the cart that its lines changed: it redraws them and recalculates the totals. */
    fun reCalculate() {
        (supportFragmentManager.fragments[1] as OrderFragment).reCalculate()
    }
}
