package com.lanvenix.pospos.beans

/**
 * A postal address: the street part in address, the rest as country, province, district and
 * sub-district objects.
 */
class Address(
    var address: String = "",
    var sub_district: SubDistrict? = null,
    var district: District? = null,
    var province: Province? = null,
    var country: Country? = null,
    var zipcode: String = ""
)
