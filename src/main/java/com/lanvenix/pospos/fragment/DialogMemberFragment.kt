/*
 * Runs a point-of-sale member dialog that finds an existing member or creates a new one, then
 * hands the chosen member back to the target fragment. A member can be found by typing into the
 * search view, tapping the digit pad, scanning a barcode, receiving a member-enter broadcast, or
 * reading a Thai ID card. Picking one stores it in Util.member and loads its pending payment
 * before returning. The create form fills cascading country, province, district and sub-district
 * spinners from service calls. mSmartCard and mSmartCardProcess steer those spinners level by
 * level to a card, e-commerce buyer or parsed clipboard address. Save validates the form, runs the
 * duplicate checks in a chain, submits, and refreshes the member list in Realm.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.CheckExistDataResultCallback
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.FeedCreateMemberResultCallback
import com.lanvenix.pospos.FeedDistrictResultCallback
import com.lanvenix.pospos.FeedMemberPendingPaymentResultCallback
import com.lanvenix.pospos.FeedProvinceResultCallback
import com.lanvenix.pospos.FeedSubDistrictResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Setting
import com.lanvenix.pospos.SubmitAddMemberResultCallback
import com.lanvenix.pospos.SubmitAddressParserResultCallback
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.WebActivity
import com.lanvenix.pospos.adapter.MemberAdapter
import com.lanvenix.pospos.beans.Address
import com.lanvenix.pospos.beans.BeanAddressParser
import com.lanvenix.pospos.beans.Country
import com.lanvenix.pospos.beans.District
import com.lanvenix.pospos.beans.FeedResultCreateMember
import com.lanvenix.pospos.beans.FeedResultDistrict
import com.lanvenix.pospos.beans.FeedResultMemberCheck
import com.lanvenix.pospos.beans.FeedResultMemberPendingPayment
import com.lanvenix.pospos.beans.FeedResultProvince
import com.lanvenix.pospos.beans.FeedResultSubDistrict
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.MemberPriceLevel
import com.lanvenix.pospos.beans.MemberTag
import com.lanvenix.pospos.beans.MemberType
import com.lanvenix.pospos.beans.Province
import com.lanvenix.pospos.beans.SubDistrict
import com.lanvenix.pospos.beans.SubmitResultMember
import com.lanvenix.pospos.databinding.DialogFragmentMemberBinding
import com.lanvenix.pospos.realm.DBAdapter
import com.lanvenix.pospos.smartcard.CardInfoFullExtractBean
import com.lanvenix.pospos.smartcard.SmartCardACRDevice
import com.lanvenix.pospos.smartcard.SmartCardDevice
import com.lanvenix.pospos.smartcard.SmartCardMessage
import com.lanvenix.pospos.smartcard.ThaiSmartCard
import io.realm.Realm
import io.realm.RealmList
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * Dialog for member entry. It keeps two separate address selections, one for the company
 * (mCompany*) and one for the member, each with its own district and sub-district list.
 *
 * Members check a new member's card ID and mobile number for duplicates, then move the smart-card
 * address through the country, province and district spinners one level at a time.
 */
class DialogMemberFragment : DialogFragment() {

    /**
     * Set in onCreate from the "isWithEcommerce" argument or from saved state. Bundle.getBoolean
     * returns false when the key is absent, so this is null only when the bundle itself is null.
     * When true, onResume opens the create form and fills it from Util.ecommerce, and a successful
     * submit selects the new member straight away.
     */
    private var mIsWithEcommerce: Boolean? = false
    /**
     * Guards onResume so the e-commerce fill runs at most once per fragment instance, even though
     * onResume fires again after every pause.
     */
    private var mEcommerceExtracted = false
    /**
     * Holds the view binding from onCreateView. The binding getter dereferences it with !!, so any
     * view access before onCreateView throws a NullPointerException.
     */
    private var _binding: DialogFragmentMemberBinding? = null
    val binding get() = _binding!!
    /**
     * Set in onAttach only when the host context is an Activity. The broadcast receiver
     * registration, onDismiss and every Util.showDialog/showToast call go through it, and
     * showDialog/showToast cast it with as? AppCompatActivity.
     */
    var mActivity: Activity? = null

    private var mAdapter: MemberAdapter? = null
    /**
     * The member's own address choice. The country, province, district and sub-district spinner
     * listeners set these four fields, and validateInput and submitMember read them. For a
     * non-Thai country, province holds the "Other" entry while district and sub-district are null.
     */
    private var mCountry: Country? = null
    private var mProvince: Province? = null
    private var mDistrict: District? = null
    private var mSubDistrict: SubDistrict? = null
    /**
     * The company's address choice, kept separately from the member's. The company spinners have
     * no card-fill path, so only the user's picks set these four fields.
     */
    private var mCompanyCountry: Country? = null
    private var mCompanyProvince: Province? = null
    private var mCompanyDistrict: District? = null
    private var mCompanySubDistrict: SubDistrict? = null

    /**
     * setSpinner picks these two out of Util.createMember.type by their constant IDs. submitMember
     * sends mGeneralType by default and mMemberType when the point switch is on.
     */
    private var mMemberType: MemberType? = null
    private var mGeneralType: MemberType? = null
    /**
     * Follows priceLevelSpinner. submitMember dereferences it with !! only when the point switch
     * is on.
     */
    private var mMemberPriceLevel: MemberPriceLevel? = null

    /**
     * True while RunnerAsyncTask is reading a card. The polling loop skips new reads while it is
     * set, and onProgressUpdate uses it to choose between showing the loading view and showing the
     * result.
     */
    private var mIsRunning = false
    /**
     * While true, the member country, province, district and sub-district spinner listeners call
     * the matching processX method instead of a plain load. Each step then steers the next spinner
     * toward mSmartCard's address. It is cleared at the sub-district step, or at the first level
     * with no matching name.
     */
    private var mSmartCardProcess = false

    /**
     * Set by the device OnReady callback and cleared by the polling loop once the device is gone.
     * The two card reader buttons use it to decide whether to show the connected popup or the
     * disconnected help popup.
     */
    private var mSmartCardOnReady = false
    private var mCardDevice: SmartCardDevice? = null
    /**
     * Only non-ACR readers start this polling task. It is cancelled when an ACR result arrives and
     * in onDismiss.
     */
    private var mRunnerTask: AsyncTask<String, Int, String>? = null
    private var mCardPersonalInfo: ThaiSmartCard.PersonalInformation? = null
    private var mCardACRListener: SmartCardACRDevice.OnSmartCardACRChangeListener? = null
    /**
     * Filled by showCardResult, extractEcommerce and extractClipboard. processProvince,
     * processDistrict and processSubDistrict compare spinner names against its address fields, and
     * reading it before any of those assignments throws UninitializedPropertyAccessException.
     */
    private lateinit var mSmartCard: CardInfoFullExtractBean

    /**
     * These two lists stay parallel: index i in mTagStrList is the display name of mTagList[i].
     * Tag removal takes its index from mTagList and applies it to both lists.
     */
    private var mTagStrList = ArrayList<String>()
    private var mTagList = RealmList<MemberTag>()
    /**
     * Follows the gender radio group and holds one of "no_gender", "female" or "male".
     * submitMember sends it as is.
     */
    private var mSex = "no_gender"
    private var mThaiSmartCard: ThaiSmartCard? = null
    private var mBitmap: Bitmap? = null

    private var mProvinceList: List<Province>? = null
    private var mDistrictList: List<District>? = null
    private var mSubDistrictList: List<SubDistrict>? = null
    private var mCompanyProvinceList: List<Province>? = null
    private var mCompanyDistrictList: List<District>? = null
    private var mCompanySubDistrictList: List<SubDistrict>? = null

    /**
     * Set when the polling task shows the loading view for a card read, and cleared by
     * showCardResult. It keeps a second progress update from showing the loading view again.
     */
    private var mIsShowLoading = false
    /**
     * Set by searchTypeSpinner's listener and used by name-mode searches. Phone-pad mode ignores
     * it.
     */
    private var mSearchType = 0

    /**
     * The pending debounced search, posted on a main-looper Handler so the runnable can touch
     * views. onQueryTextChange replaces it on each keystroke, and onDismiss removes it.
     */
    private var mRunnable: Runnable? = null
    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * Passed to the Util loading helpers. Inside the anonymous callbacks, this would mean the
     * callback object rather than the fragment.
     */
    val mFragment: DialogMemberFragment = this


    companion object {
        /**
         * A null flag leaves the bundle empty. onCreate then reads the flag back with getBoolean,
         * which turns the missing key into false.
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
     * Acquires a card device only when none is held, so the polling task can call this every
     * second while the device is missing without creating duplicates. OnReady picks the read path
     * and turns both reader buttons green. OnDetached clears mCardDevice, which makes the polling
     * loop gray the buttons and call this again.
     */
    private fun initialCardReader() {
        if (mCardDevice == null) {
            mCardDevice = SmartCardDevice.getSmartCardDevice(context, object : SmartCardDevice.SmartCardDeviceEvent {
                override fun OnReady(device: SmartCardDevice?) {

                    // A product name containing "ACR" is handed to SmartCardACRDevice, which
                    // reports through mCardACRListener. Any other reader is polled by
                    // RunnerAsyncTask, and the mRunnerTask null check starts that task at most
                    // once.
                    if (device!!.getDeviceProductName().contains("ACR")) {
                        SmartCardACRDevice.getInstance().setupACR(context, mCardACRListener)
                    } else if (mRunnerTask == null) {
                        mRunnerTask = RunnerAsyncTask().execute()
                    }

                    mSmartCardOnReady = true

                    binding.cardReaderButton1.setBackgroundResource(R.drawable.style_button_border_green)
                    binding.cardReaderButton1.setImageResource(R.drawable.ic_card_reader_green)

                    binding.cardReaderButton2.setBackgroundResource(R.drawable.style_button_border_green)
                    binding.cardReaderButton2.setImageResource(R.drawable.ic_card_reader_green)

                }

                override fun OnDetached(device: SmartCardDevice) {
                    mCardDevice = null
                }

                override fun OnError(message: String) {

                }

            })
        }
    }

    /**
     * Of the ACR listener's callbacks, only onResultCompleted acts. It stops any polling task,
     * keeps the personal data and photo, and shows them in the same card panel the polling path
     * uses.
     */
    private fun initialACRCardReader() {
        mCardACRListener = object : SmartCardACRDevice.OnSmartCardACRChangeListener {
            override fun onCardInsert() {

            }

            override fun onCardRelease() {

            }

            override fun onCardReaderAttach() {

            }

            override fun onCardReaderDetach() {

            }

            override fun onResultCompleted(personalInfo: ThaiSmartCard.PersonalInformation, bitmap: Bitmap) {
                mRunnerTask?.cancel(true)
                mCardPersonalInfo = personalInfo
                mBitmap = bitmap
                showCardResult()
            }

        }
    }

    /**
     * Shows the card panel for mCardPersonalInfo and mBitmap and hides the loading view, and both
     * reader paths end here. It also points mSmartCard at the card's extracted fields so that "add
     * member" can fill the form from them.
     */
    private fun showCardResult() {
        mIsShowLoading = false
        binding.loadingTextview.visibility = View.GONE
        Util.hideLoading(mFragment, binding.loading)

        // Strip the province/district/sub-district prefixes from the card address parts
        mSmartCard = mCardPersonalInfo!!.cardInfoFullExtractBean
        // The stripped names have to match PROVINCE_NAME_TH, DISTRICT_NAME_TH and
        // SUB_DISTRICT_NAME_TH exactly after trim, or processProvince and the later steps find no
        // matching spinner entry.
        mSmartCard.addressProvince = mSmartCard.addressProvince.replace("จังหวัด", "")
        mSmartCard.addressDistrict = mSmartCard.addressDistrict.replace("อำเภอ", "")
        mSmartCard.addressTambon = mSmartCard.addressTambon.replace("ตำบล", "")

        binding.smartcardLayout.visibility = View.VISIBLE
        binding.smartcardImageview.setImageBitmap(mBitmap)
        binding.smartcardCidTextview.text = mCardPersonalInfo!!.getDisplayCID(false)
        binding.smartcardNameThTextview.text = mCardPersonalInfo!!.NameTH
        // The English name is split on a double space. For example, "John  Smith" gives "John" and
        // "Smith". A name with no double space makes index 1 throw, and the catch shows the whole
        // name as the first name with a blank last name.
        try {
            binding.smartcardFirstnameEnTextview.text = mCardPersonalInfo!!.NameEN.split("  ")[0]
            binding.smartcardLastnameEnTextview.text = mCardPersonalInfo!!.NameEN.split("  ")[1]
        } catch (e: Exception) {
            binding.smartcardFirstnameEnTextview.text = mCardPersonalInfo!!.NameEN
            binding.smartcardLastnameEnTextview.text = ""
        }
        binding.smartcardBirthThTextview.text = mCardPersonalInfo!!.convertToDisplayDateFormatTh(mCardPersonalInfo!!.BirthDate)
        binding.smartcardBirthEnTextview.text = mCardPersonalInfo!!.convertToDisplayDateFormatEn(mCardPersonalInfo!!.BirthDate)
        // Abbreviate the sub-district, district and province prefixes for display
        val address = mCardPersonalInfo!!.Address.replace("ตำบล", "ต.")
            .replace("อำเภอ", "อ.").replace("จังหวัด", "จ.")
        binding.smartcardAddressTextview.text = address
        binding.smartcardIssueThTextview.text = mCardPersonalInfo!!.convertToDisplayDateFormatTh(mCardPersonalInfo!!.IssueDate)
        binding.smartcardIssueEnTextview.text = mCardPersonalInfo!!.convertToDisplayDateFormatEn(mCardPersonalInfo!!.IssueDate)
        binding.smartcardExpireThTextview.text = mCardPersonalInfo!!.convertToDisplayDateFormatTh(mCardPersonalInfo!!.ExpireDate)
        binding.smartcardExpireEnTextview.text = mCardPersonalInfo!!.convertToDisplayDateFormatEn(mCardPersonalInfo!!.ExpireDate)
        binding.smartcardIssuerTextview.text = mCardPersonalInfo!!.Issuer
        binding.smartcardPictureTagTextview.text = mCardPersonalInfo!!.PictureTag

    }

    /**
     * A fresh creation reads the flag from the arguments, and a re-creation reads it from the
     * saved state. Both use the same key, so the value survives a configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            onRestoreInstanceState(arguments)
        } else {
            onRestoreNonInstanceState(savedInstanceState)
        }
        // The translucent, title-less theme lets the layout's own root act as the backdrop, and
        // tapping that root closes the dialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Activity){
            mActivity = context
        }
    }

    /**
     * Saves the flag under the same key onCreate reads back. The !! requires the flag to be
     * non-null here, which holds whenever arguments were set through newInstance.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isWithEcommerce", mIsWithEcommerce!!)
        super.onSaveInstanceState(outState)
    }

    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        mIsWithEcommerce = saveInstanceState?.getBoolean("isWithEcommerce")
    }

    private fun onRestoreNonInstanceState(bundle: Bundle?) {
        mIsWithEcommerce = bundle?.getBoolean("isWithEcommerce")
    }

    /**
     * Order matters here: initInstance wires the views before the card reader callbacks can update
     * them. The receiver is registered with RECEIVER_NOT_EXPORTED, so it only takes broadcasts
     * from this app, and onDismiss unregisters it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentMemberBinding.inflate(inflater, container, false)

        initInstance()
        initialCardReader()
        initialACRCardReader()


        mActivity?.let {
            it.registerReceiver(
                memberEnterReceiver,
                IntentFilter(Constant.BROADCAST_MEMBER_ENTER_RECEIVE),
                Context.RECEIVER_NOT_EXPORTED
            )
        }

        return binding.root
    }

    /**
     * Handles a member-enter broadcast. Its extras must be present (!!), and the member is looked
     * up by exact phone number in Util.memberList. A match goes through addMember, which ends with
     * dismiss. With no match, an activity event is published instead.
     */
    private val memberEnterReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Constant.BROADCAST_MEMBER_ENTER_RECEIVE -> {
                    val extras = intent.extras!!

                    val member = Util.memberList.find { m ->
                        m.phonenumber == extras.getString(Constant.KEY_PHONE_NUMBER)
                    }

                    if (member != null) {
                        addMember(member)
                    } else {
                        Util.shopNativeActivity.publishMemberEnterActivityForMQTTPOSPOS()
                    }
                }
            }
        }
    }

    private var barcode = ""

    /**
     * Installs the barcode key handling and then focuses the search view. Keys are collected only
     * while the create form is hidden and focus is not in an EditText, so typing into a field is
     * never taken as a scan.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Collects key presses from a barcode scanner and adds the matching member on Enter
        dialog!!.setOnKeyListener { dialogInterface, i, keyEvent ->
            if (binding.createScrollview.visibility == View.GONE) {

                // Focus is cleared from any non-EditText view so it does not also act on the
                // scanner's keys.
                val focusView = view?.findFocus()
                if (focusView !is EditText) {
                    focusView?.clearFocus()
                    // Key code 66 is KeyEvent.KEYCODE_ENTER, which ends a scan. Keys with no
                    // printable character, such as Shift, report unicodeChar 0, and that is an ISO
                    // control character, so isISOControl keeps them out of the buffer.
                    if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode != 66) {
                        val code = keyEvent.unicodeChar.toChar()
                        if (!Character.isISOControl(code))
                            barcode += keyEvent.unicodeChar.toChar()
                    }
                    if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == 66) {
                        // Trims the buffer, strips the scanner prefix, looks the code up, and
                        // always resets the buffer at the end, even when nothing matched.
                        barcode = barcode.trim()

                        val prefixBarcode = Util.mShopSettingPrefixBarcode
                        if (prefixBarcode == "") {
                            // With no shop prefix configured, lookingAt tests only the first
                            // character against this class of symbols and drops at most one. For
                            // example, "#0012" becomes "0012", while "A#0012" is left as is.
                            val specialCharPattern: Pattern = Pattern.compile("[$&+,:;=\\\\\\\\?@#|/'<>.^*()%!-]")
                            val matcher: Matcher = specialCharPattern.matcher(barcode)
                            if (matcher.lookingAt()) {
                                barcode = barcode.substring(1)
                            }
                        } else {
                            // With a shop prefix such as "M", a scan of "M0012" becomes "0012". A
                            // scan that does not start with the prefix is searched unchanged.
                            val prefixLength = prefixBarcode.length
                            if (barcode.startsWith(prefixBarcode))
                                barcode = barcode.substring(prefixLength)
                        }

                        // A buffer left empty by trimming or stripping is not searched. Exceptions
                        // from the lookup are swallowed, so a bad scan only resets the buffer.
                        if (barcode.length > 0)
                            try {
                                val members = Util.filterMember(barcode, Constant.MEMBER_SEARCH_TYPE_BARCODE, false)

                                // A member is added only on an exact single match. A code that
                                // matches several members, or none, is silently ignored.
                                if (members.size == 1) addMember(members[0])

                            }catch (e:Exception){}

                        barcode = ""
                    }
                    // Every branch returns false, so the dialog still passes each key on to its
                    // normal handling.
                    return@setOnKeyListener false
                }
            } else {
                // Opening the create form discards any partly collected scan.
                barcode = ""
                return@setOnKeyListener false
            }

            return@setOnKeyListener false
        }

        binding.searchView.requestFocus()
        binding.searchView.isFocusable = true
    }

    /**
     * Wires every view listener once, from onCreateView. The layouts that sit over the root get
     * empty click listeners, which makes them clickable, so their taps are consumed and do not
     * reach the root's close-on-tap.
     */
    private fun initInstance() {
        // Tapping the backdrop publishes a close event and then dismisses the dialog.
        binding.root.setOnClickListener {
            Util.shopNativeActivity.publishCloseDialogActivityForMQTTPOSPOS()
            dismiss()
        }

        binding.searchLayout.setOnClickListener { }

        // Each digit button appends its own label to the query through setSearchPhoneNumber.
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

        // The title repeats the current query in bold red HTML. For example, a query of "081"
        // shows the title followed by "(081)". Every path that empties the query restores the
        // plain title.
        val titleString = getString(R.string.member_title)
        // Removes the last character of the query, so "0812" becomes "081". setQuery with submit
        // true fires onQueryTextChange, so the list re-filters. If the query is now empty, the
        // plain title comes back.
        binding.numClearBtn.setOnClickListener {
            if(binding.searchView.query.toString().isNotEmpty()){
                binding.searchView.setQuery(binding.searchView.query.substring(0,binding.searchView.query.length-1), true)
                binding.titleTextview.text = HtmlCompat.fromHtml(titleString + " <b><font color='red'>(" + binding.searchView.query + ")</font></b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if(binding.searchView.query.toString().isEmpty()){
                binding.titleTextview.text = titleString
            }
        }

        // Clear-all and a long press on the single clear button both empty the query, which brings
        // back the default member list.
        binding.numClearallBtn.setOnClickListener {
            binding.searchView.setQuery("", true)
            binding.titleTextview.text = titleString
        }

        binding.numClearBtn.setOnLongClickListener {
            binding.searchView.setQuery("", true)
            binding.titleTextview.text = titleString
            return@setOnLongClickListener true
        }

        // Phone mode shows the digit pad and filters by phone number. Name mode shows the search
        // view and filters by mSearchType. Either switch clears the query, so the list resets.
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

        // The spinner positions map to search types in the order of the member_search_type string
        // array, so the two must change together. Positions past 4 leave mSearchType unchanged.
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
                // Clearing the query on every type change re-runs the search, which shows the
                // default list again.
                binding.searchView.setQuery("", true)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) { }
        }
        // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from switching to a full-screen text entry
        // view, such as in landscape.
        binding.searchView.imeOptions = binding.searchView.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Debounced filtering: each change cancels the pending runnable and posts a new one
            // 500 ms later. For example, typing "0", "08" and "081" quickly runs only the "081"
            // search. A blank query shows Util.defaultMember. When the digit pad is visible, the
            // search is by phone; otherwise it uses mSearchType. Both branches refresh the
            // not-found label and scroll to the top.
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
                // The loading view shows at once, and the runnable hides it after filtering.
                Util.showLoading(mFragment, binding.memberLoading, true)
                mHandler.postDelayed(mRunnable!!, 500)
                return false
            }
            // Returning true marks submit as handled here, because filtering already happens on
            // each change.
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

        // Opens the create form only for staff allowed to edit members. Util.createMember is
        // cached across dialogs, so the first open fetches it through loadMember and later opens
        // go straight to setSpinner. false means the form is not filled from a card.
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
        // Keeps mSex in step with the radio group, which the label taps, the card fill, the
        // e-commerce fill and clearData all set.
        binding.genderRadiogroup.setOnCheckedChangeListener { radioGroup, i ->
            if(i == R.id.no_gender_radio) mSex = "no_gender"
            else if(i == R.id.female_radio) mSex = "female"
            else if(i == R.id.male_radio) mSex = "male"
        }

        // Lists every tag from Util.createMember as a popup menu. Picking a tag that is not
        // already chosen appends it to both parallel lists and redraws the tag group. This relies
        // on the form having loaded Util.createMember first.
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

        // Tapping a chosen tag removes it. The index comes from mTagList and is applied to both
        // lists, which is only correct because they are kept in the same order.
        binding.tagGroup.setOnTagClickListener { tag ->
            // Remove
            val index = mTagList.indexOfFirst { it.name == tag }
            if(index > -1) {
                mTagStrList.removeAt(index)
                mTagList.removeAt(index)
                binding.tagGroup.tags = mTagStrList
            }
        }

        // Each switch only shows or hides its section. validateInput and submitMember read the
        // same switches, so a hidden section is neither checked nor sent.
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

        // Going back leaves the form's contents in place, so reopening it shows the same values.
        binding.backButton.setOnClickListener {
            binding.searchLayout.visibility = View.VISIBLE
            binding.createScrollview.visibility = View.GONE
            binding.searchView.requestFocus()
        }

        binding.clipboardButton.setOnClickListener {
            binding.clipboardLayout.visibility = View.VISIBLE
            binding.clipboardEdittext.setText("")
        }

        // Save runs validation and then a chain of server duplicate checks. The chain is: ID card
        // (only when the optional section is on and the field is filled), then card ID, then
        // mobile, then submit. Each check calls the next step only when the server reports no
        // existing member, and blank fields are skipped.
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
        // Blank text gets an alert. Otherwise the trimmed text goes to the address parser service,
        // with the loading view shown while it runs.
        binding.clipboardImportButton.setOnClickListener {
            Util.hideSoftKeyBoard(context, binding.clipboardEdittext)
            if(binding.clipboardEdittext.text.toString().trim().isBlank()) {
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.member_alert_fill), getString(R.string.dialog_ok_btn), false)
            } else {
                val input = BeanAddressParser(binding.clipboardEdittext.text.toString().trim())
                Util.showLoading(mFragment, binding.loading)
                ServiceClient.create().submitAddressParserAsync(input, DialogMemberAddressCallback(this))

            }
        }

        binding.smartcardLayout.setOnClickListener { }
        binding.smartcardCloseButton.setOnClickListener { binding.smartcardLayout.visibility = View.GONE }
        // Exactly one member whose id_card equals the card's CID is picked at once. Otherwise the
        // view switches to name search with spinner position 4, which maps to
        // MEMBER_SEARCH_TYPE_TAX, and searches for the CID.
        binding.smartcardSearchButton.setOnClickListener {
            val list = Util.memberList.filter { it.id_card == mSmartCard.cid }
            if(list.size == 1) addMember(list[0])
            else {
                binding.searchLayout.visibility = View.VISIBLE
                binding.createScrollview.visibility = View.GONE
                binding.smartcardLayout.visibility = View.GONE

                binding.memberSearchNameButton.performClick()
                binding.searchTypeSpinner.setSelection(4)
                // The spinner's selection listener clears the query, so the CID is set after a
                // delay. Set immediately, it could be wiped by that clear.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.searchView.setQuery(mSmartCard.cid, true)
                }, 500)
            }
        }
        // Same permission check and form opening as the add button, but with true, so the form is
        // filled from mSmartCard once the spinners are ready.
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
        // Opens the reader help page in WebActivity. The host comes from Setting.URL_ACCESSORY.
        binding.smartcardDisconnectViewButton.setOnClickListener{
            val intent = Intent(activity?.applicationContext, WebActivity::class.java)
            intent.putExtra("url", "https://" + Setting.URL_ACCESSORY + "/accessory?device=android#ID-Reader")
            startActivity(intent)
        }

        // When a reader is ready, the connected popup shows for 1.5 s. Otherwise the disconnected
        // popup with its help button stays until it is tapped.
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

    /**
     * Every way of picking a member ends here. Util.member is set first because
     * loadMemberPendingPayment reads its _id, and that load then reports to the target fragment
     * and dismisses.
     */
    private fun addMember(member: Member?) {
        Util.member = member
        loadMemberPendingPayment()
    }

    /**
     * Opens the form with a click on the add button, then fills it 500 ms later.
     * mEcommerceExtracted is set first, so returning to this fragment does not repeat the fill.
     */
    override fun onResume() {
        super.onResume()
        if (mIsWithEcommerce != null && mIsWithEcommerce!! && !mEcommerceExtracted) {
            mEcommerceExtracted = true
            binding.addButton.performClick()
            mHandler.postDelayed({ extractEcommerce() }, 500)
        }
    }

    /**
     * Cleanup happens in one try block, so if unregisterReceiver throws (for example, because
     * registration never happened), the task cancel after it is skipped. The dismissal is still
     * forwarded to an activity that listens for it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        try {
            if (mRunnable != null)
                mHandler.removeCallbacks(mRunnable!!)
            mActivity?.unregisterReceiver(memberEnterReceiver)
            mRunnerTask?.cancel(true)
        } catch (e: Exception) {
        }
        if (mActivity is DialogInterface.OnDismissListener) {
            (mActivity as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
        super.onDismiss(dialog)
    }

    /**
     * Fetches the data the create form needs and caches it in Util.createMember. Every callback
     * returns early once the fragment is no longer added, so a late response never touches views
     * that are gone. Any failure shows the server message or a network error and goes back to the
     * search layout.
     */
    private fun loadMember(isExtract: Boolean) {
        Util.showLoading(mFragment, binding.loading)
        val service = ServiceClient.create()
        service.getCreateMemberAsync(object : FeedCreateMemberResultCallback {
            override fun onFinish(result: Response<FeedResultCreateMember>) {
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                if (result.body() != null && result.body()!!.success == 1) {
                    Util.createMember = result.body()!!.data
                    // The base price level always comes first, ahead of the shop's own levels
                    val prices = ArrayList<MemberPriceLevel>()
                    val pricePublic = MemberPriceLevel()
                    pricePublic._id = Util.priceLevel0ID
                    pricePublic.name = getString(R.string.member_price_level_0)
                    prices.add(pricePublic)
                    Util.createMember!!.price_level.let { prices.addAll(it) }
                    Util.createMember!!.price_level = prices
                    setSpinner(isExtract)
                } else {
                    if (result.body() != null) {
                        Util.showDialog(mActivity as? AppCompatActivity, result.body()!!.message, getString(R.string.dialog_ok_btn), false)
                    } else {
                        try {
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
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                binding.searchLayout.visibility = View.VISIBLE
                binding.createScrollview.visibility = View.GONE
            }
        })
    }

    /**
     * Loads the picked member's pending points and credit entries. credit_count is the number of
     * entries returned. On success, the result goes to the target fragment with the e-commerce
     * flag and the dialog closes. A dialog shown without a target fragment throws at the !!.
     */
    private fun loadMemberPendingPayment() {
        Util.showLoading(mFragment, binding.loading)
        val service = ServiceClient.create()
        service.getMemberPendingPaymentAsync(Util.member!!._id!!, object : FeedMemberPendingPaymentResultCallback {
            override fun onFinish(result: Response<FeedResultMemberPendingPayment>) {
                if (!isAdded) return
                if (result.body() != null && result.body()!!.success == 1) {
                    Util.hideLoading(mFragment, binding.loading)
                    Util.member!!.pending_point = result.body()!!.pending_point
                    Util.member!!.credit_count = result.body()!!.data.size
                    Util.member!!._load_pending_payment = true
                    val intent = Intent()
                    intent.putExtra("mIsWithEcommerce", mIsWithEcommerce)
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    dismiss()
                } else {
                    loadMemberPendingPaymentError()
                }
            }

            override fun onFailed(error: String) {
                if (!isAdded) return
                loadMemberPendingPaymentError()
            }
        })


    }

    /**
     * Even on failure the member is returned as RESULT_OK, with zero points and credits and
     * _load_pending_payment false. The caller tells the two cases apart by that flag, since this
     * intent carries no extra.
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

    /**
     * The button's label is appended, so tapping 0, 8 and 1 builds "081". Submit true fires the
     * debounced search, and the title shows the query.
     */
    private fun setSearchPhoneNumber(v: View) {
        val btnNumber = v as Button
        binding.searchView.setQuery("" + binding.searchView.query + btnNumber.text, true)
        binding.titleTextview.text = HtmlCompat.fromHtml(getString(R.string.member_title) + " <b><font color='red'>(" + binding.searchView.query + ")</font></b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Fills the country, company country and price level spinners from Util.createMember, and
     * picks out the general and member types. Setting a spinner adapter makes it report position 0
     * after layout, so the country listeners immediately load provinces for the first country. An
     * empty country list is treated as a network error and returns to search.
     */
    private fun setSpinner(extract: Boolean) {
        if (Util.createMember!!.country.isNotEmpty()) {
            val country = ArrayList<String>()
            val typeMember = ArrayList<String>()

            Util.createMember!!.type.forEach { type ->
                when {
                    type._id == Constant.KEY_BUYER_GENERAL_ID -> mGeneralType = type
                    type._id == Constant.KEY_BUYER_MEMBER_ID -> mMemberType = type
                }
            }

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
            // Both country spinners use the same name list, so their positions index
            // Util.createMember.country directly.
            val adapterCompany = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, country)
            val adapterTypeMember = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, typeMember)
            adapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapterCompany.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapterTypeMember.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.countrySpinner.adapter = adapterCountry
            binding.companyCountrySpinner.adapter = adapterCompany
            binding.priceLevelSpinner.adapter = adapterTypeMember
            // The point section starts on or off according to the shop's auto-member setting.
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

    /**
     * Positions from all three spinners index the same lists their adapters were built from. In
     * card-fill mode the member country goes through processCountry. The company country always
     * loads its provinces directly.
     */
    private fun setSpinnerListener() {
        binding.countrySpinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                mCountry = Util.createMember!!.country[position]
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
                mMemberPriceLevel = Util.createMember!!.price_level[position]
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        })

    }

    /**
     * Loads the provinces for a country into the member or company list, chosen by isCompany, and
     * then rebuilds that spinner. Any failure shows an error and drops back to the search layout,
     * which leaves the form.
     */
    private fun getProvinceByCountry(countryID: String, isCompany: Boolean) {
        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().getProvinceByIDAsync(countryID, object : FeedProvinceResultCallback {
            override fun onFinish(result: Response<FeedResultProvince>) {
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                if (result.body() != null) {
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
                if (!isAdded) return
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

    /**
     * A Thai country gets a province spinner whose positions index the loaded list, with names in
     * the shop's language. Any other country hides the spinners, takes a typed province, and
     * selects the list entry named "Other". If there is no such entry, the province stays null and
     * validateInput rejects it.
     */
    private fun setProvinceSpinner(isCompany: Boolean) {
        var provinces = ArrayList<String?>()
        if (isCompany) {
            if (mCompanyCountry!!._id == Constant.KEY_COUNTRY_THAILAND) {
                binding.companyProvinceSpinnerLayout.visibility = View.VISIBLE
                binding.companyProvinceEdittextLayout.visibility = View.GONE

                binding.companyDistrictLayout.visibility = View.VISIBLE
                binding.companySubDistrictLayout.visibility = View.VISIBLE

                for (p in mCompanyProvinceList!!) {
                    if (Util.mShopSettingChangeLanguage == Constant.LANGUAGE_ENGLISH) {
                        provinces.add(p.PROVINCE_NAME_EN)
                    } else {
                        provinces.add(p.PROVINCE_NAME_TH)
                    }
                }

                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, provinces)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.companyProvinceSpinner.adapter = adapter

                binding.companyProvinceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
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

                // The first selection after the adapter is set also lands here, so in card-fill
                // mode processProvince runs as soon as the provinces arrive.
                binding.provinceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                        mProvince = mProvinceList!![i]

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
     * Loads the districts for a province into the member or company list, then rebuilds that
     * spinner. Its error handling matches getProvinceByCountry.
     */
    private fun getDistrictByProvince(provinceID: String, isCompany: Boolean) {
        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().getDistrictByIDAsync(provinceID, object : FeedDistrictResultCallback {
            override fun onFinish(result: Response<FeedResultDistrict>) {
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                if (result.body() != null) {
                    if (result.body()!!.success == 1) {
                        if (isCompany) {
                            mCompanyDistrictList = result.body()!!.data
                        } else {
                            mDistrictList = result.body()!!.data
                        }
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
                if (!isAdded) return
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

    /**
     * Builds the district spinner so that its positions index the loaded list. Each selection
     * loads sub-districts. In card-fill mode, the member spinner calls processDistrict instead.
     */
    private fun setDistrictSpinner(isCompany: Boolean) {
        val spinnerArray: MutableList<String?> = ArrayList()

        if (isCompany) {

            for (district: District in mCompanyDistrictList!!) {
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
     * Loads the sub-districts for a district into the member or company list, then rebuilds that
     * spinner. Its error handling matches the other address loads.
     */
    private fun getSubDistrictByDistrict(districtID: String, isCompany: Boolean) {
        Util.showLoading(mFragment as DialogFragment, binding.loading)
        ServiceClient.create().getSubDistrictByIDAsync(
            districtID,
            object : FeedSubDistrictResultCallback {
                override fun onFinish(result: Response<FeedResultSubDistrict>) {
                    if (!isAdded) return
                    Util.hideLoading(mFragment as DialogFragment, binding.loading)
                    if (result.body() != null) {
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

                            binding.searchLayout.visibility = View.VISIBLE
                            binding.createScrollview.visibility = View.GONE
                        }
                    } else {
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
                    if (!isAdded) return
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
     * The sub-district spinner is the last level. Selecting an entry only stores it, except that
     * in card-fill mode the member spinner hands it to processSubDistrict to finish the walk.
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
     * Asks the server whether the ID card number is already used. Non-empty data means a
     * duplicate: a toast appears and the field gets an error and focus. Empty data continues the
     * save chain with card ID, then mobile, then submit, skipping blank fields.
     */
    private fun checkIDCard() {
        val cardId = binding.idCardEdittext.text.toString().trim()

        Util.showLoading(mFragment as DialogFragment, binding.loading)
        ServiceClient.create()
            .checkExistIDCard(cardId, object : CheckExistDataResultCallback {
                override fun onFinish(result: Response<FeedResultMemberCheck>) {
                    if (!isAdded) return
                    Util.hideLoading(mFragment as DialogFragment, binding.loading)
                    if (result.body() != null) {
                        if (result.body()!!.success == 1) {
                            if (result.body()!!.data.isNotEmpty()) {
                                Util.showToast(
                                    if (mActivity is AppCompatActivity) {
                                        mActivity as AppCompatActivity
                                    } else null, getString(R.string.member_exist_id_card), true
                                )

                                binding.idCardEdittext.requestFocus()
                                binding.idCardEdittext.error = getString(R.string.member_exist_id_card)
                            } else {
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
                    if (!isAdded) return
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

    /**
     * The second duplicate check. A free card ID moves on to the mobile check, or straight to
     * submit when the mobile is blank.
     */
    private fun checkCardID() {
        val cardID = binding.cardIdEdittext.text.toString().trim()
        Util.showLoading(mFragment, binding.loading)
        val callback = object : CheckExistDataResultCallback {
            override fun onFinish(result: Response<FeedResultMemberCheck>) {
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                if (result.body() != null) {
                    if (result.body()!!.success == 1) {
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
                        val jsonError = JSONObject(result.errorBody()!!.string())
                        Util.showDialog(mActivity as? AppCompatActivity, jsonError.get("message").toString(), getString(R.string.dialog_ok_btn), false)
                    } catch (e: Exception) {
                        Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                    }

                }
            }

            override fun onFailed(error: String) {
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
            }

        }
        ServiceClient.create().checkExistCardID(cardID, callback)
    }

    /**
     * The last duplicate check before submitMember. A number already in use stops the save with an
     * error on the mobile field.
     */
    private fun checkMobile() {
        val mobile = binding.mobileEdittext.text.toString().trim()
        Util.showLoading(mFragment, binding.loading)
        val callback = object : CheckExistDataResultCallback {
            override fun onFinish(result: Response<FeedResultMemberCheck>) {
                if (!isAdded) return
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
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
            }

        }
        ServiceClient.create().checkExistPhoneNumber(mobile, callback)
    }

    /**
     * A non-Thai selection is moved to Thailand's index. That setSelection fires the country
     * listener again, which re-enters here with Thailand and loads its provinces. For example,
     * with countries [X, Thailand] and X selected, position 1 is selected. Without a Thailand
     * entry, card-fill mode ends with an alert and the current country loads normally.
     */
    private fun processCountry() {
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
                mSmartCardProcess = false
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.member_smart_card_error_country), getString(R.string.dialog_ok_btn), false)
                getProvinceByCountry(mCountry!!._id, false)
            }
        } else {
            getProvinceByCountry(mCountry!!._id, false)
        }
    }

    /**
     * Compares trimmed Thai names. On a mismatch, the matching province is selected, and its
     * listener re-enters here and loads districts. If no province matches, card-fill mode ends
     * with an alert and the currently selected province's districts load, so the user can finish
     * by hand.
     */
    private fun processProvince() {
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

    /**
     * Works like processProvince, one level down: it selects the card's district or falls back to
     * the current one, loading sub-districts either way.
     */
    private fun processDistrict() {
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

    /**
     * Finishes the walk. mSmartCardProcess is cleared in the same call that requests the
     * selection, and the spinner reports the new position only later. By then the listener sees
     * the flag off and just stores mSubDistrict. A sub-district with no match only shows an alert.
     */
    private fun processSubDistrict() {
        var selectPosition: Int = 0
        if (mSubDistrict!!.SUB_DISTRICT_NAME_TH!!.trim() != mSmartCard.addressTambon.trim()) {
            selectPosition = mSubDistrictList!!.indexOfFirst { it.SUB_DISTRICT_NAME_TH!!.trim() == mSmartCard.addressTambon.trim() }
            if (selectPosition > -1) {
                binding.subDistrictSpinner.setSelection(selectPosition)
            } else {
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.member_smart_card_error_sub_district), getString(R.string.dialog_ok_btn), false)
            }
        }
        mSmartCardProcess = false
    }

    /**
     * Turns on card-fill mode and opens the contact and optional sections. isThailand is true only
     * when a country is already selected, and then processCountry starts at once. Otherwise the
     * country spinner's first selection calls it. The card's ID goes into the ID card field, so
     * saving runs checkIDCard first.
     */
    private fun extractSmartCard() {
        mSmartCardProcess = true
        val isThailand = mCountry != null
        binding.contactSwitch.isChecked = true
        binding.optionalSwitch.isChecked = true
        if (isThailand) {
            processCountry()
        }

        binding.firstnameEdittext.setText(mSmartCard.thFirstName)
        binding.lastnameEdittext.setText(mSmartCard.thLastName)
        val gender = mSmartCard.gender
        // One Thai card gender value checks male and another checks female. Any other value checks
        // no gender.
        if (gender == "ชาย") {
            binding.maleRadio.isChecked = true
        } else if (gender == "หญิง") {
            binding.femaleRadio.isChecked = true
        } else {
            binding.noGenderRadio.isChecked = true
        }

        binding.addressEdittext.setText(mSmartCard.addresssShort)
        binding.postCodeEdittext.setText("")

        binding.idCardEdittext.setText(mSmartCard.cid)

    }

    /**
     * Fills the form from Util.ecommerce's buyer, and both ecommerce and buyer must be non-null. A
     * sex other than "no_gender" or "male", null included, checks female. A non-blank email opens
     * the optional section. A country starts card-fill mode with the buyer's Thai province and
     * district names. A null province or district becomes the text "null" through toString, which
     * matches no entry and stops the walk at that level.
     */
    private fun extractEcommerce() {
        val buyer = Util.ecommerce!!.buyer!!
        binding.firstnameEdittext.setText(buyer.firstname)
        binding.lastnameEdittext.setText(buyer.lastname)
        binding.mobileEdittext.setText(buyer.phonenumber)
        val gender = buyer.sex
        if (gender == "no_gender") {
            binding.noGenderRadio.isChecked = true
        } else if (gender == "male") {
            binding.maleRadio.isChecked = true
        } else {
            binding.femaleRadio.isChecked = true
        }

        binding.addressEdittext.setText(buyer.address)
        binding.postCodeEdittext.setText(buyer.zipcode)

        if (!buyer.email.isBlank()) {
            binding.optionalSwitch.isChecked = true
            binding.emailEdittext.setText(buyer.email)
        }

        if (buyer.country != null) {
            binding.contactSwitch.isChecked = true

            mCountry = buyer.country
            binding.provinceEdittext.setText(buyer.province_other)

            mSmartCard = CardInfoFullExtractBean()
            mSmartCard.addressProvince = buyer.province?.PROVINCE_NAME_TH.toString()
            mSmartCard.addressDistrict = buyer.district?.DISTRICT_NAME_TH.toString()
            mSmartCardProcess = true
            if (mCountry != null) {
                processCountry()
            }

        }

    }

    /**
     * Applies a parsed clipboard address. The check of whether a country was already selected
     * happens before mCountry is overwritten. The country spinner is moved to Thailand, and when a
     * country was already set, processCountry starts at once. Otherwise the spinner's selection
     * starts it. All three levels are matched, including the sub-district, and the street address
     * and postcode are filled directly.
     */
    fun extractClipboard(address: Address) {
        val isThailand = mCountry != null
        mCountry = address.country
        var selectPosition: Int = Util.createMember!!.country.indexOfFirst { it._id == Constant.KEY_COUNTRY_THAILAND }
        if (selectPosition > -1) {
            binding.countrySpinner.setSelection(selectPosition)
        }

        mSmartCard = CardInfoFullExtractBean()
        mSmartCard.addressProvince = address.province?.PROVINCE_NAME_TH.toString()
        mSmartCard.addressDistrict = address.district?.DISTRICT_NAME_TH.toString()
        mSmartCard.addressTambon = address.sub_district?.SUB_DISTRICT_NAME_TH.toString()
        mSmartCardProcess = true

        binding.contactSwitch.isChecked = true
        if (isThailand) {
            processCountry()
        }


        binding.addressEdittext.setText(address.address)
        binding.postCodeEdittext.setText(address.zipcode)

    }

    /**
     * Compares by name against the chosen tags, which keeps the same tag from being added twice.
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
     * Checks every rule without stopping at the first failure, so every bad field gets its error
     * mark. requestFocus runs for each one, so focus ends on the last failing field in check
     * order. A Thai address needs province, district and sub-district, and a toast names only the
     * first one missing. Any other country needs both the "Other" entry and a typed province.
     */
    private fun validateInput(): Boolean {
        var valid = true
        if (binding.firstnameEdittext.text.toString().trim().isBlank()) {
            binding.firstnameEdittext.requestFocus()
            binding.firstnameEdittext.error = getString(R.string.member_alert_first_name)
            valid = false
        }

        // A card ID is optional, but when given it must have at least 5 characters after trimming:
        // "1234" is rejected and "12345" passes.
        if (!binding.cardIdEdittext.text.toString().trim().isBlank() && binding.cardIdEdittext.text.toString().trim().length < 5) {
            binding.cardIdEdittext.requestFocus()
            binding.cardIdEdittext.error = getString(R.string.member_alert_card_id_invalid)
            valid = false
        }

        if (binding.contactSwitch.isChecked) {
            // mCountry must be set whenever the contact section is on, because it is dereferenced
            // with !!.
            if (mCountry!!._id == Constant.KEY_COUNTRY_THAILAND) {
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
            // The email is optional. A non-blank one must match Android's Patterns.EMAIL_ADDRESS.
            if (!binding.emailEdittext.text.toString().trim().isBlank() && !isValidEmail(binding.emailEdittext.text.toString().trim())) {
                binding.emailEdittext.requestFocus()
                binding.emailEdittext.error = getString(R.string.member_alert_email_invalid)
                valid = false
            }
        }

        if (binding.pointSwitch.isChecked) {
            // Only emptiness is checked here. submitMember turns text that is not a number into
            // 0.0.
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

        // The company section requires name, tax ID, branch and mobile, and an email only if one
        // is given. Its address follows the same Thai and non-Thai rules as the member address.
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

    /**
     * Builds the new Member from the form. Turned-off sections send null or false, and blank
     * optional fields send null. On success, the returned member is written to Realm, the
     * in-memory list is reloaded, and the form is cleared. In e-commerce mode the new member is
     * then picked, which returns it and closes the dialog.
     */
    private fun submitMember() {
        // A blank mobile is sent as "-" rather than null.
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
        if (binding.contactSwitch.isChecked) {
            isAddress = true
            country = mCountry!!
            province = mProvince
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

        // The general type is the default. The point switch changes it to the member type with the
        // chosen price level and starting points. For example, "12.5" gives 12.5, while "abc"
        // gives null and is then sent as 0.0.
        var type = mGeneralType
        var priceLevel: String? = null
        var point: Double? = null
        if (binding.pointSwitch.isChecked) {
            type = mMemberType
            priceLevel = mMemberPriceLevel!!.get_id()
            point = binding.currentPointEdittext.text.toString().trim().toDoubleOrNull()
        }
        var status = false
        var credit: Int? = null
        // The credit days text is parsed with toIntOrNull, so text that is not a whole number is
        // sent as null with the credit status still true.
        if (binding.creditSwitch.isChecked) {
            status = true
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

        Util.showLoading(mFragment, binding.loading)
        ServiceClient.create().submitMemberAsync(resultMember, object : SubmitAddMemberResultCallback() {
            override fun onFinish(result: Response<SubmitResultMember>) {
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                when (result.body() != null) {
                    true -> {
                        when (result.body()!!.getSuccess() == 1) {
                            true -> {
                                when (result.body()!!.getData().isNotEmpty()) {
                                    true -> {
                                        val member = result.body()!!.getData()[0]
                                        // After writing the new member, the whole member list is
                                        // reloaded into Util, so the broadcast lookup and the card
                                        // search here find it. copyFromRealm makes detached copies
                                        // that stay usable after the realm is closed in finally.
                                        DBAdapter.write(member)
                                        val realm = Realm.getDefaultInstance()
                                        try {
                                            val resultList = realm.where(Member::class.java).findAll()
                                            Util.setMemberList(realm.copyFromRealm(resultList))
                                        } finally {
                                            realm.close()
                                        }

                                        Util.showToast(mActivity as? AppCompatActivity, getString(R.string.member_create_success), true)
                                        clearData()
                                        this@DialogMemberFragment.binding.searchLayout.visibility = View.VISIBLE
                                        this@DialogMemberFragment.binding.createScrollview.visibility = View.GONE
                                        binding.searchView.requestFocus()

                                        // In e-commerce mode the new member is picked immediately.
                                        // loadMemberPendingPayment then returns it to the target
                                        // fragment and dismisses.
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
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
            }
        })
    }

    /**
     * Resets every form field, turns every section switch off, and sets the starting points back
     * to "0". The spinner selections and the chosen country, province, district and sub-district
     * are left as they are, so the next member starts with the same address choices.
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
        binding.tagGroup.tags = mTagStrList
        binding.provinceEdittext.text.clear()
        binding.addressEdittext.text.clear()
        binding.postCodeEdittext.text.clear()
        binding.idCardEdittext.text.clear()
        binding.emailEdittext.text.clear()
        binding.lineEdittext.text.clear()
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

    /**
     * The builder only holds the nullable e-commerce flag and passes it to newInstance.
     */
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

    // Polls the card reader once a second and reports insert/detach through progress updates
    inner class RunnerAsyncTask : AsyncTask<String, Int, String>() {

        /**
         * Loops until cancelled. cancel(true) interrupts the sleep, the exception is swallowed,
         * and the loop test then ends it. When a device is present and no read is running, an
         * insert reads the data between two progress updates, and a detach clears it. While no
         * device is present, the buttons turn gray and the reader is re-acquired on the main
         * thread each second.
         */
        override fun doInBackground(vararg params: String): String {

            mIsRunning = false
            while (!isCancelled) {

                try {
                    Thread.sleep(1000)

                    if (mCardDevice != null && !mIsRunning) {
                        mThaiSmartCard = ThaiSmartCard(mCardDevice)
                        mCardDevice!!.atr
                        // Only the JUST_INSERT and JUST_DETACH states act. Any other state leaves
                        // everything as it is until the next tick.
                        val cardPresent = mCardDevice!!.cardInsertState
                        if (cardPresent == SmartCardMessage.CardPresentState.JUST_INSERT) {

                            mIsRunning = true
                            publishProgress()

                            mCardPersonalInfo = mThaiSmartCard!!.personalInformation
                            mBitmap = mThaiSmartCard!!.personalPicture

                            mIsRunning = false
                            publishProgress()
                        } else if (cardPresent == SmartCardMessage.CardPresentState.JUST_DETACH) {
                            mThaiSmartCard = null
                            mCardPersonalInfo = null
                            mBitmap = null

                            mIsRunning = false
                            publishProgress()
                        }
                    } else if (mCardDevice == null) {
                        // Runs every second while no device is held. initialCardReader's null
                        // check keeps these repeated calls from creating more than one device.
                        mSmartCardOnReady = false
                        mHandler.post {
                            binding.cardReaderButton1.setBackgroundResource(R.drawable.style_button_border_gray)
                            binding.cardReaderButton1.setImageResource(R.drawable.ic_card_reader_gray)
                            binding.cardReaderButton2.setBackgroundResource(R.drawable.style_button_border_gray)
                            binding.cardReaderButton2.setImageResource(R.drawable.ic_card_reader_gray)

                            initialCardReader()
                        }
                    }
                } catch (e: Exception) {
                }
            }
            return "Task completed"
        }

        /**
         * A progress update with a read starting shows the loading view once. One with a finished
         * read and data shows the card. Any other case, such as after a detach, shows the "insert
         * card" toast.
         */
        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            if (mIsRunning && !mIsShowLoading) {
                mIsShowLoading = true
                binding.loadingTextview.visibility = View.VISIBLE
                Util.showLoading(mFragment as DialogFragment, binding.loading as View)
            } else if (!mIsRunning && mCardPersonalInfo != null) {
                showCardResult()
            } else Util.showToast(mActivity as? AppCompatActivity, "Please insert card first", true)
        }
    }

}
