package com.lanvenix.pospos.beans

import com.lanvenix.pospos.Constant
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * One line of the cart. _id is the id of the product the line sells, so several lines can share it
 * (a product with toppings or SKUs gets a line per choice); order_id is the line's own key and
 * defaults to a fresh random UUID.
 */
open class Order(
    @PrimaryKey
    var order_id: String = UUID.randomUUID().toString(),
    @JvmField var _id: String = "",
    var name: String = "",
    var image: String = "",
    var unit: Unit? = null,
    var category: Category? = null,
    var stock: Double = 0.0,
    var max: Double = 0.0,
    var cost: Double = 0.0,
    var sum: Double = 0.0,
    var price: Double = 0.0,
    var special_price: Double = 0.0,
    var old_price: Double = 0.0,
    var old_special_price: Double = 0.0,
    var status_edited_price: Boolean = false,
    var edited_price: Double = 0.0,
    var discount_status: Boolean = false,
    var discount_type: Int = Constant.TYPE_DIALOG_DISCOUNT_BAHT,
    var cost_discount_price: Double = 0.0,
    var status_received_price_levels: Boolean = false,
    var status_received_wholesale_price: Boolean = false,
    var status_received_relation_price: Boolean = false,
    var wholesale_price_group: WholesalePriceData? = null,
    var attribute_status: Boolean? = null,
    var sku_list: RealmList<OrderSKU>? = null,
    var status_serial_number: Boolean = false,
    var serial_numbers: RealmList<OrderSerialNumber>? = null,
    var enable_topping: Boolean = false,
    var topping_display: String = "",
    var note_in_order: RealmList<String?> = RealmList(),
    var exclude_vat: Boolean = false,
    var enable_rounding: Boolean = false
) : RealmObject() {

    fun get_id(): String = _id
}
