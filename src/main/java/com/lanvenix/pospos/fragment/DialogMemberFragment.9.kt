package com.lanvenix.pospos.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.SubmitAddMemberResultCallback
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Country
import com.lanvenix.pospos.beans.District
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.MemberPriceLevel
import com.lanvenix.pospos.beans.MemberTag
import com.lanvenix.pospos.beans.MemberType
import com.lanvenix.pospos.beans.Province
import com.lanvenix.pospos.beans.SubDistrict
import com.lanvenix.pospos.beans.SubmitResultMember
import com.lanvenix.pospos.realm.DBAdapter
import io.realm.Realm
import io.realm.RealmList
import org.json.JSONObject
import retrofit2.Response

class DialogMemberFragment : DialogFragment() {
    /**
     * Inside the anonymous callback, `this` is the callback object, so this field keeps a
     * reference to the fragment for the loading helpers.
     */
    private val mFragment: DialogMemberFragment = this
    var mActivity: Activity? = null
    private var mIsWithEcommerce: Boolean? = false

    private val mTagStrList = ArrayList<String>()
    private val mTagList = RealmList<MemberTag>()

    /**
     * This default matches the radio button that clearData() re-checks.
     */
    private var mSex: String = "no_gender"

    private var mCountry: Country? = null
    private var mProvince: Province? = null
    private var mDistrict: District? = null
    private var mSubDistrict: SubDistrict? = null
    private var mCompanyCountry: Country? = null
    private var mCompanyProvince: Province? = null
    private var mCompanyDistrict: District? = null
    private var mCompanySubDistrict: SubDistrict? = null

    private var mMemberType: MemberType? = null
    private var mGeneralType: MemberType? = null
    private var mMemberPriceLevel: MemberPriceLevel? = null

    private fun submitMember() {
        // A blank mobile number is sent as "-" rather than null, unlike the other optional text
        // fields, which become null when blank.
        val phoneNumber = when (binding.mobileEdittext.text.toString().isBlank()) {
            true -> "-"
            false -> binding.mobileEdittext.text.toString().trim()
        }
        val memberId = when (binding.cardIdEdittext.text.toString().isBlank()) {
            true -> null
            false -> binding.cardIdEdittext.text.toString().trim()
        }
        val tags = when (mTagList.size > 0) {
            true -> mTagList
            false -> null
        }
        var isAddress = false
        var country: Country? = null
        var province: Province? = null
        var provinceOther: String? = null
        var district: District? = null
        var subDistrict: SubDistrict? = null
        var address: String? = null
        var zipcode: String? = null
        // Turning on the contact switch requires a country to be chosen first. The !! throws if
        // mCountry is still null.
        if (binding.contactSwitch.isChecked) {
            isAddress = true
            country = mCountry!!
            province = mProvince
            // For Thailand the district and sub-district objects are sent. For any other country a
            // free-text province is sent instead, and district and sub-district stay null.
            if (mCountry!!.get_id() == Constant.KEY_COUNTRY_THAILAND) {
                district = mDistrict
                subDistrict = mSubDistrict
            } else {
                provinceOther = binding.provinceEdittext.text.toString().trim()
            }
            address = binding.addressEdittext.text.toString().trim()
            zipcode = binding.postCodeEdittext.text.toString().trim()
        }
        var idCard: String? = null
        var email: String? = null
        var line: String? = null
        if (binding.optionalSwitch.isChecked) {
            idCard = when (binding.idCardEdittext.text.toString().trim().isBlank()) {
                true -> null
                false -> binding.idCardEdittext.text.toString().trim()
            }
            email = when (binding.emailEdittext.text.toString().trim().isBlank()) {
                true -> null
                false -> binding.emailEdittext.text.toString().trim()
            }
            line = when (binding.lineEdittext.text.toString().trim().isBlank()) {
                true -> null
                false -> binding.lineEdittext.text.toString().trim()
            }
        }

        // Without the point switch the member gets the general type and no price level. With it
        // on, mMemberPriceLevel must already be set.
        var type = mGeneralType
        var priceLevel: String? = null
        var point: Double? = null
        if (binding.pointSwitch.isChecked) {
            type = mMemberType
            priceLevel = mMemberPriceLevel!!.get_id()
            // Text that does not parse as a number, for example "" or "1,5", gives null here. That
            // null is stored as 0.0 below.
            point = binding.currentPointEdittext.text.toString().trim().toDoubleOrNull()
        }
        var status = false
        var credit: Int? = null
        if (binding.creditSwitch.isChecked) {
            status = true
            // The credit flag is still true when the day count does not parse, in which case
            // credit stays null.
            credit = binding.creditDayEdittext.text.toString().trim().toIntOrNull()
        }
        var companyStatus = false
        var storename: String? = null
        var taxid: String? = null
        var branch: String? = null
        var companyPhonenumber: String? = null
        var companyEmail: String? = null
        var companyAddress: String? = null
        var companyProvince: Province? = null
        var companyProvinceOther: String? = null
        var companyCountry: Country? = null
        var companyDistrict: District? = null
        var companySubDistrict: SubDistrict? = null
        var comPanyZipCode: String? = null
        // As with the contact block, a company country must be chosen before this switch is on.
        if (binding.companySwitch.isChecked) {
            companyStatus = true
            storename = binding.compayNameEdittext.text.toString().trim()
            taxid = binding.idTaxEdittext.text.toString().trim()
            branch = binding.branchEdittext.text.toString().trim()
            companyPhonenumber = binding.companyMobileEdittext.text.toString().trim()
            companyEmail = binding.companyEmailEdittext.text.toString().trim()
            companyCountry = mCompanyCountry!!
            companyProvince = mCompanyProvince
            if (mCompanyCountry!!.get_id() == Constant.KEY_COUNTRY_THAILAND) {
                companyDistrict = mCompanyDistrict
                companySubDistrict = mCompanySubDistrict
            } else {
                companyProvinceOther = binding.companyProvinceEdittext.text.toString().trim()
            }
            companyAddress = binding.companyAddressEdittext.text.toString().trim()
            comPanyZipCode = binding.companyPostCodeEdittext.text.toString().trim()
        }

        val resultMember = Member()
        resultMember.setFirstname(binding.firstnameEdittext.text.toString().trim())
        resultMember.setLastname(binding.lastnameEdittext.text.toString().trim())
        resultMember.setSex(mSex)
        resultMember.setPhonenumber(phoneNumber)
        resultMember.setKey_card_id(memberId)
        resultMember.setTags(tags)
        resultMember.setAddress_status(isAddress)
        resultMember.setAddress(address)
        resultMember.setProvince(province)
        resultMember.setProvince_other(provinceOther)
        resultMember.setCountry(country)
        resultMember.setDistrict(district)
        resultMember.setSub_district(subDistrict)
        resultMember.setZipcode(zipcode)
        resultMember.setId_card(idCard)
        resultMember.setEmail(email)
        resultMember.setLine_id(line)
        resultMember.setType(type)
        resultMember.setPrice_level(priceLevel)
        // Points are never sent as null: a missing or unparseable value becomes 0.0.
        if (point == null) resultMember.setPoint_value(0.0)
        else resultMember.setPoint_value(point)
        resultMember.setMember_credit_status(status)
        resultMember.setMember_credit(credit)
        resultMember.setStatus(companyStatus)
        resultMember.setStorename(storename)
        resultMember.setTaxid(taxid)
        resultMember.setBranch(branch)
        resultMember.setCompany_phonenumber(companyPhonenumber)
        resultMember.setCompany_email(companyEmail)
        resultMember.setCompany_address(companyAddress)
        resultMember.setCompany_province(companyProvince)
        resultMember.setCompany_province_other(companyProvinceOther)
        resultMember.setCompany_country(companyCountry)
        resultMember.setCompany_district(companyDistrict)
        resultMember.setCompany_sub_district(companySubDistrict)
        resultMember.setCompany_zipcode(comPanyZipCode)

        // The loading indicator is hidden again in both onFinish and onFailed.
        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().submitMemberAsync(resultMember, object : SubmitAddMemberResultCallback() {
            override fun onFinish(result: Response<SubmitResultMember>) {
                Util.hideLoading(mFragment, binding.loading)
                // Retrofit leaves body() null for non-2xx responses, so the server's JSON
                // "message" is shown instead. A 2xx response with no body has a null errorBody(),
                // so the !! throws and the generic network error is shown.
                when (result.body() != null) {
                    true -> {
                        // Only getSuccess() == 1 counts as accepted. Any other value shows the
                        // generic network error.
                        when (result.body()!!.getSuccess() == 1) {
                            true -> {
                                when (result.body()!!.getData().isNotEmpty()) {
                                    true -> {
                                        // The first entry of data is taken as the created member.
                                        // Any further entries are ignored.
                                        val member = result.body()!!.getData()[0]
                                        // The write happens before the query so that the new
                                        // member is part of the refreshed list.
                                        DBAdapter.write(member)
                                        val resultList = Realm.getDefaultInstance().where(Member::class.java).findAll()
                                        // copyFromRealm gives detached copies, so the cached list
                                        // does not depend on this Realm instance staying open.
                                        Util.setMemberList(Realm.getDefaultInstance().copyFromRealm(resultList))

                                        Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_create_success), true)
                                        // The form is reset before switching back to the search
                                        // layout, so the next create starts empty.
                                        clearData()
                                        this@DialogMemberFragment.binding.searchLayout.visibility = View.VISIBLE
                                        this@DialogMemberFragment.binding.createScrollview.visibility = View.GONE
                                        binding.searchView.requestFocus()

                                        // A null flag is treated as false. The new member is
                                        // selected and its pending payments are loaded only when
                                        // the flag is explicitly true.
                                        if (mIsWithEcommerce != null && mIsWithEcommerce!!) {
                                            Util.setMember(member)
                                            loadMemberPendingPayment()
                                        }
                                    }
                                    false -> {
                                        Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                                    }
                                }
                            }
                            false -> {
                                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                            }
                        }
                    }
                    false -> {
                        try {
                            val jObjError = JSONObject(result.errorBody()!!.string())
                            Util.showDialog(mActivity as? AppCompatActivity, jObjError.get("message").toString(), getString(R.string.dialog_ok_btn), false)
                        } catch (e: Exception) {
                            Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                        }
                    }
                }
            }
            override fun onFailed(error: String) {
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
            }
        })
    }

    /**
     * Only the switches, text fields and tags are reset here. The chosen country, province,
     * district, member type and price level fields keep their previous values.
     */
    private fun clearData() {
        binding.contactSwitch.isChecked = false
        binding.optionalSwitch.isChecked = false
        binding.pointSwitch.isChecked = false
        binding.creditSwitch.isChecked = false
        binding.companySwitch.isChecked = false
        binding.firstnameEdittext.text.clear()
        binding.lastnameEdittext.text.clear()
        binding.noGenderRadio.isChecked = true
        binding.mobileEdittext.text.clear()
        binding.cardIdEdittext.text.clear()
        mTagStrList.clear()
        mTagList.clear()
        // The tag view is refreshed from the now-empty string list so that it matches mTagList.
        binding.tagGroup.setTags(mTagStrList)
        binding.provinceEdittext.text.clear()
        binding.addressEdittext.text.clear()
        binding.postCodeEdittext.text.clear()
        binding.idCardEdittext.text.clear()
        binding.emailEdittext.text.clear()
        binding.lineEdittext.text.clear()
        // The point field is reset to "0" rather than emptied, matching the 0.0 default used when
        // no points are entered.
        binding.currentPointEdittext.setText("0")
        binding.creditDayEdittext.text.clear()
        binding.compayNameEdittext.text.clear()
        binding.idTaxEdittext.text.clear()
        binding.branchEdittext.text.clear()
        binding.companyMobileEdittext.text.clear()
        binding.companyEmailEdittext.text.clear()
        binding.companyProvinceEdittext.text.clear()
        binding.companyAddressEdittext.text.clear()
        binding.companyPostCodeEdittext.text.clear()
    }
    open class Builder {
        var isWithEcommerce: Boolean? = null
        fun setIsWithEcommerce(isWithEcommerce: Boolean?): Builder {
            this.isWithEcommerce = isWithEcommerce
            return this
        }
        fun builder(): DialogMemberFragment {
            return newInstance(isWithEcommerce)
        }
    }
    companion object {
        /**
         * When isWithEcommerce is null the key is left out of the bundle entirely, rather than
         * being stored as false.
         */
        fun newInstance(isWithEcommerce: Boolean?): DialogMemberFragment {
            val fragment = DialogMemberFragment()
            val bundle = Bundle()
            if (isWithEcommerce != null) {
                bundle.putBoolean("isWithEcommerce", isWithEcommerce)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
