/*
 * Keeps the chosen serial numbers in mSelected, the one list that SerialAdapter shows and that add
 * and onClear change. Both of those go through afterChange, which refreshes the list, rebuilds the
 * dropdown from available() and enables OK only while something is chosen. available() is worked
 * out afresh on each call from Util.productList, Util.orderList and mSelected, so a serial number
 * cannot be chosen twice. Every dismissal, by OK, the close button or a tap outside, asks the shop
 * activity to reorder its product cells.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.SerialAdapter
import com.lanvenix.pospos.beans.ProductSerialNumber
import com.lanvenix.pospos.databinding.DialogFragmentSerialBinding
import java.io.Serializable

/**
 * Dialog for choosing serial numbers of the product at mPosition (an index into Util.productList):
 * typed or scanned into the field (Enter or the add button), or picked from its list, which offers
 * the product's serial numbers that are neither in the cart nor chosen. OK returns "position" and
 * "serial_numbers" (the chosen ones) to the target fragment, which adds a line for each.
 */
class DialogSerialFragment : DialogFragment(), SerialAdapter.Callback {

    private var _binding: DialogFragmentSerialBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Set in onCreate and assumed non-null by every later use.
     */
    var mPosition: Int? = null
    private val mSelected = ArrayList<ProductSerialNumber>()
    private var mAdapter: SerialAdapter? = null

    companion object {
        fun newInstance(position: Int?): DialogSerialFragment {
            val fragment = DialogSerialFragment()
            val bundle = Bundle()
            // A null position throws here.
            bundle.putInt("position", position!!)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments. getInt returns 0 when the key is absent.
        mPosition = (savedInstanceState ?: arguments)?.getInt("position")
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentSerialBinding.inflate(inflater, container, false)
        initInstance()
        return binding.root
    }

    private fun initInstance() {
        binding.serialTextview.text = Util.productList[mPosition!!].name

        // The adapter holds the same list object, so changes to mSelected show once it is
        // notified.
        mAdapter = SerialAdapter(mSelected, this)
        binding.serialRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.serialRecyclerView.adapter = mAdapter
        setSuggestions()

        binding.serialAutocomplete.setOnItemClickListener { parent, _, position, _ ->
            add(parent.getItemAtPosition(position).toString())
        }
        binding.serialAutocomplete.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // A hardware Enter sends both a down and an up event. Acting only on ACTION_DOWN,
                // or on a null event from the IME action, adds the serial once. Returning true
                // consumes both events.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) add(binding.serialAutocomplete.text.toString())
                true
            } else false
        }
        binding.addButton.setOnClickListener { add(binding.serialAutocomplete.text.toString()) }

        binding.root.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
        // Taps inside the content do not reach the root, which closes the dialog
        binding.contentLayout.setOnClickListener { }

        binding.okButton.setOnClickListener {
            val intent = Intent()
            // The cast boxes the Int as a Serializable extra, which receivers read with
            // getSerializableExtra.
            intent.putExtra("position", mPosition as Serializable?)
            intent.putStringArrayListExtra("serial_numbers", ArrayList(mSelected.map { it.serial_number }))
            // The caller must have set a target fragment, or this throws.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
        // OK starts disabled; afterChange turns it on after the first choice.
        binding.okButton.isEnabled = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super on every dismissal, so the product cells match the cart even when
        // nothing was chosen.
        Util.getShopNativeActivity().onReOrder()
        super.onDismiss(dialog)
    }

    /** The product's serial numbers that are neither in the cart nor chosen. */
    private fun available(): List<ProductSerialNumber> {
        val product = Util.productList[mPosition!!]
        // Collects the serial numbers already on cart lines of the same product id that carry
        // status_serial_number, dropping null entries.
        val inCart = Util.orderList.filter { it._id == product._id && it.status_serial_number }
            .flatMap { order -> order.serial_numbers.orEmpty().mapNotNull { it?.serial_number } }
        // Example: the product has A, B and C, the cart holds A and B is chosen, so only C is
        // offered.
        return product.serial_numbers.orEmpty().filterNotNull()
            .filter { serial -> serial.serial_number !in inCart && mSelected.none { it.serial_number == serial.serial_number } }
    }

    private fun setSuggestions() {
        binding.serialAutocomplete.setAdapter(ArrayAdapter(requireContext(),
            android.R.layout.simple_dropdown_item_1line, available().map { it.serial_number }))
    }

    /** Chooses the serial number of that text; one not on offer is refused with a message. */
    private fun add(text: String) {
        // Matching is exact after trimming. A serial number already chosen or already in the cart
        // is not on offer, so it gets the toast too.
        val serial = available().firstOrNull { it.serial_number == text.trim() }
        if (serial == null) {
            Util.showToast(activity as AppCompatActivity, getString(R.string.serial_not_found), false)
            return
        }
        mSelected.add(serial)
        binding.serialAutocomplete.setText("")
        afterChange()
    }

    override fun onClear(index: Int) {
        // The index is the row's position in mSelected, as SerialAdapter reports it.
        mSelected.removeAt(index)
        afterChange()
    }

    private fun afterChange() {
        mAdapter!!.notifyDataSetChanged()
        setSuggestions()
        binding.okButton.isEnabled = mSelected.isNotEmpty()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the position is saved; the choices live in memory.
        outState.putInt("position", mPosition!!)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open class Builder {
        var position: Int? = null

        fun setPosition(position: Int): Builder {
            this.position = position
            return this
        }

        /**
         * Without setPosition the position is null, and newInstance throws.
         */
        fun builder(): DialogSerialFragment = newInstance(position)
    }
}
