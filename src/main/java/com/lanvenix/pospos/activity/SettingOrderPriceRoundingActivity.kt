/*
 * Edits two order-price rounding settings, a rounding condition and a rounding value, through two
 * spinners and shows sample prices rounded under the current choice. onCreate installs the spinner
 * adapters and listeners in setSpinner, then loadSettings reads the stored preferences and moves
 * both spinners to the saved positions. Each listener saves its choice to the EasySettings shared
 * preferences at once, copies it into a Util static field and redraws the examples through
 * adjustRoundingValue. The two selection fields are shared state: each listener reads the other
 * spinner's last position from them when redrawing. Resetting writes the defaults and runs
 * loadSettings again.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.RoundingType
import com.lanvenix.pospos.databinding.ActivitySettingOrderPriceRoundingBinding
import com.hotmail.or_dvir.easysettings.pojos.EasySettings

import java.math.BigDecimal
import java.math.RoundingMode

class SettingOrderPriceRoundingActivity : LocalizationActivity()
{

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same view tree.
     */
    private val binding by lazy { ActivitySettingOrderPriceRoundingBinding.inflate(layoutInflater) }

    companion object
    {
        // Preference key for the condition, stored as an Int equal to the condition spinner
        // position.
        const val SHOP_SETTING_ORDER_PRICE_ROUNDING_CONDITION = "SHOP_SETTING_ORDER_PRICE_ROUNDING_CONDITION"
        // Preference key for the rounding value, stored as a Float and read back through a
        // String-to-BigDecimal step in loadSettings.
        const val SHOP_SETTING_ORDER_PRICE_ROUNDING_VALUE = "SHOP_SETTING_ORDER_PRICE_ROUNDING_VALUE"
    }

    private val mActivity: SettingOrderPriceRoundingActivity = this
    /**
     * Index into both the value spinner and Util.mRoundingValueList, so the string array and that
     * list must line up entry for entry.
     */
    private var mRoundingValueSelected = 0
    /**
     * Condition spinner position, compared directly with RoundingType type numbers, so the order
     * of setting_rounding_condition must match those numbers.
     */
    private var mRoundingConditionSelected = 0

    /**
     * Writes the defaults (condition 0, value 1.0) and reloads. apply() writes to disk in the
     * background, but the in-memory preferences already hold the new values when loadSettings
     * reads them.
     */
    private fun resetSetting()
    {

        var editor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
        editor.putInt(SHOP_SETTING_ORDER_PRICE_ROUNDING_CONDITION, 0)
        editor.putFloat(SHOP_SETTING_ORDER_PRICE_ROUNDING_VALUE, 1.0f)
        editor.apply()

        loadSettings()

    }

    /**
     * Asks for confirmation before resetSetting runs; the negative button only closes the dialog.
     */
    fun showDialogReset(view: View) {
        val builder = AlertDialog.Builder(mActivity, R.style.DialogStyle)
        builder.setMessage(getString(R.string.setting_dialog_reset_message))
        builder.setPositiveButton(getString(R.string.setting_dialog_reset_yes)) { _, _ ->
            resetSetting()
        }
        builder.setNegativeButton(getString(R.string.setting_dialog_reset_no)) { dialog, _ -> dialog.dismiss() }
        // Create the AlertDialog object
        val alertDialog: AlertDialog = builder.create()
        val layoutParams = WindowManager.LayoutParams()
        // Starts from the dialog's own window attributes so that only the width and height change.
        layoutParams.copyFrom(alertDialog.window!!.attributes)
        val isTablet = mActivity.resources.getBoolean(R.bool.isTablet)
        layoutParams.width = Util.getWidthDialog(isTablet)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        alertDialog.show()
        // The attributes are set again after show() so the width from Util.getWidthDialog applies
        // to the window that is now displayed.
        alertDialog.window!!.attributes = layoutParams
        // The message view is looked up by its platform id and may be null, so the font is applied
        // only when it is found.
        val textView: TextView? = alertDialog.findViewById(android.R.id.message)
        if (textView != null) {
            Util.setTextTypeFace(mActivity, textView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // From API 24 the orientation is locked only outside multi-window mode; older versions
        // have no multi-window mode, so they always lock it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }
        // Color.parseColor throws IllegalArgumentException if Util.colorNavbar is not a color
        // string it accepts.
        binding.topLayout.setBackgroundColor(Color.parseColor(Util.colorNavbar))
        setSpinner()
        // Must follow setSpinner: loadSettings only sets positions, and the listeners installed
        // there apply them to the examples, the Util fields and the preferences.
        loadSettings()
        backShopNative()
    }

    /**
     * The isTablet resource decides the lock: landscape on tablets, portrait otherwise.
     */
    private fun setOrientation() {
        val goToTablet = resources.getBoolean(R.bool.isTablet)
        requestedOrientation = if (goToTablet) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun backShopNative() {
        binding.backButton.setOnClickListener { finish() }
    }

    private fun setSpinner()
    {
        binding.conditionSpinner.adapter = ArrayAdapter(
            applicationContext,
            R.layout.spinner_item_rounding,
            resources.getStringArray(R.array.setting_rounding_condition)
        )

        // Each selection is saved at once; the screen has no separate save step.
        binding.conditionSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

                mRoundingConditionSelected = position

                // Passes the raw list entry, while the value listener passes the entry rounded to
                // two decimals.
                adjustRoundingValue(
                    mRoundingConditionSelected,
                    Util.mRoundingValueList[mRoundingValueSelected])

                // NO_ADJUST hides the value picker and the examples. adjustRoundingValue leaves
                // the example text unchanged for that mode, so hiding the layout stops old
                // examples from showing.
                binding.roundingValueLayout.visibility = if (position != RoundingType.NO_ADJUST.type) {
                    View.VISIBLE
                } else View.GONE

                binding.exampleLayout.visibility = if (position != RoundingType.NO_ADJUST.type) {
                    View.VISIBLE
                } else View.GONE

                // Only AUTO fills exFourTextview, so it is shown for that mode alone.
                binding.exFourTextview.visibility = if (position != RoundingType.AUTO.type) {
                    View.GONE
                } else View.VISIBLE

                Util.mShopSettingOrderPriceRoundingCondition = position

                val settingsEditor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
                settingsEditor.putInt(SHOP_SETTING_ORDER_PRICE_ROUNDING_CONDITION, position)
                settingsEditor.apply()
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        binding.roundingValueSpinner.adapter = ArrayAdapter(
            applicationContext,
            R.layout.spinner_item_rounding,
            resources.getStringArray(R.array.setting_rounding_value)
        )

        binding.roundingValueSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

                mRoundingValueSelected = position

                // Rounds the list entry to two decimals: multiply by 100, round HALF_UP to a whole
                // number, then divide by 100. For example, the exact binary value of 0.05 becomes
                // 5.000…, then 5, then 0.05.
                var sRoundingValue = BigDecimal(Util.mRoundingValueList[position]).multiply(
                    BigDecimal(100.0), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(
                    BigDecimal(100.0), Util.mathContext).toDouble()

                adjustRoundingValue(
                    mRoundingConditionSelected,
                    sRoundingValue)

                Util.mShopSettingOrderPriceRoundingValue = sRoundingValue

                val settingsEditor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
                // Saved as a Float. loadSettings converts it through its String form to undo the
                // float's binary error before looking it up in the list.
                settingsEditor.putFloat(SHOP_SETTING_ORDER_PRICE_ROUNDING_VALUE, sRoundingValue.toFloat())
                settingsEditor.apply()
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    // Shows example prices rounded with the selected mode and rounding value
    private fun adjustRoundingValue(modeIndex: Int, divideValue: Double)
    {
        // Each sample price is multiplied by Util.getDivideValue(divideValue), rounded to a whole
        // number with the mode's RoundingMode and divided back, which snaps it to a step of one
        // over that factor. NO_ADJUST does nothing here.
        if (modeIndex != RoundingType.NO_ADJUST.type)
        {
            if (modeIndex == RoundingType.UP.type)
            {
                var y = 0.13
                // CEILING moves to the next step up. With a factor of 4: 0.13 becomes 0.52, then
                // 1, then 0.25; 0.38 becomes 1.52, then 2, then 0.5; 0.63 becomes 2.52, then 3,
                // then 0.75.
                var adjustedValue25 = BigDecimal(y).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.CEILING).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                var adjustedValue50 = BigDecimal(0.38).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.CEILING).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                var adjustedValue75 = BigDecimal(0.63).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.CEILING).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                // Each line shows the mode label, the original price, the symbol
                // Util.getSymbolRounding picks for that pair, and the rounded price as printed by
                // Double.toString.
                binding.exOneTextview.text = getString(R.string.setting_rounding_up) + " $y ${Util.getSymbolRounding(y, adjustedValue25)} $adjustedValue25"
                binding.exTwoTextview.text = getString(R.string.setting_rounding_up) + " 0.38 ${Util.getSymbolRounding(0.38, adjustedValue50)} $adjustedValue50"
                binding.exThreeTextview.text = getString(R.string.setting_rounding_up) + " 0.63 ${Util.getSymbolRounding(0.63, adjustedValue75)} $adjustedValue75"

            } else if (modeIndex == RoundingType.DOWN.type)
            {
                // FLOOR moves to the step below. With a factor of 4: 0.13 becomes 0.52, then 0,
                // then 0.0; 0.63 becomes 2.52, then 2, then 0.5.
                var adjustedValue25 = BigDecimal(0.13).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.FLOOR).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                var adjustedValue50 = BigDecimal(0.38).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.FLOOR).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                var adjustedValue75 = BigDecimal(0.63).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.FLOOR).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                binding.exOneTextview.text = getString(R.string.setting_rounding_down) + " 0.13 ${Util.getSymbolRounding(0.13, adjustedValue25)} $adjustedValue25"
                binding.exTwoTextview.text = getString(R.string.setting_rounding_down) + " 0.38 ${Util.getSymbolRounding(0.38, adjustedValue50)} $adjustedValue50"
                binding.exThreeTextview.text = getString(R.string.setting_rounding_down) + " 0.63 ${Util.getSymbolRounding(0.63, adjustedValue75)} $adjustedValue75"


            } else if (modeIndex == RoundingType.AUTO.type)
            {
                // AUTO uses HALF_UP on pairs of prices one cent apart. With a factor of 4 each
                // pair falls on either side of a half step: 0.12 gives 0.48 and rounds to 0.0,
                // while 0.13 gives 0.52 and rounds to 0.25.
                var down25 = BigDecimal(0.12).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                var down50 = BigDecimal(0.37).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                var down75 = BigDecimal(0.62).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                var down100 = BigDecimal(0.87).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                var up25 = BigDecimal(0.13).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                var up50 = BigDecimal(0.38).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                var up75 = BigDecimal(0.63).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                // With a factor of 4, 0.88 gives 3.52, which rounds to 4, so the result is 1.0;
                // its pair 0.87 gives 3.48, which rounds to 0.75.
                var up100 = BigDecimal(0.88).multiply(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(
                    Util.getDivideValue(divideValue),
                    Util.mathContext).toDouble()

                // Each AUTO line puts the lower price of a pair next to the higher one, so both
                // sides of the rounding point show together.
                binding.exOneTextview.text = getString(R.string.setting_rounding_auto) + " 0.12 ${Util.getSymbolRounding(0.12, down25)} $down25     " + getString(R.string.setting_rounding_auto) + " 0.13 ${Util.getSymbolRounding(0.13, up25)} $up25 "
                binding.exTwoTextview.text = getString(R.string.setting_rounding_auto) + " 0.37 ${Util.getSymbolRounding(0.37, down50)} $down50     " + getString(R.string.setting_rounding_auto) + " 0.38 ${Util.getSymbolRounding(0.38, up50)} $up50"
                binding.exThreeTextview.text = getString(R.string.setting_rounding_auto) + " 0.62 ${Util.getSymbolRounding(0.62, down75)} $down75     " + getString(R.string.setting_rounding_auto) + " 0.63 ${Util.getSymbolRounding(0.63, up75)} $up75"

                // Only this mode writes the fourth line, and the condition listener makes it
                // visible only for AUTO.
                binding.exFourTextview.text = getString(R.string.setting_rounding_auto) + " 0.87 ${Util.getSymbolRounding(0.87, down100)} $down100     " + getString(R.string.setting_rounding_auto) + " 0.88 ${Util.getSymbolRounding(0.88, up100)} $up100"
            }
        }
    }

    private fun loadSettings()
    {
        // Defaults to condition 0 when nothing is stored yet.
        mRoundingConditionSelected = EasySettings.retrieveSettingsSharedPrefs(mActivity).getInt(SHOP_SETTING_ORDER_PRICE_ROUNDING_CONDITION, 0)

        // The Float is turned into a String before BigDecimal so that, for example, 0.05f becomes
        // 0.05 rather than the float's longer binary expansion. It is then rounded to two decimals
        // to match what the value listener saved.
        var priceRounding = EasySettings.retrieveSettingsSharedPrefs(mActivity).getFloat(SHOP_SETTING_ORDER_PRICE_ROUNDING_VALUE, 1.0f).toString().toBigDecimal().multiply(
            BigDecimal(
                100.0
            ), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(
            BigDecimal(
                100.0
            ), Util.mathContext).toDouble()

        // indexOf uses exact equality, so it finds an entry only if the rounded Double equals a
        // list element; otherwise it returns -1.
        mRoundingValueSelected = Util.mRoundingValueList.indexOf(priceRounding)

        // Only sets the positions; the spinner listeners then update the examples, the Util fields
        // and the preferences from them.
        binding.conditionSpinner.setSelection(mRoundingConditionSelected)
        binding.roundingValueSpinner.setSelection(mRoundingValueSelected)
    }
}
