package com.lanvenix.pospos.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.beans.Table
import com.lanvenix.pospos.databinding.ItemTableBinding

/**
 * Rows of DialogMQTTTableFragment: a table's number and its name in a field; what is typed goes
 * straight into the Table (the dialog's working copy). replaceAll shows another list.
 */
class TableAdapter(
    private var mData: ArrayList<Table>
) : RecyclerView.Adapter<TableAdapter.ViewHolder>() {

    fun replaceAll(data: ArrayList<Table>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemTableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(mData[position])
    }

    inner class ViewHolder(val itemBinding: ItemTableBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private var mTable: Table? = null

        init {
            itemBinding.nameEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    mTable?.name = s.toString()
                }
            })
        }

        fun bindItem(table: Table) {
            // Unbound while the recycled field is refilled, so the old table keeps its name
            mTable = null
            itemBinding.noTextview.text = table.no.toString()
            itemBinding.nameEdittext.setText(table.name)
            mTable = table
        }
    }
}
