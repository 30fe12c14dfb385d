package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.FeedCreateMemberResultCallback
import com.lanvenix.pospos.FeedMemberPendingPaymentResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Country
import com.lanvenix.pospos.beans.FeedResultCreateMember
import com.lanvenix.pospos.beans.FeedResultMemberPendingPayment
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.MemberPriceLevel
import com.lanvenix.pospos.beans.MemberType
import org.json.JSONObject
import retrofit2.Response

class DialogMemberFragment : DialogFragment() {

    var mActivity: Activity? = null

    private var mIsWithEcommerce: Boolean? = false
    private var mSmartCardProcess = false

    private var mMemberType: MemberType? = null
    private var mGeneralType: MemberType? = null
    private var mCountry: Country? = null
    private var mCompanyCountry: Country? = null
    private var mMemberPriceLevel: MemberPriceLevel? = null
    private var mRunnerTask: AsyncTask<String, Int, String>? = null
    private var mHandler = Handler(Looper.getMainLooper())
    private var mRunnable: Runnable? = null
    val mFragment: DialogMemberFragment = this

    companion object {
        fun newInstance(isWithEcommerce: Boolean?): DialogMemberFragment {
            val dialog = DialogMemberFragment()
            val args = Bundle()
            // A null flag leaves the key out of the arguments.
            if (isWithEcommerce != null) {
                args.putBoolean("isWithEcommerce", isWithEcommerce)
            }
            dialog.arguments = args
            return dialog
        }
    }


    private fun addMember(member: Member?) {
        Util.member = member
        loadMemberPendingPayment()
    }

    override fun onResume() {
        super.onResume()
        // A null flag counts as false. With e-commerce on, the add flow starts, and extraction
        // follows 500 ms later.
        if (mIsWithEcommerce != null && mIsWithEcommerce!!) {
            binding.addButton.performClick()
            mHandler.postDelayed({ extractEcommerce() }, 500)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // unregisterReceiver throws if the receiver was never registered. The empty catch keeps
        // that from stopping the dismiss, so the activity callback and super.onDismiss always run.
        try {
            if (mRunnable != null)
                mHandler.removeCallbacks(mRunnable!!)
            mActivity?.unregisterReceiver(memberEnterReceiver)
            mRunnerTask?.cancel(true)
        } catch (e: Exception) {
        }
        // Passes the dismissal on to the host activity when it listens for one.
        if (mActivity is DialogInterface.OnDismissListener) {
            (mActivity as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
        super.onDismiss(dialog)
    }

    private fun loadMember(isExtract: Boolean) {
        Util.showLoading(mFragment, binding.loading)
        val service = ServiceClient.create()
        service.getCreateMemberAsync(object : FeedCreateMemberResultCallback {
            override fun onFinish(result: Response<FeedResultCreateMember>) {
                Util.hideLoading(mFragment, binding.loading)
                // Only success == 1 counts as a good response; any other value shows the server's
                // message.
                if (result.body() != null && result.body()!!.success == 1) {
                    Util.createMember = result.body()!!.data
                    // The base price level always comes first, ahead of the shop's own levels
                    val prices = ArrayList<MemberPriceLevel>()
                    val pricePublic = MemberPriceLevel()
                    pricePublic._id = Util.priceLevel0ID
                    pricePublic.name = getString(R.string.member_price_level_0)
                    prices.add(pricePublic)
                    // The shop's levels follow the base entry. Util.createMember is replaced by
                    // each response, so the base entry is never added twice.
                    Util.createMember!!.price_level.let { prices.addAll(it) }
                    Util.createMember!!.price_level = prices
                    setSpinner(isExtract)
                } else {
                    if (result.body() != null) {
                        Util.showDialog(mActivity as? AppCompatActivity, result.body()!!.message, getString(R.string.dialog_ok_btn), false)
                    } else {
                        try {
                            // When body() is null, the server's JSON "message" is shown. A missing
                            // error body or unparsable JSON falls back to the network error text.
                            val responseBodyErr = result.errorBody()!!.string()
                            val jsonError = JSONObject(responseBodyErr)
                            Util.showDialog(mActivity as? AppCompatActivity, jsonError["message"].toString(), getString(R.string.dialog_ok_btn), false)
                        } catch (exception: Exception) {
                            Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                        }
                    }

                    binding.searchLayout.visibility = View.VISIBLE
                    binding.createScrollview.visibility = View.GONE
                }
            }

            override fun onFailed(error: String) {
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                binding.searchLayout.visibility = View.VISIBLE
                binding.createScrollview.visibility = View.GONE
            }
        })
    }


    private fun loadMemberPendingPayment() {
        Util.showLoading(mFragment, binding.loading)
        val service = ServiceClient.create()
        // Needs Util.member and its _id to be non-null. addMember sets Util.member just before
        // this is called.
        service.getMemberPendingPaymentAsync(Util.member!!._id!!, object : FeedMemberPendingPaymentResultCallback {
            override fun onFinish(result: Response<FeedResultMemberPendingPayment>) {
                if (result.body() != null && result.body()!!.success == 1) {
                    // Loading is hidden here only on success; the error path hides it itself.
                    Util.hideLoading(mFragment, binding.loading)
                    Util.member!!.pending_point = result.body()!!.pending_point
                    Util.member!!.credit_count = result.body()!!.data.size
                    Util.member!!._load_pending_payment = true
                    val intent = Intent()
                    intent.putExtra("mIsWithEcommerce", mIsWithEcommerce)
                    // targetFragment must be set by the caller, or this throws.
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    dismiss()
                } else {
                    loadMemberPendingPaymentError()
                }
            }

            override fun onFailed(error: String) {
                loadMemberPendingPaymentError()
            }
        })


    }

    /**
     * A failure still reports RESULT_OK. The caller tells it apart by _load_pending_payment being
     * false, with zero pending points and credits. This intent carries no mIsWithEcommerce extra.
     */
    private fun loadMemberPendingPaymentError() {
        Util.hideLoading(mFragment, binding.loading)
        Util.member!!.pending_point = 0.toDouble()
        Util.member!!.credit_count = 0
        Util.member!!._load_pending_payment = false
        val intent = Intent()
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }


    private fun setSearchPhoneNumber(v: View) {
        val btnNumber = v as Button
        // Appends the pressed digit and submits the query on every press. The title then echoes
        // the full query in red.
        binding.searchView.setQuery("" + binding.searchView.query + btnNumber.text, true)
        binding.titleTextview.text = HtmlCompat.fromHtml(getString(R.string.member_title) + " <b><font color='red'>(" + binding.searchView.query + ")</font></b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }


    private fun setSpinner(extract: Boolean) {
        // An empty country list is treated as a failed load, and the search view is restored.
        if (Util.createMember!!.country.isNotEmpty()) {
            val country = ArrayList<String>()
            val typeMember = ArrayList<String>()

            Util.createMember!!.type.forEach { type ->
                when {
                    // Only these two type IDs are kept. If neither is present, mGeneralType and
                    // mMemberType stay null.
                    type._id == Constant.KEY_BUYER_GENERAL_ID -> mGeneralType = type
                    type._id == Constant.KEY_BUYER_MEMBER_ID -> mMemberType = type
                }
            }

            // Names are added in the same order as the country list, so a spinner position indexes
            // it directly.
            Util.createMember!!.country.forEach { _country ->
                if (Util.mShopSettingChangeLanguage == Constant.LANGUAGE_ENGLISH) {
                    country.add(_country.COUNTRY_NAME_EN)
                } else {
                    country.add(_country.COUNTRY_NAME_TH)
                }
            }
            Util.createMember!!.price_level.forEach { type ->
                typeMember.add(type.name)
            }

            val adapterCountry = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, country)
            // Both country spinners show the same list but get separate adapters. Both listeners
            // index Util.createMember.country by position.
            val adapterCompany = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, country)
            val adapterTypeMember = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, typeMember)
            adapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapterCompany.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapterTypeMember.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.countrySpinner.adapter = adapterCountry
            binding.companyCountrySpinner.adapter = adapterCompany
            binding.priceLevelSpinner.adapter = adapterTypeMember
            // The switch starts from the shop's auto-member preference.
            binding.pointSwitch.isChecked = Util.shopPref.enable_auto_member
            setSpinnerListener()
            if (extract) {
                extractSmartCard()
            }
        } else {
            Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
            binding.searchLayout.visibility = View.VISIBLE
            binding.createScrollview.visibility = View.GONE
        }
    }

    private fun setSpinnerListener() {
        binding.countrySpinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                mCountry = Util.createMember!!.country[position]
                // During a smart card fill, processCountry runs instead of a fresh province load
                // for the chosen country.
                if (mSmartCardProcess) {
                    processCountry()
                } else {
                    getProvinceByCountry(mCountry!!._id!!, false)
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        })

        binding.companyCountrySpinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                mCompanyCountry = Util.createMember!!.country[position]
                getProvinceByCountry(mCompanyCountry!!._id!!, true)
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        })

        binding.priceLevelSpinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The spinner position maps straight onto price_level. Index 0 is the base level
                // added in loadMember, so the adapter and the list must keep the same order.
                mMemberPriceLevel = Util.createMember!!.price_level[position]
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        })

    }


}
