package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * A product that is part of a kit (a product sold as a set of others). kit_id is the key of this
 * entry and defaults to a fresh random UUID; _id is the product's id.
 */
open class ProductKit (
        @PrimaryKey
        var kit_id: String                                         = UUID.randomUUID().toString(),
        var _id: String                                            = "",
        var barcode_code: String?                                  = "",
        var barcode_input_type: Int                                = 0,
        var category: Category?                                    = null,
        var category_index: Int                                    = 0,
        var code: String                                           = "",
        var cost: Double                                           = 0.0,
        var delete: Boolean                                        = false,
        var detail_product: String?                                = null,
        var global_index: Int                                      = 0,
        var image: String                                          = "",
        var kit: io.realm.RealmList<ProductKit>?             = null,
        var lastupdate: String                                     = "",
        var min_stock: Double                                      = 0.0,
        var min_stock_status: Boolean                              = false,
        var min_wholesale_price: Double                            = 0.0,
        var name: String                                           = "",
        var place: String                                          = "",
        var price: Double                                          = 0.0,
        var quick_sale_status: Boolean                             = false,
        var special_price: Double                                  = 0.0,
        var status_kit: Boolean                                    = false,
        var status_serial_number: Boolean                          = false,
        var status_wholesale_price: Boolean                        = false,
        var unit: Unit?                                              = null,
        var wholesale_price: Double                                = 0.0,
        var cost_discount_price: Double                            = 0.0,
        var discount_status: Boolean                               = false,
        var discount_type: Int                                     = 0,
        var serial_numbers: io.realm.RealmList<ProductSerialNumber>?     = null,
        var stock: Double                                          = 0.0,
        var max: Double                                            = 0.0,
        var price_levels_status: Boolean                           = false,
        var price_levels: io.realm.RealmList<ProductPriceLevel>?    = null,
        var attribute_status: Boolean?                             = null,
        var status_relation: Boolean?                              = null,
        var relation: ProductRelation?                               = null,
        var product_point: Double                                  = 0.0,
        var point_exchange: Double                                 = 0.0,
        var unlimited_stock: Boolean                               = false,
        var wholesale_price_list: io.realm.RealmList<ProductWholeSalePrice>?    = null,
        var wholesale_minimum_order: Double?                       = null,
        var converted_to: String?                                  = null,
        var enable_topping: Boolean                                = false,
        var status_topping: Boolean                                = false,
        var exclude_vat: Boolean                                   = false,
        var weight: Double                                         = 0.0
) : RealmObject()
