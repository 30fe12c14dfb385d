/*
 * Tests restaurant mode on the sale screen. It covers table names set in the MQTT settings, table
 * groups and their tables, the kitchen printer's category filter, and the bill note area in the
 * pay dialog. Before each test the sale is cleared; the stored tables, groups, categories and
 * status are removed; restaurant mode and a count of four tables are set; receipt autoprint and
 * auto close are turned off. The driver then prints to a local printer that records each job's
 * bytes. After each test the printer stops, and the mode flags, MQTT type and token are reset.
 */
package com.lanvenix.pospos.activity

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.printer.PrinterStandIn

// Restaurant mode: the tables' names, the table groups and the categories the kitchen printer prints
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class RestaurantTablesTest {
    private val app = AppDriver()
    /**
     * Started for each test instance and stopped in close().
     */
    private val printer = PrinterStandIn.start()

    @Before
    fun restaurant() {
        Util.clearSale()
        listOf(Constant.KEY_MQTT_TABLE, Constant.KEY_MQTT_TABLE_GROUP, Constant.KEY_MQTT_ORDER_CATEGORY,
            Constant.KEY_MQTT_ORDER_CATEGORY_KITCHEN, Constant.KEY_MQTT_POS_STATUS).forEach { Prefs.remove(it) }
        Prefs.putInt(Constant.KEY_MQTT_MODE, Constant.MODE_RESTAURANT)
        Prefs.putInt(Constant.KEY_MQTT_TABLE_AMOUNT, 4)
        // With receipt autoprint off, the printed jobs the tests count are the order prints.
        Util.mShopSettingReceiptAutoprint = false
        Util.mShopSettingAutoCloseSuccess = 0
        app.usePrinter(printer)
    }

    @After
    fun close() {
        app.close()
        printer.stop()
        listOf(Constant.KEY_MQTT_MODE, Constant.KEY_MQTT_POS_STATUS, Constant.KEY_MQTT_TYPE, Constant.KEY_PRINTER_TYPE).forEach { Prefs.remove(it) }
        Util.isMQTTMode = false
        Util.mqttType = Constant.MQTT_TYPE_NONE
        Util.mShopSettingOrderAutoprint = false
        Util.token = ""
    }

    @Test
    fun renamedAndDefaultTablesAreKeptAfterReopening() {
        app.openSaleScreen()
        // Three tables replace the four set before the test.
        mqttSettings().type("table_amount_edittext", "3").tap("save_button")
        app.tap("table_edit_button")
        assertEquals(listOf("1", "2", "3"), tableNames())
        (tableRows().getChildAt(1).findViewById<EditText>(R.id.name_edittext)!!).setText("Patio")
        app.tap("save_button")

        reopenSettings().tap("table_edit_button")
        assertEquals(listOf("1", "Patio", "3"), tableNames())
        // Default brings back the numbered names.
        app.tap("default_button").tap("save_button")
        reopenSettings().tap("table_edit_button")
        assertEquals(listOf("1", "2", "3"), tableNames())
        // The tables screen of the held bills reads the same names
        assertEquals(listOf("1", "2", "3"), Util.getPauseSellTables().map { it.name })
    }

    @Test
    fun aGroupGetsTwoTablesIsRenamedAndADuplicateNameIsRefused() {
        app.openSaleScreen()
        groups().tap("add_button").type("group_name_edittext", "Terrace").tap("save_button")
        // Tables are picked by their row text; the group stores them as the numbers 1 and 2.
        app.tap("Table 1").tap("Table 2").tap("save_button")
        assertEquals(listOf(1, 2), Util.tableGroupList.single().tableNoList)

        // Reopened: a second group, which may not take the first one's name in any case
        groups().tap("add_button").type("group_name_edittext", "Bar").tap("save_button")
        // The duplicate check ignores case and surrounding spaces, so " terrace " clashes with
        // "Terrace".
        app.tap("edit_button").type("group_name_edittext", " terrace ").tap("save_button")
        assertTrue(app.texts(), app.texts().contains("This group name already exists"))
        app.tap("OK").type("group_name_edittext", "Garden").tap("save_button")
        app.tap("close_button")

        // Reloaded, so the list reflects what was stored.
        Util.loadRestaurantTables()
        // Garden is the renamed Bar, and it holds no tables.
        assertEquals(listOf("Terrace" to listOf(1, 2), "Garden" to emptyList<Int>()), Util.tableGroupList.map { it.name to it.tableNoList })
    }

    @Test
    fun theKitchenPrintsOnlyItsCategories() {
        app.openSaleScreen()
        Util.mShopSettingOrderAutoprint = true
        // The kitchen printer's categories are chosen on the order device's side of the settings
        mqttSettings().tap("status_switch").tap("type_order_button").tap("kitchen_order_category_textview")
        // The row text holds the category's number and name.
        app.tap("3.  Snacks").tap("save_button")
        // Switched back to the POS type before leaving the MQTT screen.
        app.tap("type_pos_button").tap("back_button")
        app.activity.onBackPressed()
        app.settle()

        // The order prints on the main printer (all categories) and the kitchen's (the snack only)
        app.tap("Iced Coffee").tap("Potato Chips").tap("pay_button").tap("f1_button").tap("ok_button")
        // The kitchen image holds only the snack line, so it is shorter than the main printer's
        // image.
        val (kitchen, main) = heights(2).sorted()
        assertTrue("$kitchen < $main", kitchen < main)

        // A sale without a snack: the main printer's order alone
        app.tap("close_button")
        app.tap("Iced Coffee").tap("pay_button").tap("f1_button").tap("ok_button")
        // A third job makes three in all: the main printer prints and the kitchen does not, or the
        // exact count in heights() fails.
        heights(3)
    }

    @Test
    fun thePayDialogShowsTheBillNoteAreaEvenBlank() {
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("pay_button").tap("note_layout").tap("save_button")
        // fragments[1] is taken as the cart fragment holding the payment layout, so this depends
        // on the order in which the sale screen adds its fragments.
        val cart = (app.activity as AppCompatActivity).supportFragmentManager.fragments[1].requireView()
        // The note area stays visible even though the note saved was blank.
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.layout_order_payment)!!.findViewById<View>(R.id.note_layout)!!.visibility)
        app.tap("close_button")
    }

    private fun mqttSettings(): AppDriver = app.tap("menu_button").tap("Settings").tap("MQTT")

    /**
     * Backs out of MQTT to the settings list and opens it again, so the screen shows what was
     * saved.
     */
    private fun reopenSettings(): AppDriver {
        app.activity.onBackPressed()
        app.settle()
        return app.tap("MQTT")
    }

    private fun groups(): AppDriver = app.tap("menu_button").tap("Table group")

    private fun tableRows() = app.find("table_recycler_view") as RecyclerView

    /**
     * Only laid-out children are read, so every row must be on screen; the tall screen qualifier
     * gives the room.
     */
    private fun tableNames(): List<String> = (0 until tableRows().childCount).map {
        tableRows().getChildAt(it).findViewById<EditText>(R.id.name_edittext)!!.text.toString()
    }

    // The heights of the images printed, once that many prints have arrived (ESC @, then GS v 0 with the height at 8-9)
    private fun heights(jobs: Int): List<Int> {
        // Waits up to 5 s for the expected count, then 300 ms more, so that a late extra job shows
        // up and fails the exact count.
        val end = System.currentTimeMillis() + 5000
        while (printer.jobs.size < jobs && System.currentTimeMillis() < end) Thread.sleep(50)
        Thread.sleep(300)
        assertEquals(jobs, printer.jobs.size)
        // The height is two bytes, low byte first. Bytes 0x40 and 0x01 give 64 + 256 = 320.
        // Masking with 0xFF keeps a signed byte from turning negative.
        return printer.jobs.map { (it[8].toInt() and 0xFF) or ((it[9].toInt() and 0xFF) shl 8) }
    }
}
