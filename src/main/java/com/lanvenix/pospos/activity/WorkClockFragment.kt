/*
 * Fragment that shows the work-clock layout, opens the cash drawer dialog and tells its host when
 * the drawer was opened. onAttach requires the host to implement OnWorkClockFragmentListener and
 * throws ClassCastException otherwise. openCashDrawer shows DialogCashDrawerFragment with this
 * fragment as its target, so the result comes back to onActivityResult under
 * TYPE_DIALOG_CASH_DRAWER. An approved PIN dialog result with the open-drawer permission type
 * leads to openCashDrawer first.
 */
package com.lanvenix.pospos.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.FragmentWorkClockBinding
import com.lanvenix.pospos.fragment.DialogCashDrawerFragment
import com.lanvenix.pospos.fragment.DialogPinFragment
import com.lanvenix.pospos.utils.NotifyHandler

class WorkClockFragment : Fragment() {

    /**
     * Set in onAttach; the !! in onActivityResult relies on that having happened.
     */
    private var mListener: OnWorkClockFragmentListener? = null
    private var mFragment: WorkClockFragment = this

    interface OnWorkClockFragmentListener {
        fun onOpenCashDrawerOnly()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.TYPE_DIALOG_PIN) {
            if (resultCode == Activity.RESULT_OK) {
                // Only an approved PIN whose staff permission type is TYPE_OPEN_DRAWER goes on to
                // the drawer dialog; other permission types do nothing here.
                if (Util.getStaffPermissionType() == DialogPinFragment.TYPE_OPEN_DRAWER) {
                    openCashDrawer()
                }
            }
        } else if (requestCode == Constant.TYPE_DIALOG_CASH_DRAWER) {
            if (resultCode == Activity.RESULT_OK) {
                // The host is told before the notification is sent, so a failure below does not
                // undo the host callback.
                mListener!!.onOpenCashDrawerOnly()
                // Any exception while notifying, including a null name or token reaching !!, is
                // caught and printed, so the fragment keeps running.
                try {
                    if (Util.isNotificationOpenCashDrawer()) {
                        NotifyHandler.notify(
                            Util.getShopPref().notification_name!!,
                            Util.getMessageOpenDrawer(),
                            Util.getShopPref().notification_token!!,
                            null
                        )
                    } else {
                        NotifyHandler.printLog("isNotificationOpenCashDrawer false")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is not kept; only its root view is returned.
        val binding = FragmentWorkClockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnWorkClockFragmentListener) {
            mListener = context
        } else {
            throw ClassCastException(context.toString() + resources.getString(R.string.error_exception))
        }
    }

    fun openCashDrawer() {
        val filterDialog: DialogFragment = DialogCashDrawerFragment.Builder().builder()
        filterDialog.setTargetFragment(mFragment, Constant.TYPE_DIALOG_CASH_DRAWER);
        filterDialog.isCancelable = true
        filterDialog.show(mFragment.parentFragmentManager, null)
    }
}
