package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.FeedCategoryResultCallback
import com.lanvenix.pospos.FeedProductResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.ProductAdapter
import com.lanvenix.pospos.beans.Category
import com.lanvenix.pospos.beans.FeedResultCategory
import com.lanvenix.pospos.beans.FeedResultProduct
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.beans.Product
import com.lanvenix.pospos.databinding.ItemQuickCategoryBinding
import retrofit2.Response

/**
 * The sale screen's products (ShopNativeActivity's fragments[0]): loads the categories and the
 * products from the server into Util.categoryList and Util.productList, shows them by category and
 * search text in the display mode Util.mShopSettingProductMode selects, and adds a tapped product to
 * the cart (Util.orderList).
 */
class ProductFragment : Fragment(), ProductAdapter.Callback {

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
        emptyTextview = view.findViewById(R.id.empty_textview)!!
        loading = view.findViewById(R.id.loading)!!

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

        loadCategory()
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

    /** A plain product: a new cart line of amount, or amount more on its line. */
    private fun addOrder(product: Product, amount: Double) {
        val order = Util.orderList.firstOrNull {
            it._id == product._id && it.attribute_status != true && !it.enable_topping && !it.status_serial_number
        }
        if (order != null) {
            order.stock += amount
        } else {
            Util.orderList.add(Order(
                    _id = product._id,
                    name = product.name,
                    image = product.image,
                    unit = product.unit,
                    category = product.category,
                    stock = amount,
                    max = product.stock,
                    cost = product.cost,
                    price = product.price,
                    special_price = product.price,
                    old_price = product.price,
                    old_special_price = product.price,
                    wholesale_price_group = product.wholesale_price_group,
                    exclude_vat = product.exclude_vat
            ))
        }
        mAdapter?.notifyDataSetChanged()
        Util.shopNativeActivity.reCalculate()
    }

    /** The digital scale's add: the weighed amount of the product. */
    fun addOrderDigitalScale(product: Product, amount: Double) {
        addOrder(product, amount)
    }

    override fun onClickItem(product: Product, indexClick: Int) {
        addOrder(product, 1.0)
    }

    override fun onClickRemoveItem(indexOrder: Int) {
        Util.orderList.removeAt(indexOrder)
        mAdapter?.notifyDataSetChanged()
        Util.shopNativeActivity.reCalculate()
    }

    // SKU, topping, serial and quick-sale products, the amount numpad and the promotion detail
    // open their dialogs in the issue that adds them
    override fun onClickSKU(indexProduct: Int) {}

    override fun onClickTopping(indexProduct: Int) {}

    override fun onClickSerial(indexProduct: Int) {}

    override fun onClickQuickSale(indexProduct: Int) {}

    override fun onClickAmountItem(indexOrder: Int) {}

    override fun onClickProductDetailItem(indexProduct: Int, showPromotion: Boolean, showWholeSale: Boolean, showRelationPrice: Boolean) {}

    companion object {
        const val PRODUCT_PAGE_LIMIT = 100
    }
}
