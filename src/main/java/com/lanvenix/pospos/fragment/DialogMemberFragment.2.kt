package com.lanvenix.pospos.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Member
import java.util.regex.Matcher
import java.util.regex.Pattern

class DialogMemberFragment : DialogFragment() {

    private var barcode: String=""

    companion object {
        fun newInstance(isWithEcommerce: Boolean?) = DialogMemberFragment().apply {
            arguments = Bundle().apply {
                isWithEcommerce?.let {
                    putBoolean("isWithEcommerce", it)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Collects key presses from a barcode scanner and adds the matching member on Enter
        dialog!!.setOnKeyListener { dialogInterface, i, keyEvent ->
            if (binding.createScrollview.visibility == View.GONE) {

                val focusView = view?.findFocus()
                // Keys are buffered only while no EditText has focus, so typing into a field is
                // not taken as a scan.
                if (focusView !is EditText) {
                    focusView?.clearFocus()
                    // Key code 66 is Enter, which ends a scan. Non-printing keys give a
                    // unicodeChar of 0, a control character, so they are not appended.
                    if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode != 66) {
                        val code = keyEvent.unicodeChar.toChar()
                        if (!Character.isISOControl(code))
                            barcode += keyEvent.unicodeChar.toChar()
                    }
                    if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == 66) {
                        barcode = barcode.trim()

                        val prefixBarcode = Util.mShopSettingPrefixBarcode
                        if (prefixBarcode == "") {
                            val specialCharPattern: Pattern = Pattern.compile("[$&+,:;=\\\\\\\\?@#|/'<>.^*()%!-]")
                            val matcher: Matcher = specialCharPattern.matcher(barcode)
                            // lookingAt matches only at the start, so at most one leading symbol
                            // is dropped when no prefix is set.
                            if (matcher.lookingAt()) {
                                barcode = barcode.substring(1)
                            }
                        } else {
                            val prefixLength = prefixBarcode.length
                            if (barcode.startsWith(prefixBarcode))
                                barcode = barcode.substring(prefixLength)
                        }

                        if (barcode.length > 0)
                            try {
                                val members = Util.filterMember(barcode, Constant.MEMBER_SEARCH_TYPE_BARCODE, false)

                                // A member is added only on exactly one match; zero or several
                                // matches are ignored.
                                if (members.size == 1) addMember(members[0])

                            }catch (e:Exception){}

                        // The buffer is cleared after every Enter, even when the lookup throws, so
                        // the next scan starts empty.
                        barcode = ""
                    }
                    // Returning false lets the dialog handle the key as usual.
                    return@setOnKeyListener false
                }
            } else {
                // Keys typed while the create form is shown must not leak into the next scan.
                barcode = ""
                return@setOnKeyListener false
            }

            return@setOnKeyListener false
        }

        binding.searchView.requestFocus()
        binding.searchView.isFocusable = true
    }

}
