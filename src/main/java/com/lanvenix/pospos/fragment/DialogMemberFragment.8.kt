package com.lanvenix.pospos.fragment

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Address
import com.lanvenix.pospos.beans.Country
import com.lanvenix.pospos.beans.District
import com.lanvenix.pospos.beans.MemberTag
import com.lanvenix.pospos.beans.Province
import com.lanvenix.pospos.beans.SubDistrict
import com.lanvenix.pospos.smartcard.CardInfoFullExtractBean
import io.realm.RealmList

class DialogMemberFragment : DialogFragment() {

    var mActivity: Activity? = null
    /**
     * Assigned by the smart-card, e-commerce and clipboard paths. Reading it earlier throws
     * UninitializedPropertyAccessException, and processSubDistrict reads it.
     */
    private lateinit var mSmartCard: CardInfoFullExtractBean
    /**
     * True while the address spinners are being filled from mSmartCard values. processSubDistrict
     * clears it as the last step.
     */
    private var mSmartCardProcess: Boolean = false

    private var mTagList = RealmList<MemberTag>()

    private var mCountry: Country? = null
    private var mProvince: Province? = null
    private var mDistrict: District? = null
    private var mSubDistrict: SubDistrict? = null
    private var mSubDistrictList: List<SubDistrict>? = null
    private var mCompanyCountry: Country? = null

    private var mCompanyProvince: Province? = null
    private var mCompanyDistrict: District? = null
    private var mCompanySubDistrict: SubDistrict? = null

    /**
     * Expects mSubDistrict, mSubDistrictList and mSmartCard to be set already. The spinner moves
     * only when the current sub-district name differs from the card's tambon after trimming.
     */
    private fun processSubDistrict() {
        var selectPosition: Int = 0
        if (mSubDistrict!!.SUB_DISTRICT_NAME_TH!!.trim() != mSmartCard.addressTambon.trim()) {
            selectPosition = mSubDistrictList!!.indexOfFirst { it.SUB_DISTRICT_NAME_TH!!.trim() == mSmartCard.addressTambon.trim() }
            if (selectPosition > -1) {
                binding.subDistrictSpinner.setSelection(selectPosition)
            } else {
                // No matching name leaves the selection unchanged and reports the mismatch. The
                // flag below is still cleared.
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.member_smart_card_error_sub_district), getString(R.string.dialog_ok_btn), false)
            }
        }
        // This ends the card-driven chain even when the name did not match.
        mSmartCardProcess = false
    }


    private fun extractSmartCard() {
        // Set before processCountry so the cascading selections use the card's province, district
        // and tambon.
        mSmartCardProcess = true
        // Here this only means a country is already chosen, not that its id is Thailand.
        val isThailand = mCountry != null
        binding.contactSwitch.isChecked = true
        binding.optionalSwitch.isChecked = true
        if (isThailand) {
            processCountry()
        }

        binding.firstnameEdittext.setText(mSmartCard.thFirstName)
        binding.lastnameEdittext.setText(mSmartCard.thLastName)
        val gender = mSmartCard.gender
        // Only these two exact strings pick a gender. Any other value, including padded text,
        // selects no gender.
        if (gender == "ชาย") {
            binding.maleRadio.isChecked = true
        } else if (gender == "หญิง") {
            binding.femaleRadio.isChecked = true
        } else {
            binding.noGenderRadio.isChecked = true
        }

        binding.addressEdittext.setText(mSmartCard.addresssShort)
        // Cleared so a post code from an earlier fill does not stay next to the card's address.
        binding.postCodeEdittext.setText("")

        binding.idCardEdittext.setText(mSmartCard.cid)

    }

    private fun extractEcommerce() {
        // Both the e-commerce object and its buyer must be non-null, or this throws.
        val buyer = Util.ecommerce!!.buyer!!
        binding.firstnameEdittext.setText(buyer.firstname)
        binding.lastnameEdittext.setText(buyer.lastname)
        binding.mobileEdittext.setText(buyer.phonenumber)
        val gender = buyer.sex
        // Anything other than "no_gender" or "male", including an unknown value, selects female.
        if (gender == "no_gender") {
            binding.noGenderRadio.isChecked = true
        } else if (gender == "male") {
            binding.maleRadio.isChecked = true
        } else {
            binding.femaleRadio.isChecked = true
        }

        binding.addressEdittext.setText(buyer.address)
        binding.postCodeEdittext.setText(buyer.zipcode)

        // Blank email leaves the optional section as it was.
        if (!buyer.email.isBlank()) {
            binding.optionalSwitch.isChecked = true
            binding.emailEdittext.setText(buyer.email)
        }

        if (buyer.country != null) {
            binding.contactSwitch.isChecked = true

            mCountry = buyer.country
            binding.provinceEdittext.setText(buyer.province_other)

            // A fresh bean carries only the buyer's province and district names, so the same
            // country cascade can be reused. A null province or district becomes the text "null",
            // which then matches no entry.
            mSmartCard = CardInfoFullExtractBean()
            mSmartCard.addressProvince = buyer.province?.PROVINCE_NAME_TH.toString()
            mSmartCard.addressDistrict = buyer.district?.DISTRICT_NAME_TH.toString()
            mSmartCardProcess = true
            if (mCountry != null) {
                processCountry()
            }

        }

    }

    fun extractClipboard(address: Address) {
        mCountry = address.country
        // The country spinner points at the Thailand entry whatever country the address has. If
        // that entry is missing, the selection stays as it is.
        var selectPosition: Int = Util.createMember!!.country.indexOfFirst { it._id == Constant.KEY_COUNTRY_THAILAND }
        if (selectPosition > -1) {
            binding.countrySpinner.setSelection(selectPosition)
        }

        // Unlike the e-commerce path, the tambon is filled too, so processSubDistrict can match
        // the sub-district.
        mSmartCard = CardInfoFullExtractBean()
        mSmartCard.addressProvince = address.province?.PROVINCE_NAME_TH.toString()
        mSmartCard.addressDistrict = address.district?.DISTRICT_NAME_TH.toString()
        mSmartCard.addressTambon = address.sub_district?.SUB_DISTRICT_NAME_TH.toString()
        mSmartCardProcess = true

        val isThailand = mCountry != null
        binding.contactSwitch.isChecked = true
        if (isThailand) {
            processCountry()
        }


        binding.addressEdittext.setText(address.address)
        binding.postCodeEdittext.setText(address.zipcode)

    }

    /**
     * Exact, case-sensitive comparison of tag names.
     */
    private fun checkTagExist(tag: String): Boolean {
        for (item in mTagList) {
            if (item.name == tag) {
                return true
            }
        }
        return false
    }

    private fun isValidEmail(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Every check runs instead of stopping at the first failure, so each bad field gets its error.
     * Focus ends on the last failing field in this order.
     */
    private fun validateInput(): Boolean {
        var valid = true
        if (binding.firstnameEdittext.text.toString().trim().isBlank()) {
            binding.firstnameEdittext.requestFocus()
            binding.firstnameEdittext.error = getString(R.string.member_alert_first_name)
            valid = false
        }

        // An empty card id is allowed. A non-empty one must have at least 5 characters after
        // trimming, so "1234" fails and "12345" passes.
        if (!binding.cardIdEdittext.text.toString().trim().isBlank() && binding.cardIdEdittext.text.toString().trim().length < 5) {
            binding.cardIdEdittext.requestFocus()
            binding.cardIdEdittext.error = getString(R.string.member_alert_card_id_invalid)
            valid = false
        }

        if (binding.contactSwitch.isChecked) {
            // mCountry must be set whenever the contact section is on.
            if (mCountry!!._id == Constant.KEY_COUNTRY_THAILAND) {
                // Only the first missing level gets a toast: province, then district, then
                // sub-district.
                if (mProvince == null) {
                    Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_alert_province), true)
                    valid = false
                } else if (mDistrict == null) {
                    Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_alert_district), true)
                    valid = false
                } else if (mSubDistrict == null) {
                    Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_alert_sub_district), true)
                    valid = false
                }
            } else {
                // Outside Thailand, a selected province and typed province text are both required.
                if (mProvince == null) {
                    Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_alert_province), true)
                    valid = false
                }
                if (binding.provinceEdittext.text.toString().trim().isBlank()) {
                    binding.provinceEdittext.requestFocus()
                    binding.provinceEdittext.error = getString(R.string.member_alert_province)
                    valid = false
                }
            }
            if (binding.addressEdittext.text.toString().trim().isBlank()) {
                binding.addressEdittext.requestFocus()
                binding.addressEdittext.error = getString(R.string.member_alert_address)
                valid = false
            }
            if (binding.postCodeEdittext.text.toString().trim().isBlank()) {
                binding.postCodeEdittext.requestFocus()
                binding.postCodeEdittext.error = getString(R.string.member_alert_post_code)
                valid = false
            }
        }

        if (binding.optionalSwitch.isChecked) {
            // Email is optional. When it is filled, it must match Patterns.EMAIL_ADDRESS.
            if (!binding.emailEdittext.text.toString().trim().isBlank() && !isValidEmail(binding.emailEdittext.text.toString().trim())) {
                binding.emailEdittext.requestFocus()
                binding.emailEdittext.error = getString(R.string.member_alert_email_invalid)
                valid = false
            }
        }

        if (binding.pointSwitch.isChecked) {
            if (binding.currentPointEdittext.text.toString().trim().isBlank()) {
                binding.currentPointEdittext.requestFocus()
                binding.currentPointEdittext.error = getString(R.string.member_alert_current_point)
                valid = false
            }
        }

        if (binding.creditSwitch.isChecked) {
            if (binding.creditDayEdittext.text.toString().trim().isBlank()) {
                binding.creditDayEdittext.requestFocus()
                binding.creditDayEdittext.error = getString(R.string.member_alert_credit_day)
                valid = false
            }
        }

        if (binding.companySwitch.isChecked) {
            if (binding.compayNameEdittext.text.toString().trim().isBlank()) {
                binding.compayNameEdittext.requestFocus()
                binding.compayNameEdittext.error = getString(R.string.member_alert_company_name)
                valid = false
            }
            if (binding.idTaxEdittext.text.toString().trim().isBlank()) {
                binding.idTaxEdittext.requestFocus()
                binding.idTaxEdittext.error = getString(R.string.member_alert_id_tax)
                valid = false
            }
            if (binding.branchEdittext.text.toString().trim().isBlank()) {
                binding.branchEdittext.requestFocus()
                binding.branchEdittext.error = getString(R.string.member_alert_branch)
                valid = false
            }
            if (binding.companyMobileEdittext.text.toString().trim().isBlank()) {
                binding.companyMobileEdittext.requestFocus()
                binding.companyMobileEdittext.error = getString(R.string.member_alert_mobile)
                valid = false
            }

            if (!binding.companyEmailEdittext.text.toString().trim().isBlank() && !isValidEmail(binding.companyEmailEdittext.text.toString().trim())) {
                binding.companyEmailEdittext.requestFocus()
                binding.companyEmailEdittext.error = getString(R.string.member_alert_email_invalid)
                valid = false
            }

            // mCompanyCountry must be set whenever the company section is on. The same rules as
            // the contact address apply.
            if (mCompanyCountry!!._id == Constant.KEY_COUNTRY_THAILAND) {
                if (mCompanyProvince == null) {
                    Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_alert_province), true)
                    valid = false
                } else if (mCompanyDistrict == null) {
                    Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_alert_district), true)
                    valid = false
                } else if (mCompanySubDistrict == null) {
                    Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_alert_sub_district), true)
                    valid = false
                }
            } else {
                if (mCompanyProvince == null) {
                    Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_alert_province), true)
                    valid = false
                }
                if (binding.companyProvinceEdittext.text.toString().trim().isBlank()) {
                    binding.companyProvinceEdittext.requestFocus()
                    binding.companyProvinceEdittext.error = getString(R.string.member_alert_province)
                    valid = false
                }
            }
            if (binding.companyAddressEdittext.text.toString().trim().isBlank()) {
                binding.companyAddressEdittext.requestFocus()
                binding.companyAddressEdittext.error = getString(R.string.member_alert_address)
                valid = false
            }
            if (binding.companyPostCodeEdittext.text.toString().trim().isBlank()) {
                binding.companyPostCodeEdittext.requestFocus()
                binding.companyPostCodeEdittext.error = getString(R.string.member_alert_post_code)
                valid = false
            }
        }

        return valid
    }

}
