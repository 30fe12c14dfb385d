package com.lanvenix.pospos.beans

/**
 * Body of utility/address-parser (text is the pasted address) and the parts the parser reads from
 * it: house number, moo, building, village, soi, road, postal code and the sub-district, district
 * and province labels as written (with or without their "ตำบล"/"แขวง", "อำเภอ"/"เขต", "จังหวัด"
 * prefix).
 */
class BeanAddressParser(var text: String = "") {

    var house_no: String = ""
    var mu_no: String = ""
    var building: String = ""
    var village: String = ""
    var soi: String = ""
    var road: String = ""
    var sub_district_label: String = ""
    var district_label: String = ""
    var province_label: String = ""
    var postal_code: String = ""

    /**
     * Completes the parts the text left out from the known address whose sub-district is named in
     * the sub-district label or, failing that, whose postal code is the parsed one. Parts the text
     * gave are kept.
     */
    fun fixAddress(addresses: List<Address>) {
        val known = addresses.firstOrNull {
            val name = it.sub_district?.SUB_DISTRICT_NAME_TH
            !name.isNullOrBlank() && sub_district_label.contains(name)
        } ?: addresses.firstOrNull { postal_code.isNotBlank() && it.zipcode == postal_code } ?: return

        if (sub_district_label.isBlank()) sub_district_label = known.sub_district?.SUB_DISTRICT_NAME_TH ?: ""
        if (district_label.isBlank()) district_label = known.district?.DISTRICT_NAME_TH ?: ""
        if (province_label.isBlank()) province_label = known.province?.PROVINCE_NAME_TH ?: ""
        if (postal_code.isBlank()) postal_code = known.zipcode
    }
}
