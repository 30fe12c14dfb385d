package com.lanvenix.pospos.fragment

import android.view.ViewGroup
import android.widget.TextView
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.ShopNativeActivity
import com.lanvenix.pospos.mqtt.MQTTRestaurant
import com.pixplicity.easyprefs.library.Prefs
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.printer.PrinterStandIn
import stubs.server.num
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
        // The mode and a table count of 3 are stored before loadRestaurantTables runs, and the
        // tests tap only tables 1 to 3.
        Prefs.putInt(Constant.KEY_MQTT_MODE, Constant.MODE_RESTAURANT)
        Prefs.remove(Constant.KEY_MQTT_TABLE)
        Prefs.putInt(Constant.KEY_MQTT_TABLE_AMOUNT, 3)
        Util.loadRestaurantTables()
    }

    @After
    fun close() {
        app.close()
        Prefs.remove(Constant.KEY_MQTT_MODE)
        Prefs.remove(Constant.KEY_MQTT_SERVICE_CHARGE)
        Util.token = ""
    }

    @Test
    fun aHeldBillReopenedShowsItsChangesAndASplitPaysOneLine() {
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Green Tea")
        // Holding the cart on table 3 moves it into a held bill numbered 3, so the current order
        // is empty afterwards.
        tables().tap("3")
        assertEquals(0, Util.orderList.size)
        assertEquals(listOf("Iced Coffee", "Green Tea"), Util.pauseSellList.single { it.no == 3 }.order_list.map { it.name })

        // Reopened: no changes yet; one more coffee shows as a change row above the lines
        tables().tap("3").tap("Edit")
        assertEquals(listOf("Iced Coffee", "Green Tea"), Util.orderList.map { it.name })
        assertEquals(0, Util.pauseSellChangeList.size)
        // After Edit, the held lines are the current order again, and a tap on a product that is
        // already held counts as a change.
        app.tap("Iced Coffee")
        // The first row is the change row, not the first held line, and it shows the product with
        // +1.
        val change = app.rows()[0]
        assertEquals(listOf("Iced Coffee", "+1"), listOf(R.id.name_textview, R.id.amount_textview).map { change.findViewById<TextView>(it)!!.text.toString() })
        // Holding again brings the change into the bill: the coffee becomes 1 + 1 = 2, as the
        // broker check below shows.
        tables().tap("3")

        // The other devices get the held bills from the broker
        assertEquals(listOf("Iced Coffee" to 2.0, "Green Tea" to 1.0), heldOnBroker())

        // Split: the tea is paid alone, the coffee stays held
        tables().tap("3").tap("Split bill").tap("Green Tea").tap("ok_button")
        // f1_button and ok_button complete the payment, and the server's last transaction then
        // holds only the tea that was split off.
        app.tap("f1_button").tap("ok_button")
        val sale = app.server.store.transactions.last()
        assertEquals(listOf("Green Tea"), sale.objects("order_list").map { it.str("name") })
        // The held bill keeps the coffee at its amount of 2 after the tea is paid.
        assertEquals(listOf("Iced Coffee" to 2.0), Util.pauseSellList.single { it.no == 3 }.order_list.map { it.name to it.stock })
    }

    @Test
    fun aSplitPaymentClosedUnpaidGoesBackOnItsBill() {
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Iced Coffee").tap("Green Tea")
        tables().tap("3")
        // One coffee of the two and the tea split off to be paid alone, then the pay dialog closed unpaid
        tables().tap("3").tap("Split bill").tap("Iced Coffee").tap("remove_product_button").tap("Green Tea").tap("ok_button")
        // While the split is being paid, the held bill keeps only what was not split off: 2
        // coffees less the 1 split off leaves 1, and the tea is gone.
        assertEquals(listOf("Iced Coffee" to 1.0), Util.pauseSellList.single { it.no == 3 }.order_list.map { it.name to it.stock })
        app.tap("close_button")
        assertEquals(0, Util.orderList.size)
        // Closing the pay dialog unpaid empties the current order and puts the split lines back: 1
        // + 1 = 2 coffees, plus the tea.
        assertEquals(listOf("Iced Coffee" to 2.0, "Green Tea" to 1.0), Util.pauseSellList.single { it.no == 3 }.order_list.map { it.name to it.stock })
    }

    @Test
    fun theServiceChargeIsAskedStoredAndPrinted() {
        // The charge of 10 is stored before the sale screen opens, and the amounts below take it
        // as a percentage: 85.00 of goods plus 8.50 makes 93.50.
        Prefs.putFloat(Constant.KEY_MQTT_SERVICE_CHARGE, 10f)
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Green Tea").tap("pay_button")
        assertEquals("Pay\n(฿93.50)", (app.find("title_textview") as TextView).text.toString())
        app.tap("f4_button").tap("ok_button")
        val sale = app.server.store.transactions.last()
        // The server's sale keeps the grand total without the charge (85.0) and the charge (8.5)
        // as separate numbers.
        assertEquals(listOf(85.0, 8.5), listOf("grand_total", "service_charge").map { sale.num(it) })
        // The printed receipt is read from the activity's print layout, and it shows the charge
        // and the total with it.
        val receipt = (app.activity as ShopNativeActivity).mPrintLayout.printReceiptUI
        assertEquals(listOf("8.50", "฿93.50"), listOf(receipt.printReceiptServiceChargeTextview, receipt.printReceiptGrandTotalTextview).map { it.text.toString() })

        // A quick sale's pay line shows it, and what it pays with it
        app.tap("close_button").tap("Goods").tap("Custom Item").tap("ac_btn").tap("no8_btn").tap("no5_btn")
        // After ac_btn clears the entry, the custom item is typed as 8 then 5, so its price is 85
        // and the pay line again shows 8.50 on top and 93.50 in all.
        assertEquals(listOf("Service charge: ฿8.50", "Pay: ฿93.50"),
            listOf("num_service_charge_textview", "num_net_textview").map { (app.find(it) as TextView).text.toString() })
    }

    @Test
    fun theMqttScreenConnectsToTheBrokerAndLogsAHeldBill() {
        app.openSaleScreen()
        // Restaurant mode connected the sale screen: Connect drops the link, then makes it anew
        app.tap("menu_button").tap("Settings").tap("MQTT")
        // Restaurant mode connected when the sale screen opened, so the button offers Disconnect
        // and the id shown is MQTTRestaurant's.
        assertEquals(listOf("Disconnect", MQTTRestaurant.clientId), listOf("connect_button", "client_id_textview").map { app.text(it) })
        app.tap("connect_button")
        // Once disconnected, the client id text is empty.
        assertEquals(listOf("Connect", ""), listOf("connect_button", "client_id_textview").map { app.text(it) })
        app.tap("connect_button")
        val id = app.text("client_id_textview")
        assertEquals("Disconnect", app.text("connect_button"))
        // The new id is checked against the clients that the test broker lists as connected.
        assertTrue(app.broker.listConnectedClients().any { it.clientID == id })
        // Hard connect: a new connection in place of the one there
        app.tap("hard_connect_button")
        // The id must change, and the new one must be among the broker's connected clients.
        assertTrue(app.text("client_id_textview") != id)
        assertTrue(app.broker.listConnectedClients().any { it.clientID == app.text("client_id_textview") })

        // Two back presses, each followed by settle, come before the product is tapped on the sale
        // screen.
        repeat(2) { app.activity.onBackPressed(); app.settle() }
        app.tap("Iced Coffee")
        tables().tap("3")
        app.tap("menu_button").tap("Settings").tap("MQTT")
        // Only the first log row is read. It must show the publish to the table-active topic
        // together with the held product, and the log text is the failure message.
        val log = (app.find("logsRecyclerView") as ViewGroup).getChildAt(0).findViewById<TextView>(R.id.log_textview)!!.text.toString()
        assertTrue(log, log.contains("-> " + Constant.MQTT_TABLE_ACTIVE) && log.contains("Iced Coffee"))
    }

    @Test
    fun aBillHeldOnATablePrintsWithTheHeldBillAutoprintRow() {
        val printer = PrinterStandIn.start()
        try {
            app.usePrinter(printer)
            app.openSaleScreen()
            // On by default: the held bill goes out as an order
            app.tap("Iced Coffee")
            tables().tap("2")
            // The job is awaited with waitFor instead of counted at once, and exactly one job is
            // expected for the held bill.
            app.waitFor { printer.jobs.isNotEmpty() }
            assertEquals(1, printer.jobs.size)

            Util.mShopSettingPauseSellAutoprint = false
            app.tap("Green Tea")
            tables().tap("1")
            // No job should come now, so a fixed second gives a late job time to arrive before the
            // count is checked again.
            Thread.sleep(1000)
            assertEquals(1, printer.jobs.size)
        } finally {
            printer.stop()
            // The printer type pref is removed so that later tests do not start with it.
            Prefs.remove(Constant.KEY_PRINTER_TYPE)
        }
    }

    /**
     * Opens the Tables menu and returns the driver, so that a table number can be tapped next.
     */
    private fun tables(): AppDriver = app.tap("menu_button").tap("Tables")

    private fun heldOnBroker(): List<Pair<String, Double>> {
        // A separate client with a random id and in-memory persistence connects to the test broker
        // on localhost.
        val client = MqttClient("tcp://127.0.0.1:${app.broker.port}", MqttClient.generateClientId(), MemoryPersistence())
        // The queue holds one payload, and offer drops any later message instead of blocking the
        // callback.
        val messages = ArrayBlockingQueue<String>(1)
        client.connect()
        // The subscription is made after the bill was held, so the test relies on the broker
        // delivering the held bills to a client that joins late.
        client.subscribe(Constant.MQTT_TABLE_ACTIVE) { _, message -> messages.offer(String(message.payload)) }
        // poll waits up to 5 seconds; with no message it returns null, and the !! fails the test.
        val json = com.google.gson.JsonParser.parseString(messages.poll(5, TimeUnit.SECONDS)!!).asJsonObject
        client.disconnect()
        // single() expects exactly one held bill, and each order line becomes its name paired with
        // its stock, which is the line's amount.
        return json.getAsJsonArray("pause_sell").single().asJsonObject.getAsJsonArray("order_list")
            .map { it.asJsonObject.str("name")!! to it.asJsonObject.get("stock").asDouble }
    }

}
