/*
 * Shows a grid of sale products in a RecyclerView, each as an image card or a coloured text card,
 * with price, stock, the quantity already in the current order and several badges. The adapter
 * holds the product list and a Callback. Each ViewHolder reads shared state from Util: shop
 * settings, orderList, productList, promotionList and the relation-price maps. It also reads the
 * shop JSON stored in Prefs. bindItem fills the fixed fields and then calls checkOutOfStock, which
 * totals the matching order lines to drive the count badge, card size, promotion button and
 * out-of-stock icon. Taps go back through Callback as indices into Util.productList or
 * Util.orderList, so those lists must be the same ones the host indexes.
 */
package com.lanvenix.pospos.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.EmploymentType
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.beans.Product
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.beans.ShopCurrency
import com.lanvenix.pospos.fragment.ProductFragment
import com.lanvenix.pospos.library.autofit.AutofitTextView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

import java.math.BigDecimal

/**
 * mDBName becomes a path segment in every product image URL, and mProductFm only supplies the
 * activity for toasts. mCallback may start as null, but every tap handler dereferences it with !!,
 * so a callback must be set before the user taps.
 */
class ProductAdapter(
        private var mCallback: Callback?,
        private val mContext: Context,
        private val mDBName: String,
        private var mData: List<Product>,
        private var mComparator: Comparator<Product>,
        private val mProductFm: ProductFragment) :

        RecyclerView.Adapter<ProductAdapter.ViewHolder> () {

    /**
     * Methods taking indexProduct receive a position in Util.productList, and those taking
     * indexOrder receive a position in Util.orderList. onClickItem receives the product itself
     * plus its adapter position.
     */
    interface Callback {
        fun onClickSKU(indexProduct: Int)
        fun onClickTopping(indexProduct: Int)
        fun onClickSerial(indexProduct: Int)
        fun onClickQuickSale(indexProduct: Int)
        fun onClickItem(product: Product, indexClick: Int)
        fun onClickAmountItem(indexOrder: Int)
        fun onClickRemoveItem(indexOrder: Int)
        fun onClickProductDetailItem(indexProduct: Int, showPromotion: Boolean, showWholeSale: Boolean, showRelationPrice: Boolean)
    }

    /**
     * Returns 1 for the text layout and 0 for the image layout. Modes 2 and 3 force text for every
     * row, and mode 5 lets each product choose, with display_mode 1 meaning image. Any other mode
     * gives images. For example, mode 5 with display_mode 2 gives 1. In mode 5, a product with a
     * null display_mode throws on the !!.
     */
    override fun getItemViewType(position: Int): Int {
        // Check Product display_mode
        val mShopSettingProductMode = Util.mShopSettingProductMode
        if (mShopSettingProductMode == 2 || mShopSettingProductMode == 3) {
            return 1
        } else if (mShopSettingProductMode == 5 && mData[position].display_mode !! != 1) {
            return 1
        }

        return 0
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val viewHolder: ViewHolder
        // The same viewType is handed to ViewHolder, which uses it to decide whether to look up
        // productImageview or productTopLayout, so the two must agree with the inflated layout.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_image, parent, false)

            viewHolder = ViewHolder(view, viewType)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_text, parent, false)

            viewHolder = ViewHolder(view, viewType)
        }

        return viewHolder
    }

    override fun getItemCount() = mData.size

    /**
     * RecyclerView only uses these ids when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int) = mData[position].local_index

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.bindItem(mData.get(position))
        // The click listeners read holder.callback at tap time, so a later setCallback reaches an
        // already bound holder only when it is bound again.
        holder.callback = mCallback
    }

    fun setCallback(callback: Callback) {
        this.mCallback = callback
    }

    /**
     * Looks up its views once and caches the shop currency at creation. The three show flags are
     * recomputed by checkOutOfStock on every bind and read later by the promotion button listener.
     */
    inner class ViewHolder(val itemView: View, val viewType: Int) : RecyclerView.ViewHolder(itemView) {
        private var productLayout: RelativeLayout
        private var productOuterLayout: View
        private var productInnerLayout: RelativeLayout

        private var productNameTextview: AutofitTextView
        private var productCodeTextview: TextView
        // SKU
        private var productSkuButton: Button
        // Quick Sale
        private var productQuicksaleButton: ImageView
        private var productPromotionButton: ImageView
        private var productPriceTextview: TextView
        private var productStockTextview: TextView
        private var productRemoveButton: ImageView
        private var productStatus: ImageView
        private var productAmountTextview: TextView
        private var disableView: View
        var callback: Callback? = null
        /**
         * Initialised only for viewType 0; reading it in a text row throws
         * UninitializedPropertyAccessException.
         */
        lateinit var productImageview: SimpleDraweeView
        /**
         * Initialised only for text rows (viewType other than 0), the mirror case of
         * productImageview.
         */
        lateinit var productTopLayout: RelativeLayout

        val shop: Shop
        val currency: ShopCurrency?

        var showPromotion = false
        var showWholeSale = false
        var showRelationPrice = false

        init {
            // Each id below must exist in both item layouts, because the !! throws if findViewById
            // finds nothing.
            productLayout = itemView.findViewById(R.id.product_layout)!!
            productOuterLayout = itemView.findViewById(R.id.product_outer_layout)!!
            productInnerLayout = itemView.findViewById(R.id.product_inner_layout)!!

            productNameTextview = itemView.findViewById(R.id.product_name_textview)!!
            productCodeTextview = itemView.findViewById(R.id.product_code_textview)!!
            productSkuButton = itemView.findViewById(R.id.product_sku_button)!!
            productQuicksaleButton = itemView.findViewById(R.id.product_quicksale_button)!!
            productPromotionButton = itemView.findViewById(R.id.product_promotion_button)!!
            productPriceTextview = itemView.findViewById(R.id.product_price_textview)!!
            productStockTextview = itemView.findViewById(R.id.product_stock_textview)!!
            productRemoveButton = itemView.findViewById(R.id.product_remove_button)!!
            productStatus = itemView.findViewById(R.id.product_status)!!
            productAmountTextview = itemView.findViewById(R.id.product_amount_textview)!!
            disableView = itemView.findViewById(R.id.disable_view)!!

            if (viewType == 0) {
                productImageview = itemView.findViewById(R.id.product_imageview)!!
            } else {
                productTopLayout = itemView.findViewById(R.id.product_top_layout)!!
            }

            // The shop's font size setting becomes the autofit lower limit, so long names shrink
            // no further than it.
            productNameTextview.setMinTextSize(0, Util.mShopSettingProductNameFontSize)

            if (viewType == 0) {
                // Any scale setting other than centerCrop or centerInside falls back to FIT_XY.
                if (Util.mShopSettingScaleTypeImage == "centerCrop") productImageview.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                else if (Util.mShopSettingScaleTypeImage == "centerInside") productImageview.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
                else productImageview.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY

            }

            // The shop is parsed once per holder, so a currency change is seen only by holders
            // created afterwards. If parsing yields null, the cast to Shop throws.
            val json = Prefs.getString(Constant.KEY_SHOP, Constant.DEFAULT_STRING)
            this.shop = Gson().fromJson(json, Shop::class.java) as Shop
            this.currency = shop.currency
        }

        /**
         * Sets both branches of every view (visible and gone) on each bind, because recycled
         * holders would otherwise keep the previous product's state. The listeners set here
         * capture this product.
         */
        fun bindItem(product: Product) {
            productNameTextview.text = product.name

            if (Util.mShopSettingShowProductCode) {
                productCodeTextview.visibility = View.VISIBLE
                productCodeTextview.text = product.code
            } else {
                productCodeTextview.visibility = View.GONE
            }

            // Stock Access
            if (Util.mShopSettingShowProductStock) {
                val employment_type: EmploymentType? = Util.staffPref.employment_type
                // A missing employment type or permission set shows the stock, and only an
                // explicit stock_access of false hides it. When stock is shown, a product without
                // a unit throws on unit!!.
                if (employment_type?.permissions?.stock_access == null) {
                    productStockTextview.visibility = View.VISIBLE
                    productStockTextview.text = Util.formatAmount.format(product.stock) + " " + product.unit!!.name
                } else if (Util.staffPref.employment_type!!.permissions!!.stock_access) {
                    productStockTextview.visibility = View.VISIBLE
                    productStockTextview.text = Util.formatAmount.format(product.stock) + " " + product.unit!!.name
                } else {
                    productStockTextview.visibility = View.GONE
                }
            } else {
                productStockTextview.visibility = View.GONE
            }

            // Set Product Image
            if (viewType == 0) {
                // The placeholder file name is treated like no image. Otherwise the URL is
                // IMAGE_BASE_URL followed by the database name, /product/ and the file name, for
                // example shop1/product/a.jpg after the base.
                if (product.image.isNotBlank() && product.image != "ic_product_default_padding.png") {
                    val uri = Uri.parse(Constant.IMAGE_BASE_URL + "${this@ProductAdapter.mDBName}/product/${product.image}")
                    productImageview.setImageURI(uri, this@ProductAdapter.mContext as Context)
                } else {
                    // Clearing the image keeps a recycled holder from still showing the previous
                    // product's picture.
                    productImageview.setImageURI("")
                }
            } else {
                // Set Product Color
                val color = product.color_code ?: "#3C4043"
                // BlendModeColorFilter exists from API 29 (Q). Older devices use the PorterDuff
                // overload with the same SRC_ATOP tint. parseColor throws IllegalArgumentException
                // on a malformed color_code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    productTopLayout.background.colorFilter = BlendModeColorFilter(android.graphics.Color.parseColor(color), BlendMode.SRC_ATOP)
                } else {
                    productTopLayout.background.setColorFilter(android.graphics.Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
                }
            }


            // Passing null makes checkOutOfStock find the order lines and their type from
            // Util.orderList itself.
            checkOutOfStock(product, null)

            // Check Product Price
            if (product.attribute_status != null && product.attribute_status !!) {
                productSkuButton.visibility = View.VISIBLE
                productPriceTextview.text = "SKU"
            } else {
                productSkuButton.visibility = View.GONE
                if (product.exclude_vat) {
                    val price = Util.convertCurrency(BigDecimal(product.price)) + "N"
                    productPriceTextview.text = Util.displayCurrencyType(price, currency, DisplayCurrencyType.SYMBOL.status)
                } else {
                    val price = Util.convertCurrency(BigDecimal(product.price))
                    productPriceTextview.text = Util.displayCurrencyType(price, currency, DisplayCurrencyType.SYMBOL.status)
                }
            }

            // Quick Sale
            if (product.quick_sale_status) {
                productQuicksaleButton.visibility = View.VISIBLE
            } else {
                productQuicksaleButton.visibility = View.GONE
            }

            // Listeners are replaced on every bind, so they always act on the product now shown in
            // this holder. Products not ready for sale only raise a toast.
            productLayout.setOnClickListener {

                if (product.not_ready_for_sale) {
                    Util.showToast(this@ProductAdapter.mProductFm.activity as AppCompatActivity, this@ProductAdapter.mContext.getString(R.string.product_not_ready_for_sale), false)
                } else {
                    clickProduct(product)
                }

            }


            productAmountTextview.setOnClickListener {
                // indexOfFirst gives -1 when the product is not in the order, and the tap is then
                // ignored. When several order lines share the id, the first one is used.
                val orderIndex = Util.orderList.indexOfFirst {
                    it.get_id() == product.get_id()
                }
                if (orderIndex > -1) {
                    callback!!.onClickAmountItem(orderIndex)
                }
            }

            // Opens the detail view with the three flags computed by the last checkOutOfStock on
            // this holder.
            productPromotionButton.setOnClickListener {

                if (product.not_ready_for_sale) {
                    Util.showToast(this@ProductAdapter.mProductFm.activity as AppCompatActivity, this@ProductAdapter.mContext.getString(R.string.product_not_ready_for_sale), false)
                } else {
                    val productIndex = Util.productList.indexOfFirst {
                        it.get_id() == product.get_id()
                    }
                    if (productIndex > -1) {
                        callback!!.onClickProductDetailItem(productIndex, showPromotion, showWholeSale, showRelationPrice)
                    }
                }

            }

            // Like the amount tap, this acts on the first order line with this product id.
            productRemoveButton.setOnClickListener {
                val orderIndex = Util.orderList.indexOfFirst {
                    it.get_id() == product.get_id()
                }
                if (orderIndex > -1) {
                    callback!!.onClickRemoveItem(orderIndex)
                }
            }

        }

        /**
         * Totals how much of the product is in the current order. With order null, the kind (SKU,
         * topping, serial or plain) comes from the first matching line in Util.orderList; with an
         * order given, it comes from that order. The total then drives the badge, card size and
         * out-of-stock icon. The same pass also refreshes the promotion flags and the not-ready
         * overlay.
         */
        fun checkOutOfStock(product: Product, order: Order?) {
            var amount: BigDecimal = BigDecimal.ZERO

            if (order == null) {
                val orderIndex = Util.orderList.indexOfFirst {
                    it.get_id() == product.get_id()
                }
                if (orderIndex > -1) {
                    val profileOrder = Util.orderList[orderIndex]!!
                    val attribute_status = profileOrder.attribute_status ?: false
                    // All lines with the same id are combined, since one product can occupy
                    // several order lines.
                    val orderSameArray = Util.orderList.filter { s -> s.get_id() == product.get_id() }

                    // For SKU products, every sku entry's stock value across all SKU lines is
                    // added. For example, one line with skus 1 and 2 plus another with sku 3 gives
                    // 6.
                    if (attribute_status) { // SKU
                        for (orderSame in orderSameArray) {
                            if (orderSame.attribute_status != null && orderSame.attribute_status!!) {
                                if (orderSame.sku_list != null) {
                                    for (sku in orderSame.sku_list!!) {
                                        amount = amount.add(BigDecimal(sku.stock), Util.mathContext)
                                    }
                                }
                            }
                        }
                    } else if (profileOrder.enable_topping) { // เมนูมี topping

                        // Only lines with toppings enabled count, each adding its own stock value.
                        for (orderSame in orderSameArray) {
                            if (orderSame.enable_topping) {
                                amount = amount.add(BigDecimal(orderSame.stock), Util.mathContext)
                            }
                        }

                    } else if (profileOrder.status_serial_number) { // Serial
                        // Each serial-numbered line counts as one unit, so three lines give 3
                        // whatever their stock fields hold.
                        amount = orderSameArray.size.toBigDecimal()
                    } else { // None Type
                        // Plain products add up the stock value of every matching line.
                        for (orderSame in orderSameArray) {
                            amount = amount.add(BigDecimal(orderSame.stock), Util.mathContext)
                        }
                    }
                }
            } else {
                // Same rules as above, but the kind comes from the given order, which need not
                // itself be in Util.orderList.
                val attribute_status = order.attribute_status ?: false
                val orderSameArray = Util.orderList.filter { s -> s.get_id() == product.get_id() }

                if (attribute_status) { // SKU
                    for (orderSame in orderSameArray) {
                        if (orderSame.attribute_status != null && orderSame.attribute_status!!) {
                            if (orderSame.sku_list != null) {
                                for (sku in orderSame.sku_list!!) {
                                    amount = amount.add(BigDecimal(sku.stock), Util.mathContext)
                                }
                            }
                        }
                    }
                } else if (order.enable_topping) { // เมนูมี topping

                    for (orderSame in orderSameArray) {
                        if (orderSame.enable_topping) {
                            amount = amount.add(BigDecimal(orderSame.stock), Util.mathContext)
                        }
                    }

                } else if (order.status_serial_number) { // Serial
                    amount = orderSameArray.size.toBigDecimal()
                } else { // None Type
                    for (orderSame in orderSameArray) {
                        amount = amount.add(BigDecimal(orderSame.stock), Util.mathContext)
                    }
                }

            }

            // A positive total shows the badge and remove button, turns the stock text white and
            // shows the outer outline. The inner layout then gets product_inner_height with
            // product_margin on every side. A total of 150 displays 99+, while 12 goes through
            // formatAmount.
            if (amount.toDouble() > 0.0) {
                productAmountTextview.visibility = View.VISIBLE
                productRemoveButton.visibility = View.VISIBLE
                productStockTextview.setTextColor(ContextCompat.getColor(mContext, R.color.whiteColor))
                if (amount.toDouble() > 99) productAmountTextview.text = "99+"
                else productAmountTextview.text = Util.formatAmount.format(amount)
                productOuterLayout.visibility = View.VISIBLE
                // These resource integers are treated as dp and converted by setMargins.
                val size = itemView.context.resources.getInteger(R.integer.product_margin).toFloat()
                setMargins(productInnerLayout, itemView.context.resources.getInteger(R.integer.product_inner_height).toFloat(), size, size, size, size)
            } else {
                productAmountTextview.visibility = View.GONE
                productRemoveButton.visibility = View.GONE
                productStockTextview.setTextColor(ContextCompat.getColor(mContext, R.color.textGrayColor))
                productOuterLayout.visibility = View.INVISIBLE
                // At zero, the outline is INVISIBLE rather than GONE, so it still takes space. The
                // inner layout fills product_outter_height with no margins.
                setMargins(productInnerLayout, itemView.context.resources.getInteger(R.integer.product_outter_height).toFloat(), 0f, 0f, 0f, 0f)
            }

            // A product counts as promoted when any promotion lists its id among inputProducts. A
            // null inputProducts is treated as no match.
            val promotion = Util.promotionList.firstOrNull() {
                val dummy = it.inputProducts?.any { it._id == product.get_id() }
                dummy == true
            }
            showPromotion = promotion != null

            showWholeSale = false
            if (product.wholesale_price_group != null) {
                showWholeSale = product.wholesale_price_group!!.wholesale_price_list.size > 0
            }

            // The relation price is found in two steps: relationPriceParent maps the product id to
            // a key, and relationPrice must hold an entry under that key.
            showRelationPrice = Util.relationPrice.get(Util.relationPriceParent.get(product.get_id())) != null
            // The button appears only when the shop setting allows it and at least one of the
            // three flags holds.
            if (Util.mShopSettingShowProductPromotion && (showPromotion || showWholeSale || showRelationPrice)) {
                productPromotionButton.visibility = View.VISIBLE
            } else {
                productPromotionButton.visibility = View.GONE
            }


            // The icon appears once the ordered total reaches the product stock. For example,
            // stock 5 with 5 ordered shows it, and a stock of 0 shows it even with nothing
            // ordered. The card stays enabled in both cases.
            if (amount.toDouble() >= product.stock) {
                productLayout.isEnabled = true
                productStatus.visibility = View.VISIBLE
                productStatus.setImageResource(R.drawable.ic_product_outofstock)
            } else {
                productLayout.isEnabled = true
                productStatus.visibility = View.GONE
            }

            // Not ready for sale
            if (product.not_ready_for_sale) {
                // The overlay greys out the card, while the click listeners turn taps into a
                // toast.
                disableView.visibility = View.VISIBLE
            } else {
                disableView.visibility = View.GONE
            }


        }

        /**
         * Takes dp values and converts them to pixels. Views whose layout params carry no margins
         * are left unchanged, and requestLayout makes the new height and margins take effect.
         */
        private fun setMargins(view: View, height: Float, left: Float, top: Float, right: Float, bottom: Float) {

            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = view.layoutParams as ViewGroup.MarginLayoutParams
                p.height = dpToPx(height)
                p.setMargins(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom))
                view.requestLayout()
            }

        }

        private fun dpToPx(dp: Float): Int {
            val density = Resources.getSystem().displayMetrics.density
            // Rounds to the nearest pixel: 8 dp at density 2.75 is 22, and adding 0.5 before
            // truncation still gives 22, while 8 dp at 2.8 is 22.4 and becomes 22. The system
            // display metrics are used, not the activity's.
            return (dp * density + 0.5f).toInt()
        }

        // Ignore a second touch arriving at nearly the same time
        private var lastClickTime = 0L

        private fun clickProduct(product: Product) {
            // The 50 ms window is measured on elapsedRealtime, which ignores wall-clock changes.
            // lastClickTime belongs to this holder, so taps on different rows are not filtered
            // against each other.
            if (SystemClock.elapsedRealtime() - lastClickTime < 50L) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()

            // The checks run in a fixed order: SKU, topping, serial, quick sale, then plain, and a
            // product with several flags takes the first that matches. Special kinds pass their
            // Util.productList index, which is -1 when the product is absent. Plain items pass the
            // product and adapterPosition, which is NO_POSITION while a layout change is pending.
            val attribute_status = product.attribute_status ?: false
            if (attribute_status) {    //SKU
                val productIndex = Util.productList.indexOfFirst {
                    it.get_id() == product.get_id()
                }
                callback!!.onClickSKU(productIndex)
            } else if (product.enable_topping) {    //Topping
                val productIndex = Util.productList.indexOfFirst {
                    it.get_id() == product.get_id()
                }
                callback!!.onClickTopping(productIndex)
            } else if (product.status_serial_number) {    //Serial
                val productIndex = Util.productList.indexOfFirst {
                    it.get_id() == product.get_id()
                }
                callback!!.onClickSerial(productIndex)
            } else if (product.quick_sale_status) {    // Quick Sale
                val productIndex = Util.productList.indexOfFirst {
                    it.get_id() == product.get_id()
                }
                callback!!.onClickQuickSale(productIndex)
            } else {
                callback!!.onClickItem(product, adapterPosition)
            }
        }
    }

    /**
     * Keeps the caller's list reference as is and redraws every row, so item positions and
     * animations are not preserved.
     */
    fun replaceAll(models: List<Product>) {
        mData = models
        notifyDataSetChanged()
    }
}
