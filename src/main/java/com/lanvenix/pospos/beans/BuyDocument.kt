package com.lanvenix.pospos.beans

/**
 * A purchase document to print. buy_date is "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". buy_commission_type 2
 * is a commission in percent (buy_commission_rate); buy_total_commission is null when the server
 * sends none. vendor_detail is the vendor's company, vendor_info the person who delivered.
 */
class BuyDocument(
    var buy_code: String = "",
    var buy_date: String = "",
    var buy_note: String = "",
    var buy_responsible_person_detail: Staff? = null,
    var vendor_detail: VendorDetail = VendorDetail(),
    var vendor_info: VendorInfo? = null,
    var buy_order_list: List<Order> = ArrayList(),
    var buy_sub_total: Double = 0.0,
    var buy_trade_discount: Double = 0.0,
    var buy_sub_total_include_discount: Double = 0.0,
    var buy_tax_percent: Double = 0.0,
    var buy_total_product_price_exclude_vat: Double = 0.0,
    var buy_total_product_price_include_vat: Double = 0.0,
    var buy_total_vat: Double = 0.0,
    var buy_commission_type: Int = 0,
    var buy_commission_rate: Double = 0.0,
    var buy_total_commission: Double? = null,
    var rounding_amount: Double? = null,
    var buy_grand_total: Double = 0.0
) {

    /**
     * branch "00000" is the head office.
     */
    class VendorDetail(
        var code: String = "",
        var company_name: String = "",
        var branch: String = "00000",
        var tax_id: String? = null,
        var address: String = "",
        var sub_district: SubDistrict? = null,
        var district: District = District(),
        var province: Province = Province(),
        var province_other: String = "",
        var country: Country = Country(),
        var zipcode: String = "",
        var phonenumber: String = ""
    )

    class VendorInfo(
        var name: String = "",
        var phonenumber: String = "",
        var plate_number: String = ""
    )
}
