/*
 * Shows a full-screen dialog for sorting restaurant tables into named groups and saving those
 * groups. It works on shared lists in Util: tableList, the saved tableGroupList, and
 * tableGroupSelectList, a working per-table assignment rebuilt from the saved groups. Group chips
 * choose which group is in view, and the recycler shows tables that are either ungrouped or in
 * that group. Save copies the working assignment back into the groups, writes them to Prefs as
 * JSON and broadcasts BROADCAST_MQTT_RESTAURANT_GROUP. The popup's add, rename and delete actions
 * persist and broadcast at once, and edit or delete need mGroupIndex to point at a real group.
 */
package com.lanvenix.pospos.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvenix.pospos.Constant.Companion.BROADCAST_MQTT_RESTAURANT_GROUP
import com.lanvenix.pospos.Constant.Companion.KEY_MQTT_TABLE_COLUMN
import com.lanvenix.pospos.Constant.Companion.KEY_MQTT_TABLE_GROUP
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.MQTTGroupAdapter
import com.lanvenix.pospos.beans.TableGroup
import com.lanvenix.pospos.beans.TableGroupSelect
import com.lanvenix.pospos.databinding.DialogFragmentMqttGroupBinding
import com.lanvenix.pospos.library.chipcloud.ChipListener
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import java.util.Locale
import java.util.UUID

class DialogMQTTGroupFragment : DialogFragment() {
    private var _binding: DialogFragmentMqttGroupBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: MQTTGroupAdapter
    /**
     * Index into Util.tableGroupList of the selected chip, or -1 for none; callers reset it to -1
     * before rebuilding chips so the guard in chipSelected does not skip the reload.
     */
    private var mGroupIndex = -1
    /**
     * Scratch list of table numbers already placed during a save, so a table goes only into the
     * first group that claims it.
     */
    private val mCheckList = ArrayList<Int>()

    class Builder {
        // Delegates to newInstance, so both paths give an identical fragment.
        fun builder(): DialogMQTTGroupFragment {
            return newInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a translucent theme with no title bar, so the layout draws its own title and
        // buttons.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        this._binding = DialogFragmentMqttGroupBinding.inflate(inflater, container, false)

        // Must run after _binding is set, because initInstance reads binding throughout.
        this.initInstance()

        return binding.root
    }

    private fun initInstance() {

        // The isTablet resource flag picks the long title on tablets and the short one on phones.
        if (requireContext().resources.getBoolean(R.bool.isTablet)) {
            binding.titleTextview.text = getString(R.string.restaurant_table_group_title)
        } else {
            binding.titleTextview.text = getString(R.string.restaurant_table_group_title_short)
        }

        // Runs before any chip handling, because chip selection calls replaceTableGroup, which
        // needs the lateinit mAdapter.
        this.setupRecyclerView()

        binding.groupsTag.setChipListener(object : ChipListener {
            override fun chipSelected(index: Int) {
                // If mGroupIndex is 2 and chip 2 is tapped again, nothing reloads.
                if (index != mGroupIndex) {
                    mGroupIndex = index
                    replaceTableGroup(mGroupIndex)
                }
            }

            override fun chipDeselected(index: Int) {

            }
        })

        // Builds chips for the saved groups with the first one selected, or hides the chips when
        // no group exists.
        setupGroupTag(0)

        binding.closeButton.setOnClickListener { this.dismiss() }

        binding.editButton.setOnClickListener {
            displayPopupWindow(false)
        }

        binding.addButton.setOnClickListener {
            displayPopupWindow(true)
        }

        binding.cancelButton.setOnClickListener {
            // Drops unsaved assignments by rebuilding the working list from the saved groups, then
            // refreshes the current view.
            setupTableGroupSelect()
            replaceTableGroup(mGroupIndex)
        }

        binding.saveButton.setOnClickListener {
            // One buffer is reused for every group; toList() at the end takes a copy, so clearing
            // the buffer for the next group does not empty the previous one.
            var tableNoList = mutableListOf<Int>()
            mCheckList.clear();
            Util.tableGroupList.forEach { group ->
                tableNoList.clear()
                // If tables 3 and 5 carry group A's id, A gets [3, 5]; a number already in
                // mCheckList is skipped so it cannot land in a second group.
                Util.tableGroupSelectList.filter { it.groupID == group._id }.forEach {
                    if (!mCheckList.contains(it.no)) {
                        mCheckList.add(it.no)
                        tableNoList.add(it.no)
                    }
                }
                group.tableNoList = tableNoList.toList()
            }

            // Persists the whole group list, replacing what was stored under this key.
            Prefs.putString(KEY_MQTT_TABLE_GROUP, Gson().toJson(Util.tableGroupList))

            val intent = Intent()
            intent.action = BROADCAST_MQTT_RESTAURANT_GROUP
            // Tells receivers the groups changed; it is skipped when the fragment has no activity.
            activity?.sendBroadcast(intent)

            // The cast throws if the host activity is not an AppCompatActivity.
            Util.showToast(activity as AppCompatActivity, getString(R.string.result_printer_save), true)
            this.dismiss()
        }
    }

    /**
     * For each table, finds the first saved group whose tableNoList holds its number; table 7 in
     * group "Patio" becomes checked with Patio's id and name, and a table in no group gets empty
     * id and name and is unchecked.
     */
    private fun setupTableGroupSelect() {
        Util.tableGroupSelectList.clear()
        Util.tableList.forEach { table ->
            val group = Util.tableGroupList.firstOrNull { it.tableNoList.contains(table.no) }
            val groupID = group?._id ?: ""
            val groupName = group?.name ?: ""

            Util.tableGroupSelectList.add(
                TableGroupSelect(
                    table.no, table.name,
                    groupID.isNotBlank(), groupID, groupName
                )
            )
        }
    }

    /**
     * With index -1 the id stays empty, so only ungrouped tables show; otherwise ungrouped tables
     * plus this group's tables show, and tables in other groups are hidden.
     */
    private fun replaceTableGroup(index: Int) {
        var groupID = ""
        var groupName = ""

        if (index != -1) {
            groupID = Util.tableGroupList[index]._id
            groupName = Util.tableGroupList[index].name
        }

        mAdapter.replaceAll(groupID, groupName, Util.tableGroupSelectList.filter {
            it.groupID == "" || it.groupID == groupID
        })
    }

    private fun setupRecyclerView() {
        setupTableGroupSelect()
        // Starts with the first group, matching the chip that setupGroupTag(0) selects, or with
        // the ungrouped view when no groups exist.
        val groupID = if (Util.tableGroupList.isEmpty()) "" else Util.tableGroupList[0]._id
        val groupName = if (Util.tableGroupList.isEmpty()) "" else Util.tableGroupList[0].name

        mAdapter = MQTTGroupAdapter(groupID, groupName, Util.tableGroupSelectList.filter {
            it.groupID == "" || it.groupID == groupID
        }, this)

        if (requireContext().resources.getBoolean(R.bool.isTablet)) {
            // On tablets the column count comes from Prefs, defaulting to 5; phones always use 2
            // columns.
            val widthPX = Prefs.getInt(KEY_MQTT_TABLE_COLUMN, 5)
            binding.tableRecyclerView.layoutManager =
                GridLayoutManager(binding.tableRecyclerView.context, widthPX)
            binding.tableRecyclerView.adapter = mAdapter
        } else {
            binding.tableRecyclerView.layoutManager =
                GridLayoutManager(binding.tableRecyclerView.context, 2)
            binding.tableRecyclerView.adapter = mAdapter
        }
    }

    /**
     * The index is the chip to select; with an empty group list, only -1 also rebuilds the working
     * list and shows the ungrouped tables, while other values just hide the chips.
     */
    private fun setupGroupTag(index: Int) {
        if (Util.tableGroupList.isNotEmpty()) {
            val groups = mutableListOf<String>()
            Util.tableGroupList.forEach { g -> groups.add(g.name) }

            binding.groupsTag.visibility = View.VISIBLE
            // Clears old chips first so a rebuild after rename or delete does not repeat them.
            binding.groupsTag.removeAllViews()
            binding.groupsTag.addChips(groups.toTypedArray())
            binding.groupsTag.setSelectedChip(index)

            binding.editButton.visibility = View.VISIBLE
        } else {
            mGroupIndex = -1
            binding.groupsTag.visibility = View.GONE
            binding.groupsTag.removeAllViews()

            binding.editButton.visibility = View.GONE
            
            if (index == -1) {
                setupTableGroupSelect()
                replaceTableGroup(mGroupIndex)
            }
        }
    }

    /**
     * Builds a popup that creates a group when isCreate is true, or otherwise renames or deletes
     * the group at mGroupIndex; the edit button is shown only while groups exist.
     */
    private fun displayPopupWindow(isCreate: Boolean) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.popup_mqtt_group)

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        // Tablets get the width from Util.getWidthDialog, and phones get full width.
        lp.width = if (resources.getBoolean(R.bool.isTablet)) Util.getWidthDialog(true) else WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp

        val title = dialog.findViewById<TextView>(R.id.title_textview)!!
        val groupName = dialog.findViewById<EditText>(R.id.group_name_edittext)!!
        // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from switching to full-screen extract mode,
        // for example in landscape.
        groupName.imeOptions = groupName.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI

        val deleteButton = dialog.findViewById<Button>(R.id.delete_button)!!
        val saveButton = dialog.findViewById<Button>(R.id.save_button)!!

        if (isCreate) {
            groupName.requestFocus()
            title.text = getString(R.string.restaurant_group_create_title)
            deleteButton.visibility = View.GONE
            saveButton.text = getString(R.string.restaurant_group_create_button)
        } else {
            groupName.setText(Util.tableGroupList[mGroupIndex].name)
            title.text = getString(R.string.restaurant_group_edit_title)
            deleteButton.visibility = View.VISIBLE
            saveButton.text = getString(R.string.restaurant_group_edit_button)
        }

        deleteButton.setOnClickListener {
            Util.hideSoftKeyBoard(this.context, groupName)

            // Keeps the removed group so its tables can be released from the working list
            // afterwards.
            val group = Util.tableGroupList[mGroupIndex]
            Util.tableGroupList.removeAt(mGroupIndex)

            Prefs.putString(KEY_MQTT_TABLE_GROUP, Gson().toJson(Util.tableGroupList))

            dialog.dismiss()

            val intent = Intent()
            intent.action = BROADCAST_MQTT_RESTAURANT_GROUP
            activity?.sendBroadcast(intent)

            // Update Util.tableGroupSelectList
            Util.tableGroupSelectList.filter {
                // Tables of the deleted group go back to ungrouped and unchecked, so they can join
                // another group.
                it.groupID == group._id
            }.forEach { select ->
                select.check = false
                select.groupID = ""
                select.groupName = ""
            }

            // With no groups left, setupGroupTag(-1) hides the chips and reloads the ungrouped
            // view; otherwise mGroupIndex is reset so that selecting chip 0 is not treated as a
            // repeat.
            if (Util.tableGroupList.isEmpty()) {
                setupGroupTag(-1)
            } else {
                mGroupIndex = -1
                setupGroupTag(0)
            }
        }

        saveButton.setOnClickListener {
            Util.hideSoftKeyBoard(this.context, groupName)
            val groupNameString = groupName.text.toString().trim()
            // Names are trimmed first, so "  Bar " is stored as "Bar" and a name of only spaces
            // gets the empty-name error.
            if (groupNameString.isNotBlank()) {
                // Verify duplicate group
                if (Util.tableGroupList.indexOfFirst {
                        (isCreate || it !== Util.tableGroupList[mGroupIndex]) &&
                        it.name.lowercase(Locale.getDefault()) == groupNameString.lowercase(
                            Locale.getDefault()
                        )
                    } > -1) {
                    // A match is a case-insensitive equal name under the default locale; when
                    // editing, the group's own entry is excluded by identity, so renaming "Bar" to
                    // "BAR" passes.
                    Util.showDialog(
                        this.activity as AppCompatActivity,
                        getString(R.string.restaurant_group_create_error_exist),
                        getString(R.string.dialog_ok_btn),
                        false
                    )
                } else {
                    if (isCreate) {
                        // A new group gets a random UUID as id, a fixed colour and no tables.
                        val tableGroup = TableGroup(
                            UUID.randomUUID().toString(),
                            groupNameString,
                            "#fd9d09",
                            emptyList()
                        )
                        Util.tableGroupList.add(tableGroup)
                        Prefs.putString(KEY_MQTT_TABLE_GROUP, Gson().toJson(Util.tableGroupList))

                        dialog.dismiss()

                        val intent = Intent()
                        intent.action = BROADCAST_MQTT_RESTAURANT_GROUP
                        activity?.sendBroadcast(intent)

                        binding.editButton.visibility = View.VISIBLE
                        binding.groupsTag.visibility = View.VISIBLE
                        binding.groupsTag.addChip(groupNameString)

                        // The new chip is appended last, so with three groups after the add it is
                        // chip 2.
                        binding.groupsTag.setSelectedChip(Util.tableGroupList.size - 1)
                    } else {
                        // Renaming keeps _id, so assignments matched by groupID stay valid and
                        // only the cached groupName needs updating.
                        val group = Util.tableGroupList[mGroupIndex]
                        group.name = groupNameString
                        Prefs.putString(KEY_MQTT_TABLE_GROUP, Gson().toJson(Util.tableGroupList))

                        dialog.dismiss()

                        val intent = Intent()
                        intent.action = BROADCAST_MQTT_RESTAURANT_GROUP
                        activity?.sendBroadcast(intent)

                        // Update Util.tableGroupSelectList
                        Util.tableGroupSelectList.filter {
                            it.groupID == group._id
                        }.forEach { select ->
                            select.groupName = groupNameString
                        }

                        // Keeps the current index, then resets mGroupIndex so rebuilding the chips
                        // selects the same group again.
                        val currentIndex = mGroupIndex
                        mGroupIndex = -1
                        setupGroupTag(currentIndex)
                    }
                }
            } else {
                Util.showDialog(
                    this.activity as AppCompatActivity,
                    getString(R.string.restaurant_group_create_error_empty),
                    getString(R.string.dialog_ok_btn),
                    false
                )
            }
        }

        dialog.show()
    }

    companion object {
        /**
         * Attaches an empty Bundle as arguments; nothing in this class reads them.
         */
        fun newInstance(): DialogMQTTGroupFragment {
            val args = Bundle()
            val frag = DialogMQTTGroupFragment()
            frag.arguments = args
            return frag
        }
    }
}
