package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Rows of one binding class for a plain list: count() rows, inflate makes a row, bind fills row
 * position (the product detail's promotions, wholesale and relation prices, a promotion's products,
 * the customer display's bill).
 */
class BindingAdapter<B : ViewBinding>(
    private val count: () -> Int,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, Int) -> Unit
) : RecyclerView.Adapter<BindingAdapter.ViewHolder<B>>() {

    override fun getItemCount() = count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) = bind(holder.itemBinding, position)

    class ViewHolder<B : ViewBinding>(val itemBinding: B) : RecyclerView.ViewHolder(itemBinding.root)
}
