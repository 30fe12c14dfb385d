/*
 * Edits table names in a dialog without changing the shared table list until the user saves. It
 * copies Util.tableList into a local working list and shows it through a TableAdapter. Default
 * replaces the working list with numbered names, and the root view and the close button dismiss
 * without saving. Save writes the names back by index into Util.tableList, stores the list as JSON
 * in Prefs under Constant.KEY_MQTT_TABLE, shows a toast and dismisses.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.TableAdapter
import com.lanvenix.pospos.beans.Table
import com.lanvenix.pospos.databinding.DialogFragmentMqttTableBinding
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

class DialogMQTTTableFragment : DialogFragment() {

    private var _binding: DialogFragmentMqttTableBinding? = null
    private val binding get() = _binding!!

    private var mActivity: Activity? = null
    private var mAdapter: TableAdapter? = null
    private val mTableList = ArrayList<Table>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentMqttTableBinding.inflate(inflater, container, false)

        // Wiring runs here rather than in onViewCreated, so the list and listeners are ready when
        // the root is returned.
        initInstance()

        return binding.root
    }

    private fun initInstance() {
        setData()
        // The adapter receives the mTableList instance itself; Default later passes that same list
        // to replaceAll after rebuilding it.
        mAdapter = TableAdapter(mTableList)
        binding.tableRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.tableRecyclerView.adapter = mAdapter

        binding.root.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.defaultButton.setOnClickListener {
            setDefaultData()
            mAdapter!!.replaceAll(mTableList)
        }

        binding.saveButton.setOnClickListener {
            val list = ArrayList<Table>()
            // Copying back by index relies on both setData and setDefaultData giving exactly
            // Util.tableList.size entries.
            mTableList.forEachIndexed{index, table ->
                Util.tableList[index].name = table.name
                // Saved entries keep only the number and name, with null as the third field.
                list.add(Table(table.no, table.name, null))
            }
            Prefs.putString(Constant.KEY_MQTT_TABLE, Gson().toJson(list))
            Util.showToast(activity as AppCompatActivity, getString(R.string.setting_mqtt_alert_save_success), true)

            dismiss()
        }
    }

    private fun setData() {
        mTableList.clear()
        Util.tableList.forEach {
            // New Table objects are built, so edits in the adapter do not reach Util.tableList
            // before Save.
            mTableList.add(Table(it.no, it.name, null))
        }
    }

    private fun setDefaultData() {
        mTableList.clear()
        // Positions replace the original numbers, e.g. three tables become (1,"1"), (2,"2"),
        // (3,"3").
        for (i in 1..Util.tableList.size) {
            mTableList.add(Table(i, i.toString(), null))
        }
    }

    companion object {
        fun newInstance() =
            DialogMQTTTableFragment().apply { arguments = Bundle() }
    }

    open class Builder {
        fun builder() =
            DialogMQTTTableFragment.newInstance()
    }
}
