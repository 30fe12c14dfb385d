/*
 * Keeps its own mutable copy of the staff list, so replaceAll can clear and refill it without
 * touching the caller's list. Each holder reads its staff member at bind time and reports taps
 * through the callback, which may be null at first and set later with setCallback; while it is
 * null, taps do nothing.
 */
package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.beans.Staff
import com.lanvenix.pospos.databinding.ItemStaffBinding

/**
 * Rows of DialogStaffFragment's staff list: code, name and phone. A tap is reported through Callback
 * with the staff member; replaceAll shows another list (a search's result).
 */
class StaffAdapter(
    private var mCallback: Callback?,
    data: List<Staff>
) : RecyclerView.Adapter<StaffAdapter.ViewHolder>() {

    /**
     * toMutableList makes a new list, so clearing it in replaceAll leaves the list the constructor
     * got unchanged.
     */
    private val mData: MutableList<Staff> = data.toMutableList()

    interface Callback {
        fun onClickItem(staff: Staff)
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    /**
     * Clears, then refills and redraws all rows; an empty list leaves the dialog with no rows.
     */
    fun replaceAll(data: List<Staff>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemStaffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    inner class ViewHolder(val itemBinding: ItemStaffBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem() {
            val staff = mData[adapterPosition]
            itemBinding.codeTextview.text = staff.code
            itemBinding.nameTextview.text = staff.firstname + " " + staff.lastname
            itemBinding.mobileTextview.text = staff.phonenumber
            // The staff member is captured at bind, so the tap reports the one shown on this row.
            itemBinding.staffLayout.setOnClickListener { mCallback?.onClickItem(staff) }
        }
    }
}
