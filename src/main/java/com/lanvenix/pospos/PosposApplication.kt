package com.lanvenix.pospos

import android.app.Application
import android.content.ContextWrapper
import com.facebook.drawee.backends.pipeline.Fresco
import com.pixplicity.easyprefs.library.Prefs

/** Initialises what the code reads before any screen: EasyPrefs' Prefs, Fresco's images and the saved settings. */
class PosposApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(packageName)
                .setUseDefaultSharedPreference(true)
                .build()
        Fresco.initialize(this)
        Util.loadShopSetting(this)
    }
}
