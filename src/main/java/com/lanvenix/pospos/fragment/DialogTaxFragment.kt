/*
 * Runs a full-screen dialog with two tabs: pick a member from a search list, then enter a
 * transaction id and request that transaction's tax invoice. Choosing a member stores it in
 * mMember, resets mStatus to personal (company is allowed only if the member's status is true) and
 * moves to the second tab. The send button is enabled once the trimmed id is longer than three
 * characters. Sending copies the member and type into Util and calls ServiceClient.getTaxAsync. On
 * success the first data item becomes Util.taxInvoice, the target fragment gets RESULT_OK and the
 * dialog closes; otherwise an error text is shown.
 */
package com.lanvenix.pospos.fragment

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.FeedTaxShowResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.MemberAdapter
import com.lanvenix.pospos.beans.BeanShowTax
import com.lanvenix.pospos.beans.BeanTaxInvoice
import com.lanvenix.pospos.beans.FeedResultTaxShow
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.databinding.DialogFragmentTaxBinding
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.json.JSONObject
import retrofit2.Response

class DialogTaxFragment : DialogFragment() {
    companion object {
        fun newInstance(): DialogTaxFragment {
            val args = Bundle()
            val fragment = DialogTaxFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    private var _binding: DialogFragmentTaxBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val mFragment = this

    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment; it runs the
     * delayed member search.
     */
    private var mHandler: Handler = Handler()
    private var mRunnable: Runnable? = null
    /**
     * Holds Constant.TYPE_PERSONAL or Constant.TYPE_COMPANY once a member is picked or a radio
     * changes; it stays 0 until then.
     */
    private var mStatus: Int = 0
    private var mAdapter: MemberAdapter? = null
    private var mMember: Member? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentTaxBinding.inflate(inflater, container, false)

        // initInstance must run first because it installs the text watcher. The prefilled receipt
        // code then goes through validateData and can enable the send button straight away.
        initInstance()
        setTextFromClipboard()

        return binding.root
    }

    /**
     * Consumes Util.receiptCode once: it is copied into the id field and then cleared, so a later
     * dialog starts empty unless it is set again.
     */
    private fun setTextFromClipboard() {
        binding.transactionidEdittext.setText(Util.receiptCode)
        Util.receiptCode = ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.memberSearchView.requestFocus()
        binding.memberSearchView.isFocusable = true
    }

    class Builder {
        fun builder(): DialogTaxFragment {
            val fragment = newInstance()
            return fragment
        }
    }

    private fun initInstance() {
        // Unselected tabs are light gray and the selected tab is dark gray.
        binding.tabLayout.setTabTextColors(Color.parseColor("#CCCCCC"), Color.parseColor("#454545"))
        // The TabLayout's first child is the strip that holds the tab views. Disabling its second
        // child keeps the user from opening the tax tab by tapping it; that tab is selected in
        // code after a member is chosen.
        @SuppressLint("RestrictedApi") val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        tabStrip.getChildAt(1).isEnabled = false

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 hides the keyboard and shows the member list. Tab 1 shows the tax form,
                // focuses the id field and forces the keyboard up.
                when (tab.position) {
                    0 -> {
                        context?.let { Util.hideSoftKeyBoard(it, binding.transactionidEdittext) }

                        binding.taxLayout.visibility = View.GONE
                        binding.memberLayout.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.taxLayout.visibility = View.VISIBLE
                        binding.memberLayout.visibility = View.GONE
                        binding.transactionidEdittext.requestFocus()

                        val imm = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(
                            binding.transactionidEdittext,
                            InputMethodManager.SHOW_FORCED
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        binding.closeButton.setOnClickListener {
            val imm = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.transactionidEdittext.windowToken, 0)

            dismiss()
        }

        binding.memberSearchView.imeOptions = binding.memberSearchView.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.memberSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val s = newText ?: ""

                // Debounce: each change cancels the pending search and schedules a new one 500 ms
                // later. Typing "a", "ab" and "abc" quickly runs only the filter for "abc".
                if (mRunnable != null) {
                    mHandler.removeCallbacks(mRunnable!!)
                }

                mRunnable = Runnable {
                    // A null query does nothing. An empty string still runs the filter, and an
                    // empty result shows the not-found text.
                    if (newText != null) {
                        val membersFilter = Util.filterMemberCreateTax(s)
                        if (membersFilter.size == 0) {
                            binding.notfoundTextview?.visibility = View.VISIBLE
                        } else {
                            binding.notfoundTextview?.visibility = View.GONE
                        }

                        // mAdapter is assigned later in initInstance, but the runnable runs only
                        // after the delay, by which time it is set.
                        mAdapter!!.replaceAll(membersFilter)
                        binding.memberRecyclerView.scrollToPosition(0)
                    }
                }

                mHandler.postDelayed(mRunnable!!, 500)
                // Returning false leaves SearchView's own handling of the text change in place.
                return false
            }
        })
        binding.memberSearchView.isFocusable = true


        // The list starts empty and is filled only by the search runnable.
        mAdapter = MemberAdapter(null, ArrayList())
        binding.memberRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.memberRecyclerView.adapter = mAdapter
        mAdapter!!.callback = object : MemberAdapter.Callback {
            override fun onClickItem(member: Member) {
                mMember = member

                // Every pick resets the type to personal, so a company choice made for an earlier
                // member does not carry over.
                binding.typeGroup.check(R.id.personal_radio)
                mStatus = Constant.TYPE_PERSONAL

                if (mMember!!.status == true) {
                    binding.companyRadio.isEnabled = true
                    // getColorStateList with a Theme argument exists from API 23; older devices
                    // use the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.companyRadio.setTextColor(resources.getColorStateList(R.color.textBlackColor, null))
                    } else {
                        binding.companyRadio.setTextColor(resources.getColorStateList(R.color.textBlackColor))
                    }
                } else {
                    binding.companyRadio.isEnabled = false

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.companyRadio.setTextColor(resources.getColorStateList(R.color.textGrayLightColor, null))
                    } else {
                        binding.companyRadio.setTextColor(resources.getColorStateList(R.color.textGrayLightColor))
                    }
                }

                // Selecting tab 1 in code fires onTabSelected, which shows the tax form and
                // keyboard. validateData then refreshes the send button for the current id.
                binding.tabLayout.getTabAt(1)!!.select()

                validateData()
            }
        }

        // Ids other than the two radios leave mStatus unchanged.
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.personal_radio) {
                mStatus = Constant.TYPE_PERSONAL
            } else if (checkedId == R.id.company_radio) {
                mStatus = Constant.TYPE_COMPANY
            }
        }

        binding.transactionidEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                validateData()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.sentButton.setOnClickListener {
            // showTax reads the member and type back from Util when it builds the request.
            Util.transactionMember = mMember!!
            Util.transactionStatus = mStatus
            showTax()
        }
    }

    override fun onDestroy() {
        try {
            // Cancelling the pending search keeps it from touching views after the fragment is
            // destroyed.
            if (mRunnable != null) {
                mHandler.removeCallbacks(mRunnable!!)
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    private fun validateData() {
        // The id is trimmed and must be longer than three characters. "1234" or "  12 3 " (trimmed
        // to "12 3") enables the button; "123" or "   " does not.
        val ok = binding.transactionidEdittext.text.toString().trim().length > 3
        binding.sentButton.isEnabled = ok
    }

    private fun showTax() {
        // Clears any earlier error before the loading indicator appears and the request is sent.
        binding.errorTextview.setText("")

        Util.showLoading(mFragment, binding.loading)

        ServiceClient.create().getTaxAsync(BeanShowTax(binding!!.transactionidEdittext.text.toString(), Util.transactionMember, Util.transactionStatus), object : FeedTaxShowResultCallback {
            override fun onFinish(result: Response<FeedResultTaxShow>) {
                // The response can arrive after the dialog is dismissed. Returning early avoids
                // requireActivity and getString failing on a detached fragment.
                if (!isAdded) return
                // Loading is hidden on every response path while attached, including failures in
                // onFailed.
                Util.hideLoading(mFragment, binding.loading)
                if (result.body() != null) {
                    val feed = result.body()!!

                    // Only success == 1 counts as a result. The first data item is serialized and
                    // parsed again with Gson to turn it into a BeanTaxInvoice.
                    if (feed.success == 1) {
                        val str = Gson().toJson(feed.data[0])
                        Util.taxInvoice = Gson().fromJson<BeanTaxInvoice>(str, BeanTaxInvoice::class.java)

                        val imm = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.transactionidEdittext.windowToken, 0)

                        // The invoice itself goes through Util.taxInvoice; the target fragment
                        // only receives RESULT_OK with an empty Intent under its own request code.
                        targetFragment!!.onActivityResult(targetRequestCode, RESULT_OK, Intent())
                        dismiss()
                    } else {
                        // A body with any other success value shows the server's message as it is.
                        binding.errorTextview.text = feed.message
                    }
                } else {
                    // A null body means a non-success HTTP response, so the error body is parsed
                    // as JSON and its "message" is shown. A missing body, invalid JSON or a
                    // missing key falls back to the network error text.
                    try {
                        val errorBody = result.errorBody()!!
                        val errorResponse = errorBody.string()
                        val errorResponseObj = JSONObject(errorResponse)
                        binding.errorTextview.text = errorResponseObj.get("message").toString()
                    } catch (e: Exception) {
                        binding.errorTextview.text = getString(R.string.error_network)
                    }
                }
            }

            // Called when no response was received; it shows the generic network error while the
            // fragment is still attached.
            override fun onFailed(error: String) {
                if (!isAdded) return
                Util.hideLoading(mFragment, binding.loading)
                binding.errorTextview.text = getString(R.string.error_network)
            }
        })
    }


}
