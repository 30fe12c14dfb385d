/*
 * Left pane of an MQTT split screen: a vertical list backed by MQTTSplitLeftAdapter, with a header
 * that shows the table name. Check clicks from the adapter go through its Callback to the listener
 * set by the host. The host must call setListener after the view exists, because it writes to the
 * binding. If the shop preferences are not initialized, the list is never set up.
 */
package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.MQTTSplitLeftAdapter
import com.lanvenix.pospos.databinding.FragmentMqttSplitLeftBinding

class MQTTSplitLeftFragment : Fragment() {
    private var _binding: FragmentMqttSplitLeftBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned only in initInstance, and only when the shop preferences are initialized. Reading
     * it in any other case throws.
     */
    lateinit var mAdapter: MQTTSplitLeftAdapter
    private var mListener: OnMQTTSplitLeftFragmentListener? = null
    private var mFragment = this
    private var mAction = ""

    interface OnMQTTSplitLeftFragmentListener {
        fun onClickCheck()
    }

    /**
     * Uses the binding, so it works only between onCreateView and onDestroyView.
     */
    fun setListener(listener: OnMQTTSplitLeftFragmentListener, action: String) {
        mListener = listener
        mAction = action

        // Header text is the table label, a space, then the name returned by Util.getPauseSell().
        binding.tableTextview.text = context!!.getString(R.string.restaurant_table) + " " + Util.getPauseSell().name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // หน้า กรณีที่ shop pref ยัง ไม่ถูก init
        Util.handleShopPrefNotInited(activity as AppCompatActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentMqttSplitLeftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view. Calling setListener after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance()
    }

    private fun initInstance() {
        // Returns before mAdapter is assigned, so no adapter or callback is attached.
        if (!Util.isShopPrefInitialized()) {
            // หน้า กรณีที่ shop pref ยัง ไม่ถูก init
            return
        }

        binding.orderRecyclerview.layoutManager = LinearLayoutManager(context)
        mAdapter = MQTTSplitLeftAdapter(null, this)
        binding.orderRecyclerview.adapter = mAdapter
        mAdapter.setCallback(object : MQTTSplitLeftAdapter.Callback {
            override fun onClickCheck() {
                // Safe call: clicks before setListener are ignored.
                mListener?.onClickCheck()
            }
        })
    }
}
