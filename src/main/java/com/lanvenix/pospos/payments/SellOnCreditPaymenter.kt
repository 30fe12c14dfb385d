/*
 * Drives the sell-on-credit panel of the numpad pay dialog. It decides which messages and controls
 * to show from the shared Util.member and the Util.isEnableAvoidVAT flag, records whether payment
 * may proceed, and hands the result back to the dialog's target fragment. Construction checks the
 * credit radio, runs setData and then wires the listeners, and the dialog can call setData again
 * to refresh the panel. verify reports whether submit may run. submit puts a single segment into
 * Util.segmentDetailList before reporting RESULT_OK.
 */
package com.lanvenix.pospos.payments

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.MemberType
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadPayBinding
import com.lanvenix.pospos.fragment.DialogNumpadPayFragment
import io.realm.RealmList
import java.io.Serializable

class SellOnCreditPaymenter(
    val ui: DialogFragmentNumpadPayBinding,
    private val rootDialog: DialogNumpadPayFragment
) {
    /**
     * Only setData writes this, and it becomes true only when a loaded pending-payment member
     * passes the credit checks; verify reads it.
     */
    private var isValid = false
    /**
     * Holds the customer type chosen in typeGroup, either Constant.TYPE_PERSONAL or
     * Constant.TYPE_COMPANY; the group listener keeps it in step and setData resets it.
     */
    var mStatus: Int = Constant.TYPE_PERSONAL

    /**
     * This init block runs before the one that calls setData, so the credit radio is already
     * checked when setData tests it.
     */
    init {
        ui.paySellOnCreditInclude.sellOnCreditRadio.isChecked = true
    }

    /**
     * Rebuilds the panel from Util.member by first making every message and the type group
     * visible, then letting each branch hide what does not apply. isValid starts false and becomes
     * true only on the path that reaches its assignment.
     */
    fun setData() {
        isValid = false

        // Reset directly because, on the first call from init, the group listener is not attached
        // yet.
        mStatus = Constant.TYPE_PERSONAL

        ui.paySellOnCreditInclude.errorGeneralTextview.visibility = View.VISIBLE
        ui.paySellOnCreditInclude.nameTextview.visibility = View.VISIBLE
        ui.paySellOnCreditInclude.errorEnableTextview.visibility = View.VISIBLE
        ui.paySellOnCreditInclude.typeGroup.visibility = View.VISIBLE
        ui.paySellOnCreditInclude.personalRadio.isChecked = true

        if (Util.member != null) {
            if (Util.member!!.is_load_pending_payment) {
                ui.paySellOnCreditInclude.errorGeneralTextview.visibility = View.GONE
                ui.paySellOnCreditInclude.nameTextview.text =
                    Util.member!!.firstname + " " + Util.member!!.lastname

                //member is pending payment

                if (ui.paySellOnCreditInclude.sellOnCreditRadio.isChecked && !Util.member!!.member_credit_status) {
                    // Credit is disabled for this member, so the enable error stays visible, the
                    // type choice is hidden and isValid stays false. The early return skips the
                    // final checkNoVAT, which is why it is called here.
                    ui.paySellOnCreditInclude.typeGroup.visibility = View.GONE
                    checkNoVAT()
                    return
                }

                // From here on the member may buy on credit, so the enable error is hidden.
                ui.paySellOnCreditInclude.errorEnableTextview.visibility = View.GONE

                // When the member's status flag is false, the personal/company choice is hidden
                // and mStatus keeps the personal value set above.
                if (!Util.member!!.status) {
                    ui.paySellOnCreditInclude.typeGroup.visibility = View.GONE
                }

                isValid = true
            } else {
                //member is not pending payment
                ui.paySellOnCreditInclude.errorGeneralTextview.text =
                    rootDialog.requireContext().getString(R.string.numpad_pay_error_load)
                // A member is loaded but has no pending payment, so only the general error is
                // shown, carrying the load message, and isValid stays false.
                ui.paySellOnCreditInclude.nameTextview.visibility = View.GONE
                ui.paySellOnCreditInclude.errorEnableTextview.visibility = View.GONE
                ui.paySellOnCreditInclude.typeGroup.visibility = View.GONE
            }
        } else {
            //member is not chosen
            ui.paySellOnCreditInclude.errorGeneralTextview.text =
                rootDialog.requireContext().getString(R.string.numpad_pay_error_choose)
            // No member is chosen, so only the general error is shown, carrying the choose
            // message, and isValid stays false.
            ui.paySellOnCreditInclude.nameTextview.visibility = View.GONE
            ui.paySellOnCreditInclude.errorEnableTextview.visibility = View.GONE
            ui.paySellOnCreditInclude.typeGroup.visibility = View.GONE
        }

        // Runs last so that the no-VAT state overrides whatever the branches above made visible.
        checkNoVAT()

    }

    init {
        setData()
        setEvents()
    }

    /**
     * Called after the first setData, so the radio changes made during that call do not reach the
     * group listener.
     */
    private fun setEvents() {
        ui.paySellOnCreditInclude.errorGeneralTextview.setOnClickListener {
            // Tapping the general error forwards the tap to memberLayout.
            ui.memberLayout.performClick()
        }

        ui.paySellOnCreditInclude.typePersonalTextview.setOnClickListener {
            ui.paySellOnCreditInclude.typeGroup.check(R.id.personal_radio)
        }

        ui.paySellOnCreditInclude.typeCompanyTextview.setOnClickListener {
            ui.paySellOnCreditInclude.typeGroup.check(R.id.company_radio)
        }

        // Any checked id other than the two radios leaves mStatus unchanged.
        ui.paySellOnCreditInclude.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.personal_radio) {
                mStatus = Constant.TYPE_PERSONAL
            } else if (checkedId == R.id.company_radio) {
                mStatus = Constant.TYPE_COMPANY
            }
        }
    }


    private fun memberDataFromLocale(): Member {
        return when (Util.shopPref.country!!._id) {
            Constant.KEY_COUNTRY_THAILAND -> getMember()
            Constant.KEY_COUNTRY_LAOS -> {
                val member = getMember()
                member.firstname = "ລູກຄ້າ"
                member.lastname = "ທົ່ວໄປ"
                member
            }
            else -> {
                val member = getMember()
                member.firstname = "General"
                member.lastname = "Member"
                member
            }
        }
    }

    private fun getMember(): Member {
        val member = Member()
        member._id = Constant.KEY_BUYER_MULTIPLE_PAY_ID
        member.phonenumber = "-"
        member.tags = RealmList()
        member.province_other = ""
        member.storename = ""
        member.id_card = ""
        member.taxid = ""
        member.branch = "00000"
        member.status = false
        member.member_credit_status = true
        member.member_credit = 1
        member.company_email = ""
        member.company_phonenumber = "00000000"
        member.company_province_other = ""
        member.company_zipcode = ""
        member.price_level = "0"
        member.stamp_value = 0.0
        member.point_value = 511.0
        member.address_status = false
        member.favorite = false
        member.is_load_pending_payment = true

        val type = MemberType()
        type._id = Constant.KEY_BUYER_GENERAL_ID
        type.name_th = "ทั่วไป"
        type.name_en = "general"
        member.type = type

        member.firstname = "ลูกค้า"
        member.lastname = "ทั่วไป"
        member.sex = "no_gender"
        member.email = null
        member.line_id = null

        member.key_card_id = Constant.KEY_BUYER_MULTIPLE_PAY_CODE
        member.code = Constant.KEY_BUYER_MULTIPLE_PAY_CODE
        member.pending_point = 0.0
        return member
    }

    /**
     * When Util.isEnableAvoidVAT is set, the whole credit layout is hidden and the no-VAT error is
     * shown; otherwise the reverse.
     */
    fun checkNoVAT() {
        if (Util.isEnableAvoidVAT) {
            ui.paySellOnCreditInclude.errorNoVatTextview.visibility = View.VISIBLE
            ui.paySellOnCreditInclude.sellOnCreditLayout.visibility = View.GONE
        } else {
            ui.paySellOnCreditInclude.errorNoVatTextview.visibility = View.GONE
            ui.paySellOnCreditInclude.sellOnCreditLayout.visibility = View.VISIBLE
        }
    }

    fun verify(): Boolean {
        // The VAT flag is read live, so setting it blocks payment even when isValid is true. For
        // example, a loaded member with credit enabled gives true with the flag off and false with
        // it on.
        return if(Util.isEnableAvoidVAT)
            false
        else isValid
    }

    /**
     * Replaces the shared segment list with one SELL_ON_CREDIT segment built by the dialog, then
     * reports success to the target fragment.
     */
    fun submit() {
        // Cleared first so that segments left over from an earlier payment are not submitted with
        // this one.
        Util.segmentDetailList.clear()
        Util.segmentDetailList.add(
            rootDialog.getSegmentDetail(
                TransactionSegmentType.SELL_ON_CREDIT.type
            )
        )

        // Passes the dialog's split-payment flag under the key ispaymentsplit.
        val intent = Intent().apply {
            putExtra("ispaymentsplit", rootDialog.mIsPaymentSplit as Serializable)
        }

        // The list is filled before this call so the target can read it inside onActivityResult.
        // targetFragment must be set, or the !! throws.
        rootDialog.targetFragment!!.onActivityResult(
            rootDialog.targetRequestCode,
            Activity.RESULT_OK,
            intent
        )
        // The dialog is dismissed only after the result has been delivered.
        rootDialog.dismiss()
    }
}
