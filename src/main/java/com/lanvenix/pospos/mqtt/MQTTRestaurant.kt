package com.lanvenix.pospos.mqtt

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.PauseSell
import com.pixplicity.easyprefs.library.Prefs
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Restaurant mode's link to the shop's MQTT broker, at the private-connect settings' host
 * (KEY_MQTT_URL_PRIVATE, KEY_MQTT_PORT_PRIVATE, KEY_MQTT_USE_TLS_PRIVATE). The held bills
 * (Util.pauseSellList) are one retained message on MQTT_TABLE_ACTIVE: a device gets them when it
 * connects and follows the other devices' changes (BROADCAST_MQTT_RESTAURANT_CHANGED tells the screen).
 * The messages sent and received are kept in log, shown by the MQTT settings screen (onChange).
 */
object MQTTRestaurant {
    private const val TAG = "MQTTRestaurant"
    private var client: MqttAsyncClient? = null
    private lateinit var context: Context
    private val main = Handler(Looper.getMainLooper())

    // The messages sent and received since the app started (the last 100), a line each, and what is
    // told on the main thread when one is added or the connection changes; a connect waits for its answer
    val log: MutableList<String> = ArrayList()
    @Volatile var isConnecting: Boolean = false
        private set
    var onChange: (() -> Unit)? = null
    val isConnected: Boolean get() = client?.isConnected == true
    val clientId: String? get() = client?.clientId

    private fun changed(line: String? = null) = main.post {
        if (line != null) {
            log.add(SimpleDateFormat("HH:mm:ss", Locale.US).format(Date()) + "  " + line)
            if (log.size > 100) log.removeAt(0)
        }
        onChange?.invoke()
    }

    private fun serverURI(): String =
        (if (Prefs.getBoolean(Constant.KEY_MQTT_USE_TLS_PRIVATE, false)) "ssl://" else "tcp://") +
                Prefs.getString(Constant.KEY_MQTT_URL_PRIVATE, "") + ":" + Prefs.getString(Constant.KEY_MQTT_PORT_PRIVATE, "1813")

    /** Connects (again when the broker's address changed) and subscribes to the held bills. */
    fun connect(context: Context) {
        this.context = context.applicationContext
        val uri = serverURI()
        if (client?.serverURI == uri && client?.isConnected == true) return
        try { client?.disconnectForcibly(0, 0, false) } catch (e: Exception) {}
        val mqtt = try {
            MqttAsyncClient(uri, MqttAsyncClient.generateClientId(), MemoryPersistence())
        } catch (e: Exception) {
            Log.w(TAG, "no broker at $uri", e)
            changed("no broker at $uri")
            return
        }
        client = mqtt
        mqtt.setCallback(object : MqttCallbackExtended {
            override fun connectionLost(cause: Throwable?) { Log.w(TAG, "connection lost", cause); changed() }
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                if (!reconnect) return
                try { mqtt.subscribe(Constant.MQTT_TABLE_ACTIVE, 1) } catch (e: Exception) { Log.w(TAG, "subscribe failed", e) }
                changed()
            }
            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
            override fun messageArrived(topic: String, message: MqttMessage) {
                val json = Gson().fromJson(String(message.payload), JsonObject::class.java)
                if (json.get("client")?.asString == mqtt.clientId) return
                changed("<- $topic ${String(message.payload)}")
                val list: MutableList<PauseSell> = Gson().fromJson(json.get("pause_sell"), object : TypeToken<MutableList<PauseSell>>() {}.type)
                main.post {
                    Util.pauseSellList = list
                    this@MQTTRestaurant.context.sendBroadcast(Intent(Constant.BROADCAST_MQTT_RESTAURANT_CHANGED).setPackage(this@MQTTRestaurant.context.packageName))
                }
            }
        })
        isConnecting = true
        try {
            mqtt.connect(MqttConnectOptions().apply { isAutomaticReconnect = true }, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    mqtt.subscribe(Constant.MQTT_TABLE_ACTIVE, 1)
                    isConnecting = false
                    changed()
                }
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.w(TAG, "no broker at $uri", exception)
                    isConnecting = false
                    changed("no broker at $uri")
                }
            })
        } catch (e: Exception) {
            Log.w(TAG, "no broker at $uri", e)
            isConnecting = false
        }
    }

    /** Drops the connection (the MQTT settings screen's disconnect, and its hard connect before connecting anew). */
    fun disconnect() {
        try { client?.disconnectForcibly(0, 0, false) } catch (e: Exception) {}
        client = null
        isConnecting = false
        changed()
    }

    /** Sends the held bills to the broker, kept there for the devices that connect later. */
    fun publishPauseSell() {
        val mqtt = client?.takeIf { it.isConnected } ?: return
        val json = JsonObject().apply {
            addProperty("client", mqtt.clientId)
            add("pause_sell", Gson().toJsonTree(Util.pauseSellList))
        }
        try {
            mqtt.publish(Constant.MQTT_TABLE_ACTIVE, json.toString().toByteArray(), 1, true)
            changed("-> ${Constant.MQTT_TABLE_ACTIVE} $json")
        } catch (e: Exception) {
            Log.w(TAG, "publish failed", e)
        }
    }
}
