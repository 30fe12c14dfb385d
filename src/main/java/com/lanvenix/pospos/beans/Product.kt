package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A product of the shop as the sale screen lists it. display_mode 1 shows the product as an
 * image tile in the mixed display mode; color_code tints a tile without an image. A topping product
 * offers the ToppingCategory entries of topping_category_ids; a serial-numbered one sells the serial
 * numbers of its stock; sell_by_weight sells it by the digital scale's weight.
 */
open class Product(
    @PrimaryKey
    @JvmField var _id: String = "",
    var local_index: Long = 0,
    var name: String = "",
    var code: String = "",
    var image: String = "",
    var color_code: String? = null,
    var display_mode: Int? = null,
    var price: Double = 0.0,
    var cost: Double = 0.0,
    var stock: Double = 0.0,
    var unit: Unit? = null,
    var category: Category? = null,
    var wholesale_price_group: WholesalePriceData? = null,
    var attribute_status: Boolean? = null,
    var enable_topping: Boolean = false,
    var topping_category_ids: RealmList<String>? = null,
    var status_serial_number: Boolean = false,
    var serial_numbers: RealmList<ProductSerialNumber>? = null,
    var sell_by_weight: Boolean = false,
    var quick_sale_status: Boolean = false,
    var not_ready_for_sale: Boolean = false,
    var exclude_vat: Boolean = false
) : RealmObject() {

    fun get_id(): String = _id
}
