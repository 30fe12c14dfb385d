/*
 * Edits two printer configurations in one form, the receipt printer and the barcode label printer,
 * chosen by the segment group. mSegment drives keyType, keyIp and keyPort, so the same type, IP
 * and port fields load from and save to the keys of whichever printer is selected. The name and
 * paper size always use the receipt keys, and the four label sizes always use their barcode keys.
 * loadSettings refills the form and the printer card from Prefs and runs on start, on each segment
 * change and after each save. Advanced printing codes are edited in a separate dialog that saves
 * straight to Prefs.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.ItemPrinterBinding
import com.lanvenix.pospos.databinding.PopupSettingPrinterBinding
import com.lanvenix.pospos.printer.PrinterManager
import com.pixplicity.easyprefs.library.Prefs

/**
 * The receipt printer: none or a network printer (Prefs KEY_PRINTER_TYPE), its name, IP, port and
 * paper size (KEY_NAME, KEY_IP, KEY_PORT, KEY_SIZE 58 / 80), saved by the save button, and the
 * advanced codes of the popup (KEY_ADD_SPACE, KEY_CODE_CUT_PAPER, KEY_CODE_OPEN_DRAWER, KEY_DELAY_PRINT,
 * KEY_SPLIT_BITMAP). Util.printerManager prints to what is saved; the test button prints a test slip.
 * Its segment switches to the barcode label printer (PRINTER_SEGMENT_BARCODE): none or a network printer
 * (KEY_PRINTER_TYPE_BARCODE), its IP and port (KEY_IP_BARCODE, KEY_PORT_BARCODE) and the label's DPI, width,
 * height and gap in mm (KEY_DPI_BARCODE, KEY_WIDTH_BARCODE, KEY_HEIGHT_BARCODE, KEY_GAP_BARCODE).
 */
class SettingPrinterActivity : LocalizationActivity() {

    private val mActivity = this
    /**
     * Inflated into printer_container in onCreate; its card shows the saved state, not unsaved
     * edits, and clicking it opens the advanced popup.
     */
    private lateinit var printerBinding: ItemPrinterBinding

    /**
     * Looked up lazily, on first use, which comes after setContentView.
     */
    private val typeGroup by lazy { findViewById<RadioGroup>(R.id.type_group)!! }
    private val nameEdittext by lazy { findViewById<EditText>(R.id.name_edittext)!! }
    private val ipEdittext by lazy { findViewById<EditText>(R.id.ip_edittext)!! }
    private val portEdittext by lazy { findViewById<EditText>(R.id.port_edittext)!! }
    private val sizeGroup by lazy { findViewById<RadioGroup>(R.id.size_group)!! }
    private val barcodeLayout by lazy { findViewById<View>(R.id.barcode_layout)!! }
    /**
     * Same order as barcodeKeys and barcodeDefaults, so index i pairs a field with its key and
     * default: 0 DPI, 1 width, 2 height, 3 gap.
     */
    private val barcodeSizes by lazy {
        listOf(R.id.barcode_dpi_edittext, R.id.barcode_width_edittext, R.id.barcode_height_edittext, R.id.barcode_gap_edittext)
                .map { findViewById<EditText>(it)!! }
    }
    private val barcodeKeys = listOf(Constant.KEY_DPI_BARCODE, Constant.KEY_WIDTH_BARCODE, Constant.KEY_HEIGHT_BARCODE, Constant.KEY_GAP_BARCODE)
    /**
     * Defaults: 203 DPI and a 40 × 30 mm label with a 2 mm gap.
     */
    private val barcodeDefaults = listOf(203, 40, 30, 2)

    // The printer that the form shows: the receipt printer or the barcode label printer
    private var mSegment = Constant.PRINTER_SEGMENT_RECEIPT
    /**
     * These getters are re-evaluated on each read, so after a segment change every load and save
     * uses the other printer's keys.
     */
    private val isBarcode get() = mSegment == Constant.PRINTER_SEGMENT_BARCODE
    private val keyType get() = if (isBarcode) Constant.KEY_PRINTER_TYPE_BARCODE else Constant.KEY_PRINTER_TYPE
    private val keyIp get() = if (isBarcode) Constant.KEY_IP_BARCODE else Constant.KEY_IP
    private val keyPort get() = if (isBarcode) Constant.KEY_PORT_BARCODE else Constant.KEY_PORT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_printer)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode) {
            requestedOrientation = if (!resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        findViewById<View>(R.id.top_layout)!!.setBackgroundColor(Color.parseColor(Util.colorNavbar))
        findViewById<View>(R.id.back_button)!!.setOnClickListener { finish() }

        printerBinding = ItemPrinterBinding.inflate(layoutInflater, findViewById<FrameLayout>(R.id.printer_container)!!, true)
        printerBinding.printerLayout.setOnClickListener { showPopupAdvance() }
        findViewById<Button>(R.id.advance_button)!!.setOnClickListener { showPopupAdvance() }
        findViewById<Button>(R.id.save_button)!!.setOnClickListener { save() }
        findViewById<Button>(R.id.test_button)!!.setOnClickListener { printTest() }
        // Switching segment discards unsaved edits, because loadSettings overwrites the fields
        // from the new segment's keys.
        findViewById<RadioGroup>(R.id.printer_segment)!!.setOnCheckedChangeListener { _, id ->
            mSegment = if (id == R.id.printer_barcode_button) Constant.PRINTER_SEGMENT_BARCODE else Constant.PRINTER_SEGMENT_RECEIPT
            loadSettings()
        }

        loadSettings()
    }

    private fun loadSettings() {
        // Only PRINTER_TYPE_WIFI counts as a network printer; a missing or any other stored type
        // shows none.
        val isWifi = Prefs.getInt(keyType, Constant.PRINTER_TYPE_NONE) == Constant.PRINTER_TYPE_WIFI
        typeGroup.check(if (isWifi) R.id.type_wifi_radio else R.id.type_none_radio)
        nameEdittext.setText(Prefs.getString(Constant.KEY_NAME, ""))
        ipEdittext.setText(Prefs.getString(keyIp, ""))
        // A missing port reads as 9100.
        portEdittext.setText(Prefs.getString(keyPort, "9100"))
        // Any stored size other than 80 shows 58.
        sizeGroup.check(if (Prefs.getInt(Constant.KEY_SIZE, 58) == 80) R.id.size_80_radio else R.id.size_58_radio)
        barcodeSizes.forEachIndexed { i, edittext -> edittext.setText(Prefs.getInt(barcodeKeys[i], barcodeDefaults[i]).toString()) }
        // The receipt printer's own rows, or the label's
        listOf(nameEdittext, sizeGroup, findViewById<View>(R.id.test_button)!!, findViewById<View>(R.id.advance_button)!!).forEach {
            it.visibility = if (isBarcode) View.GONE else View.VISIBLE
        }
        barcodeLayout.visibility = if (isBarcode) View.VISIBLE else View.GONE

        // A blank saved name falls back to the generic printer title.
        printerBinding.nameTextview.text = if (isBarcode) getString(R.string.setting_printer_barcode)
                else Prefs.getString(Constant.KEY_NAME, "").ifBlank { getString(R.string.setting_printer) }
        // Filled only for a network printer, as ip:port; with an empty IP and no stored port it
        // reads ":9100".
        printerBinding.addressTextview.text =
                if (isWifi) Prefs.getString(keyIp, "") + ":" + Prefs.getString(keyPort, "9100") else ""
        printerBinding.statusTextview.text = if (isWifi) getString(R.string.setting_printer_wifi) else "None"
    }

    private fun save() {
        // The type is taken from the radio group as it stands and saved under the current
        // segment's key.
        val isWifi = typeGroup.checkedRadioButtonId == R.id.type_wifi_radio
        if (isBarcode) {
            // Each field parses to an Int, or -1 otherwise, so an empty or non-numeric field fails
            // validation.
            val sizes = barcodeSizes.map { it.text.toString().trim().toIntOrNull() ?: -1 }
            // The first failing check decides the message: DPI 203, width 40, an empty height (-1)
            // and gap 2 give the size error; a gap of 0 passes, and only a negative gap fails.
            val error = when {
                sizes[0] <= 0 -> R.string.error_printer_barcode_dpi_invalid
                sizes[1] <= 0 || sizes[2] <= 0 -> R.string.error_printer_barcode_size_invalid
                sizes[3] < 0 -> R.string.error_printer_barcode_gap_invalid
                else -> null
            }
            // On an error nothing is written, including type, IP and port.
            if (error != null) return Util.showDialog(mActivity, getString(error), getString(R.string.dialog_ok_btn), true)
            sizes.forEachIndexed { i, size -> Prefs.putInt(barcodeKeys[i], size) }
        } else {
            Prefs.putString(Constant.KEY_NAME, nameEdittext.text.toString().trim())
            // Only 80 or 58 is ever stored.
            Prefs.putInt(Constant.KEY_SIZE, if (sizeGroup.checkedRadioButtonId == R.id.size_80_radio) 80 else 58)
        }
        Prefs.putInt(keyType, if (isWifi) Constant.PRINTER_TYPE_WIFI else Constant.PRINTER_TYPE_NONE)
        Prefs.putString(keyIp, ipEdittext.text.toString().trim())
        // An empty port is saved as 9100; the IP is saved even when empty.
        Prefs.putString(keyPort, portEdittext.text.toString().trim().ifEmpty { "9100" })
        // Reloading refreshes the printer card from what was just stored.
        loadSettings()
        Util.showToast(mActivity, getString(R.string.setting_save), false)
    }

    /** A slip with the printer's name, as wide as the saved paper, through the saved printer. */
    private fun printTest() {
        // Prints through the printer manager held in Util, not through the form's fields, and
        // stops with a dialog when there is none.
        val printer = Util.printerManager ?: return Util.showDialog(mActivity, getString(R.string.printer_not_setting), getString(R.string.dialog_ok_btn), true)
        // The bitmap width follows the saved receipt paper size: 80 selects PRINTER_SCALE_80, any
        // other value PRINTER_SCALE_58.
        val width = if (Prefs.getInt(Constant.KEY_SIZE, 58) == 80) Constant.PRINTER_SCALE_80 else Constant.PRINTER_SCALE_58
        // 120 px tall, enough for two lines of 32 px text at baselines 48 and 96.
        val bitmap = Bitmap.createBitmap(width, 120, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 32f; isAntiAlias = true }
        canvas.drawText(getString(R.string.setting_printer_test), 16f, 48f, paint)
        // Uses the manager's own ip and port, which can differ from the form's fields before a
        // save.
        canvas.drawText(printer.ip + ":" + printer.port, 16f, 96f, paint)
        printer.printBitmap(bitmap, true)
        printer.executeCommand(true)
    }

    private fun showPopupAdvance() {
        val popup = PopupSettingPrinterBinding.inflate(layoutInflater)
        // The index equals the number of spaces: a stored 2 selects "2", and a stored value above
        // 5 is clamped to 5.
        val spaces = arrayOf("0", "1", "2", "3", "4", "5")
        popup.addSpaceSpinner.adapter = ArrayAdapter(mActivity, R.layout.spinner_item_printer, spaces)
        popup.addSpaceSpinner.setSelection(Prefs.getInt(Constant.KEY_ADD_SPACE, 0).coerceIn(0, spaces.size - 1))
        // Missing codes fall back to PrinterManager's defaults; a field cleared and saved stores
        // an empty string instead.
        popup.codeCutPaperEdittext.setText(Prefs.getString(Constant.KEY_CODE_CUT_PAPER, PrinterManager.DEFAULT_CUT_PAPER))
        popup.codeOpenDrawerEdittext.setText(Prefs.getString(Constant.KEY_CODE_OPEN_DRAWER, PrinterManager.DEFAULT_OPEN_DRAWER))
        popup.delayPrintCheckbox.isChecked = Prefs.getBoolean(Constant.KEY_DELAY_PRINT, false)
        popup.splitBitmapCheckbox.isChecked = Prefs.getBoolean(Constant.KEY_SPLIT_BITMAP, false)

        // Only the save button writes; closing the dialog any other way keeps the stored values.
        val dialog = AlertDialog.Builder(mActivity, R.style.DialogStyle).setView(popup.root).create()
        popup.saveButton.setOnClickListener {
            // selectedItemPosition is saved as the count, matching the index mapping used when
            // loading.
            Prefs.putInt(Constant.KEY_ADD_SPACE, popup.addSpaceSpinner.selectedItemPosition)
            Prefs.putString(Constant.KEY_CODE_CUT_PAPER, popup.codeCutPaperEdittext.text.toString().trim())
            Prefs.putString(Constant.KEY_CODE_OPEN_DRAWER, popup.codeOpenDrawerEdittext.text.toString().trim())
            Prefs.putBoolean(Constant.KEY_DELAY_PRINT, popup.delayPrintCheckbox.isChecked)
            Prefs.putBoolean(Constant.KEY_SPLIT_BITMAP, popup.splitBitmapCheckbox.isChecked)
            dialog.dismiss()
        }
        dialog.show()
    }
}
