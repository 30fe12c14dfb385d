/*
 * Stores one member as a Realm object whose fields are made public with @JvmField. The fields fall
 * into identity and contact, personal address, company details, points and credit, and values
 * worked out on this device. @JvmField drops Kotlin's generated accessors, so the set methods
 * below are written by hand. Country, Province, District, SubDistrict, MemberType and MemberTag
 * are held as Realm links.
 */
package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A shop member (customer), as the server stores it and as the member form sends it. pending_point, credit_count and the pending-payment flag are
 * filled in on this device once the member's pending payments are loaded; the flag is read and set
 * under two names, is_load_pending_payment and _load_pending_payment.
 */
open class Member : RealmObject() {

    /**
     * _id is nullable yet is the primary key, so stored Members still need distinct ids, with at
     * most one null.
     */
    @PrimaryKey
    @JvmField var _id: String? = null
    @JvmField var code: String? = null
    /**
     * Defaults to "-" rather than empty, so a member built without a phone number still holds a
     * non-empty value.
     */
    @JvmField var phonenumber: String = "-"
    @JvmField var firstname: String = ""
    @JvmField var lastname: String = ""
    @JvmField var sex: String = ""
    @JvmField var key_card_id: String? = null
    @JvmField var id_card: String? = null
    @JvmField var email: String? = null
    @JvmField var line_id: String? = null
    @JvmField var type: MemberType? = null
    /**
     * A plain String rather than a MemberPriceLevel link, so nothing in Realm keeps it matched to
     * an existing level.
     */
    @JvmField var price_level: String? = null
    /**
     * setTags replaces the whole list reference rather than editing its items.
     */
    @JvmField var tags: RealmList<MemberTag>? = null
    @JvmField var favorite: Boolean = false

    /**
     * Flag heading the personal address fields below; nothing here clears those fields when it is
     * false.
     */
    @JvmField var address_status: Boolean = false
    @JvmField var address: String? = null
    @JvmField var zipcode: String? = null
    @JvmField var country: Country? = null
    @JvmField var province: Province? = null
    /**
     * Free text kept beside the province link; both can be set at once, and nothing here makes
     * them exclusive.
     */
    @JvmField var province_other: String? = null
    @JvmField var district: District? = null
    @JvmField var sub_district: SubDistrict? = null

    /**
     * Flag heading the company fields below, which repeat the personal address group with a
     * company_ prefix.
     */
    @JvmField var status: Boolean = false
    @JvmField var storename: String? = null
    @JvmField var taxid: String? = null
    @JvmField var branch: String? = null
    @JvmField var company_phonenumber: String? = null
    @JvmField var company_email: String? = null
    @JvmField var company_address: String? = null
    @JvmField var company_zipcode: String? = null
    @JvmField var company_country: Country? = null
    @JvmField var company_province: Province? = null
    @JvmField var company_province_other: String? = null
    @JvmField var company_district: District? = null
    @JvmField var company_sub_district: SubDistrict? = null

    @JvmField var point_value: Double = 0.0
    @JvmField var stamp_value: Double = 0.0
    /**
     * member_credit is a nullable Int beside this flag, so the flag can be on while no amount is
     * set.
     */
    @JvmField var member_credit_status: Boolean = false
    @JvmField var member_credit: Int? = null

    /**
     * pending_point and credit_count have no set methods here, so callers assign these public
     * fields directly.
     */
    @JvmField var pending_point: Double = 0.0
    @JvmField var credit_count: Int = 0
    @JvmField var is_load_pending_payment: Boolean = false
    /**
     * The custom getter and setter never use a backing field; they only read and write
     * is_load_pending_payment, so this name stores nothing of its own and both names always agree.
     */
    var _load_pending_payment: Boolean
        get() = is_load_pending_payment
        set(value) { is_load_pending_payment = value }

    /**
     * Each setter assigns its field exactly as given, with no checks or trimming; the nullable
     * ones accept null and so clear the value.
     */
    fun setFirstname(firstname: String) { this.firstname = firstname }
    fun setLastname(lastname: String) { this.lastname = lastname }
    fun setSex(sex: String) { this.sex = sex }
    fun setPhonenumber(phonenumber: String) { this.phonenumber = phonenumber }
    fun setKey_card_id(key_card_id: String?) { this.key_card_id = key_card_id }
    fun setTags(tags: RealmList<MemberTag>?) { this.tags = tags }
    fun setAddress_status(address_status: Boolean) { this.address_status = address_status }
    fun setAddress(address: String?) { this.address = address }
    fun setProvince(province: Province?) { this.province = province }
    fun setProvince_other(province_other: String?) { this.province_other = province_other }
    fun setCountry(country: Country?) { this.country = country }
    fun setDistrict(district: District?) { this.district = district }
    fun setSub_district(sub_district: SubDistrict?) { this.sub_district = sub_district }
    fun setZipcode(zipcode: String?) { this.zipcode = zipcode }
    fun setId_card(id_card: String?) { this.id_card = id_card }
    fun setEmail(email: String?) { this.email = email }
    fun setLine_id(line_id: String?) { this.line_id = line_id }
    fun setType(type: MemberType?) { this.type = type }
    fun setPrice_level(price_level: String?) { this.price_level = price_level }
    fun setPoint_value(point_value: Double) { this.point_value = point_value }
    fun setMember_credit_status(member_credit_status: Boolean) { this.member_credit_status = member_credit_status }
    fun setMember_credit(member_credit: Int?) { this.member_credit = member_credit }
    fun setStatus(status: Boolean) { this.status = status }
    fun setStorename(storename: String?) { this.storename = storename }
    fun setTaxid(taxid: String?) { this.taxid = taxid }
    fun setBranch(branch: String?) { this.branch = branch }
    fun setCompany_phonenumber(company_phonenumber: String?) { this.company_phonenumber = company_phonenumber }
    fun setCompany_email(company_email: String?) { this.company_email = company_email }
    fun setCompany_address(company_address: String?) { this.company_address = company_address }
    fun setCompany_province(company_province: Province?) { this.company_province = company_province }
    fun setCompany_province_other(company_province_other: String?) { this.company_province_other = company_province_other }
    fun setCompany_country(company_country: Country?) { this.company_country = company_country }
    fun setCompany_district(company_district: District?) { this.company_district = company_district }
    fun setCompany_sub_district(company_sub_district: SubDistrict?) { this.company_sub_district = company_sub_district }
    fun setCompany_zipcode(company_zipcode: String?) { this.company_zipcode = company_zipcode }
}
