/*
 * Right pane of an MQTT split screen: a vertical product list backed by MQTTSplitRightAdapter. The
 * adapter's remove and add clicks are forwarded to the host listener. The host calls setListener
 * with an action string, which also picks the title. So it must run while the view exists. If the
 * shop preferences are not initialized, the list and callbacks are never set up.
 */
package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.MQTTSplitRightAdapter
import com.lanvenix.pospos.databinding.FragmentMqttSplitRightBinding

class MQTTSplitRightFragment : Fragment() {
    private var _binding: FragmentMqttSplitRightBinding? = null
    private val binding get() = _binding!!

    /**
     * Set only by initInstance when the shop preferences are initialized. Reading it before that
     * throws.
     */
    lateinit var mAdapter: MQTTSplitRightAdapter
    private var mListener: OnMQTTSplitRightFragmentListener? = null
    private var mFragment = this
    private var mAction = ""

    interface OnMQTTSplitRightFragmentListener {
        fun onClickRemove()
        fun onClickAdd()
    }

    fun setListener(listener: OnMQTTSplitRightFragmentListener, action: String) {
        mListener = listener
        mAction = action

        // MQTT_ACTION_MOVE_SPLIT shows "new order", the table label and the paused-sell table
        // name. MQTT_PAYMENT_SPLIT shows the choose-order text. Any other action leaves the title
        // unchanged.
        if (action == Constant.MQTT_ACTION_MOVE_SPLIT) {
            binding.titleTextview.text =
                context!!.getString(R.string.restaurant_new_order) + " " + context!!.getString(R.string.restaurant_table) + " " + Util.getPauseSellTableName()
        } else if (action == Constant.MQTT_PAYMENT_SPLIT) {
            binding.titleTextview.text = context!!.getString(R.string.restaurant_choose_order)
        }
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
        _binding = FragmentMqttSplitRightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter unregisters the RecyclerView from it. mAdapter outlives the view,
        // so without this it would keep the destroyed list reachable. This must happen before the
        // binding is cleared.
        binding.productRecyclerview.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance()
    }

    private fun initInstance() {
        // Returning early leaves mAdapter unassigned and the RecyclerView without an adapter.
        if (!Util.isShopPrefInitialized()) {
            // หน้า กรณีที่ shop pref ยัง ไม่ถูก init
            return
        }

        binding.productRecyclerview.layoutManager = LinearLayoutManager(context)
        mAdapter = MQTTSplitRightAdapter(null, this)
        binding.productRecyclerview.adapter = mAdapter
        mAdapter.setCallback(object : MQTTSplitRightAdapter.Callback {
            override fun onClickRemove() {
                // Safe calls drop clicks that arrive before setListener.
                mListener?.onClickRemove()
            }

            override fun onClickAdd() {
                mListener?.onClickAdd()
            }
        })
    }
}
