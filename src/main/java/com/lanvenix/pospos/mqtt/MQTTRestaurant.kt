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
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * Restaurant mode's link to the shop's MQTT broker, at the private-connect settings' host
 * (KEY_MQTT_URL_PRIVATE, KEY_MQTT_PORT_PRIVATE, KEY_MQTT_USE_TLS_PRIVATE). The held bills
 * (Util.pauseSellList) are one retained message on MQTT_TABLE_ACTIVE: a device gets them when it
 * connects and follows the other devices' changes (BROADCAST_MQTT_RESTAURANT_CHANGED tells the screen).
 */
object MQTTRestaurant {
    private const val TAG = "MQTTRestaurant"
    private var client: MqttAsyncClient? = null
    private lateinit var context: Context
    private val main = Handler(Looper.getMainLooper())

    private fun serverURI(): String =
        (if (Prefs.getBoolean(Constant.KEY_MQTT_USE_TLS_PRIVATE, false)) "ssl://" else "tcp://") +
                Prefs.getString(Constant.KEY_MQTT_URL_PRIVATE, "") + ":" + Prefs.getString(Constant.KEY_MQTT_PORT_PRIVATE, "1813")

    /** Connects (again when the broker's address changed) and subscribes to the held bills. */
    fun connect(context: Context) {
        this.context = context.applicationContext
        val uri = serverURI()
        if (client?.serverURI == uri && client?.isConnected == true) return
        try { client?.disconnectForcibly(0, 0) } catch (e: Exception) {}
        val mqtt = MqttAsyncClient(uri, MqttAsyncClient.generateClientId(), MemoryPersistence())
        client = mqtt
        mqtt.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) { Log.w(TAG, "connection lost", cause) }
            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
            override fun messageArrived(topic: String, message: MqttMessage) {
                val json = Gson().fromJson(String(message.payload), JsonObject::class.java)
                if (json.get("client")?.asString == mqtt.clientId) return
                val list: MutableList<PauseSell> = Gson().fromJson(json.get("pause_sell"), object : TypeToken<MutableList<PauseSell>>() {}.type)
                main.post {
                    Util.pauseSellList = list
                    this@MQTTRestaurant.context.sendBroadcast(Intent(Constant.BROADCAST_MQTT_RESTAURANT_CHANGED).setPackage(this@MQTTRestaurant.context.packageName))
                }
            }
        })
        try {
            mqtt.connect(MqttConnectOptions().apply { isAutomaticReconnect = true }, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) { mqtt.subscribe(Constant.MQTT_TABLE_ACTIVE, 1) }
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) { Log.w(TAG, "no broker at $uri", exception) }
            })
        } catch (e: Exception) {
            Log.w(TAG, "no broker at $uri", e)
        }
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
        } catch (e: Exception) {
            Log.w(TAG, "publish failed", e)
        }
    }
}
