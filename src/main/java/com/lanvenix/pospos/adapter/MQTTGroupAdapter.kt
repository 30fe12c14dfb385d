package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.R
import com.lanvenix.pospos.beans.TableGroupSelect
import com.lanvenix.pospos.databinding.ItemMqttGroupBinding
import com.lanvenix.pospos.fragment.DialogMQTTGroupFragment

/**
 * The tables of DialogMQTTGroupFragment's grid for the chosen group (groupID, groupName): those in it
 * are checked, those in no group are not. A tap puts a table in the group or takes it out, on the
 * TableGroupSelect itself (the dialog saves them); with no group chosen (groupID "") a tap does nothing.
 */
class MQTTGroupAdapter(
    private var mGroupID: String,
    private var mGroupName: String,
    data: List<TableGroupSelect>,
    private val mFragment: DialogMQTTGroupFragment
) : RecyclerView.Adapter<MQTTGroupAdapter.ViewHolder>() {

    private var mData: List<TableGroupSelect> = data

    fun replaceAll(groupID: String, groupName: String, data: List<TableGroupSelect>) {
        mGroupID = groupID
        mGroupName = groupName
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemMqttGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    inner class ViewHolder(val itemBinding: ItemMqttGroupBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem() {
            val select = mData[adapterPosition]
            itemBinding.tableNoTextview.text = mFragment.getString(R.string.restaurant_table) + " " + select.name
            itemBinding.groupNameTextview.text = select.groupName
            itemBinding.checkImageview.setImageResource(if (select.check) R.drawable.check_selected else R.drawable.check_unselect)
            itemBinding.mqttLayout.setOnClickListener {
                if (mGroupID.isEmpty()) return@setOnClickListener
                select.check = !select.check
                select.groupID = if (select.check) mGroupID else ""
                select.groupName = if (select.check) mGroupName else ""
                notifyItemChanged(adapterPosition)
            }
        }
    }
}
