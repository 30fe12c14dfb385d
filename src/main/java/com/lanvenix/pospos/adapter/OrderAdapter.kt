/*
 * Shows a RecyclerView built from two lists held by Util: first the pause-sell change entries,
 * then the current order lines. Any adapter position at or past the change count maps to order
 * index position minus that count. Drag and swipe callbacks reorder or dismiss rows. The
 * ViewHolder binds each row, sends taps to the Callback or to dialog fragments targeted at the
 * OrderFragment, and exposes methods that edit the Order in place. After each edit the holder
 * recalculates Util's discount state, redraws the price text, updates the customer display and
 * then notifies the Callback.
 */
package com.lanvenix.pospos.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.beans.PauseSellEdit
import com.lanvenix.pospos.beans.Product
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.beans.ShopCurrency
import com.lanvenix.pospos.fragment.DialogDiscountFragment
import com.lanvenix.pospos.fragment.DialogNoteFragment
import com.lanvenix.pospos.fragment.DialogNumpadFragment
import com.lanvenix.pospos.fragment.OrderFragment
import com.lanvenix.pospos.utils.CustomItemTouchHelperListener
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

import java.math.BigDecimal
import java.util.Collections

import kotlin.math.floor

/**
 * The adapter keeps no list of its own: item count and row content are read from Util on every
 * call, so callers must change those lists before calling a notify method. mCallback is nullable
 * until setCallback runs, and mDBName forms part of product image URLs.
 */
class OrderAdapter(
    private var mCallback: Callback?,
    private val mContext: Context,
    private var mDBName: String,
    private val mOrderFm: OrderFragment

) :
    RecyclerView.Adapter<OrderAdapter.ViewHolder>(), CustomItemTouchHelperListener {

    /**
     * Positions below the change count belong to pause-sell entries and are refused, so those rows
     * stay pinned at the top. For example, with 2 change rows, moving from 3 to 5 swaps order
     * indices 1 and 3 in Util's list, then reports the move so the view follows the data.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val changes = Util.getPauseSellChangeList().size
        if (fromPosition < changes || toPosition < changes) return false
        Collections.swap(Util.getOrderList(), fromPosition - changes, toPosition - changes)
        notifyItemMoved(fromPosition, toPosition)

        return true
    }

    /**
     * Passes the raw adapter position, change-row offset included, to Callback.onDelete; the `!!`
     * throws if no callback has been set.
     */
    override fun onItemDismiss(index: Int) {
        mCallback!!.onDelete(index)
    }

    /**
     * Implemented by the host to react to row actions. onDelete, onEditAmount and onEditPrice
     * receive adapter positions, while onClickProductDetailItem receives an index into Util's
     * product list.
     */
    interface Callback {

        fun onDelete(index: Int)
        fun onChangeItem()
        fun onEditAmount(index: Int)
        fun onChangePrice()
        fun onEditPrice(index: Int, order: Order?)
        fun onClickProductDetailItem(
            indexProduct: Int,
            showPromotion: Boolean,
            showWholeSale: Boolean,
            showRelationPrice: Boolean
        )
    }

    /**
     * Only the adapter's own dismiss and delete() use this field directly; holders bound earlier
     * keep the callback copied into them at bind time until they are bound again.
     */
    fun setCallback(mCallBack: Callback) {
        mCallback = mCallBack
    }

    /**
     * Rows already drawn keep their old image URL until they are bound again.
     */
    fun setDBName(mDBName : String){
        this.mDBName = mDBName
    }

    /**
     * The layout is picked from the shop's product mode when the holder is created, not per
     * position, so every row shares one layout. Holders that already exist keep their old layout
     * and view references if the mode changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var mHolder: ViewHolder? = null
        // product mode 4: list mode
        if (Util.getMShopSettingProductMode() == 4) {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_order_list, parent, false)
            mHolder = ViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
            mHolder = ViewHolder(v)
        }
        return mHolder
    }

    /**
     * Rows are change entries plus order lines: 2 changes and 3 orders give 5 rows, with positions
     * 0–1 for changes and 2–4 for orders.
     */
    override fun getItemCount(): Int {
        return (Util.getOrderList().size + Util.getPauseSellChangeList().size)
    }

    /**
     * bindItem reads adapterPosition instead of the position argument. The callback is assigned
     * after binding, so clicks use the adapter's current callback.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
        holder.callback = mCallback
    }


    /**
     * Every method here turns adapterPosition into an order index by subtracting the current
     * change-list size. The holder must therefore be attached, and the change list must match what
     * was bound.
     */
    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Parsed from the preferences JSON once per holder, so changes to the shop currency show
         * only in holders created later.
         */
        val shop: Shop =
            Gson().fromJson(Prefs.getString(Constant.KEY_SHOP, Constant.DEFAULT_STRING), Shop::class.java)
        val currency: ShopCurrency? = shop.currency

        private lateinit var cardOrderLayout: RelativeLayout
        private lateinit var nameTextview: TextView
        private lateinit var changeOrderLayout: RelativeLayout
        private lateinit var noTextview: TextView
        private lateinit var nameTextView: TextView
        private lateinit var amountTextview: TextView
        private lateinit var orderLayout: RelativeLayout
        private lateinit var detailTextview: TextView
        private lateinit var noteInOrderTextview: TextView
        private lateinit var deleteButton: ImageView
        private lateinit var discountButton: Button
        private lateinit var iconNoteImageview: ImageView
        private lateinit var productPromotionImageview: ImageView
        private lateinit var priceEditImageview: ImageView
        private lateinit var priceTypeImageview: ImageView
        private lateinit var amountNormalTextview: TextView
        private lateinit var amountSelectedTextview: TextView
        private lateinit var priceTextview: TextView
        private lateinit var fullPriceTextview: TextView

        /**
         * Found only in list mode or on tablets; in other cases these stay uninitialized, and
         * bindItem touches them only on tablets in modes 1, 4 or 5.
         */
        lateinit var imageLayout: CardView
        lateinit var productImageview: SimpleDraweeView

        /**
         * Found only outside list mode, which is the same condition under which setRow uses it.
         */
        lateinit var discountLayout: LinearLayout

        // for tablet, list mode
        lateinit var currentStockTextview: TextView // only list mode
        lateinit var pricePerUnitTextview: TextView // only list mode
        lateinit var editPriceImageview: ImageView // only list mode

        /**
         * Set in setAmountAndPrice and passed to onClickProductDetailItem, so the detail screen
         * knows which price sections apply to this product.
         */
        var showPromotion = false
        var showWholeSale = false
        var showRelationPrice = false

        /**
         * Assigned in onBindViewHolder. Most click actions and update methods use `!!` on it and
         * throw while it is still null.
         */
        var callback : Callback? = null

        /**
         * Views are looked up once per holder. Both layouts must contain every shared id, because
         * casting a missing (null) view to a non-null type throws.
         */
        init {
            cardOrderLayout = itemView.findViewById<View>(R.id.card_order_layout) as RelativeLayout
            nameTextview = itemView.findViewById<View>(R.id.name_textview) as TextView;
            changeOrderLayout = itemView.findViewById<View>(R.id.change_order_layout) as RelativeLayout
            noTextview = itemView.findViewById<View>(R.id.no_textview) as TextView
            nameTextView = itemView.findViewById<View>(R.id.name_textView) as TextView
            amountTextview = itemView.findViewById<View>(R.id.amount_textview) as TextView
            orderLayout = itemView.findViewById<View>(R.id.order_layout) as RelativeLayout
            detailTextview = itemView.findViewById<View>(R.id.detail_textview) as TextView
            noteInOrderTextview = itemView.findViewById<View>(R.id.note_in_order_textview) as TextView
            deleteButton = itemView.findViewById<View>(R.id.delete_button) as ImageView
            discountButton = itemView.findViewById<View>(R.id.discount_button) as Button
            iconNoteImageview = itemView.findViewById<View>(R.id.icon_note_imageview) as ImageView
            productPromotionImageview = itemView.findViewById<View>(R.id.product_promotion_imageview) as ImageView
            priceEditImageview = itemView.findViewById<View>(R.id.price_edit_imageview) as ImageView
            priceTypeImageview = itemView.findViewById<View>(R.id.price_type_imageview) as ImageView
            amountNormalTextview = itemView.findViewById<View>(R.id.amount_normal_textview) as TextView
            amountSelectedTextview = itemView.findViewById<View>(R.id.amount_selected_textview) as TextView
            priceTextview = itemView.findViewById<View>(R.id.price_textview) as TextView
            fullPriceTextview = itemView.findViewById<View>(R.id.full_price_textview) as TextView

            // Read from a boolean resource, so the value follows the device's configuration
            // qualifiers.
            val isTablet = mContext.resources.getBoolean(R.bool.isTablet)
            if (Util.getMShopSettingProductMode() == 4) {
                currentStockTextview = itemView.findViewById<View>(R.id.current_stock_textview) as TextView
                pricePerUnitTextview = itemView.findViewById<View>(R.id.price_per_unit_textview) as TextView
                imageLayout = itemView.findViewById<View>(R.id.image_layout) as CardView
                productImageview = itemView.findViewById<View>(R.id.product_imageview) as SimpleDraweeView
                editPriceImageview = itemView.findViewById<View>(R.id.edit_price_imageview) as ImageView
            } else {
                if (isTablet) {
                    imageLayout = itemView.findViewById<View>(R.id.image_layout) as CardView
                    productImageview = itemView.findViewById<View>(R.id.product_imageview) as SimpleDraweeView
                }
                discountLayout = itemView.findViewById<View>(R.id.discount_layout) as LinearLayout

            }

        }

        /**
         * Positions below the change count draw a pause-sell change entry; all other positions
         * draw the order line at position minus that count. Views are reused, so each branch
         * resets the visibility, colors and paint flags that the other branch may have changed.
         */
        fun bindItem() {
            if (adapterPosition < Util.getPauseSellChangeList().size) {
                cardOrderLayout.visibility = View.GONE
                changeOrderLayout.visibility = View.VISIBLE
                val order = Util.getPauseSellChangeList()[adapterPosition] as PauseSellEdit

                nameTextview.text = order.order.name

                // Added entries get one color and a "+" amount; removed entries get another color,
                // strike-through and a "-" amount. The strike flag is cleared on additions because
                // a recycled view may still carry it from a removal row.
                if (order.isAdd) {
                    nameTextview.setTextColor(Color.parseColor("#00A55A"))
                    amountTextview.setTextColor(Color.parseColor("#00A55A"))
                    nameTextview.paintFlags = nameTextview.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
                    amountTextview.text = "+" + Util.getFormatAmount().format(order.amount)
                } else {
                    nameTextview.setTextColor(Color.parseColor("#E61C30"))
                    amountTextview.setTextColor(Color.parseColor("#E61C30"))
                    nameTextview.paintFlags = nameTextview.paintFlags or STRIKE_THRU_TEXT_FLAG
                    amountTextview.text = "-" + Util.getFormatAmount().format(order.amount)
                }

                // A holder reused from an order row would otherwise still open order actions from
                // this change row.
                orderLayout.setOnClickListener(null);

            } else {
                cardOrderLayout.visibility = View.VISIBLE
                changeOrderLayout.visibility = View.GONE



                val order =
                    Util.getOrderList()[adapterPosition - Util.getPauseSellChangeList().size] as Order

                // Images appear only on tablets in modes 1, 4 or 5 with the order-image setting
                // on. A blank image name falls back to the default product image; otherwise the
                // URL is the base URL, the database name, "/product/" and the file name.
                if (mContext.resources.getBoolean(R.bool.isTablet)) {
                    if (Util.getMShopSettingProductMode() == 1 ||
                        Util.getMShopSettingProductMode() == 5 ||
                        Util.getMShopSettingProductMode() == 4) {

                        if (Util.getMShopSettingOrderShowImage()) {
                            imageLayout.visibility = View.VISIBLE

                            if (order.image.isBlank()) {
                                val uri = Uri.parse(Constant.DEFAULT_IMAGE_PRODUCT)
                                productImageview.setImageURI(uri, mContext)
                            }else{
                                val uri = Uri.parse("${Constant.IMAGE_BASE_URL}$mDBName/product/${order.image}")
                                productImageview.setImageURI(uri,mContext)

                            }
                        } else {
                            imageLayout.visibility = View.GONE
                        }

                    } else {
                        imageLayout.visibility = View.GONE
                    }

                }

                // Numbering starts at 1 for the first order line, whatever the number of change
                // rows: with 2 changes, adapter position 2 shows "1. ".
                val number = Util.getFormatNumber()
                    .format(adapterPosition - Util.getPauseSellChangeList().size + 1)
                noTextview.text = "${number}. "

                nameTextView.text = order.name

                // Detail line priority: serial number first, then topping text, then SKU options.
                // Only the first entry of serial_numbers is shown.
                if (order.status_serial_number) {
                    detailTextview.visibility = View.VISIBLE
                    detailTextview.text = "S/N: ${order.serial_numbers!![0]!!.serial_number}"
                }else if(order.enable_topping)  {
                    detailTextview.visibility = View.VISIBLE
                    detailTextview.text = "${itemView.context.getString(R.string.topping_title)}: ${order.topping_display}"
                }else {
                    if (order.attribute_status != null) {
                        if (order.attribute_status!!) {
                            // Every option of every SKU is joined with "/" and the trailing slash
                            // is cut, so options Red and L become "(Red/L)". If there are no
                            // options at all, detail is empty and substring gets an end of -1,
                            // which throws.
                            if (order.sku_list != null) {
                                var detail = ""
                                for (option_index in order.sku_list!!) {
                                    for (option in option_index.options!!) {
                                        detail += "${option.name}/"
                                    }
                                }

                                detailTextview.visibility = View.VISIBLE
                                detailTextview.text =
                                    "(${detail.substring(0, detail.length - 1)})"
                            } else {
                                detailTextview.visibility = View.GONE
                            }
                        } else {
                            detailTextview.visibility = View.GONE
                        }
                    } else {
                        detailTextview.visibility = View.GONE
                    }
                }

                // Notes are trimmed and joined with ", ", then the final ", " is cut: [" less
                // ice", "no sugar "] becomes "less ice, no sugar" after the label.
                if (order.note_in_order.size != 0) {
                    var name = ""
                    for (note in order.note_in_order) {
                        name += "${note!!.trim()}, "
                    }

                    noteInOrderTextview.visibility = View.VISIBLE
                    noteInOrderTextview.text = "${itemView.context.getString(R.string.order_note)}: " +
                            "${name.substring(0, name.length - 2)}"
                } else {
                    noteInOrderTextview.visibility = View.GONE
                }

                // Listeners are attached on every bind because this same holder may earlier have
                // shown a change row, which cleared orderLayout's listener.
                setRow()
                setAmountAndPrice(order)

                orderLayout.setOnClickListener(this)
                deleteButton.setOnClickListener(this)
                discountButton.setOnClickListener(this)
                amountSelectedTextview.setOnClickListener(this)
                iconNoteImageview.setOnClickListener(this)
                noteInOrderTextview.setOnClickListener(this)
                productPromotionImageview.setOnClickListener(this)
                priceEditImageview.setOnClickListener(this)

                // editPriceImageview exists only in the list-mode layout, so its listener is
                // attached only there.
                if (Util.getMShopSettingProductMode() == 4) {
                    editPriceImageview.setOnClickListener(this)
                }
            }
        }

        /**
         * Works out the order index again at click time and ignores any click that falls outside
         * the order list. That covers change rows and a holder whose adapterPosition is
         * NO_POSITION (-1). Callbacks and dialogs receive adapterPosition, offset included, not
         * the order index.
         */
        override fun onClick(view: View?) {
            if (view != null) {
                val position = adapterPosition - Util.getPauseSellChangeList().size
                if (position < 0 || position > (Util.getOrderList().size - 1)) return
                val order = Util.getOrderList()[position] as Order

                when (view.id) {
                    // Stores this order's id in Util as the selected one and redraws every row so
                    // each can pick its styling.
                    R.id.order_layout -> {
                        Util.setOrderID(order._id)
                        notifyDataSetChanged()
                    }
                    R.id.delete_button -> {
                        callback!!.onDelete(adapterPosition)
                    }
                    R.id.discount_button -> {
                        showDiscount()
                    }
                    R.id.amount_selected_textview -> {
                        // For orders with serial numbers the amount editor is not opened.
                        if (!order.status_serial_number)
                            callback!!.onEditAmount(adapterPosition)
                    }
                    // The dialog reports back to OrderFragment through the target fragment, with
                    // request code TYPE_DIALOG_NOTE_IN_ORDER and the adapter position.
                    R.id.icon_note_imageview -> {
                        val note = DialogNoteFragment.Builder()
                            .setPosition(adapterPosition)
                            .setOrderName(order.name)
                            .builder()
                        note.setTargetFragment(mOrderFm, Constant.TYPE_DIALOG_NOTE_IN_ORDER)
                        note.isCancelable = true
                        note.show(mOrderFm.parentFragmentManager, null)
                    }
                    R.id.note_in_order_textview -> {
                        // Brief touch feedback: the text turns darker, then its color is restored
                        // after 200 ms by a Handler on the thread that handled the click.
                        noteInOrderTextview.setTextColor(Color.parseColor("#454545"))

                        Handler().postDelayed({
                            noteInOrderTextview.setTextColor(Color.parseColor("#7a7a7a"))
                        }, 200)

                        val note = DialogNoteFragment.Builder()
                            .setPosition(adapterPosition)
                            .setOrderName(order.name)
                            .builder()

                        note.setTargetFragment(mOrderFm, Constant.TYPE_DIALOG_NOTE_IN_ORDER)
                        note.isCancelable = true
                        note.show(mOrderFm.parentFragmentManager, null)
                    }
                    // Looks for the product whose _id equals the order's _id. If none matches, the
                    // tap does nothing.
                    R.id.product_promotion_imageview -> {
                        var position = -1
                        for (product_index in Util.getProductList().withIndex()) {
                            val product = product_index.value as Product
                            if (product._id == order._id) {
                                position = product_index.index
                                break
                            }
                        }
                        if (position > -1) {
                            callback!!.onClickProductDetailItem(position, showPromotion, showWholeSale, showRelationPrice)
                        }
                    }
                    // Drops the manual price, recalculates discounts, redraws this row's price and
                    // refreshes the customer display for this order index before telling the host
                    // the price changed.
                    R.id.price_edit_imageview -> {
                        order.status_edited_price = false
                        order.edited_price = 0.0

                        Util.setDiscount()
                        setAmountAndPrice(order)
                        Util.setProductCustomerDisplay(position)
                        callback!!.onChangePrice()
                    }
                    // In list mode the price edit is handed to the host together with the order,
                    // instead of opening a dialog here.
                    R.id.edit_price_imageview -> {
                        callback!!.onEditPrice(adapterPosition, order)
                    }
                }
            }
        }

        /**
         * Outside list mode, shows the discount area and the tappable amount view instead of the
         * plain one; in list mode the layout's defaults are kept.
         */
        private fun setRow() {
            // Normal
            if (Util.getMShopSettingProductMode() != 4) {
                orderLayout.setBackgroundResource(R.drawable.selector_order_normal)

                discountLayout.visibility = View.VISIBLE
                amountNormalTextview.visibility = View.GONE
                amountSelectedTextview.visibility = View.VISIBLE
            }
        }

        /**
         * Selected styling: selected background, discount area visible, tappable amount view
         * shown.
         */
        private fun setSeleted() {
            // Selected
            orderLayout.setBackgroundResource(R.drawable.selector_order_selected)
            discountLayout.visibility = View.VISIBLE
            amountNormalTextview.visibility = View.GONE
            amountSelectedTextview.visibility = View.VISIBLE
        }

        /**
         * Normal styling hides the discount area with INVISIBLE, so it keeps its space, and shows
         * the plain amount view in place of the tappable one.
         */
        private fun setNormal() {
            // Normal
            orderLayout.setBackgroundResource(R.drawable.selector_order_normal)
            discountLayout.visibility = View.INVISIBLE
            amountNormalTextview.visibility = View.VISIBLE
            amountSelectedTextview.visibility = View.GONE
        }

        /**
         * Writes the quantity, then in list mode the stock and unit price, then the discounted
         * line price, the price-source icon, the struck-through full price, the discount label,
         * the button arrow and the promotion flags. Member, staff and shop settings are read from
         * Util on every call.
         */
        private fun setAmountAndPrice(order: Order) {
            // Amount
            amountNormalTextview.text = "${Util.getFormatAmount().format(order.stock)} ${order.unit!!.name}"
            amountSelectedTextview.text = "${Util.getFormatAmount().format(order.stock)} ${order.unit!!.name}"

            // Current Stock + Price
            if (Util.getMShopSettingProductMode() == 4) {
                // If no product has the order's _id, the stock and unit-price views keep whatever
                // they showed before.
                val product = Util.getProductList().find { it._id == order._id }
                if (product != null) {
                    // Current Stock
                    if (Util.getMShopSettingShowProductStock()) {
                        // Stock is shown when the staff record has no permissions object (the
                        // value stays null); otherwise stock_access decides.
                        val is_staff_stock_access = if (Util.getStaffPref()?.employment_type?.permissions != null) {
                            Util.getStaffPref().employment_type!!.permissions!!.stock_access
                        } else {
                            null
                        }

                        if (is_staff_stock_access == null) {
                            currentStockTextview.visibility = View.VISIBLE
                            currentStockTextview.text = "${Util.getFormatAmount().format(product.stock)} ${order.unit!!.name}"
                        } else {
                            if (Util.getStaffPref().employment_type!!.permissions!!.stock_access) {
                                currentStockTextview.visibility = View.VISIBLE
                                currentStockTextview.text =
                                    "${Util.getFormatAmount().format(product.stock)} ${order.unit!!.name}"
                            } else {
                                currentStockTextview.visibility = View.GONE
                            }
                        }
                    } else {
                        currentStockTextview.visibility = View.GONE
                    }

                    // Price
                    val priceBeforeDiscount = Util.getEachOrderPriceUnit(
                        Util.getMember(),
                        order
                    )

                    // price before discount
                    if (order.exclude_vat) {
                        // An "N" suffix marks orders flagged exclude_vat; the line price and the
                        // full price below get the same suffix.
                        pricePerUnitTextview.text = (Util.displayCurrencyType(
                            Util.convertCurrency(priceBeforeDiscount),
                            shop.currency,
                            DisplayCurrencyType.SYMBOL.status
                        )) + "N"
                    } else {
                        pricePerUnitTextview.text = (Util.displayCurrencyType(
                            Util.convertCurrency(priceBeforeDiscount),
                            shop.currency,
                            DisplayCurrencyType.SYMBOL.status
                        ))
                    }

                    // In list mode the edited state colors the unit price; outside list mode the
                    // line price is colored instead (see below).
                    if (order.status_edited_price) {
                        pricePerUnitTextview.setTextColor(Color.parseColor("#00A55A"))
                    } else {
                        pricePerUnitTextview.setTextColor(Color.parseColor("#222222"))
                    }
                }
            }
            // Holds the line price after discount, computed with the inverse of the staff
            // VAT-included flag, the shop's VAT layout and the shop rounding condition and value.
            val priceBeforeDiscount = Util.getEachOrderPriceWithDiscount(
                Util.getMember(),
                order,
                !Util.isStaffVATIncluded(),
                Util.getShopPref().vat_layout,
                Util.getMShopSettingOrderPriceRoundingCondition(),
                Util.getMShopSettingOrderPriceRoundingValue()
            )

            // price with discount
            if (order.exclude_vat) {
                priceTextview.text = (Util.displayCurrencyType(
                    Util.convertCurrency(priceBeforeDiscount),
                    shop.currency,
                    DisplayCurrencyType.SYMBOL.status
                )) + "N"
            } else {
                priceTextview.text = (Util.displayCurrencyType(
                    Util.convertCurrency(priceBeforeDiscount),
                    shop.currency,
                    DisplayCurrencyType.SYMBOL.status
                ))
            }

            // Icon priority: an edited price shows the reset icon, then price levels, wholesale
            // and relation price each show their own icon, so only one icon appears at a time.
            if (order.status_edited_price) {
                priceEditImageview.visibility = View.VISIBLE
                priceTypeImageview.visibility = View.GONE

                if (Util.getMShopSettingProductMode() != 4) {
                    priceTextview.setTextColor(Color.parseColor("#00A55A"))
                } else {
                    priceTextview.setTextColor(Color.parseColor("#222222"))
                }
            } else if (order.status_received_price_levels) {
                priceEditImageview.visibility = View.GONE
                priceTypeImageview.visibility = View.VISIBLE
                priceTypeImageview.setImageResource(R.drawable.ic_price_level_green)
                priceTextview.setTextColor(Color.parseColor("#222222"))
            } else if (order.status_received_wholesale_price) {
                priceEditImageview.visibility = View.GONE
                priceTypeImageview.visibility = View.VISIBLE
                priceTypeImageview.setImageResource(R.drawable.ic_wholesale_green)
                priceTextview.setTextColor(Color.parseColor("#222222"))
            } else if (order.status_received_relation_price) {
                priceEditImageview.visibility = View.GONE
                priceTypeImageview.visibility = View.VISIBLE
                priceTypeImageview.setImageResource(R.drawable.ic_relation_price_blue)
                priceTextview.setTextColor(Color.parseColor("#222222"))
            } else {
                priceEditImageview.visibility = View.GONE

                priceTypeImageview.visibility = View.GONE
                priceTextview.setTextColor(Color.parseColor("#222222"))
            }

            // Full Price + Discount button
            if (order.discount_status && order.cost_discount_price > 0) {
                fullPriceTextview.visibility = View.VISIBLE
                fullPriceTextview.paintFlags = STRIKE_THRU_TEXT_FLAG

                val priceNoDiscount = Util.getEachOrderPriceNoDiscount(
                    Util.getMember(),
                    order,
                    !Util.isStaffVATIncluded(),
                    Util.getShopPref().vat_layout
                )

                if (order.exclude_vat) {
                    fullPriceTextview.text =
                        Util.convertCurrency(priceNoDiscount) + "N"
                } else {
                    fullPriceTextview.text =
                        Util.convertCurrency(priceNoDiscount)
                }

                // Whole-number discounts print without decimals (10.0 gives "10"), while 12.5 goes
                // through convertCurrency. The infinity check matters because floor(Infinity)
                // equals Infinity and would pass the first test.
                val discountPrice: String = if (order.cost_discount_price == floor(order.cost_discount_price)
                    && !order.cost_discount_price.isInfinite()
                ) {
                    order.cost_discount_price.toInt().toString()
                } else {
                    Util.convertCurrency(BigDecimal(order.cost_discount_price))
                }

                // TYPE_DIALOG_DISCOUNT_BAHT amounts get the currency symbol; every other type is
                // shown as a percent, for example "-10 %".
                if (order.discount_type == Constant.TYPE_DIALOG_DISCOUNT_BAHT) {
                    discountButton.text = "-${Util.displayCurrencyType(
                        discountPrice, currency, DisplayCurrencyType.SYMBOL.status)}"
                }else{
                    discountButton.text = "-$discountPrice %"

                }
            } else {
                fullPriceTextview.visibility = View.GONE
                discountButton.text = itemView.context.getString(R.string.order_discount)
            }

            // setCompoundDrawables uses the drawable's own bounds rather than its intrinsic size,
            // so bounds are set before attaching it, with a separate pair for tablets.
            val arrowDrawableDiscount: Drawable?
            if (Util.getMShopSettingProductMode() == 4) {
                arrowDrawableDiscount = ResourcesCompat.getDrawable(
                    mContext.resources,
                    R.drawable.ic_arrow_down_gray,
                    null
                )
                if(mContext.resources.getBoolean(R.bool.isTablet)){
                   arrowDrawableDiscount?.setBounds(5, 0, 20, 16)
                }else{
                    arrowDrawableDiscount?.setBounds(10, 3, 30, 24)
                }
                discountButton.setCompoundDrawables(null, null, arrowDrawableDiscount, null)

            } else {
                arrowDrawableDiscount = ResourcesCompat.getDrawable(
                    mContext.resources,
                    R.drawable.ic_arrow_down,
                    null
                )
                if(mContext.resources.getBoolean(R.bool.isTablet)){
                    arrowDrawableDiscount?.setBounds(5, 0, 20, 16)
                }else{
                    arrowDrawableDiscount?.setBounds(10, 3, 30, 24)
                }
                discountButton.setCompoundDrawables(null, null, arrowDrawableDiscount, null)
            }

            // Promotion applies when any promotion lists this product's _id among its
            // inputProducts. Wholesale applies when the group has at least one entry. Relation
            // price applies when the parent id mapped from the order's _id has an entry in the
            // relation price map.
            val promotion = Util.getPromotionList().find {
                it.inputProducts?.any { it._id == order._id } == true
            }
            showPromotion = promotion != null
            showWholeSale = if (order.wholesale_price_group != null) {
                order.wholesale_price_group!!.wholesale_price_list.size > 0
            } else false
            showRelationPrice =
                Util.getRelationPrice()[Util.getRelationPriceParent()[order._id]] != null

            // INVISIBLE keeps the icon's space, so the row does not shift when the icon comes and
            // goes.
            if (Util.getMShopSettingShowProductPromotion() &&
                (showPromotion || showWholeSale || showRelationPrice)
            ) {
                productPromotionImageview.visibility = View.VISIBLE
            } else {
                productPromotionImageview.visibility = View.INVISIBLE
            }
        }

        /**
         * Results go to OrderFragment as target, with request code TYPE_DIALOG_DISCOUNT and this
         * row's adapter position.
         */
        private fun showDiscount() {
            val popupDiscount = DialogDiscountFragment.Builder()
                .setPosition(adapterPosition)
                .builder()
            popupDiscount.setTargetFragment(mOrderFm, Constant.TYPE_DIALOG_DISCOUNT)
            popupDiscount.isCancelable = true
            popupDiscount.show(mOrderFm.parentFragmentManager, null)
        }

        /**
         * type serves as both the numpad type and the request code, so OrderFragment can tell
         * results apart. The dialog cannot be cancelled by tapping outside it.
         */
        fun showNumpadDiscount(type: Int, default: Double, max: Double) {
            val numpadFragment = DialogNumpadFragment.Builder()
                .setPosition(adapterPosition)
                .setNumpadType(type)
                .setDefault(default)
                .setMaximum(max)
                .builder()
            numpadFragment.setTargetFragment(mOrderFm, type)
            numpadFragment.isCancelable = false
            numpadFragment.show(mOrderFm.parentFragmentManager, null)
        }

        /**
         * Orders with SKUs switch to the SKU amount type and use the first SKU's stock_balance as
         * the limit. The limit is floored, so 7.6 becomes 7, while the default stays the current
         * quantity.
         */
        fun showNumpadAmount(order: Order) {
            var type = Constant.TYPE_DIALOG_AMOUNT
            var max = order.max

            if(order.attribute_status != null) {
                if (order.attribute_status!!) {
                    type = Constant.TYPE_DIALOG_SKU_AMOUNT
                    max = order.sku_list!![0]!!.stock_balance
                }
            }

            val numpadFragment = DialogNumpadFragment.Builder()
                .setPosition(adapterPosition)
                .setNumpadType(type)
                .setDefault(order.stock)
                .setMaximum(floor(max))
                .builder()

            numpadFragment.setTargetFragment(mOrderFm, type)
            numpadFragment.isCancelable = false
            numpadFragment.show(mOrderFm.parentFragmentManager, null)
        }

        /**
         * Removes the order line, then recalculates discounts and pause-sell changes. If the
         * removed item was the last product shown, the customer display is reset to index 0.
         * Otherwise the last product's new index is found by id, or set to -1 if it is gone; an
         * empty list sets the display to -1. The search runs after removal so the indices match
         * the shortened list, and every row is redrawn afterwards.
         */
        fun delete() {
            // Change rows give a negative order index and are left alone.
            if (adapterPosition - Util.getPauseSellChangeList().size < 0) return
            var order = Util.getOrderList()[adapterPosition - Util.getPauseSellChangeList().size] as Order
            val oldOrderId = order._id
            Util.getOrderList().removeAt(adapterPosition - Util.getPauseSellChangeList().size)

            Util.setDiscount()
            Util.checkOrderPauseSell()

            if (Util.getOrderList().size > 0) {
                if (oldOrderId == Util.getLastProductId()) {
                    Util.setProductCustomerDisplay(0)
                } else {
                    var isFound = false

                    for (index in Util.getOrderList().withIndex()) {
                        val order = index.value
                        if (order._id == Util.getLastProductId()) {
                            Util.setLastProductIndex(index.index)
                            isFound = true
                            break
                        }
                    }

                    if (!isFound) Util.setLastProductIndex(-1)
                }
            } else {
                Util.setProductCustomerDisplay(-1)
            }

            notifyDataSetChanged()
            mCallback!!.onChangeItem()
            mCallback!!.onChangePrice()
        }

        /**
         * Clears the discount and any edited price together and stores the given discount type,
         * then redraws this row and refreshes the customer display before notifying the host.
         */
        fun reset(discountType: Int) {
            val order =
                Util.getOrderList()[adapterPosition - Util.getPauseSellChangeList().size] as Order
            order.discount_status = false
            order.cost_discount_price = 0.0
            order.discount_type = discountType
            order.status_edited_price = false
            order.edited_price = 0.0

            Util.setDiscount()
            setAmountAndPrice(order)
            Util.setProductCustomerDisplay(adapterPosition - Util.getPauseSellChangeList().size)

            callback!!.onChangePrice()
        }

        /**
         * discount_status follows the amount: passing 0 turns the discount off but still stores
         * the type and amount.
         */
        fun setDiscount(discountType: Int, amount: Double) {
            val order =
                Util.getOrderList()[adapterPosition - Util.getPauseSellChangeList().size] as Order

            order.discount_type = discountType
            order.cost_discount_price = amount
            order.discount_status = amount > 0.0

            Util.setDiscount()
            Util.checkOrderPauseSell()
            setAmountAndPrice(order)
            Util.setProductCustomerDisplay(adapterPosition - Util.getPauseSellChangeList().size)

            callback!!.onChangePrice()
        }

        /**
         * The same value goes into price, special_price and edited_price, and the order is marked
         * edited. Later binds therefore show the reset icon, and tapping it clears the edit again.
         */
        fun setPrice(price: Double) {
            val order =
                Util.getOrderList()[adapterPosition - Util.getPauseSellChangeList().size] as Order

            order.price = price
            order.special_price = price
            order.status_edited_price = true
            order.edited_price = price

            Util.setDiscount()
            Util.checkOrderPauseSell()
            setAmountAndPrice(order)
            Util.setProductCustomerDisplay(adapterPosition - Util.getPauseSellChangeList().size)

            callback!!.onChangePrice()
        }

        /**
         * For orders with SKUs the first SKU's stock is set as well, so both quantities stay
         * equal. All rows are redrawn and the host is told that both items and price changed.
         */
        fun setAmount(amount: Double) {
            val order =
                Util.getOrderList()[adapterPosition - Util.getPauseSellChangeList().size] as Order
            order.stock = amount
            if(order.attribute_status != null){
                if(order.attribute_status!!){
                    order.sku_list!![0]!!.stock = amount
                }
            }

            Util.setDiscount()
            Util.checkOrderPauseSell()
            Util.setProductCustomerDisplay(adapterPosition - Util.getPauseSellChangeList().size)
            notifyDataSetChanged()

            callback!!.onChangeItem()
            callback!!.onChangePrice()
        }
    }
}
