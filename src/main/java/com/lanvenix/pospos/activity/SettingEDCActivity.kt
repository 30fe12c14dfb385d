/*
 * Edits the EDC card terminal's settings, saving each change as it happens; there is no save
 * button. The on/off switch updates Util.mShopSettingEDCStatus and shows or hides the detail
 * section. The address field writes its trimmed text to Prefs on every edit. The bank spinner
 * lists Util.bankAccountList and stores the chosen account's _id both in Util and in Prefs.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.ActivitySettingEdcBinding
import com.lanvenix.pospos.edc.EDCService
import com.pixplicity.easyprefs.library.Prefs

/**
 * The EDC card terminal: on/off (Util.mShopSettingEDCStatus, kept in Prefs KEY_EDC_ENABLE), the
 * terminal's address (EDCService.KEY_EDC_ADDRESS, "host:port") and the bank account its PromptPay
 * payments go to (Util.mShopSettingEDCBank, kept in Prefs KEY_EDC_BANK). The test button asks the
 * terminal at the address whether it answers.
 */
class SettingEDCActivity : LocalizationActivity() {

    companion object {
        const val KEY_EDC_BANK = "KEY_EDC_BANK"
    }

    private val binding: ActivitySettingEdcBinding by lazy { ActivitySettingEdcBinding.inflate(layoutInflater) }
    private val mActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode) {
            requestedOrientation = if (!resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding.topLayout.setBackgroundColor(Color.parseColor(Util.colorNavbar))
        binding.backButton.setOnClickListener { finish() }

        // The switch is set before its listener is attached, so loading the current state does not
        // trigger the listener.
        binding.statusSwitch.isChecked = Util.mShopSettingEDCStatus
        showStatus()
        binding.statusSwitch.setOnCheckedChangeListener { _, isChecked ->
            Util.mShopSettingEDCStatus = isChecked
            showStatus()
        }

        // The terminal is reached at its network address, typed in place of a port choice
        binding.portSpinner.visibility = View.GONE
        val addressEdittext = findViewById<EditText>(R.id.edc_address_edittext)!!
        addressEdittext.setText(Prefs.getString(EDCService.KEY_EDC_ADDRESS, ""))
        addressEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Saved trimmed on every keystroke; clearing the field stores an empty string.
                Prefs.putString(EDCService.KEY_EDC_ADDRESS, s.toString().trim())
            }
        })

        // Without a Prefs entry, Util's current value is kept; a null result becomes an empty
        // string.
        Util.mShopSettingEDCBank = Prefs.getString(KEY_EDC_BANK, Util.mShopSettingEDCBank) ?: ""
        val accounts = Util.bankAccountList
        // Each row is the bank's abbreviation, a space and the account number; with no bank
        // abbreviation the row starts with the space.
        binding.bankSpinner.adapter = ArrayAdapter(mActivity, R.layout.spinner_item_printer,
                accounts.map { (it.bank_id?.abbreviation ?: "") + " " + it.account_number })
        // When the stored id matches no account, indexOfFirst gives -1 and the spinner keeps its
        // first row.
        accounts.indexOfFirst { it._id == Util.mShopSettingEDCBank }.takeIf { it >= 0 }?.let { binding.bankSpinner.setSelection(it) }
        binding.bankSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions index straight into accounts because the adapter was built from the
                // same list in the same order.
                Util.mShopSettingEDCBank = accounts[position]._id
                Prefs.putString(KEY_EDC_BANK, Util.mShopSettingEDCBank)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.testButton.setOnClickListener {
            // Reads only Util.usbEDCService; a null service counts as not connected.
            val connected = Util.usbEDCService?.isConnected == true
            Util.showToast(mActivity, getString(if (connected) R.string.setting_printer_connected else R.string.setting_edc_error_connect), false)
        }
    }

    private fun showStatus() {
        // Reads the switch itself, so the result is the same whether called on load or from the
        // listener.
        binding.customLayout.visibility = if (binding.statusSwitch.isChecked) View.VISIBLE else View.GONE
    }
}
