/*
 * Shows a searchable staff picker dialog that also takes barcode scanner input, and reports the
 * chosen staff back to the fragment that opened it. Typing in the search view is debounced through
 * mHandler and mRunnable. Then filterStaff does a substring match, and the result replaces the
 * adapter's list. Key events reaching the dialog collect into barcode until Enter, which strips a
 * prefix and picks a staff only on a single exact match. Both paths end in addStaff, which passes
 * the staff to Util.setStaff, signals RESULT_OK to the target fragment and dismisses.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.StaffAdapter
import com.lanvenix.pospos.beans.Staff
import com.lanvenix.pospos.databinding.DialogFragmentStaffBinding
import java.util.Locale
import java.util.regex.Pattern

class DialogStaffFragment : DialogFragment() {

    private val mFragment: DialogStaffFragment = this
    private var mActivity: Activity? = null
    /**
     * Main-thread handler that delays search filtering; mRunnable holds the pending search so a
     * newer keystroke can cancel it.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var mRunnable: Runnable? = null
    private var mAdapter: StaffAdapter? = null

    private var _binding: DialogFragmentStaffBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            this.mActivity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = DialogFragmentStaffBinding.inflate(inflater, container, false)
        val view = binding.root
        initInstance()
        return view
    }

    /**
     * Characters gathered from key-down events since the last Enter; reset to empty after every
     * Enter.
     */
    private var barcode = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.dialog!!.setOnKeyListener { _, keyCode, event ->
            // You can handle key input here. event variable contains the KeyEvent type.
            if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode != KeyEvent.KEYCODE_ENTER) {
                val ch = event.unicodeChar.toChar()
                // Skips control characters, including the zero character that unicodeChar gives
                // for keys without a printable character.
                if (!ch.isISOControl()) {
                    barcode += ch
                }
            }
            if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                barcode = barcode.trim()

                val mShopSettingPrefixBarcode = Util.mShopSettingPrefixBarcode
                // When the shop prefix setting is empty, one leading punctuation character from
                // the class is dropped, so "#1001" becomes "1001"; lookingAt only tests the start,
                // so "10#01" stays unchanged.
                if (mShopSettingPrefixBarcode == "") {
                    // Normal
                    val matcher =
                        Pattern.compile("[$&+,:;=\\\\\\\\?@#|/\'<>.^*()%!-]").matcher(barcode)
                    if (matcher.lookingAt()) {
                        barcode = barcode.substring(1)
                    }
                } else {
                    // Starts with the shop prefix
                    val length: Int = mShopSettingPrefixBarcode.length
                    // With a prefix such as "ST", "ST1001" becomes "1001"; a barcode without the
                    // prefix is searched as scanned.
                    if (barcode.startsWith(mShopSettingPrefixBarcode)) {
                        barcode = barcode.substring(length)
                    }
                }
                if (barcode.length > 0) {
                    try {
                        val filteredArray = filterStaff(barcode, true)
                        // Exact matching on code, first name, last name or phone must give exactly
                        // one staff; zero or several matches select nothing, and any exception is
                        // ignored.
                        if (filteredArray.size == 1) {
                            addStaff(filteredArray[0]!!)
                        }
                    } catch (ex: Exception) {
                    }
                }
                barcode = ""
            }
            // Returning false never consumes the key, so the dialog keeps its normal key handling
            // after each character is collected.
            false
        }

        binding.searchView.requestFocus()
        binding.searchView.isFocusable = true
    }

    private fun initInstance() {
        // Adds the no-extract-UI flag so a landscape keyboard does not replace the screen with a
        // full-screen editor.
        binding.searchView.imeOptions = binding.searchView.imeOptions
            .or(EditorInfo.IME_FLAG_NO_EXTRACT_UI)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                binding.notfoundTextview.visibility = View.GONE
                var query: String = newText ?: ""
                // Cancels the pending search so only the last change within 500 ms gets filtered.
                if (mRunnable != null) {
                    mHandler.removeCallbacks(mRunnable!!)
                }
                mRunnable = Runnable {
                    if (newText != null) {
                        val filteredList = filterStaff(query, false)
                        // An empty result, which a blank query always gives, shows the not-found
                        // text and empties the list.
                        if (filteredList.isEmpty()) {
                            binding.notfoundTextview.visibility = View.VISIBLE
                        } else {
                            binding.notfoundTextview.visibility = View.GONE
                        }
                        mAdapter!!.replaceAll(filteredList)
                        binding.staffRecyclerView.scrollToPosition(0)
                        if (binding.staffLoading != null) {
                            Util.hideLoading(mFragment, binding.staffLoading)
                        }
                    }
                }
                // The loading indicator shows at once and is hidden only inside the delayed
                // runnable.
                Util.showLoading(mFragment, binding.staffLoading, true)
                mHandler.postDelayed(mRunnable!!, 500)
                return false
            }
        })

        // Create Adapter
        val staffList = Util.getStaffList().filter {
            it.hidden_personal_info != true
        }
        // Starts with every staff whose hidden_personal_info is not true; filterStaff applies the
        // same exclusion.
        mAdapter = StaffAdapter(null, staffList)
        binding.staffRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.staffRecyclerView.adapter = mAdapter
        // Set Listener
        val callback = object : StaffAdapter.Callback {
            override fun onClickItem(staff: Staff) {
                addStaff(staff)
            }
        }
        mAdapter!!.setCallback(callback)
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Trims and lowercases the text with the default locale and returns an empty list if nothing
     * is left. When isEqual is true, one of code, first name, last name or phone must equal the
     * text; otherwise a field only has to contain it. For " Ann ", an exact search matches a first
     * name "ANN" but not "Anna", while a contains search matches both and also "Joanne".
     */
    private fun filterStaff(text: String, isEqual: Boolean): List<Staff> {
        var sText = text
        sText = sText.trim()
        sText = sText.lowercase(Locale.getDefault())
        val filteredArray: MutableList<Staff> = mutableListOf()
        if (sText != "") {
            val staffList = Util.getStaffList()
            for (staff in staffList) {
                if (staff.hidden_personal_info != true) {
                    val code =
                        staff.code.lowercase(Locale.getDefault())
                    val firstname =
                        staff.firstname.lowercase(Locale.getDefault())
                    val lastname =
                        staff.lastname.lowercase(Locale.getDefault())
                    val phonenumber =
                        staff.phonenumber.lowercase(Locale.getDefault())
                    if (isEqual) {
                        if (code == sText || firstname == sText || lastname == sText || phonenumber == sText) {
                            filteredArray.add(staff)
                        }
                    } else {
                        if (code.contains(sText) || firstname.contains(sText) || lastname.contains(
                                sText
                            ) || phonenumber.contains(sText)
                        ) {
                            filteredArray.add(staff)
                        }
                    }
                }
            }
        }
        return filteredArray
    }

    private fun addStaff(mStaff: Staff) {
        Util.setStaff(mStaff)
        val intent = Intent()
        // Needs a target fragment set by the caller, or this throws; the Intent carries no extras,
        // and the chosen staff is passed only through Util.setStaff.
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    class Builder {
        fun builder(): DialogStaffFragment {
            return newInstance()
        }
    }

    companion object {
        fun newInstance(): DialogStaffFragment {
            val fragment = DialogStaffFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
