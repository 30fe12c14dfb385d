/*
 * Shows every category in Util.categoryList as a chip and lets the user pick which ones go to
 * either the main or the kitchen printer list, chosen by the "ismain" flag. The flag travels in
 * the fragment arguments or the saved state and is read back in onCreate. onCreateView then builds
 * the chips through setData, which preselects entries from the matching shared Util list. A chip
 * listener keeps mChooseMap in step with the chips. On save, the map's values replace that Util
 * list and are stored as JSON in Prefs.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.DialogFragmentMqttCategoryBinding
import com.lanvenix.pospos.library.chipcloud.Chip
import com.lanvenix.pospos.library.chipcloud.ChipListener
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

class DialogMQTTCategoryFragment : DialogFragment() {


    private var _binding: DialogFragmentMqttCategoryBinding? = null

    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!

    private var mActivity: Activity? = null
    /**
     * Nullable because Bundle reads use a safe call; it stays false when onCreate returns early.
     */
    private var mIsMain: Boolean? = false
    private val mCategoryList = arrayListOf<String>()
    /**
     * Maps a chip index to the stored value, where index 0 holds "0" and any other index holds
     * that category's _id.
     */
    private val mChooseMap      = HashMap<Int, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When this returns true, onCreate stops before reading the flag and before setStyle runs.
        if (Util.handleShopPrefNotInited(activity as AppCompatActivity))
            return

        // On first creation the flag comes from the arguments written by newInstance, and after
        // recreation it comes from onSaveInstanceState; both use the key "ismain".
        if (savedInstanceState == null)
            onRestoreInstanceState(arguments)
        else
            onRestorenonInstanceState(savedInstanceState)

        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentMqttCategoryBinding.inflate(inflater, container, false)

        initInstance()

        return binding.root
    }

    private fun initInstance() {

        setData()

        binding.root.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            // The listener normally keeps at least chip 0 chosen, so this is a guard rather than
            // the usual path.
            if (mChooseMap.isEmpty()) {
                Util.showDialog(
                    activity as AppCompatActivity,
                    getString(R.string.setting_mqtt_error_category),
                    getString(R.string.dialog_ok_btn),
                    false
                )
                return@setOnClickListener
            }

            if (mIsMain == true) {
                // The shared list is rebuilt from the map's values, so {0:"0"} saves ["0"] and
                // {2:idB, 5:idE} saves those two ids in the map's iteration order.
                Util.orderMainCategoryPrintList.clear()
                for (index in mChooseMap.keys) {
                    if (mChooseMap[index] != null)
                        Util.orderMainCategoryPrintList.add(mChooseMap[index]!!)
                }

                // Guarantees the saved list is never empty and falls back to "0".
                if (Util.orderMainCategoryPrintList.isEmpty())
                    Util.orderMainCategoryPrintList.add("0")

                // Persisted as a JSON array so the choice outlives the process; the kitchen branch
                // below mirrors this with its own list and key.
                Prefs.putString(
                    Constant.KEY_MQTT_ORDER_CATEGORY,
                    Gson().toJson(Util.orderMainCategoryPrintList)
                )
            } else {
                Util.orderKitchenCategoryPrintList.clear()
                for (index in mChooseMap.keys) {
                    if (mChooseMap[index] != null)
                        Util.orderKitchenCategoryPrintList.add(mChooseMap[index]!!)
                }

                if (Util.orderKitchenCategoryPrintList.isEmpty())
                    Util.orderKitchenCategoryPrintList.add("0")

                Prefs.putString(
                    Constant.KEY_MQTT_ORDER_CATEGORY_KITCHEN,
                    Gson().toJson(Util.orderKitchenCategoryPrintList)
                )
            }

            Util.showToast(
                activity as AppCompatActivity,
                getString(R.string.setting_mqtt_alert_save_success),
                true
            )
            dismiss()
        }
    }

    private fun setData() {
        var printerName = if (mIsMain == true) {
            getString(R.string.setting_mqtt_order_main_printer)
        } else {
            getString(R.string.setting_mqtt_order_kitchen_printer)
        }

        if (mIsMain == true) {
            if (Util.orderMainCategoryPrintList.isEmpty())
                // An empty saved list means nothing was chosen before, so chip 0 starts selected.
                mChooseMap[0] = "0"

            // Labels are numbered from 1, while map keys stay zero-based so they match chip child
            // positions.
            for ((index, category) in Util.categoryList.withIndex()) {
                mCategoryList.add("${index + 1}.  ${category.name}")

                if (Util.orderMainCategoryPrintList.isNotEmpty()) {
                    // Index 0 is compared against "0" and not its _id. A saved ["0", "abc"]
                    // therefore preselects chip 0 plus the non-first category whose _id is "abc".
                    val catId = if (index == 0) "0" else category._id
                    val selectedVal =
                        Util.orderMainCategoryPrintList.firstOrNull { it == catId }
                    if (selectedVal != null)
                        mChooseMap[index] = selectedVal
                }
            }
        } else {
            if (Util.orderKitchenCategoryPrintList.isEmpty())
                mChooseMap[0] = "0"

            for ((index, category) in Util.categoryList.withIndex()) {
                mCategoryList.add("${index + 1}.  ${category.name}")

                if (Util.orderKitchenCategoryPrintList.isNotEmpty()) {
                    val catId = if (index == 0) "0" else category._id
                    val selectedVal =
                        Util.orderKitchenCategoryPrintList.firstOrNull { it == catId }
                    if (selectedVal != null)
                        mChooseMap[index] = selectedVal
                }
            }
        }

        var title = getString(R.string.setting_mqtt_choose_category) + " ($printerName)"
        // Phones move the printer name onto a second line to fit a narrow title.
        if (!requireContext().resources.getBoolean(R.bool.isTablet)) {
        title = getString(R.string.setting_mqtt_choose_category) + "\n($printerName)"
        }
        binding.titleTextview.text = title

        binding.apply {
            categoryChipcloud.addChips(mCategoryList.toTypedArray())

            for (index in mChooseMap.keys) {
                // Preselection runs before the listener is assigned below.
                categoryChipcloud.setSelectedChip(index)
            }

            // Chip 0 ("0") excludes every other chip, and is re-selected when nothing else is chosen
            categoryChipcloud.chipListener = object : ChipListener {
                override fun chipSelected(index: Int) {
                    if (index == 0) {
                        for (key in mChooseMap.keys) {
                            if (key != 0) {
                                // This relies on the chip cloud's child order matching category
                                // indexes.
                                val chip = binding.categoryChipcloud.getChildAt(key) as Chip
                                chip.deselect()
                            }
                        }

                        mChooseMap.clear()
                        mChooseMap[0] = "0"
                    } else {
                        val chip = binding.categoryChipcloud.getChildAt(0) as Chip
                        chip.deselect()
                        mChooseMap.remove(0)
                        // Storing _id keeps the value in the same form setData matches when the
                        // dialog reopens.
                        mChooseMap[index] = Util.categoryList[index]._id
                    }
                }

                override fun chipDeselected(index: Int) {
                    if (index == 0) {
                        // Deselecting chip 0 while it is the only choice selects it again, so the
                        // selection cannot become empty through chip 0.
                        if (mChooseMap.size == 1 && mChooseMap[0] != null) {
                            val chip =
                                binding.categoryChipcloud.getChildAt(index) as Chip
                            chip.select()
                        }
                    } else {
                        mChooseMap.remove(index)
                    }

                    // Removing the last non-zero chip falls back to chip 0.
                    if (mChooseMap.isEmpty()) {
                        val chip = binding.categoryChipcloud.getChildAt(0) as Chip
                        chip.select()
                        mChooseMap[0] = "0"
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The !! throws if the flag was never restored to a value.
        outState.putBoolean("ismain", mIsMain!!)
        super.onSaveInstanceState(outState)
    }

    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        mIsMain = saveInstanceState?.getBoolean("ismain")
    }

    private fun onRestorenonInstanceState(bundel: Bundle?) {
        mIsMain = bundel?.getBoolean("ismain")
    }

    /**
     * isMain defaults to false, so builder() without setIsMainPrinter creates the kitchen variant.
     */
    open class Builder {
        private var isMain = false

        fun setIsMainPrinter(isMain : Boolean) = apply{ this.isMain = isMain}
        fun builder() = newInstance(isMain)
    }

    companion object {
        /**
         * The flag is the only argument, and it is stored under the same "ismain" key that
         * onCreate reads.
         */
        fun newInstance(isMain  : Boolean): DialogMQTTCategoryFragment {
            val fragment = DialogMQTTCategoryFragment()
            val b = Bundle()
            b.putBoolean("ismain", isMain)
            fragment.arguments = b
            return fragment
        }
    }

}
