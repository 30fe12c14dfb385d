package com.lanvenix.pospos.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.CheckExistDataResultCallback
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.FeedSubDistrictResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.District
import com.lanvenix.pospos.beans.FeedResultMemberCheck
import com.lanvenix.pospos.beans.FeedResultSubDistrict
import com.lanvenix.pospos.beans.SubDistrict
import org.json.JSONObject
import retrofit2.Response

/**
 * Dialog for member entry. It keeps two separate address selections, one for the company
 * (mCompany*) and one for the member, each with its own district and sub-district list.
 */
class DialogMemberFragment : DialogFragment() {

    var mActivity: Activity? = null
    val mFragment = this

    private var mCompanyDistrict: District? = null
    private var mCompanySubDistrict: SubDistrict? = null
    private var mCompanyDistrictList: List<District>? = null
    private var mCompanySubDistrictList: List<SubDistrict>? = null

    private var mDistrict: District? = null
    private var mSubDistrict: SubDistrict? = null
    private var mDistrictList: List<District>? = null
    private var mSubDistrictList: List<SubDistrict>? = null

    private var mSmartCardProcess: Boolean = false

    companion object {
        /**
         * A null flag stores no "isWithEcommerce" entry at all, so readers see the key as absent
         * rather than false.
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
     * Spinner labels are added in the same order as the district list, so a spinner position is
     * used directly as the list index. The chosen list must already be loaded, or the !! throws.
     */
    private fun setDistrictSpinner(isCompany: Boolean) {
        val spinnerArray: MutableList<String?> = ArrayList()

        if (isCompany) {

            for (district: District in mCompanyDistrictList!!) {
                // Only an exact match with LANGUAGE_ENGLISH shows English names. Any other setting
                // falls back to the Thai names.
                if (Util.mShopSettingChangeLanguage == Constant.LANGUAGE_ENGLISH) {
                    spinnerArray.add(district.DISTRICT_NAME_EN)
                } else {
                    spinnerArray.add(district.DISTRICT_NAME_TH)
                }
            }

            val spinnerArrayAdapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item, spinnerArray
            )
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // Apply the adapter to the spinner
            binding.companyDistrictSpinner.adapter = spinnerArrayAdapter

            // Android fires onItemSelected for the first row once the adapter is set, so loading
            // the districts also fetches sub-districts for the first district. An empty list fires
            // nothing and leaves mCompanyDistrict unchanged.
            binding.companyDistrictSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        mCompanyDistrict = mCompanyDistrictList!![position]

                        getSubDistrictByDistrict(mCompanyDistrict!!._id, true)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        } else {
            for (district: District in mDistrictList!!) {
                if (Util.mShopSettingChangeLanguage == Constant.LANGUAGE_ENGLISH) {
                    spinnerArray.add(district.DISTRICT_NAME_EN)
                } else {
                    spinnerArray.add(district.DISTRICT_NAME_TH)
                }
            }

            val spinnerArrayAdapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item, spinnerArray
            )
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // Apply the adapter to the spinner
            binding.districtSpinner.adapter = spinnerArrayAdapter

            binding.districtSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        mDistrict = mDistrictList!![position]
                        // During smart card processing, the district comes from the card.
                        // processDistrict() takes over instead of fetching sub-districts here.
                        if (mSmartCardProcess) {
                            processDistrict()
                        } else {
                            getSubDistrictByDistrict(mDistrict!!._id, false)
                        }

                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        }
    }

    /**
     * Loads the sub-districts of one district into the company or member list, chosen by
     * isCompany, then rebuilds the matching spinner. Every callback path hides the loading view
     * that is shown here.
     */
    private fun getSubDistrictByDistrict(districtID: String, isCompany: Boolean) {
        Util.showLoading(mFragment as DialogFragment, binding.loading)
        ServiceClient.create().getSubDistrictByIDAsync(
            districtID,
            object : FeedSubDistrictResultCallback() {
                override fun onFinish(result: Response<FeedResultSubDistrict>) {
                    Util.hideLoading(mFragment as DialogFragment, binding.loading)
                    if (result.body() != null) {
                        // Only success == 1 counts. Any other value is treated as a network error,
                        // even when the body is present.
                        if (result.body()!!.success == 1) {
                            if (isCompany) {
                                mCompanySubDistrictList = result.body()!!.data
                            } else {
                                mSubDistrictList = result.body()!!.data
                            }

                            setSubDistrictSpinner(isCompany)
                        } else {
                            Util.showDialog(
                                if (mActivity is AppCompatActivity) {
                                    mActivity as AppCompatActivity
                                } else null, getString(R.string.error_network),
                                getString(R.string.dialog_ok_btn), false
                            )

                            // On any failure the dialog returns to the search layout and hides the
                            // create form, so the form is never left with a stale sub-district
                            // list.
                            binding.searchLayout.visibility = View.VISIBLE
                            binding.createScrollview.visibility = View.GONE
                        }
                    } else {
                        // The error body is expected to be JSON with a "message" field. A null
                        // body, non-JSON text or a missing key all throw, and then the generic
                        // network error is shown instead.
                        try {
                            val errorResult = result.errorBody()!!.string()
                            val obj = JSONObject(errorResult)
                            val msg = obj["message"].toString()

                            Util.showDialog(
                                if (mActivity is AppCompatActivity) {
                                    mActivity as AppCompatActivity
                                } else null, msg, getString(R.string.dialog_ok_btn), false
                            )
                        } catch (e: Exception) {
                            Util.showDialog(
                                if (mActivity is AppCompatActivity) {
                                    mActivity as AppCompatActivity
                                } else null, getString(R.string.error_network),
                                getString(R.string.dialog_ok_btn), false
                            )
                        }


                        binding.searchLayout.visibility = View.VISIBLE
                        binding.createScrollview.visibility = View.GONE
                    }
                }

                override fun onFailed(error: String) {
                    Util.hideLoading(mFragment as DialogFragment, binding.loading)
                    Util.showDialog(
                        if (mActivity is AppCompatActivity) {
                            mActivity as AppCompatActivity
                        } else null, getString(R.string.error_network),
                        getString(R.string.dialog_ok_btn), false
                    )

                    binding.searchLayout.visibility = View.VISIBLE
                    binding.createScrollview.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Same position-to-list rule as setDistrictSpinner. The sub-district list for the side being
     * built must be non-null.
     */
    private fun setSubDistrictSpinner(isCompany: Boolean) {
        val spinnerArray: MutableList<String?> = ArrayList()

        if (isCompany) {

            for (district: SubDistrict in mCompanySubDistrictList!!) {
                if (Util.mShopSettingChangeLanguage == Constant.LANGUAGE_ENGLISH) {
                    spinnerArray.add(district.SUB_DISTRICT_NAME_EN)
                } else {
                    spinnerArray.add(district.SUB_DISTRICT_NAME_TH)
                }
            }

            val spinnerArrayAdapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item, spinnerArray
            )
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // Apply the adapter to the spinner
            binding.companySubDistrictSpinner.adapter = spinnerArrayAdapter

            binding.companySubDistrictSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // A company sub-district selection is only stored. There is no smart card
                        // step on this side.
                        mCompanySubDistrict = mCompanySubDistrictList!![position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        } else {

            for (district: SubDistrict in mSubDistrictList!!) {
                if (Util.mShopSettingChangeLanguage == Constant.LANGUAGE_ENGLISH) {
                    spinnerArray.add(district.SUB_DISTRICT_NAME_EN)
                } else {
                    spinnerArray.add(district.SUB_DISTRICT_NAME_TH)
                }
            }

            val spinnerArrayAdapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item, spinnerArray
            )
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // Apply the adapter to the spinner
            binding.subDistrictSpinner.adapter = spinnerArrayAdapter

            binding.subDistrictSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        mSubDistrict = mSubDistrictList!![position]

                        // With a smart card, the sub-district step continues in
                        // processSubDistrict() after the first-row or user selection.
                        if (mSmartCardProcess) {
                            processSubDistrict()
                        }

                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        }
    }

    /**
     * This is the first step of the duplicate checks before saving. The ID card is checked, then
     * the card ID if filled in, then the mobile if filled in. submitMember() runs only when no
     * earlier step finds an existing record.
     */
    private fun checkIDCard() {
        // The value is trimmed, so surrounding spaces do not make a known number look new.
        val cardId = binding.idCardEdittext.text.toString().trim()

        Util.showLoading(mFragment as DialogFragment, binding.loading)
        ServiceClient.create()
            .checkExistIDCard(cardId, object : CheckExistDataResultCallback() {
                override fun onFinish(result: Response<FeedResultMemberCheck>) {
                    Util.hideLoading(mFragment as DialogFragment, binding.loading)
                    if (result.body() != null) {
                        if (result.body()!!.success == 1) {
                            // Any returned record means the number is taken. The chain stops here
                            // and the field is marked with the error.
                            if (result.body()!!.data.isNotEmpty()) {
                                Util.showToast(
                                    if (mActivity is AppCompatActivity) {
                                        mActivity as AppCompatActivity
                                    } else null, getString(R.string.member_exist_id_card), true
                                )

                                binding.idCardEdittext.requestFocus()
                                binding.idCardEdittext.error = getString(R.string.member_exist_id_card)
                            } else {
                                // Blank fields skip their check. If both the card ID and the
                                // mobile are blank, the member is submitted right after the ID
                                // card check.
                                if (binding.cardIdEdittext.text!!.isNotBlank()) {
                                    checkCardID()
                                } else if (binding.mobileEdittext.text!!.isNotBlank()) {
                                    checkMobile()
                                } else {
                                    submitMember()
                                }
                            }
                        } else {
                            Util.showDialog(
                                if (mActivity is AppCompatActivity) {
                                    mActivity as AppCompatActivity
                                } else null, getString(R.string.error_network),
                                getString(R.string.dialog_ok_btn), false
                            )
                        }
                    } else {
                        // Unlike the sub-district failures, errors here keep the create form
                        // visible so the entered data stays in place.
                        try {
                            val errorResult = result.errorBody()!!.string()
                            val obj = JSONObject(errorResult)
                            val msg = obj["message"].toString()

                            Util.showDialog(
                                if (mActivity is AppCompatActivity) {
                                    mActivity as AppCompatActivity
                                } else null, msg, getString(R.string.dialog_ok_btn), false
                            )
                        } catch (e: Exception) {
                            Util.showDialog(
                                if (mActivity is AppCompatActivity) {
                                    mActivity as AppCompatActivity
                                } else null, getString(R.string.error_network),
                                getString(R.string.dialog_ok_btn), false
                            )
                        }
                    }
                }

                override fun onFailed(error: String) {
                    Util.hideLoading(mFragment as DialogFragment, binding.loading)
                    Util.showDialog(
                        if (mActivity is AppCompatActivity) {
                            mActivity as AppCompatActivity
                        } else null, getString(R.string.error_network),
                        getString(R.string.dialog_ok_btn), false
                    )
                }
            });
    }
}
