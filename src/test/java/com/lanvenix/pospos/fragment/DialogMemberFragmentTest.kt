/*
 * Tests the member dialog on a large screen through AppDriver, against the test server's store.
 * The cases are: searching by phone and by company name, a scanned member card, adding a member
 * with a Thai province, district and sub-district, refusing a duplicate phone, filling a new
 * member from a Thai ID card in a USB reader, and parsing a pasted address. openMemberDialog logs
 * in and opens a shift once per test, tracked by onSaleScreen, then shows the dialog over the sale
 * screen. The member state in Util is reset before each test; the driver, the token and a spinner
 * property are cleared after.
 */
package com.lanvenix.pospos.fragment

import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.hoho.android.usbserial.driver.UsbSerialProber
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.ShopNativeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.obj
import stubs.server.str
import stubs.smartcard.CardReaderStandIn
import stubs.smartcard.ThaiIdCardStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1600dp")
class DialogMemberFragmentTest {
    private val app = AppDriver()
    /**
     * Lets a second openMemberDialog in the same test skip the login and shift and only reopen the
     * dialog.
     */
    private var onSaleScreen = false

    @Before
    fun noMember() {
        // The address lists' names are Thai (another test may have left English chosen)
        Util.mShopSettingChangeLanguage = Constant.LANGUAGE_THAI
        // Clears the chosen member, the member list and any member being created, all shared
        // statics, so no earlier test's member is picked up.
        Util.member = null
        Util.memberList = ArrayList()
        Util.createMember = null
    }

    @After
    fun close() {
        // Clearing the system property keeps Robolectric's spinner selection mode from carrying
        // into other tests.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        app.close()
        Util.token = ""
    }

    @Test
    fun findsByPhoneAndByCompanyNameAndSetsTheBillsMember() {
        openMemberDialog()
        // Suda owes one sale on credit, on which she used 20 points
        app.server.store.transactions.add(JsonParser.parseString("""{"shop_id": "66a000000000000000000201", "status": "success",
            "buyer_detail": {"_id": "66a000000000000000000e02"}, "segment_detail_type_list": [{"pay_type": 0}], "use_point": 20}""").asJsonObject)
        app.tap("num0_btn").tap("num8_btn").tap("num2_btn")
        app.tap("Suda Rakdee")
        assertEquals("0822222222", Util.member?.phonenumber)
        // Picking her loaded her pending payments: the one credit sale is counted and its 20
        // points are held as pending.
        assertTrue(Util.member!!.is_load_pending_payment)
        assertEquals(1, Util.member!!.credit_count)
        assertEquals(20.0, Util.member!!.pending_point, 0.0)

        openMemberDialog()
        app.tap("member_search_name_button")
        // The name search's type spinner is set to Company name before the query is typed.
        app.tap("search_type_spinner").tap("Company name").tap("search_button").type("search_src_text", "anan trading")
        app.tap("Anan Srisuk")
        assertEquals("0105551234567", Util.member?.taxid)
    }

    @Test
    fun aScannedMemberCardWithTheShopsPrefixSetsTheBillsMember() {
        // With * as the prefix, keys starting with it count as a scanned card; finally restores
        // the empty prefix so other tests see plain key input.
        Util.mShopSettingPrefixBarcode = "*"
        try {
            openMemberDialog()
            // The dialog object receives the keys, as a USB scanner's key presses would arrive.
            val dialog = (app.activity as AppCompatActivity).supportFragmentManager.fragments
                .filterIsInstance<DialogMemberFragment>().first().dialog!!
            // The prefix, the card's characters and Enter, which ends the scan.
            for (code in listOf(KeyEvent.KEYCODE_STAR, KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_R, KeyEvent.KEYCODE_D,
                    KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_ENTER)) {
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            }
            app.settle()
            assertEquals("0811111111", Util.member?.phonenumber)
        } finally {
            Util.mShopSettingPrefixBarcode = ""
        }
    }

    @Test
    fun addsAMemberWithProvinceDistrictAndSubDistrictThenFindsIt() {
        openMemberDialog()
        app.tap("add_button").type("firstname_edittext", "Malee").type("lastname_edittext", "Suksan")
            .type("mobile_edittext", "0844444444").tap("contact_switch")
        // Each spinner is opened and an item is chosen by its Thai name, in the order province,
        // district, sub-district.
        app.tap("province_spinner").tap("เชียงใหม่").tap("district_spinner").tap("หางดง").tap("sub_district_spinner").tap("หนองแก๋ว")
        app.type("address_edittext", "5 Moo 2").type("post_code_edittext", "50230").tap("save_button")

        // The saved member's address is stored as nested province, district and sub-district
        // objects with Thai name fields.
        val stored = app.server.store.members.first { it.str("phonenumber") == "0844444444" }
        assertEquals("หนองแก๋ว", stored.obj("sub_district")?.str("SUB_DISTRICT_NAME_TH"))
        assertEquals("หางดง", stored.obj("district")?.str("DISTRICT_NAME_TH"))
        assertEquals("เชียงใหม่", stored.obj("province")?.str("PROVINCE_NAME_TH"))
        // After saving, the dialog returns to its search view.
        assertTrue(app.find("search_layout").isShown)

        app.tap("num0_btn").tap("num8_btn").tap("num4_btn").tap("Malee Suksan")
        // Searching 084 finds the new member, who carries the id the server gave it.
        assertEquals(stored.str("_id"), Util.member?._id)
    }

    @Test
    fun refusesAPhoneNumberAnotherMemberHas() {
        openMemberDialog()
        // The member count before the attempt, to show the refused save added none.
        val count = app.server.store.members.size
        app.tap("add_button").type("firstname_edittext", "Copy").type("mobile_edittext", "0811111111").tap("save_button")
        // The phone field's error is the app's member_exist_mobile string.
        assertEquals(app.activity.getString(R.string.member_exist_mobile), (app.find("mobile_edittext") as EditText).error)
        assertEquals(count, app.server.store.members.size)
    }

    @Test
    fun theCardReadersIdCardFillsTheNewMember() {
        // The reader is attached before the dialog opens; its card is inserted afterwards.
        val reader = plugInCardReader()
        openMemberDialog()
        reader.card = ThaiIdCardStandIn()
        // Reading the card runs asynchronously, so waitFor polls until the smartcard panel is
        // shown.
        app.waitFor { app.views().any { it.id == R.id.smartcard_layout && it.isShown } }
        assertEquals("1 5099 00123 45 6", app.text("smartcard_cid_textview"))
        assertEquals("Mr. Sompong", app.text("smartcard_firstname_en_textview"))

        app.tap("smartcard_add_button")
        // The address spinners fill in turn after the add, so this waits for the lowest level, the
        // sub-district, to be chosen.
        app.waitFor { selected("sub_district_spinner") == "ศรีภูมิ" }
        assertEquals("สมปอง", app.text("firstname_edittext"))
        assertEquals("ใจงาม", app.text("lastname_edittext"))
        assertTrue((app.find("male_radio") as RadioButton).isChecked)
        assertEquals("1509900123456", app.text("id_card_edittext"))
        assertEquals("99/1 หมู่ที่ 3", app.text("address_edittext"))
        assertEquals("เชียงใหม่", selected("province_spinner"))
        assertEquals("เมืองเชียงใหม่", selected("district_spinner"))
    }

    @Test
    fun aPastedAddressFillsTheAddressFields() {
        openMemberDialog()
        app.tap("add_button").tap("clipboard_button")
            .type("clipboard_edittext", "12/3 ถนนห้วยแก้ว ต.ศรีภูมิ อ.เมืองเชียงใหม่ จ.เชียงใหม่ 50200")
            .tap("clipboard_import_button")
        // Parsing the pasted text fills the spinners asynchronously, so this waits for the
        // sub-district first.
        app.waitFor { selected("sub_district_spinner") == "ศรีภูมิ" }
        assertEquals("12/3 ถนนห้วยแก้ว", app.text("address_edittext"))
        assertEquals("50200", app.text("post_code_edittext"))
        assertEquals("เชียงใหม่", selected("province_spinner"))
        assertEquals("เมืองเชียงใหม่", selected("district_spinner"))
    }

    // Logs in to the sale screen and opens the member dialog as the pay dialog's member row does
    private fun openMemberDialog() {
        if (!onSaleScreen) {
            onSaleScreen = true
            app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
            app.tap("Demo Shop").tap("Register 1").tap("1").tap("0").tap("0").tap("ok_button")
            assertTrue(app.texts(), app.activity is ShopNativeActivity)
        }
        val activity = app.activity as AppCompatActivity
        val fragment = DialogMemberFragment.Builder().builder()
        // The dialog is built and shown by hand. Its target is the activity's second fragment and
        // its request code is TYPE_DIALOG_MEMBER, so the member picked is returned there.
        fragment.setTargetFragment(activity.supportFragmentManager.fragments[1], Constant.TYPE_DIALOG_MEMBER)
        fragment.show(activity.supportFragmentManager, null)
        app.settle()
        assertNotNull(app.find("member_recycler_view"))
    }

    // A CCID card reader on USB with the reader stand-in behind it
    private fun plugInCardReader(): CardReaderStandIn {
        // A UsbDevice of the smart-card class, USB_CLASS_CSCID, built with a reader name.
        val usb = UsbDevice.Builder("/dev/bus/usb/001/009", 0x072F, 0x9000, UsbConstants.USB_CLASS_CSCID, 0, 0,
            "Stand-in", "ACR39U card reader", "1.00", arrayOf(), "S1", false, false, false, false, false).build(IUsbSerialReader.Default())
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(UsbManager::class.java)
        // Added to the shadow UsbManager with permission granted, so the app finds it attached.
        shadowOf(manager).addOrUpdateUsbDevice(usb, true)
        // UsbSerialProber.plugIn links the returned CardReaderStandIn to the device's name; tests
        // then set its card.
        return CardReaderStandIn().also { UsbSerialProber.plugIn(usb.deviceName, it) }
    }

    /**
     * The selected item's text of the first shown Spinner whose id entry name matches, or null
     * when there is no such view, the view is not a Spinner, or nothing is selected.
     */
    private fun selected(spinner: String): String? =
        (app.views().firstOrNull { it.id != View.NO_ID && it.isShown && it.resources.getResourceEntryName(it.id) == spinner } as? Spinner)
            ?.selectedItem?.toString()
}
