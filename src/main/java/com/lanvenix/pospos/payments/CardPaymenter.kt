/*
 * Built with the pay dialog's binding and the dialog itself. init selects credit, wires the clear
 * buttons of the three text fields and fills both spinners. A change in either spinner re-runs
 * verify for the OK button, then the dialog's verifyMultiple and verifyQuickSale. submit either
 * passes a multiple payment back to the dialog, or replaces Util.segmentDetailList with one
 * segment built by the dialog and sends RESULT_OK to the target fragment.
 */
package com.lanvenix.pospos.payments

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.BankSpinnerAdapter
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadPayBinding
import com.lanvenix.pospos.fragment.DialogNumpadPayFragment

/**
 * The card pane of the numpad pay dialog: credit or debit, the card's bank (Util.bankList), its type
 * (Util.creditList, after a "choose" row at position 0), the trace number, last four digits and a
 * note, which getSegmentDetail(CREDIT) reads into the CREDIT or DEBIT segment.
 */
class CardPaymenter(val ui: DialogFragmentNumpadPayBinding, private val rootDialog: DialogNumpadPayFragment) {

    init {
        // Credit is the starting choice.
        ui.payCardInclude.cardRadiogroup.check(R.id.card_credit_radio)
        setEvents()
        setSpinners()
    }

    private fun setEvents() {
        val card = ui.payCardInclude
        // The text labels beside the radio buttons check them as well.
        card.typeCreditTextview.setOnClickListener { card.cardRadiogroup.check(R.id.card_credit_radio) }
        card.typeDebitTextview.setOnClickListener { card.cardRadiogroup.check(R.id.card_debit_radio) }
        clearable(card.cardTraceEdittext, card.cardClearTraceButton)
        clearable(card.cardEndCodeEdittext, card.cardClearEndCodeButton)
        clearable(card.cardNoteEdittext, card.cardClearNoteButton)
    }

    // The clear button beside a field shows while it has text and empties it
    private fun clearable(field: EditText, clear: ImageView) {
        // Hidden at first; the TextWatcher shows it once the field has text.
        clear.visibility = View.GONE
        clear.setOnClickListener {
            // Emptying the field fires onTextChanged, which hides this button again.
            field.setText(null)
            field.requestFocus()
            // Focus goes back to the field, so the keyboard is reopened for typing.
            Util.showKeyboard(rootDialog.activity)
        }
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                clear.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setSpinners() {
        val context = rootDialog.requireContext()
        val dbname = Util.shopPref.dbname
        val banks = arrayListOf<String>()
        val bankIcons = arrayListOf<Int>()
        Util.bankList.forEach {
            // Name fallback: name_th, then name_en, then abbreviation, then an empty string. banks
            // and bankIcons grow together, so their indexes stay aligned.
            banks.add(it.name_th ?: it.name_en ?: it.abbreviation ?: "")
            bankIcons.add(bankIcon(it.abbreviation))
        }
        // With no banks loaded, the spinner shows one prompt row instead of being empty; verify
        // still fails, because Util.bankList is empty.
        if (banks.isEmpty()) {
            banks.add(context.getString(R.string.numpad_pay_add_bank))
            bankIcons.add(R.drawable.default_bank_ic)
        }
        ui.payCardInclude.cardBankSpinner.adapter = BankSpinnerAdapter(context, dbname, banks, bankIcons, TransactionSegmentType.CREDIT.type)

        // Position 0 is the prompt, so creditList item i sits at position i + 1.
        val types = arrayListOf(context.getString(R.string.numpad_pay_card_type))
        val typeIcons = arrayListOf(R.drawable.default_bank_ic)
        Util.creditList.forEach {
            types.add(it.name_en ?: "")
            typeIcons.add(R.drawable.numpad_card_normal)
        }
        ui.payCardInclude.cardTypeSpinner.adapter = BankSpinnerAdapter(context, dbname, types, typeIcons, TransactionSegmentType.CREDIT.type)

        // One listener serves both spinners, so a change in either one re-checks the whole pane.
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                ui.okButton.isEnabled = verify()
                rootDialog.verifyMultiple()
                rootDialog.verifyQuickSale()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        ui.payCardInclude.cardBankSpinner.onItemSelectedListener = listener
        ui.payCardInclude.cardTypeSpinner.onItemSelectedListener = listener
    }

    fun checkShowCalculator() {
        ui.payCardInclude.cardCalculatorIcon.visibility = if (rootDialog.mIsMultiple) View.VISIBLE else View.GONE
    }

    /** The bank and card lists are loaded and a card type is chosen; in a multiple payment, the payments also cover the bill. */
    fun verify(): Boolean {
        if (Util.bankList.isEmpty() || Util.creditList.isEmpty()) return false
        // Covers both the prompt at 0 and -1, when nothing is selected.
        if (ui.payCardInclude.cardTypeSpinner.selectedItemPosition <= 0) return false
        // A single payment passes here; a multiple payment also needs mIsMultipleOK.
        return !rootDialog.mIsMultiple || rootDialog.mIsMultipleOK
    }

    fun submit() {
        if (rootDialog.mIsMultiple) {
            // Payments that include EDC go through processingEDC first; the others are submitted
            // at once.
            if (rootDialog.isMultipleContainEDC()) rootDialog.processingEDC() else rootDialog.submitMultiple()
            return
        }
        // Cleared first, so the list holds exactly the one card segment.
        Util.segmentDetailList.clear()
        Util.segmentDetailList.add(rootDialog.getSegmentDetail(TransactionSegmentType.CREDIT.type))
        val intent = Intent()
        intent.putExtra("ispaymentsplit", rootDialog.mIsPaymentSplit)
        // The result goes straight to the target fragment's onActivityResult with its request
        // code, carrying the split flag as "ispaymentsplit".
        rootDialog.targetFragment!!.onActivityResult(rootDialog.targetRequestCode, Activity.RESULT_OK, intent)
        rootDialog.dismiss()
    }

    /**
     * Any other code, and null, give default_bank_ic, the same icon that setSpinners uses for its
     * prompt rows.
     */
    companion object {
        /** The app's icon of a bank by its short code. */
        fun bankIcon(abbreviation: String?): Int = when (abbreviation) {
            "LH" -> R.drawable.ic_lh
            "BAY" -> R.drawable.ic_bay
            "BBL" -> R.drawable.ic_bbl
            "GHB" -> R.drawable.ic_ghb
            "GSB" -> R.drawable.ic_gsb
            "KKP" -> R.drawable.ic_kkp
            "KTB" -> R.drawable.ic_ktb
            "SCB" -> R.drawable.ic_scb
            "TMB" -> R.drawable.ic_tmb
            "TTB" -> R.drawable.ic_ttb
            "UOB" -> R.drawable.ic_uob
            "BAAC" -> R.drawable.ic_baac
            "CITI" -> R.drawable.ic_citi
            "HSBC" -> R.drawable.ic_hsbc
            "ISBT" -> R.drawable.ic_islamic
            "MHBK" -> R.drawable.ic_mhbk
            "CIMBT" -> R.drawable.ic_cimb
            "KBANK" -> R.drawable.ic_kbank
            "TBANK" -> R.drawable.ic_tbank
            "TISCO" -> R.drawable.ic_tisco
            "AEONTS" -> R.drawable.ic_aeon
            else -> R.drawable.default_bank_ic
        }
    }
}
