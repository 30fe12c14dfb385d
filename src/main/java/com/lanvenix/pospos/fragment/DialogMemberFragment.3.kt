package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Setting
import com.lanvenix.pospos.SubmitAddressParserResultCallback
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.WebActivity
import com.lanvenix.pospos.adapter.MemberAdapter
import com.lanvenix.pospos.beans.BeanAddressParser
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.MemberTag
import com.lanvenix.pospos.smartcard.CardInfoFullExtractBean
import io.realm.RealmList
import retrofit2.Call
import retrofit2.Response

class DialogMemberFragment : DialogFragment() {

    private var mAdapter: MemberAdapter? = null
    private var mRunnable: Runnable? = null
    private val mFragment = this
    private var mActivity: Activity? = null
    private var mHandler = Handler(Looper.getMainLooper())

    private var mSearchType = 0

    private lateinit var mSmartCard: CardInfoFullExtractBean
    private var mSmartCardOnReady = false

    private var mTagStrList = ArrayList<String>()
    private var mTagList = RealmList<MemberTag>()
    private var mSex = "no_gender"

    companion object {
        fun newInstance(isWithEcommerce: Boolean?): DialogMemberFragment {
            val frag = DialogMemberFragment()
            val args = Bundle()
            if(isWithEcommerce != null) {
                args.putBoolean("isWithEcommerce", isWithEcommerce)
            }
            frag.arguments = args
            return frag
        }
    }

    private fun initInstance() {
        binding.root.setOnClickListener {
            Util.shopNativeActivity.publishCloseDialogActivityForMQTTPOSPOS()
            dismiss()
        }

        binding.searchLayout.setOnClickListener { }

        binding.num0Btn.setOnClickListener{setSearchPhoneNumber(it)}
        binding.num1Btn.setOnClickListener{setSearchPhoneNumber(it)}
        binding.num2Btn.setOnClickListener{setSearchPhoneNumber(it)}
        binding.num3Btn.setOnClickListener{setSearchPhoneNumber(it)}
        binding.num4Btn.setOnClickListener{setSearchPhoneNumber(it)}
        binding.num5Btn.setOnClickListener{setSearchPhoneNumber(it)}
        binding.num6Btn.setOnClickListener{setSearchPhoneNumber(it)}
        binding.num7Btn.setOnClickListener{setSearchPhoneNumber(it)}
        binding.num8Btn.setOnClickListener{setSearchPhoneNumber(it)}
        binding.num9Btn.setOnClickListener{setSearchPhoneNumber(it)}

        val titleString = getString(R.string.member_title)
        binding.numClearBtn.setOnClickListener {
            if(binding.searchView.query.toString().isNotEmpty()){
                binding.searchView.setQuery(binding.searchView.query.substring(0,binding.searchView.query.length-1), true)
                binding.titleTextview.text = HtmlCompat.fromHtml(titleString + " <b><font color='red'>(" + binding.searchView.query + ")</font></b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if(binding.searchView.query.toString().isEmpty()){
                binding.titleTextview.text = titleString
            }
        }

        binding.numClearallBtn.setOnClickListener {
            binding.searchView.setQuery("", true)
            binding.titleTextview.text = titleString
        }

        binding.numClearBtn.setOnLongClickListener {
            binding.searchView.setQuery("", true)
            binding.titleTextview.text = titleString
            return@setOnLongClickListener true
        }

        binding.memberSearchMobileButton.setOnCheckedChangeListener { compoundButton, b ->
            if(b) {
                binding.numSearchLayout.visibility = View.VISIBLE
                binding.nameSearchLayout.visibility = View.INVISIBLE
                binding.searchView.setQuery("", true)
                binding.titleTextview.text = titleString
            }
        }

        binding.memberSearchNameButton.setOnCheckedChangeListener { compoundButton, b ->
            if(b) {
                binding.numSearchLayout.visibility = View.GONE
                binding.nameSearchLayout.visibility = View.VISIBLE
                binding.searchView.setQuery("", true)
                binding.titleTextview.text = titleString
                binding.searchView.requestFocus()

            }
        }

        binding.searchTypeSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.member_search_type))
        binding.searchTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when(position) {
                    0 -> mSearchType = Constant.MEMBER_SEARCH_TYPE_NAME_PERSONAL
                    1 -> mSearchType = Constant.MEMBER_SEARCH_TYPE_NAME_COMPANY
                    2 -> mSearchType = Constant.MEMBER_SEARCH_TYPE_CARD
                    3 -> mSearchType = Constant.MEMBER_SEARCH_TYPE_CODE
                    4 -> mSearchType = Constant.MEMBER_SEARCH_TYPE_TAX
                }
                binding.searchView.setQuery("", true)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) { }
        }
        binding.searchView.imeOptions = binding.searchView.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(newText: String?): Boolean {
                binding.notfoundTextview.visibility = View.GONE
                var search = ""
                if(newText != null) search = newText

                // Debounce: only the last query within 500 ms is filtered
                if (mRunnable != null) mHandler.removeCallbacks(mRunnable!!)
                mRunnable = Runnable {
                    if(newText != null) {
                        if (search.trim().isBlank()) {
                            val list = Util.defaultMember(false)
                            if (list.isEmpty()) binding.notfoundTextview.visibility = View.VISIBLE
                            else binding.notfoundTextview.visibility = View.GONE
                            mAdapter!!.replaceAll(list)
                            binding.memberRecyclerView.scrollToPosition(0)
                            if(binding.memberLoading != null) Util.hideLoading(mFragment, binding.memberLoading)
                        } else {
                            var list: List<Member>
                            if ((binding.numSearchLayout as View).visibility == View.VISIBLE)
                                list = Util.filterMember(search, Constant.MEMBER_SEARCH_TYPE_PHONE_NUMBER, false)
                            else
                                list = Util.filterMember(search, mSearchType, false)

                            if (list.isEmpty()) binding.notfoundTextview.visibility = View.VISIBLE
                            else binding.notfoundTextview.visibility = View.GONE
                            mAdapter!!.replaceAll(list)
                            binding.memberRecyclerView.scrollToPosition(0)
                            if(binding.memberLoading != null) Util.hideLoading(mFragment, binding.memberLoading)
                        }
                    }

                }
                Util.showLoading(mFragment, binding.memberLoading, true)
                mHandler.postDelayed(mRunnable!!, 500)
                return false
            }
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })

        // Setup adapter
        val members = Util.defaultMember(false)
        mAdapter = MemberAdapter(null, members)
        binding.memberRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.memberRecyclerView.adapter = mAdapter
        mAdapter!!.setCallback(object : MemberAdapter.Callback {
            override fun onClickItem(member: Member) {
                addMember(member)
            }
        })

        binding.closeButton.setOnClickListener {
            Util.shopNativeActivity.publishCloseDialogActivityForMQTTPOSPOS();
            dismiss()
        }

        binding.addButton.setOnClickListener {
            // Staff without permission info may edit members
            if(Util.staffPref.employment_type?.permissions?.member_edit_access == null || Util.staffPref.employment_type!!.permissions!!.member_edit_access) {
                binding.searchLayout.visibility = View.GONE
                binding.createScrollview.visibility = View.VISIBLE
                binding.firstnameEdittext.requestFocus()
                Util.showKeyboard(mActivity)

                if(Util.createMember == null) loadMember(false)
                else setSpinner(false)

            } else {
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.no_permission), getString(R.string.dialog_ok_btn), false)
            }
        }

        binding.createScrollview.setOnClickListener { }

        binding.typeNoTextview.setOnClickListener { binding.genderRadiogroup.check(R.id.no_gender_radio) }
        binding.typeFemaleTextview.setOnClickListener { binding.genderRadiogroup.check(R.id.female_radio) }
        binding.typeMaleTextview.setOnClickListener { binding.genderRadiogroup.check(R.id.male_radio) }
        binding.genderRadiogroup.setOnCheckedChangeListener { radioGroup, i ->
            if(i == R.id.no_gender_radio) mSex = "no_gender"
            else if(i == R.id.female_radio) mSex = "female"
            else if(i == R.id.male_radio) mSex = "male"
        }

        binding.tagLayout.setOnClickListener {
            val tagMenu = PopupMenu(mActivity!!, binding.tagGroup)
            for(tag in Util.createMember!!.tags) {
                tagMenu.menu.add(tag.name)
            }
            tagMenu.show()
            tagMenu.setOnMenuItemClickListener { item ->
                if(!checkTagExist(item.title.toString())) {
                    val index = Util.createMember!!.tags.indexOfFirst { it.name == item.title.toString() }
                    if(index > -1) {
                        mTagStrList.add(item.title.toString())
                        mTagList.add(Util.createMember!!.tags[index])
                        binding.tagGroup.tags = mTagStrList
                    }
                }
                return@setOnMenuItemClickListener true
            }
        }

        binding.tagGroup.setOnTagClickListener { tag ->
            // Remove
            val index = mTagList.indexOfFirst { it.name == tag }
            if(index > -1) {
                mTagStrList.removeAt(index)
                mTagList.removeAt(index)
                binding.tagGroup.tags = mTagStrList
            }
        }

        binding.contactSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if(b) binding.contactLayout.visibility = View.VISIBLE
            else binding.contactLayout.visibility = View.GONE
        }

        binding.optionalSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if(b) binding.optionalLayout.visibility = View.VISIBLE
            else binding.optionalLayout.visibility = View.GONE
        }

        binding.pointSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if(b) binding.pointLayout.visibility = View.VISIBLE
            else binding.pointLayout.visibility = View.GONE
        }

        binding.creditSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if(b) binding.creditLayout.visibility = View.VISIBLE
            else binding.creditLayout.visibility = View.GONE
        }

        binding.companySwitch.setOnCheckedChangeListener { compoundButton, b ->
            if(b) binding.companyLayout.visibility = View.VISIBLE
            else binding.companyLayout.visibility = View.GONE
        }

        binding.backButton.setOnClickListener {
            binding.searchLayout.visibility = View.VISIBLE
            binding.createScrollview.visibility = View.GONE
            binding.searchView.requestFocus()
        }

        binding.clipboardButton.setOnClickListener {
            binding.clipboardLayout.visibility = View.VISIBLE
            binding.clipboardEdittext.setText("")
        }

        binding.saveButton.setOnClickListener {
            if(validateInput()) {
                if(binding.optionalSwitch.isChecked && !binding.idCardEdittext.text.isBlank()) {
                    checkIDCard()
                } else if(!binding.cardIdEdittext.text.isBlank()){
                    checkCardID()
                } else if (!binding.mobileEdittext.text.isBlank()) {
                    checkMobile()
                } else {
                    submitMember()
                }
            }
        }

        binding.clipboardLayout.setOnClickListener { }
        binding.clipboardCloseButton.setOnClickListener {
            binding.clipboardLayout.visibility = View.GONE
            Util.hideSoftKeyBoard(context, binding.clipboardEdittext)
        }
        binding.clipboardImportButton.setOnClickListener {
            Util.hideSoftKeyBoard(context, binding.clipboardEdittext)
            if(binding.clipboardEdittext.text.toString().trim().isBlank()) {
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.member_alert_fill), getString(R.string.dialog_ok_btn), false)
            } else {
                val input = BeanAddressParser(binding.clipboardEdittext.text.toString().trim())
                Util.showLoading(mFragment, binding.loading)
                ServiceClient.create().submitAddressParserAsync(input, object: SubmitAddressParserResultCallback {
                    override fun onResponse(call: Call<BeanAddressParser>?, res: Response<BeanAddressParser>?) {
                        Util.hideLoading(mFragment, binding.loading)
                        if(context != null) {
                            binding.clipboardLayout.visibility = View.GONE

                            if(Util.createMember == null) loadMember(this@DialogMemberFragment::mSmartCard.isInitialized)
                            else setSpinner(this@DialogMemberFragment::mSmartCard.isInitialized)

                            if(res?.code() == 200 && Util.createMember != null) {
                                val result = res.body()
                                if(result != null) {
                                    result.fixAddress(Util.createMember!!.address)

                                    binding.houseEdittext.setText(result.house_no)
                                    binding.moneEdittext.setText(result.mu_no)
                                    binding.roomEdittext.setText(result.building)
                                    binding.moobanEdittext.setText(result.village)
                                    binding.soiEdittext.setText(result.soi)
                                    binding.roadEdittext.setText(result.road)
                                    binding.subdistrictEdittext.setText(result.sub_district_label?.replace(if(result.sub_district_label.contains("ตำบล")) "ตำบล" else "แขวง","",false))
                                    binding.districtEdittext.setText(result.district_label?.replace(if(result.district_label.contains("อำเภอ")) "อำเภอ" else "เขต","",false))
                                    binding.provinceEdittext.setText(result.province_label?.replace("จังหวัด","",false))
                                    binding.postalEdittext.setText(result.postal_code)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BeanAddressParser>?, t: Throwable?) {
                        Util.hideLoading(mFragment, binding.loading)
                        if(context != null) {
                            if(Util.createMember == null) loadMember(this@DialogMemberFragment::mSmartCard.isInitialized)
                            else setSpinner(this@DialogMemberFragment::mSmartCard.isInitialized)
                        }
                    }
                })

            }
        }

        binding.smartcardLayout.setOnClickListener { }
        binding.smartcardCloseButton.setOnClickListener { binding.smartcardLayout.visibility = View.GONE }
        binding.smartcardSearchButton.setOnClickListener {
            val list = Util.memberList.filter { it.id_card == mSmartCard.cid }
            if(list.size == 1) addMember(list[0])
            else {
                binding.searchLayout.visibility = View.VISIBLE
                binding.createScrollview.visibility = View.GONE
                binding.smartcardLayout.visibility = View.GONE

                binding.memberSearchNameButton.performClick()
                binding.searchTypeSpinner.setSelection(4)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.searchView.setQuery(mSmartCard.cid, true)
                }, 500)
            }
        }
        binding.smartcardAddButton.setOnClickListener {
            if(Util.staffPref.employment_type?.permissions?.member_edit_access == null || Util.staffPref.employment_type!!.permissions!!.member_edit_access) {
                binding.searchLayout.visibility = View.GONE
                binding.createScrollview.visibility = View.VISIBLE
                binding.smartcardLayout.visibility = View.GONE

                if(Util.createMember == null) loadMember(true)
                else setSpinner(true)

            } else {
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.no_permission), getString(R.string.dialog_ok_btn), false)
            }
        }

        binding.smartcardConnectedLayout.setOnClickListener { binding.smartcardConnectedLayout.visibility = View.GONE }
        binding.smartcardDisconnectLayout.setOnClickListener { binding.smartcardDisconnectLayout.visibility = View.GONE }
        binding.smartcardDisconnectCloseButton.setOnClickListener { binding.smartcardDisconnectLayout.visibility = View.GONE }
        binding.smartcardDisconnectViewButton.setOnClickListener{
            val intent = Intent(activity?.applicationContext, WebActivity::class.java)
            intent.putExtra("url", "https://" + Setting.URL_ACCESSORY + "/accessory?device=android#ID-Reader")
            startActivity(intent)
        }

        binding.cardReaderButton1.setOnClickListener {
            if(mSmartCardOnReady) {
                binding.smartcardConnectedLayout.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.smartcardConnectedLayout.visibility = View.GONE
                }, 1500)
            } else binding.smartcardDisconnectLayout.visibility = View.VISIBLE
        }

        binding.cardReaderButton2.setOnClickListener {
            if(mSmartCardOnReady) {
                binding.smartcardConnectedLayout.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.smartcardConnectedLayout.visibility = View.GONE
                }, 1500)
            } else binding.smartcardDisconnectLayout.visibility = View.VISIBLE
        }

    }

}
