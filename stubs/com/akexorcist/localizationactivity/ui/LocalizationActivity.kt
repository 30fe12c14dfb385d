// Stand-in for LocalizationActivity (com.akexorcist:localization), which no registry here serves:
// an AppCompatActivity whose screens use the language last chosen with setLanguage.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap

open class LocalizationActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val language = newBase.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
        if (language == null) {
            super.attachBaseContext(newBase)
            return
        }
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale(language))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screens.add(this)
    }

    override fun onDestroy() {
        screens.remove(this)
        super.onDestroy()
    }

    /** Stores the language and shows every open screen again in it; later screens start in it. */
    fun setLanguage(language: String) {
        val prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getString(KEY_LANGUAGE, null) == language) return
        prefs.edit().putString(KEY_LANGUAGE, language).apply()
        screens.filter { it.application == application }.forEach { it.recreate() }
    }

    /** The language the screens use: the one last chosen with setLanguage, else the device's. */
    val currentLanguage: Locale
        get() = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)?.let { Locale(it) }
            ?: resources.configuration.locales[0]

    private companion object {
        // The screens created and not yet destroyed (under Robolectric, a test's own application's)
        val screens: MutableSet<LocalizationActivity> = Collections.newSetFromMap(WeakHashMap())
        const val PREFS = "localization"
        const val KEY_LANGUAGE = "language"
    }
}
