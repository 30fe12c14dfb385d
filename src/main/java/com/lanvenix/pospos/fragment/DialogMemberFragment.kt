package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.MemberAdapter
import com.lanvenix.pospos.beans.Country
import com.lanvenix.pospos.beans.District
import com.lanvenix.pospos.beans.MemberPriceLevel
import com.lanvenix.pospos.beans.MemberTag
import com.lanvenix.pospos.beans.MemberType
import com.lanvenix.pospos.beans.Province
import com.lanvenix.pospos.beans.SubDistrict
import com.lanvenix.pospos.databinding.DialogFragmentMemberBinding
import com.lanvenix.pospos.smartcard.CardInfoFullExtractBean
import com.lanvenix.pospos.smartcard.SmartCardACRDevice
import com.lanvenix.pospos.smartcard.SmartCardDevice
import com.lanvenix.pospos.smartcard.ThaiSmartCard
import io.realm.RealmList

class DialogMemberFragment : DialogFragment() {

    private var mIsWithEcommerce: Boolean? = false
    private var _binding: DialogFragmentMemberBinding? = null
    /**
     * Throws if read while _binding is null, so only touch it once onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!
    private var mActivity: Activity? = null

    private var mAdapter: MemberAdapter? = null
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

    private var mIsRunning = false
    private var mSmartCardProcess = false

    private var mSmartCardOnReady = false
    private var mCardDevice: SmartCardDevice? = null
    private var mRunnerTask: AsyncTask<String, Int, String>? = null
    private var mCardPersonalInfo: ThaiSmartCard.PersonalInformation? = null
    private var mCardACRListener: SmartCardACRDevice.OnSmartCardACRChangeListener? = null
    private lateinit var mSmartCard: CardInfoFullExtractBean

    private var mTagStrList = ArrayList<String>()
    private var mTagList = RealmList<MemberTag>()
    private var mSex = "no_gender"
    private var mThaiSmartCard: ThaiSmartCard? = null
    private var mBitmap: Bitmap? = null

    private var mProvinceList: List<Province>? = null
    private var mDistrictList: List<District>? = null
    private var mSubDistrictList: List<SubDistrict>? = null
    private var mCompanyProvinceList: List<Province>? = null
    private var mCompanyDistrictList: List<District>? = null
    private var mCompanySubDistrictList: List<SubDistrict>? = null

    private var mIsShowLoading = false
    private var mSearchType = 0

    private var mRunnable: Runnable? = null
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    private val mFragment: DialogMemberFragment = this


    companion object {
        /**
         * A null flag leaves the key out of the bundle. onCreate then reads it back with
         * getBoolean, which gives false for a missing key.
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

    private fun initialCardReader() {
        // Only one device is held at a time; OnDetached clears it so a later call can create a new
        // one.
        if (mCardDevice == null) {
            mCardDevice = SmartCardDevice.getSmartCardDevice(context, object : SmartCardDevice.SmartCardDeviceEvent {
                override fun OnReady(device: SmartCardDevice?) {

                    // ACR readers are handed to SmartCardACRDevice with the ACR listener. Any
                    // other reader starts RunnerAsyncTask, and only if no task exists yet, so a
                    // repeated OnReady never starts a second task.
                    if (device!!.getDeviceProductName().contains("ACR")) {
                        SmartCardACRDevice.getInstance().setupACR(context, mCardACRListener)
                    } else if (mRunnerTask == null) {
                        mRunnerTask = RunnerAsyncTask().execute()
                    }

                    // Both paths mark the reader ready and turn both card reader buttons green.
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
                // An ACR result has arrived, so any running RunnerAsyncTask is cancelled. The safe
                // call skips this when no task was started.
                mRunnerTask?.cancel(true)
                mCardPersonalInfo = personalInfo
                mBitmap = bitmap
                showCardResult()
            }

        }
    }

    /**
     * Needs mCardPersonalInfo set beforehand; both it and the bitmap are assigned just before this
     * is called.
     */
    private fun showCardResult() {
        mIsShowLoading = false
        binding.loadingTextview.visibility = View.GONE
        Util.hideLoading(mFragment, binding.loading)

        // Strip the province/district/sub-district prefixes from the card address parts
        mSmartCard = mCardPersonalInfo!!.cardInfoFullExtractBean
        mSmartCard.addressProvince = mSmartCard.addressProvince.replace("จังหวัด", "")
        mSmartCard.addressDistrict = mSmartCard.addressDistrict.replace("อำเภอ", "")
        mSmartCard.addressTambon = mSmartCard.addressTambon.replace("ตำบล", "")

        binding.smartcardLayout.visibility = View.VISIBLE
        binding.smartcardImageview.setImageBitmap(mBitmap)
        binding.smartcardCidTextview.text = mCardPersonalInfo!!.getDisplayCID(false)
        binding.smartcardNameThTextview.text = mCardPersonalInfo!!.NameTH
        try {
            // The English name is split on a double space: "A  B" gives first name "A" and last
            // name "B". Without a double space, index 1 throws and the catch puts the whole name
            // in the first-name field.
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
     * A fresh dialog reads the flag from its arguments, and a recreated one reads it from the
     * saved state. Both use the "isWithEcommerce" key written in onSaveInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            onRestoreInstanceState(arguments)
        } else {
            onRestoreNonInstanceState(savedInstanceState)
        }
        // Translucent theme with no title bar, so the dialog draws over the screen behind it.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // mActivity is set only for an Activity context. Without it the member broadcast receiver
        // is not registered.
        if (context is Activity){
            mActivity = context
        }
    }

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentMemberBinding.inflate(inflater, container, false)

        initInstance()
        initialCardReader()
        initialACRCardReader()


        mActivity?.let {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(
                it,
                memberEnterReceiver,
                IntentFilter(Constant.BROADCAST_MEMBER_ENTER_RECEIVE),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        return binding.root
    }

    private val memberEnterReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Constant.BROADCAST_MEMBER_ENTER_RECEIVE -> {
                    // The broadcast must carry extras; the !! throws if it has none.
                    val extras = intent.extras!!

                    // Takes the first member whose phone number matches the broadcast's phone
                    // number. With no match, the event goes to Util.shopNativeActivity instead of
                    // being added here.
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

}
