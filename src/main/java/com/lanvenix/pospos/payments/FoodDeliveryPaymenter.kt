/*
 * Builds the food delivery pane once, in its init: clear buttons for the reference and note
 * fields, a button that swaps the service picture with those fields, the date picker and hour and
 * minute spinners, and the service spinner. mHour and mMinute follow the spinners through their
 * selection listeners. A service selection loads that service's picture, then rechecks the OK
 * button and the dialog's quick sale. submit saves the chosen service's _id so the spinner starts
 * on it next time, replaces Util.segmentDetailList with the one FOOD_DELIVERY segment, and hands
 * RESULT_OK with the split flag straight to the dialog's target fragment before dismissing.
 */
package com.lanvenix.pospos.payments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.BankSpinnerAdapter
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadPayBinding
import com.lanvenix.pospos.fragment.DialogNumpadPayFragment
import com.pixplicity.easyprefs.library.Prefs
import java.util.Calendar

/**
 * The food delivery pane of the numpad pay dialog: the delivery service (Util.foodDeliveryList, the
 * last one used first), the order's date ("d/M/yyyy"), hour and minute, its reference and a note,
 * which getSegmentDetail(FOOD_DELIVERY) reads into the FOOD_DELIVERY segment. Not part of a multiple
 * payment.
 */
class FoodDeliveryPaymenter(val ui: DialogFragmentNumpadPayBinding, private val rootDialog: DialogNumpadPayFragment) {
    /**
     * The hour 0-23 and minute 0-59 of the order, set to now in setDate and then to each spinner
     * position chosen.
     */
    var mHour = 0
    var mMinute = 0

    init {
        setEvents()
        setDate()
        setTypeSpinner()
    }

    private fun setEvents() {
        val pane = ui.payFoodDeliveryInclude
        clearable(pane.foodDeliveryRefEdittext, pane.foodDeliveryClearRefButton)
        clearable(pane.foodDeliveryNoteEdittext, pane.foodDeliveryClearNoteButton)
        // The service's picture or the reference and note, one at a time
        pane.foodDeliveryOtherTextview.setOnClickListener {
            // showPicture is true while the picture is hidden, so each tap flips the pane. The
            // fields become INVISIBLE rather than GONE, so they keep their space.
            val showPicture = pane.qrFoodDeliveryLayout.visibility != View.VISIBLE
            pane.qrFoodDeliveryLayout.visibility = if (showPicture) View.VISIBLE else View.GONE
            pane.foodDeliveryOtherLayout1.visibility = if (showPicture) View.INVISIBLE else View.VISIBLE
            pane.foodDeliveryOtherLayout2.visibility = if (showPicture) View.INVISIBLE else View.VISIBLE
            pane.foodDeliveryOtherTextview.text = rootDialog.getString(if (showPicture) R.string.numpad_pay_hide else R.string.numpad_pay_show)
        }
    }

    /**
     * The clear button shows only while the field has text. Emptying the field fires onTextChanged
     * with empty text, which hides the button again.
     */
    private fun clearable(field: EditText, clear: ImageView) {
        clear.visibility = View.GONE
        clear.setOnClickListener {
            field.setText(null)
            field.requestFocus()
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

    private fun setDate() {
        val pane = ui.payFoodDeliveryInclude
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH)
        val day = now.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so one is added. For example, day 5 with month index 2
        // shows as "5/3/" followed by the year.
        pane.foodDeliveryDateTextview.text = "$day/${month + 1}/$year"
        pane.foodDeliveryDateButton.setOnClickListener {
            // The picker always opens on the date captured when setDate ran, not on the date
            // picked last.
            DatePickerDialog(rootDialog.requireContext(), R.style.MyDatePickerStyle, { _, y, m, d ->
                pane.foodDeliveryDateTextview.text = "$d/${m + 1}/$y"
            }, year, month, day).show()
        }
        // The spinners' positions are the hour (0-23) and the minute (0-59)
        mHour = now.get(Calendar.HOUR_OF_DAY)
        mMinute = now.get(Calendar.MINUTE)
        pane.foodDeliveryHourSpinner.adapter = numbers(24)
        // The list holds "0" up to count - 1 in order, so the position equals the value. Hour 14
        // selects position 14, which shows "14".
        pane.foodDeliveryHourSpinner.setSelection(mHour)
        pane.foodDeliveryHourSpinner.onItemSelectedListener = selected { mHour = it }
        pane.foodDeliveryMinuteSpinner.adapter = numbers(60)
        pane.foodDeliveryMinuteSpinner.setSelection(mMinute)
        pane.foodDeliveryMinuteSpinner.onItemSelectedListener = selected { mMinute = it }
    }

    private fun numbers(count: Int) =
        ArrayAdapter(rootDialog.requireContext(), android.R.layout.simple_spinner_item, (0 until count).map { "$it" })
            .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

    /**
     * Turns a spinner's chosen position into the callback. Clearing the selection does nothing, so
     * the last value stays.
     */
    private fun selected(onSelected: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private fun setTypeSpinner() {
        val dbname = Util.shopPref.dbname
        val names = arrayListOf<String>()
        // A service with its own picture shows it (-1), else the app's icon
        val icons = arrayListOf<Int>()
        Util.foodDeliveryList.forEach {
            names.add(it.name ?: "")
            // icons keeps the same index as names and foodDeliveryList.
            icons.add(if (it.image.isBlank()) R.drawable.default_food_delivery else -1)
        }
        val spinner = ui.payFoodDeliveryInclude.foodDeliveryTypeSpinner
        spinner.adapter = BankSpinnerAdapter(rootDialog.requireContext(), dbname, names, icons, TransactionSegmentType.FOOD_DELIVERY.type)
        spinner.onItemSelectedListener = selected { position ->
            val service = Util.foodDeliveryList[position]
            if (service.image.isBlank()) ui.payFoodDeliveryInclude.qrFoodDeliveryImageview.setImageURI("")
            else ui.payFoodDeliveryInclude.qrFoodDeliveryImageview.setImageURI(
                Uri.parse(Constant.IMAGE_BASE_URL + dbname + "/food_delivery/" + service.image), rootDialog.requireContext())
            ui.okButton.isEnabled = verify()
            rootDialog.verifyQuickSale()
        }
        // last is -1 when no _id matches the saved one, or none is saved, and then the spinner
        // keeps position 0.
        val last = Util.foodDeliveryList.indexOfFirst { it._id == Prefs.getString(Constant.KEY_FOOD_DELIVERY_LAST, Constant.DEFAULT_STRING) }
        if (last > -1) spinner.setSelection(last)
    }

    /** A delivery service is listed to choose. */
    fun verify(): Boolean = Util.foodDeliveryList.isNotEmpty()

    fun submit() {
        val service = Util.foodDeliveryList[ui.payFoodDeliveryInclude.foodDeliveryTypeSpinner.selectedItemPosition]
        // Saving the _id here is what setTypeSpinner matches to preselect this service next time.
        Prefs.putString(Constant.KEY_FOOD_DELIVERY_LAST, service._id)
        // Clearing first leaves exactly one segment in the list.
        Util.segmentDetailList.clear()
        Util.segmentDetailList.add(rootDialog.getSegmentDetail(TransactionSegmentType.FOOD_DELIVERY.type))
        val intent = Intent()
        intent.putExtra("ispaymentsplit", rootDialog.mIsPaymentSplit)
        // The result goes straight to the target fragment's onActivityResult with the dialog's
        // request code, before the dialog is dismissed.
        rootDialog.targetFragment!!.onActivityResult(rootDialog.targetRequestCode, Activity.RESULT_OK, intent)
        rootDialog.dismiss()
    }
}
