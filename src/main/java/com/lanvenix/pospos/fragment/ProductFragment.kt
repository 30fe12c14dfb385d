package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.FeedCategoryResultCallback
import com.lanvenix.pospos.FeedProductResultCallback
import com.lanvenix.pospos.FeedProductSKUResultCallback
import com.lanvenix.pospos.FeedRelationPriceResultCallback
import com.lanvenix.pospos.FeedToppingResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.ProductAdapter
import com.lanvenix.pospos.beans.BeanEcommerce
import com.lanvenix.pospos.beans.Category
import com.lanvenix.pospos.beans.FeedResultCategory
import com.lanvenix.pospos.beans.FeedResultProduct
import com.lanvenix.pospos.beans.FeedResultProductSKU
import com.lanvenix.pospos.beans.FeedResultRelationPrice
import com.lanvenix.pospos.beans.FeedResultTopping
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.beans.OrderSKU
import com.lanvenix.pospos.beans.OrderSerialNumber
import com.lanvenix.pospos.beans.Product
import com.lanvenix.pospos.beans.ProductSKU
import com.lanvenix.pospos.databinding.ItemQuickCategoryBinding
import com.lanvenix.pospos.databinding.LayoutPrintBarcodeBinding
import com.lanvenix.pospos.databinding.PopupProductNotFoundBinding
import com.lanvenix.pospos.printer.PrinterManager
import com.pixplicity.easyprefs.library.Prefs
import io.realm.RealmList
import retrofit2.Response

/**
 * The sale screen's products (ShopNativeActivity's fragments[0]): loads the categories and the
 * products from the server into Util.categoryList and Util.productList, shows them by category and
 * search text in the display mode Util.mShopSettingProductMode selects, and adds a tapped product to
 * the cart (Util.orderList).
 */
class ProductFragment : Fragment(), ProductAdapter.Callback, DialogDigitalScaleFragment.DialogOnClickListener {

    private lateinit var productRecyclerview: RecyclerView
    private lateinit var quickCategoryContainer: LinearLayout
    private lateinit var searchEdittext: EditText
    private lateinit var emptyTextview: TextView
    private lateinit var loading: ProgressBar

    private var mAdapter: ProductAdapter? = null
    // The chosen entry of Util.categoryList; 0 is "all"
    private var mCategoryIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_product, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productRecyclerview = view.findViewById(R.id.product_recyclerview)!!
        quickCategoryContainer = view.findViewById(R.id.quick_category_container)!!
        searchEdittext = view.findViewById(R.id.search_edittext)!!
        searchEdittext.visibility = if (Util.mShopSettingShowSearchFilter) View.VISIBLE else View.GONE
        emptyTextview = view.findViewById(R.id.empty_textview)!!
        loading = view.findViewById(R.id.loading)!!
        // A new view (the fragment re-attached after a settings change): its list gets a new adapter
        mAdapter = null

        // 3 is the list mode: one product a row; every other mode is a grid
        productRecyclerview.layoutManager = if (Util.mShopSettingProductMode == 3) {
            LinearLayoutManager(requireContext())
        } else {
            GridLayoutManager(requireContext(), Util.mShopSettingProductColumn.coerceAtLeast(1))
        }

        searchEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showProduct()
            }
        })

        // A barcode scanner types the code, then Enter, into the search box: it has the focus
        searchEdittext.requestFocus()
        searchEdittext.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_ENTER) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_DOWN) onScan(searchEdittext.text.toString().trim())
            true
        }

        loadCategory()
        loadRelationPrice()
    }

    // The shop's related-price rules into Util.relationPrice (by _id) and Util.relationPriceParent
    // (each product's rule), which the cells' and cart lines' promotion buttons read
    private fun loadRelationPrice() {
        ServiceClient.create().getRelationPriceAsync(object : FeedRelationPriceResultCallback {
            override fun onFinish(result: Response<FeedResultRelationPrice>) {
                val feed = result.body()
                if (!isAdded || feed == null || feed.success != 1) return
                Util.relationPrice.clear()
                Util.relationPriceParent.clear()
                for (rule in feed.data) {
                    Util.relationPrice[rule._id] = rule
                    for (product in rule.products) Util.relationPriceParent[product._id] = rule._id
                }
                mAdapter?.notifyDataSetChanged()
            }

            override fun onFailed(error: String) {}
        })
    }

    private fun loadCategory() {
        Util.showLoading(requireActivity(), loading)
        ServiceClient.create().getCategoryAsync(false, object : FeedCategoryResultCallback {
            override fun onFinish(result: Response<FeedResultCategory>) {
                if (!isAdded) return
                val feed = result.body()
                if (feed == null || feed.success != 1) {
                    showError(feed?.message ?: Util.getResponseMessage(result, getString(R.string.error_exception)))
                    return
                }
                val all = Category()
                all.name = getString(R.string.quick_category_all)
                Util.categoryList.clear()
                Util.categoryList.add(all)
                Util.categoryList.addAll(feed.data)
                mCategoryIndex = 0
                setCategory()
                loadProduct(1)
            }

            override fun onFailed(error: String) {
                if (isAdded) showError(getString(R.string.error_network))
            }
        })
    }

    /** Loads page after page (PRODUCT_PAGE_LIMIT each) until a page comes back short. */
    private fun loadProduct(page: Int) {
        ServiceClient.create().getProductAsync(page, PRODUCT_PAGE_LIMIT, null, object : FeedProductResultCallback {
            override fun onFinish(result: Response<FeedResultProduct>) {
                if (!isAdded) return
                val feed = result.body()
                if (feed == null || feed.success != 1) {
                    showError(feed?.message ?: Util.getResponseMessage(result, getString(R.string.error_exception)))
                    return
                }
                if (page == 1) Util.productList.clear()
                Util.productList.addAll(feed.data)
                if (feed.data.size == PRODUCT_PAGE_LIMIT) {
                    loadProduct(page + 1)
                } else {
                    for ((index, product) in Util.productList.withIndex()) product.local_index = index.toLong()
                    Util.hideLoading(requireActivity(), loading)
                    showProduct()
                }
            }

            override fun onFailed(error: String) {
                if (isAdded) showError(getString(R.string.error_network))
            }
        })
    }

    private fun showError(message: String) {
        Util.hideLoading(requireActivity(), loading)
        Util.showDialog(activity as AppCompatActivity, message, getString(R.string.dialog_ok_btn), true)
    }

    /** One button a category; the chosen one is highlighted and filters the products. */
    private fun setCategory() {
        quickCategoryContainer.removeAllViews()
        for ((index, category) in Util.categoryList.withIndex()) {
            val item = ItemQuickCategoryBinding.inflate(layoutInflater, quickCategoryContainer, true)
            item.categoryNameTextview.text = category.name
            val selected = index == mCategoryIndex
            item.root.setBackgroundColor(ContextCompat.getColor(requireContext(), if (selected) R.color.blueColor else R.color.whiteColor))
            item.categoryNameTextview.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.whiteColor else R.color.textBlackColor))
            item.root.setOnClickListener {
                mCategoryIndex = index
                setCategory()
                showProduct()
            }
        }
    }

    /** The products of the chosen category whose name or code holds the search text. */
    private fun showProduct() {
        val categoryID = Util.categoryList.getOrNull(mCategoryIndex)?._id.orEmpty()
        val term = searchEdittext.text.toString().trim()
        val products = Util.productList.filter { product ->
            (mCategoryIndex == 0 || product.category?._id == categoryID) &&
                    (term.isEmpty() || product.name.contains(term, true) || product.code.contains(term, true))
        }
        if (mAdapter == null) {
            mAdapter = ProductAdapter(this, requireContext(), Util.shopPref.dbname, products, compareBy<Product> { it.local_index }, this)
            productRecyclerview.adapter = mAdapter
        } else {
            mAdapter!!.replaceAll(products)
        }
        emptyTextview.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A scanned code, read as the barcode settings say (SettingBarcodeActivity): the prefix, when set,
     * leads and is dropped; CODE is a product's code; CODE + PRICE and CODE + WEIGHT are the labels that
     * DialogDigitalScaleFragment prints ("2", the product code, the price in hundredths or the weight in
     * grams, a check digit), whose weight, or the amount that its price buys, goes into the cart.
     */
    private fun onScan(scanned: String) {
        val prefix = Util.mShopSettingPrefixBarcode
        if (scanned.isEmpty() || !scanned.startsWith(prefix)) return
        val code = scanned.substring(prefix.length)
        val type = Util.mShopSettingBarcodeType
        val lenCode = Util.mShopSettingBarcodeID.toIntOrNull() ?: 0
        val lenNumber = (if (type == "CODE + WEIGHT") Util.mShopSettingBarcodeWeight else Util.mShopSettingBarcodePrice).toIntOrNull() ?: 0
        val isLabel = type == "CODE + PRICE" || type == "CODE + WEIGHT"
        val product = if (!isLabel) {
            Util.productList.firstOrNull { it.code == code }
        } else if (code.length == lenCode + lenNumber + 2 && code.startsWith("2") && Util.isNumber(code.substring(lenCode + 1))) {
            Util.productList.firstOrNull { it.code.padStart(lenCode, '0') == code.substring(1, lenCode + 1) }
        } else null
        playScanTone(product != null)
        if (product == null) {
            showProductNotFound(code)
        } else if (isLabel) {
            // The weight, or what the price buys of the product at its price
            val number = code.substring(lenCode + 1, lenCode + lenNumber + 1).toDouble()
            addOrderDigitalScale(product, if (type == "CODE + WEIGHT") number / 1000 else number / 100 / product.price)
        } else if (Util.mShopSettingBarcodeAutoAddCart) {
            // As a tap on its cell does
            val index = Util.productList.indexOf(product)
            when {
                product.attribute_status == true -> onClickSKU(index)
                product.enable_topping -> onClickTopping(index)
                product.status_serial_number -> onClickSerial(index)
                product.quick_sale_status -> onClickQuickSale(index)
                else -> onClickItem(product, -1)
            }
        } else {
            // Not added: the product is shown for a tap
            searchEdittext.setText(product.code)
            return
        }
        searchEdittext.setText("")
        if (Util.mShopSettingBarcodeClearFocus) searchEdittext.clearFocus()
    }

    // The scan's short system tone, when the barcode settings ask for it
    private fun playScanTone(found: Boolean) {
        if (!(if (found) Util.mShopSettingBarcodePlaySoundFound else Util.mShopSettingBarcodePlaySoundNotfound)) return
        val tone = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
        tone.startTone(if (found) ToneGenerator.TONE_PROP_BEEP else ToneGenerator.TONE_PROP_NACK, 200)
        Handler(Looper.getMainLooper()).postDelayed({ tone.release() }, 300)
    }

    /** No product has the scanned code: the popup tells it; its reload button loads the products again. */
    private fun showProductNotFound(code: String) {
        val popup = PopupProductNotFoundBinding.inflate(layoutInflater)
        popup.productResultTextview.text = getString(R.string.ecommerce_not_found_product) + "\n" + code
        val dialog = AlertDialog.Builder(requireContext(), R.style.DialogStyle).setView(popup.root).show()
        popup.reloadButton.setOnClickListener {
            dialog.dismiss()
            Util.showLoading(requireActivity(), loading)
            loadProduct(1)
        }
    }

    /** A plain product: a new cart line of amount, or amount more on its line. */
    private fun addOrder(product: Product, amount: Double) {
        val order = Util.orderList.firstOrNull {
            it._id == product._id && it.attribute_status != true && !it.enable_topping && !it.status_serial_number
        }
        if (order != null) {
            order.stock += amount
        } else {
            Util.orderList.add(newOrder(product, amount, product.price))
        }
        onOrderChanged()
    }

    /** An e-commerce order's products, at its prices, make the cart; a product that the shop doesn't have is left out. */
    fun addOrderEcommerce(ecommerce: BeanEcommerce) {
        Util.orderList.clear()
        for (line in ecommerce.products) {
            val product = Util.productList.firstOrNull { it.code == line.code }
            if (product == null) {
                Util.showToast(activity, getString(R.string.ecommerce_not_found_product) + ": " + line.name, true)
            } else {
                Util.orderList.add(newOrder(product, line.qty, line.price))
            }
        }
        onOrderChanged()
    }

    /** A cart line of amount of the product at price (one unit's). */
    private fun newOrder(product: Product, amount: Double, price: Double) = Order(
            _id = product._id,
            name = product.name,
            image = product.image,
            unit = product.unit,
            category = product.category,
            stock = amount,
            max = product.stock,
            cost = product.cost,
            price = price,
            special_price = price,
            old_price = price,
            old_special_price = price,
            wholesale_price_group = product.wholesale_price_group,
            exclude_vat = product.exclude_vat
    )

    private fun onOrderChanged() {
        mAdapter?.notifyDataSetChanged()
        Util.shopNativeActivity.reCalculate()
    }

    /** An SKU of the product: its own line at the SKU's price (amount more when the cart has it). */
    private fun addOrderSKU(product: Product, sku: ProductSKU, amount: Double) {
        val order = Util.orderList.firstOrNull {
            it._id == product._id && it.attribute_status == true && it.sku_list?.firstOrNull()?._id == sku._id
        }
        if (order != null) {
            order.stock += amount
            order.sku_list!![0]!!.stock = order.stock
        } else {
            Util.orderList.add(newOrder(product, amount, sku.price).apply {
                attribute_status = true
                max = sku.stock
                sku_list = RealmList<OrderSKU>().apply { add(OrderSKU(sku._id, amount, sku.stock, sku.options)) }
            })
        }
        onOrderChanged()
    }

    /**
     * The product with the toppings chosen (Util.toppingSelectedList): a line priced with them,
     * its detail naming them ("Cheese x2, Pearl"); one more on the line with the same toppings.
     */
    private fun addOrderTopping(product: Product) {
        val display = Util.toppingSelectedList.sortedWith(compareBy({ it.index }, { it.indexOfItem })).joinToString(", ") {
            val name = Util.toppingCategoryList[it.index].toppings!![it.indexOfItem]!!.name
            if (it.amount > 1) "$name x${it.amount}" else name
        }
        val price = DialogToppingFragment.toppingPrice(product.price).toDouble()
        val order = Util.orderList.firstOrNull {
            it._id == product._id && it.enable_topping && it.topping_display == display && it.price == price
        }
        if (order != null) {
            order.stock += 1
        } else {
            Util.orderList.add(newOrder(product, 1.0, price).apply {
                enable_topping = true
                topping_display = display
            })
        }
        onOrderChanged()
    }

    /** A line of one for each serial number sold. */
    private fun addOrderSerial(product: Product, serialNumbers: List<String>) {
        for (serialNumber in serialNumbers) {
            Util.orderList.add(newOrder(product, 1.0, product.price).apply {
                status_serial_number = true
                serial_numbers = RealmList<OrderSerialNumber>().apply { add(OrderSerialNumber(serialNumber)) }
            })
        }
        onOrderChanged()
    }

    /** The cells show the cart's amounts anew (ShopNativeActivity.onReOrder, after an option dialog). */
    fun onReOrder() {
        mAdapter?.notifyDataSetChanged()
    }

    /** The digital scale's add: the weighed amount of the product. */
    fun addOrderDigitalScale(product: Product, amount: Double) {
        addOrder(product, amount)
    }

    /** A product sold by weight opens the weighing dialog; any other adds one. */
    override fun onClickItem(product: Product, indexClick: Int) {
        if (product.sell_by_weight) {
            val fragment = DialogDigitalScaleFragment.Builder()
                    .setIsBuy(false)
                    .setPosition(Util.productList.indexOfFirst { it._id == product._id })
                    .builder()
            show(fragment, Constant.TYPE_DIALOG_DIGITAL_SCALE)
        } else {
            addOrder(product, 1.0)
        }
    }

    private fun show(fragment: DialogFragment, requestCode: Int) {
        fragment.setTargetFragment(this, requestCode)
        fragment.isCancelable = true
        fragment.show(requireFragmentManager(), null)
    }

    override fun onClickRemoveItem(indexOrder: Int) {
        Util.orderList.removeAt(indexOrder)
        mAdapter?.notifyDataSetChanged()
        Util.shopNativeActivity.reCalculate()
    }

    /** Loads the product's attributes and SKUs, then lets the user choose one (DialogSKUFragment). */
    override fun onClickSKU(indexProduct: Int) {
        if (indexProduct < 0) return
        Util.showLoading(requireActivity(), loading)
        ServiceClient.create().getProductSKUAsync(Util.productList[indexProduct]._id, object : FeedProductSKUResultCallback {
            override fun onFinish(result: Response<FeedResultProductSKU>) {
                if (!isAdded) return
                val feed = result.body()
                if (feed == null || feed.success != 1) {
                    showError(feed?.message ?: Util.getResponseMessage(result, getString(R.string.error_network_sku)))
                    return
                }
                Util.hideLoading(requireActivity(), loading)
                Util.productAttributeList.clear()
                Util.productAttributeList.addAll(feed.data)
                Util.productSKUList.clear()
                Util.productSKUList.addAll(feed.sku)
                show(DialogSKUFragment.Builder().setPosition(indexProduct).builder(), Constant.TYPE_DIALOG_SKU)
            }

            override fun onFailed(error: String) {
                if (isAdded) showError(getString(R.string.error_network_sku))
            }
        })
    }

    /** Loads the shop's topping categories, then lets the user choose from the product's (DialogToppingFragment). */
    override fun onClickTopping(indexProduct: Int) {
        if (indexProduct < 0) return
        Util.showLoading(requireActivity(), loading)
        ServiceClient.create().getToppingAsync(object : FeedToppingResultCallback {
            override fun onFinish(result: Response<FeedResultTopping>) {
                if (!isAdded) return
                val feed = result.body()
                if (feed == null || feed.success != 1) {
                    showError(feed?.message ?: Util.getResponseMessage(result, getString(R.string.error_exception)))
                    return
                }
                Util.hideLoading(requireActivity(), loading)
                val ids = Util.productList[indexProduct].topping_category_ids.orEmpty()
                Util.toppingCategoryList.clear()
                Util.toppingCategoryList.addAll(feed.data.filter { it._id in ids })
                show(DialogToppingFragment.Builder().setPosition(indexProduct).builder(), Constant.TYPE_DIALOG_TOPPING)
            }

            override fun onFailed(error: String) {
                if (isAdded) showError(getString(R.string.error_network))
            }
        })
    }

    override fun onClickSerial(indexProduct: Int) {
        if (indexProduct < 0) return
        show(DialogSerialFragment.Builder().setPosition(indexProduct).builder(), Constant.TYPE_DIALOG_SERIAL)
    }

    /**
     * A quick-sale product: its line of one, priced by what is typed on the pay numpad in quick-sale
     * mode. Over an empty cart the line goes in at once and the numpad can sell it; over a cart with
     * other lines it waits in Util.orderQuickSale for the numpad's "add cart".
     */
    override fun onClickQuickSale(indexProduct: Int) {
        if (indexProduct < 0) return
        val product = Util.productList[indexProduct]
        val order = newOrder(product, 1.0, product.price)
        Util.orderQuickSale = null
        if (Util.orderList.isEmpty()) {
            Util.orderList.add(order)
            onOrderChanged()
        } else {
            Util.orderQuickSale = order
        }
        show(DialogNumpadPayFragment.newInstance(indexProduct, true, false, false), Constant.TYPE_DIALOG_QUICK_SALE)
    }

    // A product's amount badge opens the amount numpad of its cart line
    override fun onClickAmountItem(indexOrder: Int) {
        (parentFragmentManager.fragments.firstOrNull { it is OrderFragment } as OrderFragment?)?.showAmount(indexOrder)
    }

    // A product's promotion button (or its cart line's): the product's promotions, wholesale and related prices
    override fun onClickProductDetailItem(indexProduct: Int, showPromotion: Boolean, showWholeSale: Boolean, showRelationPrice: Boolean) {
        if (indexProduct < 0) return
        DialogProductDetailFragment.newInstance(indexProduct, showPromotion, showWholeSale, showRelationPrice).show(parentFragmentManager, null)
    }

    /** The option dialogs' choices ("position": the product's index in Util.productList) become cart lines. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == Constant.TYPE_DIALOG_QUICK_SALE) {
            onQuickSaleResult(data)
            return
        }
        val product = Util.productList.getOrNull(data.extras?.get("position") as Int? ?: -1) ?: return
        when (requestCode) {
            Constant.TYPE_DIALOG_SKU -> Util.productSKUList.getOrNull(Util.productSKUSelectedIndex)?.let {
                addOrderSKU(product, it, data.getIntExtra("stock", 1).toDouble())
            }
            Constant.TYPE_DIALOG_TOPPING -> addOrderTopping(product)
            Constant.TYPE_DIALOG_SERIAL -> addOrderSerial(product, data.getStringArrayListExtra("serial_numbers").orEmpty())
            Constant.TYPE_DIALOG_DIGITAL_SCALE -> addOrderDigitalScale(product, data.getDoubleExtra("stock", 0.0))
        }
    }

    /**
     * The quick-sale numpad closed over its own line: unpaid ("issubmit" false) the line goes again;
     * paid, the sale goes on as the cart's payment does.
     */
    private fun onQuickSaleResult(data: Intent) {
        if (data.getBooleanExtra("issubmit", false)) {
            (Util.shopNativeActivity.supportFragmentManager.fragments[1] as OrderFragment)
                    .onActivityResult(Constant.TYPE_DIALOG_PAY, Activity.RESULT_OK, data)
        } else {
            Util.orderList.clear()
            onOrderChanged()
        }
    }

    /**
     * The weighing dialog's label: name, unit price, total, amount and the code as a barcode (the
     * display mode of the dialog: unit price, total, or both), drawn at the label size of the barcode
     * printer's settings (mm at its DPI, the gap fed after it) and sent to that printer.
     */
    override fun onPrintBarcode(name: String, unit: String, price: String, amount: String, code: String) {
        val label = LayoutPrintBarcodeBinding.inflate(layoutInflater)
        val image = Util.createImage(code, Constant.TYPE_BARCODE)
        val both = Util.mShopSettingDigitalScaleModeBarcodeDisplay == 2
        (if (both) label.layout1 else label.layout2).visibility = View.GONE
        (if (both) label.printBarcodeNameTextview2 else label.printBarcodeNameTextview1).text = name
        (if (both) label.printBarcodeImageview2 else label.printBarcodeImageview1).setImageBitmap(image)
        (if (both) label.printBarcodeTextview2 else label.printBarcodeTextview1).text = code
        (if (both) label.printBarcodeAmountTextview2 else label.printBarcodeAmountTextview1).text = amount
        (if (both) label.printBarcodeUnitTextview2 else label.printBarcodeUnitTextview1).text =
                if (Util.mShopSettingDigitalScaleModeBarcodeDisplay == 1) price else unit
        label.printBarcodePriceTextview2.text = price

        val dotsPerMm = Prefs.getInt(Constant.KEY_DPI_BARCODE, 203) / 25.4
        val width = (Prefs.getInt(Constant.KEY_WIDTH_BARCODE, 40) * dotsPerMm).toInt()
        val height = (Prefs.getInt(Constant.KEY_HEIGHT_BARCODE, 30) * dotsPerMm).toInt()
        label.root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        label.root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height + (Prefs.getInt(Constant.KEY_GAP_BARCODE, 2) * dotsPerMm).toInt(), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        label.root.draw(Canvas(bitmap))
        val printer = PrinterManager(Prefs.getString(Constant.KEY_IP_BARCODE, ""), Prefs.getString(Constant.KEY_PORT_BARCODE, "9100").toIntOrNull() ?: 9100)
        printer.printBitmap(bitmap, false)
        printer.executeCommand(false)
    }

    companion object {
        const val PRODUCT_PAGE_LIMIT = 100
    }
}
