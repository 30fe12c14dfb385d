/*
 * Drives the online-payment panel of the numpad pay dialog: it wires the panel's views, tracks
 * which online payment method the user picks, and shows that method's QR image when it has one.
 * Construction runs setEvents, setDate and setTypeSpinner once, in that order. Picking a method
 * sets mOnlinePayment and clears mBitmap. For a QR-enabled method, showQR fetches the image
 * through Fresco, keeps a mutable copy in mBitmap and sends it with the amount from getPrice to
 * the secondary display. The dialog calls verify to enable its OK button, and submit either hands
 * off to its multiple-payment flow or records one online segment and returns RESULT_OK to the
 * target fragment.
 */
package com.lanvenix.pospos.payments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.view.isVisible

import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.BankSpinnerAdapter
import com.lanvenix.pospos.beans.OnlinePayment
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadPayBinding
import com.lanvenix.pospos.fragment.DialogNumpadPayFragment
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

import java.math.BigDecimal
import java.util.Calendar

class OnlinePaymenter(val ui: DialogFragmentNumpadPayBinding, private val rootDialog: DialogNumpadPayFragment) {

    /**
     * The method currently picked in the type spinner, null until the first selection. It is read
     * from Util.onlineList by spinner position, so the spinner items must stay in the same order
     * as that list.
     */
    var mOnlinePayment: OnlinePayment? = null
    /**
     * Mutable copy of the decoded QR image for mOnlinePayment. It is reset to null on each new
     * selection and filled only when showQR's fetch succeeds for the method that is still
     * selected.
     */
    var mBitmap: Bitmap? = null

    /**
     * mHour and mMinute hold the positions picked in the hour and minute spinners. Item i has the
     * text of i, so a position is also the hour (0–23) or the minute (0–59).
     */
    var mHour = 0
    var mMinute = 0

    init {
        setEvents()
        setDate()
        setTypeSpinner()
    }

    private fun setEvents() {

        // For showing qr picture
        ui.payOnlineInclude.qrOnlineImageview.setOnClickListener {
            // The image opens only after a QR bitmap has loaded for a QR-enabled method. Taps
            // before the fetch finishes, or on methods without a QR code, do nothing.
            if(mOnlinePayment?.qr_code_enabled == true && mBitmap != null) rootDialog.showImage(mBitmap!!)
        }

        // Switches between the QR area and the two extra-field layouts. Whether onlineOtherLayout1
        // is visible decides the current state, and the label and arrow drawable are swapped to
        // match.
        ui.payOnlineInclude.onlineOtherTextview.setOnClickListener {
            if(ui.payOnlineInclude.onlineOtherLayout1.isVisible) {
                // The extra layouts are set to INVISIBLE here, not GONE, so they keep their space
                // while the QR area returns.
                ui.payOnlineInclude.qrOnlineLayout.visibility = View.VISIBLE
                ui.payOnlineInclude.onlineOtherLayout1.visibility = View.INVISIBLE
                ui.payOnlineInclude.onlineOtherLayout2.visibility = View.INVISIBLE

                ui.payOnlineInclude.onlineOtherTextview.text = rootDialog.getString(R.string.numpad_pay_show)
                val drawable = rootDialog.requireContext().resources.getDrawable(R.drawable.ic_arrow_down_spinner)
                ui.payOnlineInclude.onlineOtherTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            else {
                // The QR area is set to GONE so the extra fields take its place.
                ui.payOnlineInclude.qrOnlineLayout.visibility = View.GONE
                ui.payOnlineInclude.onlineOtherLayout1.visibility = View.VISIBLE
                ui.payOnlineInclude.onlineOtherLayout2.visibility = View.VISIBLE

                ui.payOnlineInclude.onlineOtherTextview.text = rootDialog.getString(R.string.numpad_pay_hide)
                val drawable = rootDialog.requireContext().resources.getDrawable(R.drawable.ic_arrow_up_spinner)
                ui.payOnlineInclude.onlineOtherTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }

        ui.payOnlineInclude.onlineClearRefButton.setOnClickListener {
            // Clearing the text fires the watcher below, which hides this button again because the
            // field becomes empty.
            ui.payOnlineInclude.onlineRefEdittext.setText(null)
            ui.payOnlineInclude.onlineRefEdittext.requestFocus()
            Util.showKeyboard(rootDialog.activity as Activity)
        }

        ui.payOnlineInclude.onlineClearNoteButton.setOnClickListener {
            ui.payOnlineInclude.onlineNoteEdittext.setText(null)
            ui.payOnlineInclude.onlineNoteEdittext.requestFocus()
            Util.showKeyboard(rootDialog.activity as Activity)
        }

        /*
           For handling edittext
         */
        ui.payOnlineInclude.onlineRefEdittext.imeOptions = ui.payOnlineInclude.onlineRefEdittext.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        // The clear button is shown only while the field has text. The note field below uses the
        // same pattern.
        ui.payOnlineInclude.onlineRefEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                if (text.isEmpty()) ui.payOnlineInclude.onlineClearRefButton.visibility = View.GONE
                else ui.payOnlineInclude.onlineClearRefButton.visibility = View.VISIBLE
            }
        })

        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from replacing the dialog with a full-screen
        // edit view in landscape.
        ui.payOnlineInclude.onlineNoteEdittext.imeOptions = ui.payOnlineInclude.onlineNoteEdittext.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        ui.payOnlineInclude.onlineNoteEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                if (text.isEmpty()) ui.payOnlineInclude.onlineClearNoteButton.visibility = View.GONE
                else ui.payOnlineInclude.onlineClearNoteButton.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Seeds the date label and the hour and minute spinners from the current time. The date is
     * kept only as label text, in day/month/year form, with the zero-based Calendar month shifted
     * by one: for example, day 5 and MONTH 0 show "5/1/" followed by the year.
     */
    private fun setDate() {
        var datePickerDialog: DatePickerDialog? = null
        // Set date
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        ui.payOnlineInclude.onlineDateTextview.text = "$day/${month + 1}/$year"

        ui.payOnlineInclude.onlineDateButton.setOnClickListener {
            // A new dialog is built on each tap. It opens on the year, month and day read when
            // setDate ran, and its listener only rewrites the label.
            datePickerDialog = DatePickerDialog(
                rootDialog.requireContext(),
                R.style.MyDatePickerStyle,
                DatePickerDialog.OnDateSetListener { view, year, month, day ->
                    ui.payOnlineInclude.onlineDateTextview.text = "$day/${month + 1}/$year"
                },
                year,
                month,
                day
            )
            datePickerDialog!!.show()
        }

        // The items are the strings "0" to "23", so a spinner position equals the hour. The minute
        // spinner below does the same with 60 items.
        val items0 = arrayOfNulls<String>(24)
        for (i in items0.indices) {
            items0[i] = "$i"
        }
        ui.payOnlineInclude.onlineHourSpinner.setAdapter(
            ArrayAdapter(
                rootDialog.requireContext(),
                android.R.layout.simple_spinner_item,
                items0
            )
        )
        (ui.payOnlineInclude.onlineHourSpinner.adapter as ArrayAdapter<String>).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        ui.payOnlineInclude.onlineHourSpinner.setSelection(hour)
        ui.payOnlineInclude.onlineHourSpinner.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                mHour = pos
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        val items1 = arrayOfNulls<String>(60)
        for (i in items1.indices) {
            items1[i] = "$i"
        }
        ui.payOnlineInclude.onlineMinuteSpinner.setAdapter(
            ArrayAdapter(
                rootDialog.requireContext(),
                android.R.layout.simple_spinner_item,
                items1
            )
        )
        (ui.payOnlineInclude.onlineMinuteSpinner.adapter as ArrayAdapter<String>).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        ui.payOnlineInclude.onlineMinuteSpinner.setSelection(minute)
        ui.payOnlineInclude.onlineMinuteSpinner.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                mMinute = pos
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /**
     * Builds parallel names and icons lists from Util.onlineList index by index, so spinner
     * position pos maps straight back to Util.onlineList[pos]. The entry named "Other" gets a
     * localized label instead of its stored name.
     */
    private fun setTypeSpinner() {
        val icons = arrayListOf<Int>()
        val names = arrayListOf<String>()
        Util.onlineList.forEach {
            when {
                it.name == "Other" -> names.add(rootDialog.requireContext().getString(R.string.numpad_pay_other))
                else -> names.add(it.name!!)
            }
            // Known method ids get fixed drawables. Any other id gets -1 when the method has a QR
            // code, and the default icon otherwise; the -1 is passed to BankSpinnerAdapter
            // unchanged.
            when (it._id) {
                "5ec1fb88ef54c02b95c2848d" -> icons.add(R.drawable.ic_other)
                "5ebd25be9842a61ac55ddd40" -> icons.add(R.drawable.ic_line)
                "5ebd25be9842a61ac55ddd41" -> icons.add(R.drawable.ic_true)
                "5ebd25be9842a61ac55ddd42" -> icons.add(R.drawable.ic_wechat)
                "5ebd25be9842a61ac55ddd3e" -> icons.add(R.drawable.ic_airpay)
                "5ebd25be9842a61ac55ddd3f" -> icons.add(R.drawable.ic_paypal)
                else -> {
                    when {
                        it.qr_code_enabled -> icons.add(-1)
                        else -> icons.add(R.drawable.default_online_ic)
                    }
                }
            }
        }
        // The shop is read from prefs as JSON. Its dbname goes to the adapter and into the QR
        // image path.
        val shop = Gson().fromJson(Prefs.getString(Constant.KEY_SHOP, Constant.DEFAULT_STRING), Shop::class.java)
        val adapter = BankSpinnerAdapter(rootDialog.requireContext(), shop.dbname, names, icons, TransactionSegmentType.ONLINE.type)
        ui.payOnlineInclude.onlineTypeSpinner.adapter = adapter
        ui.payOnlineInclude.onlineTypeSpinner.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            // Each pick replaces the current method and drops the old bitmap before any new fetch,
            // so the image click cannot show the previous method's QR while the new one loads.
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                mOnlinePayment = Util.onlineList[pos]
                mBitmap = null


                // For showing qr picture
                if(Util.onlineList[pos].qr_code_enabled) {
                    // The thumbnail uses the same URL that showQR fetches: the image base URL,
                    // then the shop dbname, then "/online_payment/", then the method's image name.
                    ui.payOnlineInclude.qrOnlineImageview.setImageURI(Uri.parse(Constant.IMAGE_BASE_URL + shop.dbname + "/online_payment/" + mOnlinePayment!!.image), rootDialog.requireContext())
                    showQR()
                }
                else {
                    // Methods without a QR code clear the thumbnail and take the QR off the
                    // secondary display.
                    ui.payOnlineInclude.qrOnlineImageview.setImageURI("")
                    Util.shopNativeActivity.hideQRSecondaryDisplay()
                }

                // After every selection, the OK button state and the dialog's multiple-payment and
                // quick-sale checks are recomputed.
                ui.okButton.isEnabled = verify()
                rootDialog.verifyMultiple()
                rootDialog.verifyQuickSale()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })
        // Restores the method last submitted, which submit saves under KEY_ONLINE_LAST. The
        // selection is posted 100 ms later on the main looper. If the saved id is not in the list,
        // indexOfFirst returns -1 and the spinner keeps its default.
        val onlineId = Prefs.getString(Constant.KEY_ONLINE_LAST, Constant.DEFAULT_STRING)
        val index = Util.onlineList.indexOfFirst { it1 ->
            it1._id == onlineId
        }
        if (index > -1) {
            Handler(Looper.getMainLooper()).postDelayed({
                ui.payOnlineInclude.onlineTypeSpinner.setSelection(index)
            }, 100)
        }
    }

    /**
     * Returns the amount the QR display should show. In multiple mode it is the price of the first
     * ONLINE segment in Util.segmentDetailList, or zero if there is none. Otherwise it is the
     * dialog's minimum when selling on credit, and Util.totalPay in all other cases.
     */
    private fun getPrice(): BigDecimal{
        return if(rootDialog.mIsMultiple) {
            val index = Util.segmentDetailList.indexOfFirst { it1 ->
                it1.pay_type == TransactionSegmentType.ONLINE.type
            }
            if (index > -1) {
                val sg = Util.segmentDetailList[index]
                BigDecimal(sg.price)
            }
            else BigDecimal.ZERO

        } else {
            when {
                // mIsSellOnCredit and mMinimum are force-unwrapped, so both must be set on the
                // dialog before this branch runs.
                rootDialog.mIsSellOnCredit!! -> BigDecimal(rootDialog.mMinimum!!)
                else -> Util.totalPay
            }
        }
    }

    /**
     * Loads the QR image for the method selected at call time. On success it shows the image on
     * the secondary display and publishes its URL with the method name and amount.
     */
    private fun showQR() {
        val shop = Gson().fromJson(Prefs.getString(Constant.KEY_SHOP, Constant.DEFAULT_STRING), Shop::class.java)
        val url = Constant.IMAGE_BASE_URL + shop.dbname + "/online_payment/" + mOnlinePayment!!.image
        // Captured so the callback can tell whether the selection changed while the image was
        // loading.
        val payment = mOnlinePayment
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build()
        // CallerThreadExecutor runs the callback on whichever thread delivers the result, which is
        // why the UI work below is wrapped in runOnUiThread.
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)
        dataSource.subscribe(object: BaseBitmapDataSubscriber(){

            override fun onNewResultImpl(bitmap: Bitmap?) {
                // Identity check: if the user picked another method in the meantime, this result
                // is dropped and the data source closed, so a late image cannot overwrite the
                // newer selection.
                if (payment !== mOnlinePayment) {
                    dataSource.close()
                    return
                }
                if(bitmap != null) {
                    // A mutable copy is kept because the pipeline's bitmap is tied to the data
                    // source, which is closed right after. The canvas then draws the original onto
                    // the copy.
                    mBitmap = bitmap.copy(bitmap.config!!, true)
                    val canvas = Canvas(mBitmap!!)
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    rootDialog.activity?.runOnUiThread {
                        val price = getPrice()
                        // Commas are stripped from convertCurrency's text so BigDecimal can parse
                        // it; for example, "1,250.50" becomes "1250.50".
                        val remainingToShow = Util.convertCurrency(price).replace(",","")
                        val totalPay = BigDecimal(remainingToShow)
                        Util.shopNativeActivity.showQRSecondaryDisplay(TransactionSegmentType.ONLINE.type, mBitmap!!, totalPay.toDouble())
                        Util.shopNativeActivity.publishQrCodeUrlPaymentActivityForMQTTPOSPOS(url, "${mOnlinePayment!!.name!!}", totalPay.toDouble())

                    }
                    dataSource.close()
                }
            }

            // On failure the secondary display drops any QR, and mBitmap is not set for this
            // method.
            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                rootDialog.activity?.runOnUiThread {
                    Util.shopNativeActivity.hideQRSecondaryDisplay()
                }
                dataSource.close()
            }
        }, CallerThreadExecutor.getInstance())
    }

    /**
     * Re-runs the fetch for a QR-enabled method. Otherwise it hides the QR, including when nothing
     * is selected yet.
     */
    fun checkShowQRSecondaryDisplay() {
        if(mOnlinePayment?.qr_code_enabled == true) {
            showQR()
        }
        else{
            Util.shopNativeActivity.hideQRSecondaryDisplay()
        }
    }

    /**
     * Same as the method above, but leaves the display alone when there is no QR to show.
     */
    fun checkQR() {
        if(mOnlinePayment?.qr_code_enabled == true) {
            showQR()
        }
    }

    /**
     * The calculator icon is shown only in multiple-payment mode.
     */
    fun checkShowCalculator() {
        if(rootDialog.mIsMultiple) ui.payOnlineInclude.onlineCalculatorIcon.visibility = View.VISIBLE
        else ui.payOnlineInclude.onlineCalculatorIcon.visibility = View.GONE
    }

    /**
     * OK requires at least one online method. In multiple mode the dialog's mIsMultipleOK must
     * also be true.
     */
    fun verify(): Boolean {
        return if(rootDialog.mIsMultiple) {
            when {
                Util.onlineList.isEmpty() -> return false
                !rootDialog.mIsMultipleOK -> return false
                else -> true
            }
        }
        else {
            when {
                Util.onlineList.isEmpty() -> return false
                else -> true
            }
        }
    }

    fun submit() {
        // In multiple mode the dialog handles submission: it runs EDC processing when
        // isMultipleContainEDC reports true, and submitMultiple otherwise. Nothing is saved here
        // in that case.
        if(rootDialog.mIsMultiple){
            when {
                rootDialog.isMultipleContainEDC() -> {
                    rootDialog.processingEDC()
                }
                else -> {
                    rootDialog.submitMultiple()
                }
            }
            return
        }
            // Saves the chosen id so setTypeSpinner preselects it the next time the panel is
            // built.
            Prefs.putString(Constant.KEY_ONLINE_LAST, mOnlinePayment?._id)

            // The shared segment list is reset so it holds exactly one ONLINE segment built by the
            // dialog.
            Util.segmentDetailList.clear()
            Util.segmentDetailList.add(rootDialog.getSegmentDetail(TransactionSegmentType.ONLINE.type))

            val intent = Intent()
            intent.putExtra("ispaymentsplit", rootDialog.mIsPaymentSplit)
            // The result, carrying the split flag, goes straight to the target fragment's
            // onActivityResult, so targetFragment must be set; the dialog then closes.
            rootDialog.targetFragment!!.onActivityResult(rootDialog.targetRequestCode, Activity.RESULT_OK, intent)

            rootDialog.dismiss()
    }
}
