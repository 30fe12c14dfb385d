package com.lanvenix.pospos.beans

/**
 * The person a shipment goes to, as typed on the courier form. Outside Thailand province_other holds
 * the typed province, and district and sub_district are null.
 */
class Receiver(
    var name: String,
    var phonenumber: String,
    var country: Country,
    var province: Province,
    var province_other: String?,
    var district: District?,
    var sub_district: SubDistrict?,
    var address: String,
    var zipcode: String
)
