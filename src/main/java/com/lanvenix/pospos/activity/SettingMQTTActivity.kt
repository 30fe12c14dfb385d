/*
 * Binds each MQTT and restaurant option on the screen to its preference key and keeps a few Util
 * fields in step with them. Switches, repeat spinners and the mode group write to Prefs the moment
 * they change, while the four text fields are written only by the save button. The POS/order
 * choice stores KEY_MQTT_TYPE, copies it to Util.mqttType and swaps which settings section is
 * visible. MQTTRestaurant is a shared client: this screen starts or stops its connection,
 * registers onChange to refresh the connection views and log, and clears that callback in
 * onDestroy.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.ActivitySettingMqttBinding
import com.lanvenix.pospos.databinding.ItemLogMqttBinding
import com.lanvenix.pospos.mqtt.MQTTRestaurant
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.fragment.DialogMQTTCategoryFragment
import com.lanvenix.pospos.fragment.DialogMQTTTableFragment
import com.pixplicity.easyprefs.library.Prefs

/**
 * MQTT and restaurant settings, each view bound to its Prefs key (Constant.KEY_MQTT_*): the status
 * switch, the device's role (POS or order device) and the mode (common or restaurant), the POS and the
 * order device's switches and repeat counts as they change; the host IP, device name, table amount and
 * service charge when saved. The restaurant tables' names and the printers' categories are edited in
 * their dialogs. Util's copies (isMQTTMode, mqttType, the main printer's paid-only switch)
 * follow. Connect links the app's MQTT client (MQTTRestaurant) to the private-connect settings' broker,
 * or drops the link once made; hard connect drops it and connects anew; the client id and the
 * messages sent and received (logsRecyclerView) show.
 */
class SettingMQTTActivity : LocalizationActivity() {

    private val binding: ActivitySettingMqttBinding by lazy { ActivitySettingMqttBinding.inflate(layoutInflater) }
    private val mActivity = this
    /**
     * Repeat choices for the three spinners; a stored count n sits at index n - 1.
     */
    private val repeatList = arrayOf("1", "2", "3")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode) {
            requestedOrientation = if (!resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding.topLayout.setBackgroundColor(Color.parseColor(Util.colorNavbar))
        binding.backButton.setOnClickListener { finish() }

        // showStatus reads the switch, so it runs once after binding and again from the callback
        // on every change.
        bindSwitch(binding.statusSwitch, Constant.KEY_MQTT_POS_STATUS, false) { isChecked ->
            Util.isMQTTMode = isChecked
            showStatus()
        }
        showStatus()

        val type = Prefs.getInt(Constant.KEY_MQTT_TYPE, Constant.MQTT_TYPE_POS)
        (if (type == Constant.MQTT_TYPE_ORDER) binding.typeOrderButton else binding.typePosButton).isChecked = true
        showType(type)
        // Click listeners, not checked-change listeners, so checking a button in code above saves
        // nothing.
        binding.typePosButton.setOnClickListener { setType(Constant.MQTT_TYPE_POS) }
        binding.typeOrderButton.setOnClickListener { setType(Constant.MQTT_TYPE_ORDER) }

        // Only MODE_RESTAURANT checks the restaurant radio; any other stored value shows common.
        binding.modeGroup.check(if (Prefs.getInt(Constant.KEY_MQTT_MODE, Constant.MODE_COMMON) == Constant.MODE_RESTAURANT)
            R.id.restaurant_radio else R.id.common_radio)
        // Attached after the initial check, so loading does not rewrite the stored mode.
        binding.modeGroup.setOnCheckedChangeListener { _, checkedId ->
            Prefs.putInt(Constant.KEY_MQTT_MODE, if (checkedId == R.id.restaurant_radio) Constant.MODE_RESTAURANT else Constant.MODE_COMMON)
        }

        // POS
        bindSwitch(binding.cashierSwitch, Constant.KEY_MQTT_CASHIER, false)
        bindSwitch(binding.chooseTableSwitch, Constant.KEY_MQTT_CHOOSE_TABLE_FIRST, false)
        bindSwitch(binding.historyShowTableSwitch, Constant.KEY_MQTT_HISTORY_SHOW_TABLE, false)
        bindSwitch(binding.enableEmenuSwitch, Constant.KEY_MQTT_ENABLE_EMENU, false)
        bindSwitch(binding.exceptAtStoreSwitch, Constant.KEY_MQTT_EXCEPT_AT_STORE, false)
        bindSwitch(binding.exceptTakeAwaySwitch, Constant.KEY_MQTT_EXCEPT_TAKE_AWAY, false)
        // Order device: the main and the kitchen printer, the slips
        bindSwitch(binding.mainPrintSwitch, Constant.KEY_MQTT_ORDER_MAINPRINT, true)
        bindSwitch(binding.mainOrderSeparateSwitch, Constant.KEY_MQTT_ORDER_SEPARATE, false)
        bindSwitch(binding.mainShowQueueSwitch, Constant.KEY_MQTT_SHOW_QUEUE, false)
        // Only this switch also mirrors its value into Util; the kitchen switch below updates
        // Prefs only.
        bindSwitch(binding.mainOrderPaidOnlyNoTableSwitch, Constant.KEY_MQTT_ORDER_PAID_ONLY_NO_TABLE, false) { isChecked ->
            Util.mShopSettingMQTTOrderPaidOnlyNoTableMain = isChecked
        }
        bindSwitch(binding.kitchenOrderSeparateSwitch, Constant.KEY_MQTT_ORDER_SEPARATE_KITCHEN, false)
        bindSwitch(binding.kitchenShowQueueSwitch, Constant.KEY_MQTT_SHOW_QUEUE_KITCHEN, false)
        bindSwitch(binding.kitchenOrderPaidOnlyNoTableSwitch, Constant.KEY_MQTT_ORDER_PAID_ONLY_NO_TABLE_KITCHEN, false)
        bindSwitch(binding.sameQueueSwitch, Constant.KEY_MQTT_SAME_QUEUE, false)
        bindSwitch(binding.printWindowsSwitch, Constant.KEY_MQTT_PRINT_WINDOWS, false)
        bindSwitch(binding.orderShowNoteSwitch, Constant.KEY_MQTT_SHOW_NOTE_ORDER, false)
        bindSwitch(binding.orderShowShopSwitch, Constant.KEY_MQTT_SHOW_SHOP_ORDER, false)
        bindSwitch(binding.slipShowNoteSwitch, Constant.KEY_MQTT_SHOW_NOTE_SLIP, false)
        bindSwitch(binding.slipShowShopSwitch, Constant.KEY_MQTT_SHOW_SHOP_SLIP, false)
        // Three independent counts, each stored under its own key as 1 to 3.
        bindRepeat(binding.mainRepeatPrintSpinner, Constant.KEY_MQTT_ORDER_REPEAT)
        bindRepeat(binding.kitchenRepeatPrintSpinner, Constant.KEY_MQTT_ORDER_REPEAT_KITCHEN)
        bindRepeat(binding.kitchenOrderPaidRepeatSpinner, Constant.KEY_MQTT_ORDER_PAID_REPEAT_KITCHEN)

        // Restaurant tables: their names (as many as the saved table amount) and the categories the
        // main and the kitchen printer print
        binding.tableEditButton.setOnClickListener {
            // Runs before each dialog opens; showCategory does the same.
            Util.loadRestaurantTables()
            DialogMQTTTableFragment.Builder().builder().show(supportFragmentManager, null)
        }
        binding.mainOrderCategoryTextview.setOnClickListener { showCategory(true) }
        binding.kitchenOrderCategoryTextview.setOnClickListener { showCategory(false) }

        binding.ipEdittext.setText(Prefs.getString(Constant.KEY_MQTT_IP, ""))
        binding.deviceNameEdittext.setText(Prefs.getString(Constant.KEY_MQTT_DEVICE_NAME, ""))
        // Shown as Prefs holds them; a stored service charge of 10 shows as "10.0" because
        // Float.toString is used.
        binding.tableAmountEdittext.setText(Prefs.getInt(Constant.KEY_MQTT_TABLE_AMOUNT, 0).toString())
        binding.serviceChargeEdittext.setText(Prefs.getFloat(Constant.KEY_MQTT_SERVICE_CHARGE, 0f).toString())
        binding.saveButton.setOnClickListener {
            Prefs.putString(Constant.KEY_MQTT_IP, binding.ipEdittext.text.toString().trim())
            Prefs.putString(Constant.KEY_MQTT_DEVICE_NAME, binding.deviceNameEdittext.text.toString().trim())
            // Non-integers such as "12a" or "7.5", and empty text, store 0 tables.
            Prefs.putInt(Constant.KEY_MQTT_TABLE_AMOUNT, binding.tableAmountEdittext.text.toString().trim().toIntOrNull() ?: 0)
            // "7.5" stores 7.5f; empty or non-numeric text stores 0f.
            Prefs.putFloat(Constant.KEY_MQTT_SERVICE_CHARGE, binding.serviceChargeEdittext.text.toString().trim().toFloatOrNull() ?: 0f)
            Util.showToast(mActivity, getString(R.string.setting_mqtt_alert_save_success), false)
        }

        binding.connectButton.setOnClickListener {
            // Toggles: a connected client is disconnected, otherwise a connection starts with this
            // activity as context; the views refresh at once and again through onChange.
            if (MQTTRestaurant.isConnected) MQTTRestaurant.disconnect() else MQTTRestaurant.connect(mActivity)
            showConnection()
        }
        binding.hardConnectButton.setOnClickListener {
            // Disconnects unconditionally before connecting, so the new connect starts after the
            // link is dropped, whatever the current state.
            MQTTRestaurant.disconnect()
            MQTTRestaurant.connect(mActivity)
            showConnection()
        }
        binding.logsRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        // The adapter must exist before the first showConnection, which dereferences it with !!.
        binding.logsRecyclerView.adapter = LogAdapter()
        // Set after the adapter exists, so a callback can refresh the log; it replaces any
        // callback set before.
        MQTTRestaurant.onChange = { showConnection() }
        showConnection()
    }

    override fun onDestroy() {
        // Cleared so the shared client no longer calls into, or holds, this destroyed activity.
        MQTTRestaurant.onChange = null
        super.onDestroy()
    }

    private fun showConnection() {
        // Progress shows only while MQTTRestaurant.isConnecting.
        binding.loading.visibility = if (MQTTRestaurant.isConnecting) View.VISIBLE else View.GONE
        binding.connectButton.text = getString(if (MQTTRestaurant.isConnected) R.string.setting_mqtt_disconnect else R.string.setting_mqtt_connect)
        // The client id is blanked while disconnected.
        binding.clientIdTextview.text = if (MQTTRestaurant.isConnected) MQTTRestaurant.clientId else ""
        // Rebinds the whole list, since the adapter reads MQTTRestaurant.log directly and keeps no
        // copy.
        binding.logsRecyclerView.adapter!!.notifyDataSetChanged()
    }

    /** The MQTT log, newest first: a row (ItemLogMqttBinding) a message. */
    private inner class LogAdapter : RecyclerView.Adapter<LogAdapter.ViewHolder>() {
        inner class ViewHolder(val itemBinding: ItemLogMqttBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun getItemCount() = MQTTRestaurant.log.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemLogMqttBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Reversed index: with 5 entries, position 0 shows log[4] and position 4 shows log[0].
            holder.itemBinding.logTextview.text = MQTTRestaurant.log[MQTTRestaurant.log.size - 1 - position]
        }
    }

    /**
     * The stored value, or the default, is applied before the listener is attached, so loading
     * writes nothing; after that, each toggle saves first and then runs onChange.
     */
    private fun bindSwitch(view: SwitchCompat, key: String, default: Boolean, onChange: ((Boolean) -> Unit)? = null) {
        view.isChecked = Prefs.getBoolean(key, default)
        view.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(key, isChecked)
            onChange?.invoke(isChecked)
        }
    }

    private fun bindRepeat(view: Spinner, key: String) {
        view.adapter = ArrayAdapter(mActivity, R.layout.spinner_item_printer, repeatList)
        // Stored counts are clamped into the list: 1 → index 0, 3 → index 2, a stored 0 → index 0
        // and 7 → index 2; a missing key reads as 1.
        view.setSelection((Prefs.getInt(key, 1) - 1).coerceIn(0, repeatList.size - 1))
        view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Saves the count, not the index: position 2 stores 3.
                Prefs.putInt(key, position + 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun showCategory(isMain: Boolean) {
        // isMain picks which printer's categories the dialog edits: true for the main printer,
        // false for the kitchen printer.
        Util.loadRestaurantTables()
        DialogMQTTCategoryFragment.Builder().setIsMainPrinter(isMain).builder().show(supportFragmentManager, null)
    }

    private fun showStatus() {
        binding.statusTextview.text = getString(if (binding.statusSwitch.isChecked) R.string.setting_mqtt_status_enable else R.string.setting_mqtt_status_disable)
    }

    /**
     * Prefs, Util.mqttType and the section visibility are updated together on each click.
     */
    private fun setType(type: Int) {
        Prefs.putInt(Constant.KEY_MQTT_TYPE, type)
        Util.mqttType = type
        showType(type)
    }

    private fun showType(type: Int) {
        // Exactly one of the two sections is visible; anything other than MQTT_TYPE_ORDER is
        // treated as POS.
        binding.typePosLayout.visibility = if (type == Constant.MQTT_TYPE_ORDER) View.GONE else View.VISIBLE
        binding.typeOrderLayout.visibility = if (type == Constant.MQTT_TYPE_ORDER) View.VISIBLE else View.GONE
    }
}
