/*
 * Shows a translucent full-screen dialog that hosts a left and a right split list and reports a
 * confirmed action back to a target fragment. The action string comes from the arguments built by
 * newInstance, or from saved state after recreation. Once the view exists, the dialog passes
 * itself as listener, together with that action, to each MQTTSplitLeftFragment and
 * MQTTSplitRightFragment it finds. Those children call onClickCheck, onClickAdd or onClickRemove,
 * and each of these recomputes whether OK is enabled from Util.pauseSellOrderSplitList and
 * refreshes one child's adapter. OK sends RESULT_OK with the action to targetFragment under
 * targetRequestCode, and on view destruction any split fragments held by the parent manager are
 * removed.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.DialogFragmentMqttSplitBinding

class DialogMQTTSplitFragment : DialogFragment(),
    MQTTSplitLeftFragment.OnMQTTSplitLeftFragmentListener,
    MQTTSplitRightFragment.OnMQTTSplitRightFragmentListener {

    private var _binding: DialogFragmentMqttSplitBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both branches read the same "action" key; fresh starts use the arguments, and
        // recreations use the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) onRestoreInstanceState(arguments)
        else onRestoreNonInstanceState(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    private lateinit var mActivity: Activity
    private val mFragment = this
    /**
     * Starts as "", but either restore path replaces it with null when the "action" key is absent.
     */
    private var mAction : String? = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The action may be null. newInstance stores no key when given null, so mAction stays
        // null in that case.
        outState.putString("action", mAction)
        super.onSaveInstanceState(outState)
    }

    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        mAction = saveInstanceState?.getString("action")
    }

    private fun onRestoreNonInstanceState(bundle: Bundle?) {
        mAction = bundle?.getString("action")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentMqttSplitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Each split fragment found directly in the parent manager is removed in its own
        // transaction.
        parentFragmentManager.fragments.forEach {
            if (it is MQTTSplitLeftFragment) parentFragmentManager.beginTransaction().remove(it).commit()
            else if (it is MQTTSplitRightFragment) parentFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance()

        // Split children are looked for in two places: under this dialog's child manager, reached
        // when the parent lists this dialog, and directly in the parent manager; a null action is
        // passed as "".
        parentFragmentManager.fragments.forEach {
            if(it is DialogMQTTSplitFragment){
                childFragmentManager.fragments.forEach {
                    if (it is MQTTSplitLeftFragment) it.setListener(mFragment, mAction.orEmpty())
                    else if (it is MQTTSplitRightFragment) it.setListener(mFragment, mAction.orEmpty())
                }
            }else{
                if (it is MQTTSplitLeftFragment) it.setListener(mFragment, mAction.orEmpty())
                else if (it is MQTTSplitRightFragment) it.setListener(mFragment, mAction.orEmpty())
            }
        }
    }

    private fun initInstance() {
        validateData()
        setWidgetListener()
    }

    private fun setWidgetListener() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Requires a target fragment to be set before showing, otherwise the !! throws; the result
        // carries the action, which may be null.
        binding.okButton.setOnClickListener {
            targetFragment!!.onActivityResult(
                targetRequestCode, Activity.RESULT_OK, Intent().apply {
                    putExtra("action", mAction)
                })
            dismiss()
        }
    }

    private fun validateData() {
        // OK stays disabled while the shared split list is empty, e.g. size 0 gives false and size
        // 2 gives true.
        binding.okButton.isEnabled = Util.pauseSellOrderSplitList.size > 0
    }

    override fun onClickCheck() {
        validateData()

        childFragmentManager.fragments.forEach {
            if (it is MQTTSplitRightFragment){
                it.let{
                    it.mAdapter.notifyDataSetChanged()
                    // This return is a non-local return from the inline forEach, so it ends
                    // onClickCheck after the first right fragment is refreshed.
                    return
                }
            }
        }
    }

    /**
     * Same pattern as onClickCheck, but the left list is refreshed.
     */
    override fun onClickRemove() {
        validateData()

        childFragmentManager.fragments.forEach {
            if (it is MQTTSplitLeftFragment){
                it.let{
                    it.mAdapter.notifyDataSetChanged()
                    return
                }
            }
        }
    }

    /**
     * Refreshes the left list, the same as onClickRemove.
     */
    override fun onClickAdd() {
        validateData()

        childFragmentManager.fragments.forEach {
            if (it is MQTTSplitLeftFragment){
                it.let{
                    it.mAdapter.notifyDataSetChanged()
                    return
                }
            }
        }
    }

    companion object {
        fun newInstance(action: String?) =
            DialogMQTTSplitFragment().apply {
                arguments = Bundle().apply {
                    // A null action stores no key at all, so a later getString("action") yields
                    // null.
                    action?.let { putString("action", it) }
                }
            }
    }

    open class Builder {
        var action: String? = null

        /**
         * JvmName keeps this method's JVM signature apart from the setAction(String?) setter
         * generated for the action property.
         */
        @JvmName("setAction_2")
        fun setAction(action: String?): Builder {
            this.action = action
            return this
        }

        fun builder() =
            DialogMQTTSplitFragment.newInstance(action)
    }
}
