package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.databinding.ItemMemberBinding

/**
 * Rows of members found by a search (the member dialog, the tax-invoice form): name, mobile, code and
 * ID card, and the company's name, mobile and tax ID for a company member. A tap is reported through
 * Callback with the row's member. The callback is set either as the property or with setCallback.
 */
class MemberAdapter(
    @JvmField var callback: Callback?,
    members: List<Member>
) : RecyclerView.Adapter<MemberAdapter.ViewHolder>() {

    private val mData = ArrayList<Member>(members)

    interface Callback {
        fun onClickItem(member: Member)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** Shows these members instead of the current ones. */
    fun replaceAll(members: List<Member>) {
        mData.clear()
        mData.addAll(members)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(mData[position])
    }

    inner class ViewHolder(val itemBinding: ItemMemberBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem(member: Member) {
            itemBinding.nameTextview1.text = "${member.firstname} ${member.lastname}".trim()
            itemBinding.nameTextview2.text = member.email ?: ""
            itemBinding.nameTextview2.visibility = if (member.email.isNullOrBlank()) View.GONE else View.VISIBLE
            itemBinding.codeTextview.text = member.code ?: ""
            itemBinding.mobileTextview.text = member.phonenumber
            itemBinding.idCardTextview.text = member.id_card ?: ""
            itemBinding.memberFavoriteLayout.visibility = if (member.favorite) View.VISIBLE else View.GONE
            // A company member (status) also shows its company's name, mobile and tax ID.
            itemBinding.companyLayout.visibility = if (member.status) View.VISIBLE else View.GONE
            itemBinding.companyNameTextview.text = member.storename ?: ""
            itemBinding.companyMobileTextview.text = member.company_phonenumber ?: ""
            itemBinding.taxIdTextview.text = member.taxid ?: ""
            itemBinding.memberLayout.setOnClickListener { callback?.onClickItem(member) }
        }
    }
}
