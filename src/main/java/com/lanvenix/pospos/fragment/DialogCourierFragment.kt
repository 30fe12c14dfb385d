/*
 * Shows a full-screen dialog that lets the user pick a courier and optionally enter a receiver
 * address for the current Util.transaction, then submits it as a shipping request. onCreateView
 * wires the views in initInstance, then fills the country spinner from the shared
 * Util.createMember, fetching it first through loadMember if it is not cached. Choosing a country
 * loads its provinces, choosing a province loads its districts, and choosing a district loads its
 * sub-districts, and each result is stored in a field and fills the next spinner. The save button
 * runs validateInput and then submitCourier, which builds a BeanShipping request and tells the
 * target fragment through DialogOnClickListener when the server accepts it.
 */
package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.FeedCreateMemberResultCallback
import com.lanvenix.pospos.FeedDistrictResultCallback
import com.lanvenix.pospos.FeedProvinceResultCallback
import com.lanvenix.pospos.FeedSubDistrictResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.SubmitShippingResultCallback
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.CourierAdapter
import com.lanvenix.pospos.beans.BeanShipping
import com.lanvenix.pospos.beans.Country
import com.lanvenix.pospos.beans.District
import com.lanvenix.pospos.beans.FeedResultCreateMember
import com.lanvenix.pospos.beans.FeedResultDistrict
import com.lanvenix.pospos.beans.FeedResultProvince
import com.lanvenix.pospos.beans.FeedResultSubDistrict
import com.lanvenix.pospos.beans.Province
import com.lanvenix.pospos.beans.Receiver
import com.lanvenix.pospos.beans.SubDistrict
import com.lanvenix.pospos.beans.SubmitResultShipping
import com.lanvenix.pospos.databinding.DialogFragmentCourierBinding
import retrofit2.Response

/**
 * Address lookups that fail dismiss the dialog, because it cannot continue without them, while a
 * failed submit only shows a message and leaves the form open so the user can try again.
 */
class DialogCourierFragment : DialogFragment() {
    private var _binding: DialogFragmentCourierBinding? = null
    /**
     * Usable only after onCreateView has set _binding; any access before that throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Kept so the anonymous callback objects below can pass the fragment to Util, since inside an
     * object expression `this` refers to the callback rather than the dialog.
     */
    private val mFragment = this

    /**
     * The selected country, together with mProvince, mDistrict and mSubDistrict, holds the current
     * choice at each level of the address chain; validateInput and submitCourier read these
     * fields, not the spinners.
     */
    private var mCountry: Country? = null
    private var mProvinceList: List<Province>? = null
    private var mProvince: Province? = null
    /**
     * The buyer's province id, used once to preselect a province when the province list arrives;
     * setProvinceSpinner clears it after the first match.
     */
    private var mSelectedProvince = ""
    private var mDistrictList: List<District>? = null
    private var mDistrict: District? = null
    private var mSubDistrictList: List<SubDistrict>? = null
    private var mSubDistrict: SubDistrict? = null

    var mAdapter: CourierAdapter? = null
    var mGridLayoutManager: GridLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built; the translucent
        // no-title theme lets the layout fill the screen and act as its own backdrop.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentCourierBinding.inflate(inflater, container, false)

        // initInstance runs first because loadMember and setSpinner both use the binding and the
        // views it sets up.
        initInstance()
        // Util.createMember holds the country list across dialog instances, so the network request
        // is made only when nothing has been cached yet.
        if (Util.createMember == null)
            loadMember()
        else
            setSpinner()
        return binding.root
    }
    /**
     * Only calls newInstance, so both ways of creating the dialog give the same empty-arguments
     * instance.
     */
    open class Builder  {
        fun builder() : DialogCourierFragment {
            return DialogCourierFragment.newInstance()
        }
    }
    private fun initInstance() {
        // The isTablet boolean resource selects 4 courier columns on tablets and 3 otherwise.
        mGridLayoutManager = if (resources.getBoolean(R.bool.isTablet))
            GridLayoutManager(activity, 4)
        else
            GridLayoutManager(activity, 3)
        binding.courierRecyclerview.layoutManager = mGridLayoutManager
        // validateInput reads the chosen courier from Util.courierSelected and not from this
        // adapter.
        mAdapter = CourierAdapter(this)
        binding.courierRecyclerview.adapter = mAdapter

//        Init View
        binding.weightTextview.text =
            activity!!.getString(
                R.string.order_shipping_gram,
                Util.formatAmount.format(Util.transaction.total_weight)
            )

//        Bind Event
        binding.optionalSwitch.setOnCheckedChangeListener { button, b ->
            if (b) {
                // The switch decides whether the receiver section is shown, whether validateInput
                // checks the receiver fields, and whether submitCourier sends a Receiver at all.
                binding.optionalLayout.visibility = View.VISIBLE
            } else {
                binding.optionalLayout.visibility = View.GONE
            }
        }
        // A tap on the root view reaches this listener only where no child view consumes it, so
        // tapping the translucent area around the form closes the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.saveButton.setOnClickListener {
            // Nothing is sent unless every check passes; validateInput reports all the problems it
            // finds in a single pass.
            if (validateInput()) {
                submitCourier()
            }
        }
    }

    /**
     * Fetches the country data that setSpinner needs and caches it in Util.createMember; every
     * outcome except success dismisses the dialog.
     */
    private fun loadMember() {
        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().getCreateMemberAsync(object :
            FeedCreateMemberResultCallback {
            override fun onFinish(result: Response<FeedResultCreateMember>) {
                // The reply can arrive after the dialog is gone, and getString and the activity
                // cast would then fail, so late replies are ignored.
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                val feed = result.body()
                if (feed != null) {
                    if (feed.success == 1) {
                        // Cached so that later dialogs go straight to setSpinner without repeating
                        // this request.
                        Util.createMember = feed.data
                        setSpinner()
                    } else {
                        // On this request the server's own message is shown, while the later
                        // address lookups show the generic network error on a non-success reply.
                        Util.showDialog(
                            activity as AppCompatActivity,
                            feed.message,
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                        dismiss()
                    }
                } else {
                    // A null body means a non-2xx reply. The error body is read as a JSON object
                    // with a "message" key, and a missing or non-JSON body falls back to the
                    // network error text.
                    val message = Util.getResponseMessage(result, getString(R.string.error_network))
                    Util.showDialog(
                        activity as AppCompatActivity,
                        message,
                        getString(R.string.dialog_ok_btn),
                        false
                    )
                    dismiss()
                }
            }

            // Reached on transport errors such as no connection; the error text is ignored and a
            // fixed network message is shown.
            override fun onFailed(error: String) {
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(
                    activity as AppCompatActivity,
                    getString(R.string.error_network),
                    getString(R.string.dialog_ok_btn),
                    false
                )
                dismiss()
            }

        })
    }

    /**
     * Prefills the form from the transaction's buyer_detail when there is one, then builds the
     * country spinner from Util.createMember and preselects the buyer's country.
     */
    private fun setSpinner() {
        val createMember = Util.createMember
        var selectedCountry = ""
        val buyerDetail = Util.transaction.buyer_detail
        if (buyerDetail != null) {
            val country = buyerDetail.country
            val province = buyerDetail.province
            // Country and province are taken only as a pair; if either one is missing,
            // selectedCountry stays empty, the non-Thailand layout is shown and no country is
            // preselected.
            if (country != null && province != null) {
                selectedCountry = country._id
                mSelectedProvince = province._id
            }

            if (selectedCountry == Constant.KEY_COUNTRY_THAILAND) {
                binding.provinceSpinnerLayout.visibility = View.VISIBLE
                binding.provinceEdittextLayout.visibility = View.GONE
                binding.districtLayout.visibility = View.VISIBLE
                binding.subDistrictLayout.visibility = View.VISIBLE
            } else {
                binding.provinceSpinnerLayout.visibility = View.GONE
                binding.provinceEdittextLayout.visibility = View.VISIBLE
                binding.districtLayout.visibility = View.GONE
                binding.subDistrictLayout.visibility = View.GONE
                // Outside Constant.KEY_COUNTRY_THAILAND the province is free text, so the stored
                // province_other value goes into the edit text instead of a spinner.
                binding.provinceEdittext.setText(buyerDetail.province_other)
            }

            // Turning the switch on also fires its listener, which reveals the prefilled receiver
            // section.
            binding.optionalSwitch.isChecked = true
            // First name and last name are joined with one space, so "Ann" and "Lee" show as "Ann
            // Lee".
            binding.nameEdittext.setText(buyerDetail.firstname + " " + buyerDetail.lastname)
            binding.telEdittext.setText(buyerDetail.phonenumber)
            binding.addressEdittext.setText(buyerDetail.address)
            binding.postCodeEdittext.setText(buyerDetail.zipcode)
        }

//        Country
        var selected = -1
        // index follows the list position, so selected is the position of the buyer's country;
        // with three countries where the second id matches, selected becomes 1, and it stays -1
        // when nothing matches.
        var index = 0
        val countryList = arrayListOf<String>()
        for (item in createMember!!.country) {
            countryList.add(item.COUNTRY_NAME)
            if (selectedCountry == item._id) {
                selected = index
            }
            ++index
        }

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            countryList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.countrySpinner.adapter = adapter
        // A Spinner also reports its first selection once it is laid out, so provinces load for
        // the preselected country, or for the first entry, without any tap from the user.
        binding.countrySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position maps straight into Util.createMember.country because countryList
                // was built in that same order.
                mCountry = Util.createMember!!.country[position]
                mCountry?.let {
                    getProvinceByCountry(it._id)
                }
            }

        }
        if (selected > -1)
            // The false argument turns off the selection animation; with no match the spinner
            // keeps its default first entry.
            binding.countrySpinner.setSelection(selected, false)
    }

    /**
     * Loads the provinces for a country and hands them to setProvinceSpinner; any failure shows an
     * error and closes the dialog.
     */
    private fun getProvinceByCountry(countryID: String) {
        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().getProvinceByIDAsync(
            countryID,
            object : FeedProvinceResultCallback {
                override fun onFinish(result: Response<FeedResultProvince>) {
                    if (!isAdded) return
                    Util.hideLoading(mFragment, binding.loading)
                    val feed = result.body()
                    if (feed != null) {
                        if (feed.success == 1) {
                            mProvinceList = feed.data
                            setProvinceSpinner()
                        } else {
                            Util.showDialog(
                                activity as AppCompatActivity,
                                getString(R.string.error_network),
                                getString(R.string.dialog_ok_btn),
                                false
                            )
                            dismiss()
                        }
                    } else {
                        val message = Util.getResponseMessage(result, getString(R.string.error_network))
                        Util.showDialog(
                            activity as AppCompatActivity,
                            message,
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                        dismiss()
                    }
                }

                override fun onFailed(error: String) {
                    if (!isAdded) return
                    Util.hideLoading(mFragment, binding.loading)
                    Util.showDialog(
                        activity as AppCompatActivity,
                        getString(R.string.error_network),
                        getString(R.string.dialog_ok_btn),
                        false
                    )
                    dismiss()
                }

            }
        )
    }

    /**
     * For Thailand, builds the province spinner from the Thai names; for any other country,
     * switches to the free-text province field.
     */
    private fun setProvinceSpinner() {
        val countryList = arrayListOf<String>()
        // Outside Thailand there is no district level, so the Thai-only selections are cleared and
        // mProvince becomes the entry whose English name is "Other"; if no such entry exists
        // mProvince stays null, and validateInput then rejects the form.
        if (mCountry!!._id != Constant.KEY_COUNTRY_THAILAND) {
            binding.provinceSpinnerLayout.visibility = View.GONE
            binding.provinceEdittextLayout.visibility = View.VISIBLE
            binding.districtLayout.visibility = View.GONE
            binding.subDistrictLayout.visibility = View.GONE
            mProvince = null
            mDistrict = null
            mSubDistrict = null
            for (item in mProvinceList!!) {
                if (item.PROVINCE_NAME_EN == "Other") {
                    mProvince = item
                    break
                }
            }
            // Returning early leaves the province spinner and its listener unchanged, so no
            // district request is made for other countries.
            return
        }
        binding.provinceSpinnerLayout.visibility = View.VISIBLE
        binding.provinceEdittextLayout.visibility = View.GONE
        binding.districtLayout.visibility = View.VISIBLE
        binding.subDistrictLayout.visibility = View.VISIBLE
        var selected = -1
        var index = 0
        for (item in mProvinceList!!) {
            countryList.add(item.PROVINCE_NAME_TH)
            // The buyer's province is preselected only the first time, because clearing
            // mSelectedProvince means a later switch back to Thailand starts at the first province
            // instead.
            if (mSelectedProvince == item._id) {
                mSelectedProvince = ""
                selected = index
            }
            ++index
        }

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            countryList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.provinceSpinner.adapter = adapter
        binding.provinceSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position matches mProvinceList because the adapter's names were added in
                // list order, and selecting a province starts the district request.
                mProvince = mProvinceList!![position]
                mProvince?.let {
                    getDistrictByProvince(it._id)
                }
            }

        }
        if (selected > -1)
            binding.provinceSpinner.setSelection(selected, false)
    }

    /**
     * Loads the districts for a province into mDistrictList and rebuilds the district spinner; any
     * failure shows an error and closes the dialog.
     */
    private fun getDistrictByProvince(provinceID: String) {
        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().getDistrictByIDAsync(
            provinceID,
            object : FeedDistrictResultCallback {
                override fun onFinish(result: Response<FeedResultDistrict>) {
                    if (!isAdded) return
                    Util.hideLoading(mFragment, binding.loading)
                    val feed = result.body()
                    if (feed != null) {
                        if (feed.success == 1) {
                            mDistrictList = feed.data
                            setDistrictSpinner()
                        } else {
                            Util.showDialog(
                                activity as AppCompatActivity,
                                getString(R.string.error_network),
                                getString(R.string.dialog_ok_btn),
                                false
                            )
                            dismiss()
                        }
                    } else {
                        val message = Util.getResponseMessage(result, getString(R.string.error_network))
                        Util.showDialog(
                            activity as AppCompatActivity,
                            message,
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                        dismiss()
                    }
                }

                override fun onFailed(error: String) {
                    if (!isAdded) return
                    Util.hideLoading(mFragment, binding.loading)
                    Util.showDialog(
                        activity as AppCompatActivity,
                        getString(R.string.error_network),
                        getString(R.string.dialog_ok_btn),
                        false
                    )
                    dismiss()
                }

            }
        )
    }

    /**
     * Fills the district spinner with Thai names and no preselection, so the spinner's first
     * reported selection loads sub-districts for the first district.
     */
    private fun setDistrictSpinner() {
        val countryList = arrayListOf<String>()
        for (item in mDistrictList!!) {
            countryList.add(item.DISTRICT_NAME_TH)
        }

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            countryList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.districtSpinner.adapter = adapter
        binding.districtSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Picking a district records it and requests its sub-districts, the last request
                // in the chain.
                mDistrict = mDistrictList!![position]
                mDistrict?.let {
                    getSubDistrictByDistrict(it._id)
                }
            }

        }
    }

    /**
     * Loads the sub-districts for a district into mSubDistrictList; like the other lookups, a
     * failure here dismisses the dialog.
     */
    private fun getSubDistrictByDistrict(districtID: String) {
        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().getSubDistrictByIDAsync(
            districtID,
            object : FeedSubDistrictResultCallback {
                override fun onFinish(result: Response<FeedResultSubDistrict>) {
                    if (!isAdded) return
                    Util.hideLoading(mFragment, binding.loading)
                    val feed = result.body()
                    if (feed != null) {
                        if (feed.success == 1) {
                            mSubDistrictList = feed.data
                            setSubDistrictSpinner()
                        } else {
                            Util.showDialog(
                                activity as AppCompatActivity,
                                getString(R.string.error_network),
                                getString(R.string.dialog_ok_btn),
                                false
                            )
                            dismiss()
                        }
                    } else {
                        val message = Util.getResponseMessage(result, getString(R.string.error_network))
                        Util.showDialog(
                            activity as AppCompatActivity,
                            message,
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                        dismiss()
                    }
                }

                override fun onFailed(error: String) {
                    if (!isAdded) return
                    Util.hideLoading(mFragment, binding.loading)
                    Util.showDialog(
                        activity as AppCompatActivity,
                        getString(R.string.error_network),
                        getString(R.string.dialog_ok_btn),
                        false
                    )
                    dismiss()
                }

            }
        )
    }

    /**
     * The end of the address chain: choosing an entry only records mSubDistrict and starts no
     * further request.
     */
    private fun setSubDistrictSpinner() {
        val countryList = arrayListOf<String>()
        for (item in mSubDistrictList!!) {
            countryList.add(item.SUB_DISTRICT_NAME_TH)
        }

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            countryList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.subDistrictSpinner.adapter = adapter
        binding.subDistrictSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                mSubDistrict = mSubDistrictList!![position]
            }

        }
    }

    /**
     * Every check runs even after one fails, so the user sees all problems at once; the result
     * becomes false on any failure.
     */
    private fun validateInput(): Boolean {
        var result = true
        // The courier check applies whether or not the receiver section is on.
        if (Util.courierSelected == null) {
            Util.showDialog(
                activity as AppCompatActivity,
                getString(R.string.courier_alert_by),
                getString(R.string.dialog_ok_btn),
                false
            )
            result = false
        }
        if (binding.optionalSwitch.isChecked) {
            // Each failing text field sets its error and requests focus, so focus ends on the last
            // failing field; with a blank name and a blank postcode, both show errors, the
            // postcode field keeps focus and false is returned.
            if (binding.nameEdittext.text.toString().trim().isBlank()) {
                binding.nameEdittext.requestFocus()
                binding.nameEdittext.error = getString(R.string.courier_alert_name)
                result = false
            }
            if (binding.telEdittext.text.toString().trim().isBlank()) {
                binding.telEdittext.requestFocus()
                binding.telEdittext.error = getString(R.string.courier_alert_tel)
                result = false
            }

//            Address
            if (mCountry!!._id == Constant.KEY_COUNTRY_THAILAND) {
                if (mProvince == null) {
                    Util.showToast(activity as AppCompatActivity, getString(R.string.member_alert_province), true)
                    result = false
                } else if (mDistrict == null) {
                    Util.showToast(activity as AppCompatActivity, getString(R.string.member_alert_district), true)
                    result = false
                } else if (mSubDistrict == null) {
                    Util.showToast(activity as AppCompatActivity, getString(R.string.member_alert_sub_district), true)
                    result = false
                }
            } else {
                // For other countries both the hidden "Other" province entry and the typed
                // province name are required.
                if (mProvince == null) {
                    Util.showToast(activity as AppCompatActivity, getString(R.string.member_alert_province), true)
                    result = false
                }
                if (binding.provinceEdittext.text.toString().trim().isBlank()) {
                    binding.provinceEdittext.requestFocus()
                    binding.provinceEdittext.error = getString(R.string.member_alert_province)
                    result = false
                }
            }

            if (binding.addressEdittext.text.toString().trim().isBlank()) {
                binding.addressEdittext.requestFocus()
                binding.addressEdittext.error = getString(R.string.member_alert_address)
                result = false
            }
            if (binding.postCodeEdittext.text.toString().trim().isBlank()) {
                binding.postCodeEdittext.requestFocus()
                binding.postCodeEdittext.error = getString(R.string.member_alert_post_code)
                result = false
            }
        }
        return result
    }

    /**
     * Builds a BeanShipping request from the transaction, the selected courier, an optional
     * reference and, when the switch is on, a Receiver, and then sends it.
     */
    private fun submitCourier() {
        // A blank reference number is sent as null rather than as an empty string.
        val reference =
            binding.numberEdittext.text.toString().trim().ifBlank { null }
        val buyerUpdate : Boolean
        var buyer: Receiver? = null
        // With the switch off, buyer stays null and buyerUpdate is false, so the request carries
        // no receiver change.
        if (binding.optionalSwitch.isChecked) {
            val name: String = binding.nameEdittext.text.toString().trim()
            val tel: String = binding.telEdittext.text.toString().trim()
            val country: Country = mCountry!!
            val province: Province? = mProvince
            var other: String? = null
            var district: District? = null
            var subDistrict: SubDistrict? = null
            // Thai addresses carry district and sub-district with no free-text province; other
            // countries carry the typed province name and null for both districts.
            if (country._id == Constant.KEY_COUNTRY_THAILAND) {
                district = mDistrict
                subDistrict = mSubDistrict
            } else {
                other = binding.provinceEdittext.text.toString().trim()
            }
            val address: String = binding.addressEdittext.text.toString().trim()
            val zipcode: String = binding.postCodeEdittext.text.toString().trim()
            buyerUpdate = true
            buyer = Receiver(
                name,
                tel,
                country,
                province!!,
                other,
                district,
                subDistrict,
                address,
                zipcode
            )
        } else {
            buyerUpdate = false
        }
        val request = BeanShipping(
            Util.transaction,
            Util.courierSelected!!,
            reference,
            buyerUpdate,
            buyer
        )

        // The request object is complete before loading starts, so nothing on the form is read
        // after this point.
        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().submitShippingAsync(
            request,
            object : SubmitShippingResultCallback {
                override fun onFinish(result: Response<SubmitResultShipping>) {
                    if (!isAdded) return
                    Util.hideLoading(mFragment, binding.loading)
                    val feed = result.body()
                    if (feed != null) {
                        // On success the target fragment is notified through
                        // DialogOnClickListener, a confirmation toast is shown and the dialog
                        // closes.
                        if (feed.success == 1) {
                            (targetFragment as DialogOnClickListener).onShippingSuccess()
                            Util.showToast(activity as AppCompatActivity, getString(R.string.courier_update_success), true)
                            dismiss()
                        } else {
                            // Unlike the lookups, a rejected submit keeps the dialog open with its
                            // input intact so the user can submit again.
                            Util.showDialog(
                                activity as AppCompatActivity,
                                getString(R.string.error_network),
                                getString(R.string.dialog_ok_btn),
                                false
                            )
                        }
                    } else {
                        val message = Util.getResponseMessage(result, getString(R.string.error_network))
                        Util.showDialog(
                            activity as AppCompatActivity,
                            message,
                            getString(R.string.dialog_ok_btn),
                            false
                        )
                    }
                }

                // A transport failure also leaves the form open for another try.
                override fun onFailed(error: String) {
                    if (!isAdded) return
                    Util.hideLoading(mFragment, binding.loading)
                    Util.showDialog(
                        activity as AppCompatActivity,
                        getString(R.string.error_network),
                        getString(R.string.dialog_ok_btn),
                        false
                    )
                }

            }
        )
    }

    /**
     * Implemented by the target fragment, which is called once after the server accepts the
     * shipping request.
     */
    interface DialogOnClickListener{
        fun onShippingSuccess()
    }

    companion object {
        /**
         * Creates the dialog with an empty arguments bundle; all of its input comes from Util and
         * not from arguments.
         */
        fun newInstance(): DialogCourierFragment {
            return DialogCourierFragment().apply {
                arguments = Bundle().apply { }
            }
        }
    }
}
