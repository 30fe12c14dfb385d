package com.lanvenix.pospos.fragment

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.lanvenix.pospos.CheckExistDataResultCallback
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Country
import com.lanvenix.pospos.beans.District
import com.lanvenix.pospos.beans.FeedResultMemberCheck
import com.lanvenix.pospos.beans.Province
import com.lanvenix.pospos.smartcard.CardInfoFullExtractBean

import org.json.JSONObject

import retrofit2.Response

/**
 * Members check a new member's card ID and mobile number for duplicates, then move the smart-card
 * address through the country, province and district spinners one level at a time.
 */
class DialogMemberFragment : DialogFragment() {

    var mActivity: Activity? = null
    private var mCountry: Country? = null
    private var mDistrict: District? = null
    private var mDistrictList: List<District>? = null
    private var mProvince: Province? = null
    private var mProvinceList: List<Province>? = null
    private lateinit var mSmartCard: CardInfoFullExtractBean
    private var mSmartCardProcess = false
    /**
     * The callback objects below use this, because inside them `this` refers to the callback and
     * not to the fragment.
     */
    val mFragment: DialogMemberFragment = this

    companion object {
        /**
         * When isWithEcommerce is null the key is left out, so a reader of the arguments gets its
         * own default rather than false.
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

    /**
     * Order of checks: the card ID first, then the mobile only if one was typed, then
     * submitMember. A duplicate at any step stops the chain.
     */
    private fun checkCardID() {
        val cardID = binding.cardIdEdittext.text.toString().trim()
        Util.showLoading(mFragment, binding.loading)
        val callback = object : CheckExistDataResultCallback {
            override fun onFinish(result: Response<FeedResultMemberCheck>) {
                Util.hideLoading(mFragment, binding.loading)
                if (result.body() != null) {
                    if (result.body()!!.success == 1) {
                        // A non-empty data list means a member already holds this card ID.
                        if (!result.body()!!.data.isEmpty()) {
                            Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_exist_card_id), true)
                            binding.cardIdEdittext.requestFocus()
                            binding.cardIdEdittext.error = getString(R.string.member_exist_card_id)
                        } else if (!binding.mobileEdittext.text.isBlank()) {
                            checkMobile()
                        } else {
                            submitMember()
                        }
                    } else {
                        Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                    }
                } else {
                    try {
                        // A null error body, a body that is not JSON, or a missing "message" key
                        // all throw and fall back to the generic network dialog.
                        val jsonError = JSONObject(result.errorBody()!!.string())
                        Util.showDialog(mActivity as? AppCompatActivity, jsonError.get("message").toString(), getString(R.string.dialog_ok_btn), false)
                    } catch (e: Exception) {
                        Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                    }

                }
            }

            override fun onFailed(error: String) {
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
            }

        }
        ServiceClient.create().checkExistCardID(cardID, callback)
    }

    private fun checkMobile() {
        val mobile = binding.mobileEdittext.text.toString().trim()
        Util.showLoading(mFragment, binding.loading)
        val callback = object : CheckExistDataResultCallback {
            override fun onFinish(result: Response<FeedResultMemberCheck>) {
                Util.hideLoading(mFragment, binding.loading)
                if (result.body() != null) {
                    if (result.body()!!.success == 1) {
                        if (!result.body()!!.data.isEmpty()) {
                            Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_exist_mobile), true)
                            binding.mobileEdittext.requestFocus()
                            binding.mobileEdittext.error = getString(R.string.member_exist_mobile)
                        } else {
                            submitMember()
                        }
                    } else {
                        Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                    }
                } else {
                    try {
                        val jsonError = JSONObject(result.errorBody()!!.string())
                        Util.showDialog(mActivity as? AppCompatActivity, jsonError.get("message").toString(), getString(R.string.dialog_ok_btn), false)
                    } catch (e: Exception) {
                        Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                    }

                }
            }

            override fun onFailed(error: String) {
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
            }

        }
        ServiceClient.create().checkExistPhoneNumber(mobile, callback)
    }

    /**
     * mCountry must be set before this runs, or the `!!` throws.
     */
    private fun processCountry() {
        // Smart-card addresses are matched only against Thailand, so any other country is first
        // switched to Thailand in the spinner. On that path no provinces are loaded here.
        if (mCountry!!._id != Constant.KEY_COUNTRY_THAILAND) {
            var thIndex = -1
            for ((index, item) in Util.createMember!!.country.withIndex()) {
                if (item._id == Constant.KEY_COUNTRY_THAILAND) {
                    thIndex = index
                    break
                }
            }
            if (thIndex > -1) {
                binding.countrySpinner.setSelection(thIndex)
            } else {
                // When Thailand is not in the list, the smart-card fill stops here. Provinces
                // still load for the current country so the form stays usable.
                mSmartCardProcess = false
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.member_smart_card_error_country), getString(R.string.dialog_ok_btn), false)
                getProvinceByCountry(mCountry!!._id, false)
            }
        } else {
            getProvinceByCountry(mCountry!!._id, false)
        }
    }

    /**
     * Needs mProvince, mProvinceList and mSmartCard. An uninitialized mSmartCard throws
     * UninitializedPropertyAccessException.
     */
    private fun processProvince() {
        // Names are compared trimmed on both sides, and the first match in list order wins. If the
        // names already match, the code goes straight to districts.
        if (mProvince!!.PROVINCE_NAME_TH.trim() != mSmartCard.addressProvince.trim()) {

            var index = -1
            for ((tmpIndex, item) in mProvinceList!!.withIndex()) {
                if (item.PROVINCE_NAME_TH.trim() == mSmartCard.addressProvince.trim()) {
                    index = tmpIndex
                    break
                }
            }
            if (index > -1) {
                binding.provinceSpinner.setSelection(index)
            } else {
                mSmartCardProcess = false
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.member_smart_card_error_province), getString(R.string.dialog_ok_btn), false)
                getDistrictByProvince(mProvince!!._id, false)
            }

        } else {
            getDistrictByProvince(mProvince!!._id, false)
        }
    }

    private fun processDistrict() {
        // Follows the same rule as processProvince, one level down. A failed match clears
        // mSmartCardProcess and loads sub-districts for the current district.
        if (mDistrict!!.DISTRICT_NAME_TH.trim() != mSmartCard.addressDistrict.trim()) {

            var index = -1
            for ((tmpIndex, item) in mDistrictList!!.withIndex()) {
                if (item.DISTRICT_NAME_TH.trim() == mSmartCard.addressDistrict.trim()) {
                    index = tmpIndex
                    break
                }
            }
            if (index > -1) {
                binding.districtSpinner.setSelection(index)
            } else {
                mSmartCardProcess = false
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.member_smart_card_error_district), getString(R.string.dialog_ok_btn), false)
                getSubDistrictByDistrict(mDistrict!!._id, false)
            }


        } else {
            getSubDistrictByDistrict(mDistrict!!._id, false)
        }
    }

}
