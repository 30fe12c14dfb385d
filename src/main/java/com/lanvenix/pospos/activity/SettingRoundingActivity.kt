/*
 * A settings screen where the user picks a rounding condition and a rounding step from two
 * spinners. Each choice is saved to the EasySettings shared preferences and copied into Util's
 * static fields. onCreate builds the spinners first, then loadSettings reads the stored values and
 * selects the matching positions, so the listeners save the values and refresh the preview. Each
 * listener calls adjustRoundingValue to write example lines showing how sample amounts round under
 * the current condition and step. The two selection fields carry the latest position of each
 * spinner so either listener can combine it with the other.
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
import com.lanvenix.pospos.databinding.ActivitySettingRoundingBinding
import com.hotmail.or_dvir.easysettings.pojos.EasySettings

import java.math.BigDecimal
import java.math.RoundingMode

class SettingRoundingActivity : LocalizationActivity() {
    companion object {
        /**
         * Preference key for the condition, stored as the condition spinner's Int position, with 0
         * as the default.
         */
        const val SHOP_SETTING_ROUNDING_CONDITION = "SHOP_SETTING_ROUNDING_CONDITION"
        /**
         * Preference key for the rounding step, stored as a Float with 1.0f as the default, and
         * read back through loadSettings' two-decimal rounding.
         */
        const val SHOP_SETTING_ROUNDING_VALUE = "SHOP_SETTING_ROUNDING_VALUE"
    }

    private val mActivity = this
    private val binding: ActivitySettingRoundingBinding by lazy { ActivitySettingRoundingBinding.inflate(layoutInflater) }
    /**
     * Position in conditionSpinner, compared against RoundingType.type values, so the spinner
     * order must match those type numbers.
     */
    private var mRoundingConditionSelected: Int = 0
    /**
     * Index into Util.mRoundingValueList. The condition listener reads it so a condition change
     * previews with the step already chosen.
     */
    private var mRoundingValueSelected: Int = 0

    /**
     * Writes the same defaults that loadSettings falls back to, then reloads. apply() updates the
     * in-memory preferences at once, so loadSettings sees the new values even before the disk
     * write ends.
     */
    private fun resetSetting() {
        val editor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
        editor.putInt(SHOP_SETTING_ROUNDING_CONDITION, 0)
        editor.putFloat(SHOP_SETTING_ROUNDING_VALUE, 1.0f)
        editor.apply()
        loadSettings()
    }

    fun showDialogReset(view: View) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(mActivity, R.style.DialogStyle)
        dialogBuilder.setMessage(getString(R.string.setting_dialog_reset_message))
                .setPositiveButton(getString(R.string.setting_dialog_reset_yes)) { dialog, id -> resetSetting() }
                .setNegativeButton(getString(R.string.setting_dialog_reset_no)) { dialog, id -> dialog.dismiss() }
        val alert: AlertDialog = dialogBuilder.create()
        val params = WindowManager.LayoutParams()
        params.copyFrom(alert.window!!.attributes)
        // Width comes from Util.getWidthDialog based on the tablet flag, and height wraps the
        // content. The params are copied from the dialog's own attributes so the other window
        // settings are kept.
        params.width = Util.getWidthDialog(mActivity.resources.getBoolean(R.bool.isTablet))
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        alert.show()
        alert.window!!.attributes = params
        // The message TextView can be looked up only after show(), and the safe call skips styling
        // if it is absent.
        alert.findViewById<TextView>(android.R.id.message)?.let { Util.setTextTypeFace(mActivity, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Set Orientation to Landscape if tablet
        if (Build.VERSION.SDK_INT >= 24) {
            // isInMultiWindowMode exists only from API 24. In multi-window mode the orientation is
            // left free, while older versions always lock it.
            if (!mActivity.isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }

        binding.topLayout.setBackgroundColor(Color.parseColor(Util.colorNavbar))
        setSpinner()
        loadSettings()
        backShopNative()
    }

    private fun setOrientation() {
        // Tablets are locked to landscape and all other devices to portrait, based on the isTablet
        // resource.
        requestedOrientation = if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun backShopNative() {
        binding.backButton.setOnClickListener { v -> finish() }
    }

    private fun setSpinner() {
        // Rounding Condition Spinner
        var adapter: ArrayAdapter<String> = ArrayAdapter(applicationContext, R.layout.spinner_item_rounding, resources.getStringArray(R.array.setting_rounding_condition))
        binding.conditionSpinner.adapter = adapter
        binding.conditionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mRoundingConditionSelected = position
                // Previews the new condition with the step at the stored index, without the
                // two-decimal rounding that the value listener applies.
                adjustRoundingValue(position, Util.mRoundingValueList[mRoundingValueSelected])

                // NO_ADJUST hides both the step picker and the examples, because
                // adjustRoundingValue writes no text for it.
                if (position != RoundingType.NO_ADJUST.type) {
                    binding.roundingValueLayout.visibility = View.VISIBLE
                    binding.exampleLayout.visibility = View.VISIBLE
                } else {
                    binding.roundingValueLayout.visibility = View.GONE
                    binding.exampleLayout.visibility = View.GONE
                }

                // Only AUTO fills a fourth example line, so the fourth view is hidden for the
                // other conditions.
                if (position != RoundingType.AUTO.type) {
                    binding.exFourTextview.visibility = View.GONE
                } else {
                    binding.exFourTextview.visibility = View.VISIBLE
                }

                // Saved on every selection, including the ones caused by loadSettings, so the
                // preferences and Util stay in step with the spinner.
                Util.mShopSettingRoundingCondition = position
                val editor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
                editor.putInt(SHOP_SETTING_ROUNDING_CONDITION, position)
                editor.apply()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        // Rounding Value Spinner
        adapter = ArrayAdapter(applicationContext, R.layout.spinner_item_rounding, resources.getStringArray(R.array.setting_rounding_value))
        binding.roundingValueSpinner.adapter = adapter
        binding.roundingValueSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mRoundingValueSelected = position

                // BigDecimal(Double) keeps the exact binary value, so the next steps round it to
                // two decimals. For a step of 0.05, 0.0500000000000000027… times 100 rounds
                // HALF_UP to 5, then divides back to 0.05.
                var value: Double = Util.mRoundingValueList[position]

                // Set correct value when calculate
                val bigDouble = BigDecimal(value)
                value = bigDouble.multiply(BigDecimal(100.0), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(BigDecimal(100.0), Util.mathContext).toDouble()

                adjustRoundingValue(mRoundingConditionSelected, value)

                Util.mShopSettingRoundingValue = value
                val editor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
                // Saved as a Float. loadSettings converts it back through its string form, so
                // 0.05f returns as 0.05 rather than 0.0500000007….
                editor.putFloat(SHOP_SETTING_ROUNDING_VALUE, value.toFloat())
                editor.apply()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * For each sample amount, multiplies by Util.getDivideValue(value), rounds to a whole number
     * with the condition's mode, then divides back. UP uses CEILING, DOWN uses FLOOR and AUTO uses
     * HALF_UP, while NO_ADJUST leaves the texts as they were.
     */
    private fun adjustRoundingValue(conditionType: Int, value: Double) {

        when (conditionType) {
            RoundingType.NO_ADJUST.type -> {
            }
            RoundingType.UP.type -> {
                val up_0_13: Double = BigDecimal(0.13).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.CEILING).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                val up_0_38: Double = BigDecimal(0.38).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.CEILING).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                val up_0_63: Double = BigDecimal(0.63).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.CEILING).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                // Each line shows the label, the sample amount, a symbol from
                // Util.getSymbolRounding for the original and rounded pair, and then the rounded
                // result.
                binding.exOneTextview.text = "${getString(R.string.setting_rounding_up)} 0.13 ${Util.getSymbolRounding(0.13, up_0_13)} $up_0_13"
                binding.exTwoTextview.text = "${getString(R.string.setting_rounding_up)} 0.38 ${Util.getSymbolRounding(0.38, up_0_38)} $up_0_38"
                binding.exThreeTextview.text = "${getString(R.string.setting_rounding_up)} 0.63 ${Util.getSymbolRounding(0.63, up_0_63)} $up_0_63"
            }

            RoundingType.DOWN.type -> {
                val down_0_13: Double = BigDecimal(0.13).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.FLOOR).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                val down_0_38: Double = BigDecimal(0.38).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.FLOOR).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                val down_0_63: Double = BigDecimal(0.63).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.FLOOR).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                binding.exOneTextview.text = "${getString(R.string.setting_rounding_down)} 0.13 ${Util.getSymbolRounding(0.13, down_0_13)} $down_0_13"
                binding.exTwoTextview.text = "${getString(R.string.setting_rounding_down)} 0.38 ${Util.getSymbolRounding(0.38, down_0_38)} $down_0_38"
                binding.exThreeTextview.text = "${getString(R.string.setting_rounding_down)} 0.63 ${Util.getSymbolRounding(0.63, down_0_63)} $down_0_63"
            }

            // Every AUTO sample uses HALF_UP, despite the up_ and down_ names. Each line pairs two
            // amounts 0.01 apart, such as 0.12 and 0.13, to show both sides of the same rounding.
            RoundingType.AUTO.type -> {
                val up_0_12: Double = BigDecimal(0.12).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                val up_0_37: Double = BigDecimal(0.37).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                val up_0_62: Double = BigDecimal(0.62).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                val up_0_87: Double = BigDecimal(0.87).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(Util.getDivideValue(value), Util.mathContext).toDouble()

                val down_0_13: Double = BigDecimal(0.13).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                val down_0_38: Double = BigDecimal(0.38).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                val down_0_63: Double = BigDecimal(0.63).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(Util.getDivideValue(value), Util.mathContext).toDouble()
                val down_0_88: Double = BigDecimal(0.88).multiply(Util.getDivideValue(value), Util.mathContext).setScale(0, RoundingMode.HALF_UP).divide(Util.getDivideValue(value), Util.mathContext).toDouble()

                binding.exOneTextview.text = "${getString(R.string.setting_rounding_auto)} 0.12 ${Util.getSymbolRounding(0.12, up_0_12)} $up_0_12" +
                        "     ${getString(R.string.setting_rounding_auto)} 0.13 ${Util.getSymbolRounding(0.13, down_0_13)} $down_0_13 "

                binding.exTwoTextview.text = "${getString(R.string.setting_rounding_auto)} 0.37 ${Util.getSymbolRounding(0.37, up_0_37)} $up_0_37" +
                        "     ${getString(R.string.setting_rounding_auto)} 0.38 ${Util.getSymbolRounding(0.38, down_0_38)} $down_0_38"

                binding.exThreeTextview.text = "${getString(R.string.setting_rounding_auto)} 0.62 ${Util.getSymbolRounding(0.62, up_0_62)} $up_0_62" +
                        "     ${getString(R.string.setting_rounding_auto)} 0.63 ${Util.getSymbolRounding(0.63, down_0_63)} $down_0_63"

                binding.exFourTextview.text = "${getString(R.string.setting_rounding_auto)} 0.87 ${Util.getSymbolRounding(0.87, up_0_87)} $up_0_87" +
                        "     ${getString(R.string.setting_rounding_auto)} 0.88 ${Util.getSymbolRounding(0.88, down_0_88)} $down_0_88"
            }
        }
    }

    /**
     * Restores both spinners from the preferences and is used on start and after a reset.
     */
    private fun loadSettings() {
        mRoundingConditionSelected = EasySettings.retrieveSettingsSharedPrefs(mActivity).getInt(SHOP_SETTING_ROUNDING_CONDITION, 0)
        // The Float is read through its string form, then rounded to two decimals the same way as
        // in the value listener. This gives the Double the same value as the list entries.
        var value: Double = BigDecimal(EasySettings.retrieveSettingsSharedPrefs(mActivity).getFloat(SHOP_SETTING_ROUNDING_VALUE, 1.0f).toString())
                .multiply(BigDecimal(100.0), Util.mathContext).setScale(0, RoundingMode.HALF_UP)
                .divide(BigDecimal(100.0), Util.mathContext).toDouble()
        // indexOf compares Doubles exactly, so it matches only when the stored step rounds to a
        // value that appears in Util.mRoundingValueList.
        mRoundingValueSelected = Util.mRoundingValueList.indexOf(value)

        // The condition is selected first, and mRoundingValueSelected is already set by then, so
        // the condition listener's preview uses the stored step.
        binding.conditionSpinner.setSelection(mRoundingConditionSelected)
        binding.roundingValueSpinner.setSelection(mRoundingValueSelected)
    }
}
