package com.lanvenix.pospos.activity

import android.view.View
import com.lanvenix.pospos.databinding.ActivitySettingDisplayD1Binding

/**
 * The iMin D1 customer display's picture: the default screen or a picked image (EasySettings
 * SHOP_SETTING_D1_MODE, a D1ModeType status; the image's path under SHOP_SETTING_D1_PATH), on the
 * logo screen's body.
 */
class SettingDisplayD1Activity : SettingDisplayLogoActivity() {

    companion object {
        const val SHOP_SETTING_D1_MODE = "SHOP_SETTING_D1_MODE"
        const val SHOP_SETTING_D1_PATH = "SHOP_SETTING_D1_PATH"
    }

    override val modeKey = SHOP_SETTING_D1_MODE
    override val pathKey = SHOP_SETTING_D1_PATH
    override fun inflateRoot(): View = ActivitySettingDisplayD1Binding.inflate(layoutInflater).root
}
