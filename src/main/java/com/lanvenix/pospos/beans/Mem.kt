/*
 * Defines a Realm-persisted member record with identity, contact details, a personal address and a
 * parallel company address, loyalty balances, credit settings, tags and point history. Location
 * fields such as Country or Province are links to other Realm objects, not copied text.
 */
package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm subclasses model classes to build its managed proxies.
 */
open class Mem: RealmObject() {

    /**
     * Must be unique per member, since Realm either rejects or overwrites an object with an
     * existing primary key, depending on the insert call.
     */
    @PrimaryKey
    var member_id : String = ""

    var code : String? = null
    var phonenumber : String = "-"
    var firstname : String = ""
    var lastname : String = ""

    var shop : String? = null
    var storename : String? = null
    var taxid : String? = null

    var email : String? = null
    var line_id : String? = null
    var type : MemberType? = null
    var favorite : Boolean = false

    var address_status : Boolean = false
    var address : String? = null
    var zipcode : String? = null
    var country : Country? = null
    var province : Province? = null
    var province_other : String? = null
    var district : District? = null
    var sub_district : SubDistrict? = null

    var status :  Boolean = false
    var company_address : String? = null
    var company_zipcode : String? = null
    var company_phonenumber : String? = null
    var company_email : String? = null

    /**
     * Mirrors the personal location fields above, with its own independent links.
     */
    var company_country : Country? = null
    var company_province : Province? = null
    var company_province_other : String? = null
    var company_district : District? = null
    var company_sub_district : SubDistrict? = null

    var point_value : Double = 0.0
    var stamp_value : Double = 0.0

    var member_credit : Int? = null
    var member_credit_status : Boolean = false


    var price_level : String? = null

    var id_card : String? = null
    var key_card_id : String? = null

    var sex : String = ""
    /**
     * Both lists are nullable, so readers must handle null as well as empty.
     */
    var tags : RealmList<MemberTag>? = null

    var _id : String? = null

    var branch : String? = null

    var point_history: RealmList<MemberPoint>? = null

}
