package com.lanvenix.pospos.smartcard

/**
 * The fields of a Thai ID card split the way the member form takes them: the Thai first and last
 * name, the gender as the card's Thai word (ชาย / หญิง), the street part of the address and its
 * sub-district (tambon), district and province as written on the card.
 */
class CardInfoFullExtractBean {
    var cid: String = ""
    var thFirstName: String = ""
    var thLastName: String = ""
    var gender: String = ""
    var addresssShort: String = ""
    var addressTambon: String = ""
    var addressDistrict: String = ""
    var addressProvince: String = ""
}
