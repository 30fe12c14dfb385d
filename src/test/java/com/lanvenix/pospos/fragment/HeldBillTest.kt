package com.lanvenix.pospos.fragment

import android.widget.TextView
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.pixplicity.easyprefs.library.Prefs
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.printer.PrinterStandIn
import stubs.server.objects
import stubs.server.str
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

// Restaurant mode: a bill held on a table, reopened and edited, then split
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class HeldBillTest {
    private val app = AppDriver()

    @Before
    fun restaurant() {
        Util.clearSale()
        Util.pauseSellList.clear()
        Prefs.putInt(Constant.KEY_MQTT_MODE, Constant.MODE_RESTAURANT)
        Prefs.remove(Constant.KEY_MQTT_TABLE)
        Prefs.putInt(Constant.KEY_MQTT_TABLE_AMOUNT, 3)
        Util.loadRestaurantTables()
    }

    @After
    fun close() {
        app.close()
        Prefs.remove(Constant.KEY_MQTT_MODE)
        Util.token = ""
    }

    @Test
    fun aHeldBillReopenedShowsItsChangesAndASplitPaysOneLine() {
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Green Tea")
        tables().tap("3")
        assertEquals(0, Util.orderList.size)
        assertEquals(listOf("Iced Coffee", "Green Tea"), Util.pauseSellList.single { it.no == 3 }.order_list.map { it.name })

        // Reopened: no changes yet; one more coffee shows as a change row above the lines
        tables().tap("3").tap("Edit")
        assertEquals(listOf("Iced Coffee", "Green Tea"), Util.orderList.map { it.name })
        assertEquals(0, Util.pauseSellChangeList.size)
        app.tap("Iced Coffee")
        val change = app.rows()[0]
        assertEquals(listOf("Iced Coffee", "+1"), listOf(R.id.name_textview, R.id.amount_textview).map { change.findViewById<TextView>(it)!!.text.toString() })
        tables().tap("3")

        // The other devices get the held bills from the broker
        assertEquals(listOf("Iced Coffee" to 2.0, "Green Tea" to 1.0), heldOnBroker())

        // Split: the tea is paid alone, the coffee stays held
        tables().tap("3").tap("Split bill").tap("Green Tea").tap("ok_button")
        app.tap("f1_button").tap("ok_button")
        val sale = app.server.store.transactions.last()
        assertEquals(listOf("Green Tea"), sale.objects("order_list").map { it.str("name") })
        assertEquals(listOf("Iced Coffee" to 2.0), Util.pauseSellList.single { it.no == 3 }.order_list.map { it.name to it.stock })
    }

    @Test
    fun aBillHeldOnATablePrintsWithTheHeldBillAutoprintRow() {
        val printer = PrinterStandIn.start()
        try {
            Prefs.putInt(Constant.KEY_PRINTER_TYPE, Constant.PRINTER_TYPE_WIFI)
            Prefs.putString(Constant.KEY_IP, "127.0.0.1")
            Prefs.putString(Constant.KEY_PORT, printer.port.toString())
            app.openSaleScreen()
            // On by default: the held bill goes out as an order
            app.tap("Iced Coffee")
            tables().tap("2")
            app.waitFor { printer.jobs.isNotEmpty() }
            assertEquals(1, printer.jobs.size)

            Util.mShopSettingPauseSellAutoprint = false
            app.tap("Green Tea")
            tables().tap("1")
            Thread.sleep(1000)
            assertEquals(1, printer.jobs.size)
        } finally {
            printer.stop()
            Prefs.remove(Constant.KEY_PRINTER_TYPE)
        }
    }

    private fun tables(): AppDriver = app.tap("menu_button").tap("Tables")

    private fun heldOnBroker(): List<Pair<String, Double>> {
        val client = MqttClient("tcp://127.0.0.1:${app.broker.port}", MqttClient.generateClientId(), MemoryPersistence())
        val messages = ArrayBlockingQueue<String>(1)
        client.connect()
        client.subscribe(Constant.MQTT_TABLE_ACTIVE) { _, message -> messages.offer(String(message.payload)) }
        val json = com.google.gson.JsonParser.parseString(messages.poll(5, TimeUnit.SECONDS)!!).asJsonObject
        client.disconnect()
        return json.getAsJsonArray("pause_sell").single().asJsonObject.getAsJsonArray("order_list")
            .map { it.asJsonObject.str("name")!! to it.asJsonObject.get("stock").asDouble }
    }

}
