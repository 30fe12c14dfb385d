package com.lanvenix.pospos.fragment

import android.content.Context
import android.media.RingtoneManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.SettingActivity
import com.lanvenix.pospos.activity.SettingSoundPaymentActivity
import com.lanvenix.pospos.activity.ShopNativeActivity
import com.lanvenix.pospos.activity.WebActivity
import com.lanvenix.pospos.beans.AudioModeType
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.RoundingType
import com.lanvenix.pospos.print.OrderReceiptLayout
import com.lanvenix.pospos.print.OrderTaxLayout
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.printer.PrinterStandIn
import stubs.server.obj
import stubs.server.str

// After a sale: the receipt drawn and printed, the change in other currencies, the courier; the
// upgrade notice of a package without the card terminal.
// Native graphics, so that the receipt is really drawn.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h900dp")
class DialogSuccessFragmentTest {
    private val app = AppDriver()
    private val printer = PrinterStandIn.start()

    @Before
    fun newSale() {
        Util.clearSale()
        Util.mShopSettingRememberPayment = false
        Util.mShopSettingRoundingCondition = RoundingType.NO_ADJUST.type
        Util.mShopSettingReceiptAutoprint = false
        Util.mShopSettingAutoCloseSuccess = 0
        // The receipt printer of the settings: the stand-in on this machine, 80 mm paper
        app.usePrinter(printer)
        Prefs.putInt(Constant.KEY_SIZE, 80)
    }

    @After
    fun close() {
        app.close()
        printer.stop()
        listOf(Constant.KEY_PRINTER_TYPE, Constant.KEY_ADD_SPACE, Constant.KEY_SPLIT_BITMAP).forEach { Prefs.remove(it) }
        Util.token = ""
        EasySettings.retrieveSettingsSharedPrefs(context()).edit().clear().commit()
        Util.mShopSettingSoundPaymentStatus = false
    }

    @Test
    fun theReceiptListsTheSaleAndGoesToThePrinter() {
        // With the receipt autoprint setting on, the receipt is printed once the sale is stored
        Util.mShopSettingReceiptAutoprint = true
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Iced Coffee").tap("Green Tea").tap("pay_button").tap("f1_button").tap("ok_button")

        val receipt = (app.activity as ShopNativeActivity).mPrintLayout.printReceiptUI
        val rows = (0 until receipt.printReceiptOrderLayout.childCount).map { receipt.printReceiptOrderLayout.getChildAt(it) as OrderReceiptLayout }
        assertEquals(listOf(listOf("2", "Iced Coffee", "90.00"), listOf("1", "Green Tea", "40.00")),
            rows.map { row -> listOf(row.no!!, row.name!!, row.price!!).map { it.text.toString() } })
        assertEquals(app.server.store.transactions.last().obj("reference_tax_invoice_abbreviate")!!.str("code"), receipt.printReceiptCodeTextview.text.toString())
        assertEquals(app.money(130.0), receipt.printReceiptGrandTotalTextview.text.toString())
        assertEquals(listOf("1,000.00", "870.00"), listOf(receipt.printReceiptPaidTextview, receipt.printReceiptChangeTextview).map { it.text.toString() })

        // The image, 576 px wide on 80 mm paper, reached the printer as a raster image: ESC @, then
        // GS v 0 with 72 bytes a row and the image's height
        val image = Util.billImage!!
        assertEquals(576, image.width)
        val sent = received(1)
        assertArrayEquals(byteArrayOf(0x1B, 0x40, 0x1D, 0x76, 0x30, 0x00, 72, 0, (image.height and 0xFF).toByte(), (image.height shr 8).toByte()),
            sent.copyOfRange(0, 10))

        // Printed: the dialog's buttons are back, and its print button prints it again
        app.tap("print_button")
        assertEquals(sent.size * 2, received(2).size)
    }

    @Test
    fun theReceiptGoesOutAsOftenAsItsRepeatWithThePrintersBlankLinesAndBands() {
        // The settings list's receipt repeat at 2; the printer popup's 3 blank lines and the image split
        EasySettings.retrieveSettingsSharedPrefs(ApplicationProvider.getApplicationContext()).edit()
            .putString(SettingActivity.SHOP_SETTING_RECEIPT_REPEAT, "2").commit()
        Util.loadShopSetting(ApplicationProvider.getApplicationContext())
        Prefs.putInt(Constant.KEY_ADD_SPACE, 3)
        Prefs.putBoolean(Constant.KEY_SPLIT_BITMAP, true)
        Util.mShopSettingReceiptAutoprint = true
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Green Tea").tap("pay_button").tap("f1_button").tap("ok_button")

        // Two copies, each the image in bands of at most 256 rows (a GS v 0 each), 3 lines fed (ESC d 3), then the cut
        received(2)
        val (first, second) = printer.jobs.toList()
        assertArrayEquals(first, second)
        val height = Util.billImage!!.height
        assertEquals((height + 255) / 256, bands(first).size)
        assertEquals(height, bands(first).sum())
        val cut = byteArrayOf(0x1D, 0x56, 0x42, 0x00)
        assertArrayEquals(byteArrayOf(0x1B, 0x64, 3) + cut, first.copyOfRange(first.size - 7, first.size))

        // With no blank lines, the image is followed by the cut alone
        Prefs.putInt(Constant.KEY_ADD_SPACE, 0)
        app.tap("print_button")
        val third = received(4).let { printer.jobs[2] }
        assertEquals(first.size - 3, third.size)
        assertArrayEquals(first.copyOfRange(0, first.size - 7) + cut, third)
    }

    @Test
    fun theReceiptFollowsItsRowsAndTheOrderPutsTheNoteOnItsOwnLine() {
        // Hide date, show queue, the amount after the product name
        Util.mShopSettingReceiptHideDate = true
        Util.mShopSettingReceiptShowQueue = true
        Util.mShopSettingPositionAmount = SettingActivity.POSITION_AMOUNT_SECOND
        app.openSaleScreen()
        app.tap("Green Tea")
        app.rows()[0].findViewById<View>(R.id.icon_note_imageview)!!.performClick()
        app.settle().tap("No ice").tap("save_button")
        app.tap("pay_button").tap("f1_button").tap("ok_button")

        val receipt = (app.activity as ShopNativeActivity).mPrintLayout.printReceiptUI
        assertEquals(View.GONE, (receipt.printReceiptDateTextview.parent as View).visibility)
        assertEquals(View.VISIBLE, receipt.printReceiptQueueTextview.visibility)
        assertEquals("Queue 1", receipt.printReceiptQueueTextview.text.toString())
        val row = receipt.printReceiptOrderLayout.getChildAt(0) as OrderReceiptLayout
        assertTrue("${row.name!!.left} < ${row.no!!.left}", row.name!!.left < row.no!!.left)

        // The order: the note after the name, or on a line of its own with the separate note row
        app.tap("order_button")
        val oneLine = Util.billImage!!.height
        Util.mShopSettingOrderSeparateNote = true
        app.tap("order_button")
        assertTrue("$oneLine < ${Util.billImage!!.height}", oneLine < Util.billImage!!.height)
    }

    @Test
    fun aSaleOnCreditPrintsItsTaxInvoiceAndItsDeliveryNote() {
        app.openSaleScreen()
        Util.member = Gson().fromJson(app.server.store.members.first { it.str("code") == "M00001" }, Member::class.java)
        Util.member!!.is_load_pending_payment = true
        app.tap("Iced Coffee").tap("Green Tea").tap("pay_button").tap("tab_pay_sell_on_credit").tap("ok_button")
        val sale = app.server.store.transactions.last()
        val layout = (app.activity as ShopNativeActivity).mPrintLayout

        // The tax invoice: its code, the lines as numbered rows, the buyer's tax data
        app.tap("tax_button")
        val tax = layout.printReceiptUI
        assertEquals(listOf("Tax invoice", sale.obj("reference_tax_invoice")!!.str("code")),
            listOf(tax.printReceiptTitleTextview, tax.printReceiptCodeTextview).map { it.text.toString() })
        val rows = (0 until tax.printReceiptOrderLayout.childCount).map { tax.printReceiptOrderLayout.getChildAt(it) as OrderTaxLayout }
        assertEquals(listOf(listOf("1", "Iced Coffee", "1", "45.00"), listOf("2", "Green Tea", "1", "40.00")),
            rows.map { row -> listOf(row.no!!, row.name!!, row.amount!!, row.price!!).map { it.text.toString() } })
        assertEquals("Somchai Jaidee\nTax ID: 3100100012345", tax.printReceiptMemberTextview.text.toString())
        received(1)

        // The delivery note, under its own code
        app.tap("delivery_button")
        val delivery = layout.printReceiptUI
        assertEquals(listOf("Delivery", sale.obj("reference_credit_delivery")!!.str("code")),
            listOf(delivery.printReceiptTitleTextview, delivery.printReceiptCodeTextview).map { it.text.toString() })
        received(2)
        assertFalse(printer.jobs[0].contentEquals(printer.jobs[1]))
    }

    @Test
    fun thePaymentSoundPlaysAfterASaleWhenOn() {
        val settings = EasySettings.retrieveSettingsSharedPrefs(context())
        settings.edit().putBoolean(SettingSoundPaymentActivity.SHOP_SETTING_SOUND_PAYMENT_STATUS, true).commit()
        Util.loadShopSetting(context())
        val played = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> played.add(shadow) }
        val notification = DataSource.toDataSource(context(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        val file = DataSource.toDataSource("/sdcard/Music/paid.mp3")
        listOf(notification, file).forEach { ShadowMediaPlayer.addMediaInfo(it, ShadowMediaPlayer.MediaInfo(60000, 0)) }

        // Default mode: the device's notification sound; custom mode: the file chosen
        app.openSaleScreen().tap("Iced Coffee").tap("pay_button").tap("f1_button").tap("ok_button").tap("close_button")
        settings.edit().putString(SettingSoundPaymentActivity.SHOP_SETTING_AUDIO_MODE, AudioModeType.CUSTOMS.status)
            .putString(SettingSoundPaymentActivity.SHOP_SETTING_AUDIO_PATH, "/sdcard/Music/paid.mp3").commit()
        Util.loadShopSetting(context())
        app.tap("Iced Coffee").tap("pay_button").tap("f1_button").tap("ok_button")
        assertEquals(listOf(notification, file), played.map { it.dataSource })
        assertTrue(played.all { it.state == ShadowMediaPlayer.State.STARTED })
    }

    @Test
    fun exchangeChangeShowsTheChangeInEachCurrency() {
        app.openSaleScreen()
        // 90 baht paid with 5 dollars at 0.028: 178.57 baht, 88.57 back
        app.tap("Iced Coffee").tap("Iced Coffee").tap("pay_button").tap("foreign_exchange_layout")
        app.tap("no5_button").tap("ok_button").tap("ok_button")
        app.tap("exchange_change_layout")

        val list = app.find("exchange_change_recyclerview") as RecyclerView
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("USD" to "$2.48", "EUR" to "€2.3"), rows.map { app.text("exchange_name_textview", it) to app.text("exchange_rate_textview", it) })
    }

    @Test
    fun theCourierIsNeededThenTheShippingIsKeptWithTheSale() {
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("pay_button").tap("f1_button").tap("ok_button")
        app.tap("courier_button").tap("save_button")
        assertTrue(app.texts(), app.texts().contains("Please choose a courier"))
        app.tap("OK")

        app.tap("Kerry Express").type("number_edittext", "KEX123").tap("save_button")
        val shipping = app.server.store.transactions.last().obj("shipping_information")!!
        assertEquals("Kerry Express", shipping.obj("courier_selected")!!.str("name"))
        assertEquals("KEX123", shipping.str("tracking_number"))
        // Saved once: the success dialog no longer offers it
        assertFalse(app.views().any { it.isShown && app.idName(it) == "courier_button" })
        // The delivery autoprint row (on by default) sent the delivery note to the printer unasked
        assertTrue(received(1).isNotEmpty())
    }

    @Test
    fun aPackageWithoutTheCardTerminalOffersTheUpgrade() {
        // The server lists the card terminal's payments only for a package that has it: the seeded
        // user "basic" has one branch, without it
        Util.mShopSettingEDCStatus = true
        app.openSaleScreen("basic")
        app.tap("Hot Tea").tap("pay_button").tap("tab_pay_edc").tap("upgrade_button")
        assertEquals(WebActivity::class.java, app.activity.javaClass)
        assertEquals("webview: " + Constant.URL_UPGRADE, app.texts())
    }

    // The row heights of each raster image (GS v 0) in a print
    private fun bands(job: ByteArray): List<Int> = (0 until job.size - 8)
        .filter { job[it] == 0x1D.toByte() && job[it + 1] == 0x76.toByte() && job[it + 2] == 0x30.toByte() && job[it + 3] == 0.toByte() }
        .map { (job[it + 6].toInt() and 0xFF) or ((job[it + 7].toInt() and 0xFF) shl 8) }

    // What the printer stand-in received, once that many prints have arrived
    private fun received(jobs: Int): ByteArray {
        val end = System.currentTimeMillis() + 5000
        while (printer.jobs.size < jobs && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(jobs, printer.jobs.size)
        return printer.received()
    }

    private fun context(): Context = ApplicationProvider.getApplicationContext()
}
