package com.lanvenix.pospos.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.FeedDistrictResultCallback
import com.lanvenix.pospos.FeedProvinceResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Country
import com.lanvenix.pospos.beans.District
import com.lanvenix.pospos.beans.FeedResultDistrict
import com.lanvenix.pospos.beans.FeedResultProvince
import com.lanvenix.pospos.beans.Province
import com.lanvenix.pospos.beans.SubDistrict
import org.json.JSONObject
import retrofit2.Response

// This file is one part of a larger class. It holds the province and district
// loading logic: fetching lists from the server, filling the province spinners,
// and handling the selection callbacks. Members used here but declared elsewhere:
//   val binding: DialogFragmentMemberBinding
//   private fun setDistrictSpinner(isCompany: Boolean)
//   private fun processProvince()
class DialogMemberFragment : DialogFragment() {

    companion object {

        /**
         * When isWithEcommerce is null, the key is left out of the bundle. Arguments are still set
         * to a non-null, possibly empty, bundle.
         */
        fun newInstance(isWithEcommerce: Boolean?): DialogMemberFragment {
            val fragment = DialogMemberFragment()
            val bundle = Bundle()
            isWithEcommerce?.let {
                bundle.putBoolean("isWithEcommerce", isWithEcommerce)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Kept so the anonymous callbacks below can pass the fragment to Util. Inside those objects
     * `this` refers to the callback.
     */
    val mFragment = this

    private var mCountry: Country? = null
    private var mCompanyCountry: Country? = null

    private var mSmartCardProcess: Boolean = false

    private var mProvinceList: List<Province>? = null
    private var mProvince: Province? = null

    private var mDistrictList: List<District>? = null
    private var mDistrict: District? = null

    private var mSubDistrict: SubDistrict? = null

    private var mCompanyProvinceList: List<Province>? = null
    private var mCompanyProvince: Province? = null

    private var mCompanyDistrictList: List<District>? = null
    private var mCompanyDistrict: District? = null

    private var mCompanySubDistrict: SubDistrict? = null

    var mActivity: Activity? = null

    /**
     * Fetches the provinces for one country and stores them in the company or personal list,
     * chosen by isCompany. Any failure sends the user back to the search layout and hides the
     * create form.
     */
    private fun getProvinceByCountry(countryID: String, isCompany: Boolean) {
        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().getProvinceByIDAsync(countryID, object : FeedProvinceResultCallback {
            override fun onFinish(result: Response<FeedResultProvince>) {
                Util.hideLoading(mFragment, binding.loading)
                if (result.body() != null) {
                    // Only a success value of exactly 1 counts as a result. Any other value with a
                    // non-null body is shown as a network error.
                    if (result.body()!!.success == 1) {
                        if (isCompany) {
                            mCompanyProvinceList = result.body()!!.data
                        } else {
                            mProvinceList = result.body()!!.data
                        }
                        setProvinceSpinner(isCompany)
                    } else {
                        Util.showDialog(
                            mActivity as? AppCompatActivity,
                            getString(R.string.error_network),
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                        // The view switches back to search on every error path, so the create form
                        // never stays open over a list that failed to load.
                        binding.searchLayout.visibility = View.VISIBLE
                        binding.createScrollview.visibility = View.GONE
                    }
                } else {
                    try {
                        // The server's error body is expected to be JSON with a "message" field. A
                        // missing body, non-JSON text or a missing key throws here and falls back
                        // to the generic network error.
                        var response = JSONObject(result.errorBody()!!.string())
                        Util.showDialog(
                            mActivity as? AppCompatActivity,
                            response.get("message").toString(),
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                    } catch (e: Exception) {
                        Util.showDialog(
                            mActivity as? AppCompatActivity,
                            getString(R.string.error_network),
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                    }

                    binding.searchLayout.visibility = View.VISIBLE
                    binding.createScrollview.visibility = View.GONE
                }
            }

            override fun onFailed(error: String) {
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(
                    mActivity as? AppCompatActivity,
                    getString(R.string.error_network),
                    getString(R.string.dialog_ok_btn),
                    false
                )
                binding.searchLayout.visibility = View.VISIBLE
                binding.createScrollview.visibility = View.GONE
            }
        })
    }

    private fun setProvinceSpinner(isCompany: Boolean) {
        var provinces = ArrayList<String?>()
        if (isCompany) {
            // Both the company country and the company province list must already be set here. The
            // !! throws if either is still null.
            if (mCompanyCountry!!._id == Constant.KEY_COUNTRY_THAILAND) {
                binding.companyProvinceSpinnerLayout.visibility = View.VISIBLE
                binding.companyProvinceEdittextLayout.visibility = View.GONE

                binding.companyDistrictLayout.visibility = View.VISIBLE
                binding.companySubDistrictLayout.visibility = View.VISIBLE

                for (p in mCompanyProvinceList!!) {
                    // The label language follows the shop setting. Anything other than English
                    // shows the Thai name.
                    if (Util.mShopSettingChangeLanguage == Constant.LANGUAGE_ENGLISH) {
                        provinces.add(p.PROVINCE_NAME_EN)
                    } else {
                        provinces.add(p.PROVINCE_NAME_TH)
                    }
                }

                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, provinces)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.companyProvinceSpinner.adapter = adapter

                // Android's Spinner calls onItemSelected for the initial position once the adapter
                // is attached. Loading a list therefore also fetches districts for the first
                // province without any user action.
                binding.companyProvinceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                        // The position maps straight into the list because the labels were added
                        // in the same order as mCompanyProvinceList.
                        mCompanyProvince = mCompanyProvinceList!![i]
                        getDistrictByProvince(mCompanyProvince!!._id, true)
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
            } else {
                binding.companyProvinceSpinnerLayout.visibility = View.GONE
                binding.companyProvinceEdittextLayout.visibility = View.VISIBLE

                binding.companyDistrictLayout.visibility = View.GONE
                binding.companySubDistrictLayout.visibility = View.GONE

                // The province, district and sub-district selections are cleared first. If no
                // entry's English name is exactly "Other", the province stays null.
                mCompanyProvince = null
                mCompanyDistrict = null
                mCompanySubDistrict = null
                // Outside Thailand the province is typed in; keep the "Other" entry as the selected province
                for (p in mCompanyProvinceList!!) {
                    if (p.PROVINCE_NAME_EN == "Other") {
                        mCompanyProvince = p
                        break
                    }
                }
            }
        } else {
            if (mCountry!!._id == Constant.KEY_COUNTRY_THAILAND) {
                // The personal address mirrors the company branch: Thailand gets spinners for
                // province, district and sub-district, and other countries get a free-text
                // province.
                binding.provinceSpinnerLayout.visibility = View.VISIBLE
                binding.provinceEdittextLayout.visibility = View.GONE

                binding.districtLayout.visibility = View.VISIBLE
                binding.subDistrictLayout.visibility = View.VISIBLE

                for (p in mProvinceList!!) {
                    if (Util.mShopSettingChangeLanguage == Constant.LANGUAGE_ENGLISH) {
                        provinces.add(p.PROVINCE_NAME_EN)
                    } else {
                        provinces.add(p.PROVINCE_NAME_TH)
                    }
                }

                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, provinces)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.provinceSpinner.adapter = adapter

                binding.provinceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                        mProvince = mProvinceList!![i]

                        // During the smart card flow, processProvince handles the selected
                        // province instead of the district fetch.
                        if (mSmartCardProcess) {
                            processProvince()
                        } else {
                            getDistrictByProvince(mProvince!!._id, false)
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
            } else {
                binding.provinceSpinnerLayout.visibility = View.GONE
                binding.provinceEdittextLayout.visibility = View.VISIBLE

                binding.districtLayout.visibility = View.GONE
                binding.subDistrictLayout.visibility = View.GONE

                mProvince = null
                mDistrict = null
                mSubDistrict = null

                // Outside Thailand the province is typed in; keep the "Other" entry as the selected province
                for (p in mProvinceList!!) {
                    if (p.PROVINCE_NAME_EN == "Other") {
                        mProvince = p
                        break
                    }
                }
            }
        }
    }

    /**
     * Same response handling as getProvinceByCountry, applied to the district list of one
     * province. On success, setDistrictSpinner builds the matching district spinner.
     */
    private fun getDistrictByProvince(provinceID: String, isCompany: Boolean) {
        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().getDistrictByIDAsync(provinceID, object : FeedDistrictResultCallback {
            override fun onFinish(result: Response<FeedResultDistrict>) {
                // Loading is hidden first, so the indicator is dismissed on every outcome,
                // including the failure callback.
                Util.hideLoading(mFragment, binding.loading)
                if (result.body() != null) {
                    if (result.body()!!.success == 1) {
                        if (isCompany) {
                            mCompanyDistrictList = result.body()!!.data
                        } else {
                            mDistrictList = result.body()!!.data
                        }
                        // The district list must be stored before setDistrictSpinner runs, because
                        // the spinner is built from it.
                        setDistrictSpinner(isCompany)
                    } else {
                        Util.showDialog(
                            mActivity as? AppCompatActivity,
                            getString(R.string.error_network),
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                        binding.searchLayout.visibility = View.VISIBLE
                        binding.createScrollview.visibility = View.GONE
                    }
                } else {
                    try {
                        var response = JSONObject(result.errorBody()!!.string())
                        Util.showDialog(
                            mActivity as? AppCompatActivity,
                            response.get("message").toString(),
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                    } catch (e: Exception) {
                        Util.showDialog(
                            mActivity as? AppCompatActivity,
                            getString(R.string.error_network),
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                    }

                    binding.searchLayout.visibility = View.VISIBLE
                    binding.createScrollview.visibility = View.GONE
                }
            }

            override fun onFailed(error: String) {
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(
                    mActivity as? AppCompatActivity,
                    getString(R.string.error_network),
                    getString(R.string.dialog_ok_btn),
                    false
                )
                binding.searchLayout.visibility = View.VISIBLE
                binding.createScrollview.visibility = View.GONE
            }
        })
    }
}
