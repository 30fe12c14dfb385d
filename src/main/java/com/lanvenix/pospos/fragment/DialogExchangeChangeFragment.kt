/*
 * Shows the change due on the current transaction, with a list of rows supplied by
 * ExchangeChangeAdapter and a close button. initInstance first sets the change text, then the
 * close listener, then the RecyclerView. The change value from Util.getTransaction() is wrapped in
 * a BigDecimal and formatted by Util.convertCurrency. Taps on the content area are consumed.
 */
package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.ExchangeChangeAdapter
import com.lanvenix.pospos.databinding.DialogFragmentExchangeChangeBinding
import java.math.BigDecimal

class DialogExchangeChangeFragment : DialogFragment() {

    private var _binding: DialogFragmentExchangeChangeBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in setRecyclerViewAdapter; both stay null until onCreateView has run.
     */
    var mLinearLayoutManager: LinearLayoutManager? = null
    var mAdapter: ExchangeChangeAdapter? = null

    open class Builder {
        fun builder(): DialogExchangeChangeFragment {
            return newInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the translucent, title-less theme is in place before the dialog
        // is created.
        setStyle(0, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentExchangeChangeBinding.inflate(inflater, container, false)
        initInstance()
        return binding.root
    }

    private fun initInstance() {
        binding.changeTextview!!.text = Util.convertCurrency(BigDecimal(Util.getTransaction().change))
        setWidgetListener()
        setRecyclerViewAdapter()
        // Consume taps on the content so they don't reach the background
        binding.contentLayout.setOnClickListener { }
    }

    private fun setRecyclerViewAdapter() {
        mLinearLayoutManager = LinearLayoutManager(context)
        binding.exchangeChangeRecyclerview!!.layoutManager = mLinearLayoutManager
        // The adapter receives this fragment instance as its only argument.
        mAdapter = ExchangeChangeAdapter(this)
        binding.exchangeChangeRecyclerview!!.adapter = mAdapter
    }

    private fun setWidgetListener() {
        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): DialogExchangeChangeFragment {
            val fragment = DialogExchangeChangeFragment()
            val bundle = Bundle()
            // An empty arguments bundle is attached, since this dialog takes no parameters.
            fragment.arguments = bundle
            return fragment
        }
    }
}
