/*
 * Shows a full-screen dialog where the user picks note tags for the whole bill (position -1) or
 * for one entry of Util.orderList, and keeps a reusable list of often-used notes. Position and
 * order name come from the arguments or saved state. The often-used notes are restored from Prefs
 * into noteDefaultArray, and the chosen notes are collected in the shared Util.noteList. Three tag
 * groups work on these lists: select (chosen notes), default (tap to add) and edit (change the
 * often-used list), with isStateClick switching edit mode on and off. Saving writes Util.noteList
 * back to Util.noteBill or the order's note_in_order, stores the often-used list, and reports
 * RESULT_OK to the target fragment.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.databinding.DialogFragmentNoteBinding
import com.lanvenix.pospos.library.taggroup.TagGroup
import com.pixplicity.easyprefs.library.Prefs

class DialogNoteFragment : DialogFragment() , TagGroup.OnTagChangeListener {

    /**
     * Often-used notes shown by the default and edit tag groups. They are persisted as this list's
     * toString, such as "[No ice, Extra hot]", which restorePrefs parses back.
     */
    var noteDefaultArray = arrayListOf<String>()
    /**
     * Copy of noteDefaultArray taken on the first change of an edit session. While isBackup is
     * true, onStop and onDetach persist this copy instead of the edited list.
     */
    private val backupNoteDefaultArray = arrayListOf<String>()
    /**
     * Index into Util.orderList, set in onCreateView as position minus
     * Util.pauseSellChangeList.size. For example, position 5 with 2 paused entries gives index 3.
     * It is read only when mPosition is not -1.
     */
    private var mIndexOrder = -1
    /**
     * A value of -1 selects the bill-wide note (Util.noteBill). Any other value targets the order
     * entry at mIndexOrder.
     */
    private var mPosition: Int? = null
    private var mOrderName: String? = null

    private var _binding: DialogFragmentNoteBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * True while the often-used list is in view mode. editTagsNote flips it on entering edit mode
     * and back after saving.
     */
    private var isStateClick: Boolean = true
    /**
     * Set by the first append or delete in the edit tag group. The save-tag text and the next
     * button reset it, so the edited list is what gets persisted.
     */
    private var isBackup: Boolean = false

    /**
     * Collects position and orderName. Both must be set before builder(), because newInstance
     * dereferences each with !!.
     */
    class Builder {
        fun setOrderName(orderName: String) = apply { this.orderName = orderName }
        fun setPosition(position: Int) = apply { this.position = position }
        fun builder() = newInstance(position, orderName)
        var position: Int? = null
        var orderName: String? = null
    }

    companion object {
        /**
         * Packs both values into the fragment's arguments so onCreate can read them on first
         * creation.
         */
        fun newInstance(position: Int?, orderName: String?): DialogNoteFragment {
            val fragment = DialogNoteFragment()
            val bundle = Bundle()
            bundle.putInt("position", position!!)
            bundle.putString("orderName", orderName!!)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * On first creation the values come from the arguments; after recreation they come from the
     * bundle written by onSaveInstanceState. Both helpers read the same two keys.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            onRestoreInstanceState(arguments)
        } else {
            onRestorenonInstanceState(savedInstanceState)
        }

        // The translucent, title-less theme makes the dialog cover the screen, so taps outside the
        // content land on binding.root, which dismisses.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentNoteBinding.inflate(inflater, container, false)

        mIndexOrder = mPosition!! - Util.pauseSellChangeList.size

        // The order matters here. initInstance picks its layout from the sizes of noteDefaultArray
        // and Util.noteList, so both are filled first. The keyboard is then hidden for all three
        // tag groups after a 50 ms post, once the views exist.
        restorePrefs()
        //1 get note from orderList
        getNoteFromOrderList()
        //2 init Instance
        initInstance()
        //3 hide keyboard
        Handler().postDelayed({
            Util.hideSoftKeyBoard(activity!!, binding.selectTagTaggroup)
            Util.hideSoftKeyBoard(activity!!, binding.editTagTaggroup)
            Util.hideSoftKeyBoard(activity!!, binding.defaultTagTaggroup)
        }, 50)

        return binding.root
    }

    /**
     * On first use, three default strings are seeded and the flag is cleared. Any stored list is
     * then appended: "[A, B]" loses its brackets, is split on commas, and each part is trimmed,
     * giving "A" and "B".
     */
    private fun restorePrefs() {
        if (Prefs.getBoolean(Constant.KEY_FIRST_USE_NOTE, true)) {
            noteDefaultArray.add(getString(R.string.note_in_order_default1))
            noteDefaultArray.add(getString(R.string.note_in_order_default2))
            noteDefaultArray.add(getString(R.string.note_in_order_default3))
            Prefs.putBoolean(Constant.KEY_FIRST_USE_NOTE, false)
        }
        val note = Prefs.getString(Constant.KEY_NOTE_IN_ORDER, Constant.DEFAULT_STRING)
        // An empty string or "[]" (an empty list's toString) means no stored notes, so parsing is
        // skipped.
        if (note != null && note != "" && note != "[]") {
            for (noteTemp in note.substring(1, note.length - 1).split(",")) {
                noteDefaultArray.add(noteTemp.trim())
            }
        }
    }

    /**
     * Rebuilds the shared Util.noteList from scratch, so notes from a previous dialog do not leak
     * in. The tag group is assigned only when there is something to show.
     */
    private fun getNoteFromOrderList() {
        Util.noteList.clear()
        if (mPosition == -1) {
            if (Util.noteBill.isNotEmpty()) {
                // Splits on ", ", the separator the save button uses when it joins the bill notes.
                for (note in Util.noteBill.split(", ")) {
                    Util.noteList.add(note.trim())
                }
                binding.selectTagTaggroup.tags = Util.noteList
            }
        } else {
            if (Util.orderList[mIndexOrder]!!.note_in_order.isNotEmpty()) {
                for (note in Util.orderList[mIndexOrder]!!.note_in_order) {
                    Util.noteList.add(note!!.trim())
                }
                binding.selectTagTaggroup.tags = Util.noteList
            }
        }
    }

    /**
     * Both branches hide the next button. They differ in how the default tag group is shown: it
     * stays INVISIBLE when there are no often-used or chosen notes, and is visible and filled
     * otherwise.
     */
    private fun initInstance() {
        binding.nextButton.visibility = View.GONE
        if (noteDefaultArray.size == 0 && Util.noteList.size == 0) {
            binding.useOftenLayout.visibility = View.VISIBLE
            binding.editImageview.visibility = View.VISIBLE
            binding.saveTagTextview.visibility = View.GONE
            binding.line.visibility = View.VISIBLE
            //noteDefaultArray shoose note
            binding.titleLayout.visibility = View.VISIBLE
            binding.noteEdittextLayout.visibility = View.VISIBLE
            binding.saveButton.visibility = View.VISIBLE
            binding.editTagTaggroup.visibility = View.GONE
            binding.defaultTagTaggroup.visibility = View.INVISIBLE
        } else {
            //noteDefaultArray shoose note
            binding.titleLayout.visibility = View.VISIBLE
            binding.saveButton.visibility = View.VISIBLE

            binding.useOftenLayout.visibility = View.VISIBLE
            binding.titleLayout.visibility = View.VISIBLE
            binding.noteEdittextLayout.visibility = View.VISIBLE
            binding.editImageview.visibility = View.VISIBLE
            binding.defaultTagTaggroup.visibility = View.VISIBLE
            binding.saveTagTextview.visibility = View.GONE
            binding.line.visibility = View.VISIBLE
            binding.nextButton.visibility = View.GONE
            binding.editTagTaggroup.visibility = View.GONE

            binding.defaultTagTaggroup.tags = noteDefaultArray
        }

        if (Util.noteList.size == 0) {
            binding.clearTagImagebutton.visibility = View.GONE
        } else {
            binding.clearTagImagebutton.visibility = View.VISIBLE
        }

        binding.remarkTextview.text = mOrderName

        // Tapping outside the content dismisses without saving. Tapping inside the content commits
        // any half-typed tag in the select and edit groups.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.contentLayout.setOnClickListener {
            binding.selectTagTaggroup.submitTag()
            binding.editTagTaggroup.submitTag()
        }

        // Commits typed text and marks first use as done. After 200 ms it restores the normal
        // layout and adds every often-used note to the chosen notes.
        binding.nextButton.setOnClickListener {
            Util.hideSoftKeyBoard(context, binding.editTagTaggroup)
            Prefs.putBoolean(Constant.KEY_FIRST_USE_NOTE, false)
            binding.editTagTaggroup.submitTag()

            Handler().postDelayed({
                binding.saveButton.visibility = View.VISIBLE
                binding.noteEdittextLayout.visibility = View.VISIBLE
                binding.useOftenLayout.visibility = View.VISIBLE
                binding.saveTagTextview.visibility = View.GONE
                binding.line.visibility = View.VISIBLE
                binding.editImageview.visibility = View.VISIBLE
                binding.defaultTagTaggroup.visibility = View.VISIBLE
                binding.editTagTaggroup.visibility = View.INVISIBLE
                binding.nextButton.visibility = View.GONE

                binding.defaultTagTaggroup.tags = noteDefaultArray

                isBackup = false

                for (note in noteDefaultArray) {
                    Util.noteList.add(note)
                }
                binding.selectTagTaggroup.tags = Util.noteList
                showClearButton()
            }, 200)
        }

        // Adds a tapped often-used note unless an equal string is already chosen. In that case it
        // shows a toast instead.
        binding.defaultTagTaggroup.setOnTagClickListener { noteDefault ->
            if (checkNoteExist(Util.noteList, noteDefault!!)) {
                Util.showToast(activity as AppCompatActivity, getString(R.string.note_in_order_note_is_already), true)
            } else {
                Util.noteList.add(noteDefault)
                binding.selectTagTaggroup.tags = Util.noteList
                showClearButton()
            }
        }

        binding.editImageview.setOnClickListener {
            editTagsNote()
        }

        // A second call to editTagsNote leaves edit mode. Clearing isBackup makes onStop and
        // onDetach persist the edited list rather than the snapshot.
        binding.saveTagTextview.setOnClickListener {
            editTagsNote()
            isBackup = false
        }

        binding.saveButton.setOnClickListener {
            binding.selectTagTaggroup.submitTag()
            // This runs 200 ms later, longer than the 50 ms posts in onAppend, so tags appended by
            // submitTag are in Util.noteList before it is read.
            Handler().postDelayed({
                //choose Is bill or order
                if (mPosition == -1) {
                    Util.noteBill = ""
                    if (Util.noteList.size > 0) {
                        for (note in Util.noteList) {
                            // Each note gets ", " appended, then the last two characters are cut.
                            // For example, ["A", "B"] becomes "A, B, " and then "A, B".
                            Util.noteBill = "${Util.noteBill}${note.trim()}, "
                        }
                        Util.noteBill = Util.noteBill.substring(0, Util.noteBill.length - 2)
                    }
                } else {
                    // The order's note list is replaced in place with the chosen notes, in the
                    // same order.
                    Util.orderList[mIndexOrder]!!.note_in_order.clear()
                    for (i in 0..Util.noteList.size - 1) {
                        Util.orderList[mIndexOrder]!!.note_in_order.add(i, Util.noteList[i])
                    }
                }
                Prefs.putString(Constant.KEY_NOTE_IN_ORDER, noteDefaultArray.toString())
                val returnIntent = Intent()
                // Requires a target fragment to have been set. The result intent carries no
                // extras.
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, returnIntent)
                dismiss()
            }, 200)

        }

        binding.clearTagImagebutton.setOnClickListener {
            clearNote()
        }

        binding.editTagTaggroup.setOnTagChangeListener(this)
        binding.selectTagTaggroup.setOnTagChangeListener(this)
    }

    private fun showClearButton() {
        if (Util.noteList.size == 0) {
            binding.clearTagImagebutton.visibility = View.GONE
        } else {
            binding.clearTagImagebutton.visibility = View.VISIBLE
        }
    }

    /**
     * With two or more notes, the user is asked to confirm before clearing. With one or none, the
     * list is cleared at once.
     */
    private fun clearNote() {
        when {
            Util.noteList.size >= 2 -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
                builder.setMessage(requireContext().getString(R.string.dialog_delete_note_all))

                builder.setNegativeButton(requireContext().getString(R.string.dialog_close_alert)) { dialog, which -> }
                builder.setPositiveButton(requireContext().getString(R.string.dialog_confirm_btn)) { dialog, which ->
                    Util.noteList.clear()

                    binding.selectTagTaggroup.tags = Util.noteList
                    binding.clearTagImagebutton.visibility = View.GONE
                }

                val alertDialog: AlertDialog = builder.create()
                val wmlp = WindowManager.LayoutParams()
                // The width comes from Util.getWidthDialog for phone or tablet, and the attributes
                // are applied after show().
                wmlp.copyFrom(alertDialog.window!!.attributes)

                wmlp.width = Util.getWidthDialog(requireContext().resources.getBoolean(R.bool.isTablet))

                wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                alertDialog.show()
                alertDialog.window!!.attributes = wmlp

                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)

                alertDialog.findViewById<TextView>(android.R.id.message)?.let { Util.setTextTypeFace(requireContext(), it) }
            }
            else -> {
                Util.noteList.clear()
                binding.selectTagTaggroup.tags = Util.noteList
                binding.clearTagImagebutton.visibility = View.GONE
            }
        }
    }

    /**
     * Uses exact, case-sensitive string equality, with no trimming.
     */
    private fun checkNoteExist(noteInArray: ArrayList<String>, it: String): Boolean {
        return noteInArray.any { it1 -> it1 == it }
    }

    /**
     * Toggles edit mode for the often-used list. Entering hides the title and input and shows the
     * edit group filled with noteDefaultArray. Leaving commits pending text, then after 200 ms
     * restores the layout and refreshes the default group.
     */
    private fun editTagsNote() {
        if (isStateClick) {
            //show Edit
            binding.titleLayout.visibility = View.GONE
            binding.noteEdittextLayout.visibility = View.GONE
            binding.editTagTaggroup.visibility = View.VISIBLE
            binding.defaultTagTaggroup.visibility = View.GONE

            binding.editImageview.visibility = View.GONE
            binding.saveTagTextview.visibility = View.VISIBLE
            binding.line.visibility = View.GONE

            binding.editTagTaggroup.tags = noteDefaultArray

            isStateClick = false
        } else {
            binding.editTagTaggroup.submitTag()
            Handler().postDelayed({
                // The branches differ only in details: with an empty list the edit group is
                // INVISIBLE and the use-often layout is re-shown. Otherwise the edit group is GONE
                // and the next button stays hidden.
                if (noteDefaultArray.size == 0) {
                    binding.titleLayout.visibility = View.VISIBLE
                    binding.useOftenLayout.visibility = View.VISIBLE
                    binding.editImageview.visibility = View.VISIBLE
                    binding.noteEdittextLayout.visibility = View.VISIBLE
                    //showshooseNote
                    binding.saveButton.visibility = View.VISIBLE
                    binding.defaultTagTaggroup.visibility = View.VISIBLE
                    binding.editTagTaggroup.visibility = View.INVISIBLE

                    binding.saveTagTextview.visibility = View.GONE
                    binding.line.visibility = View.VISIBLE
                } else {
                    binding.editImageview.visibility = View.VISIBLE
                    binding.noteEdittextLayout.visibility = View.VISIBLE
                    binding.titleLayout.visibility = View.VISIBLE
                    binding.saveButton.visibility = View.VISIBLE

                    //showshooseNote
                    binding.defaultTagTaggroup.visibility = View.VISIBLE
                    binding.editTagTaggroup.visibility = View.GONE
                    binding.nextButton.visibility = View.GONE
                    binding.saveTagTextview.visibility = View.GONE
                    binding.line.visibility = View.VISIBLE
                }

                Util.hideSoftKeyBoard(context, binding.editTagTaggroup)

                binding.defaultTagTaggroup.tags = noteDefaultArray
                isStateClick = true
            }, 200)
        }
    }

    /**
     * Once first use is over, the often-used list is persisted, or the pre-edit snapshot if an
     * edit session was never confirmed. If the first-use flag is still set, the in-memory list is
     * dropped instead. onDetach repeats the same rule.
     */
    override fun onStop() {
        super.onStop()

        if (!Prefs.getBoolean(Constant.KEY_FIRST_USE_NOTE, true)) {
            if (isBackup) {
                Prefs.putString(Constant.KEY_NOTE_IN_ORDER, backupNoteDefaultArray.toString())
            } else {
                Prefs.putString(Constant.KEY_NOTE_IN_ORDER, noteDefaultArray.toString())
            }
        } else {
            noteDefaultArray.clear()
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (!Prefs.getBoolean(Constant.KEY_FIRST_USE_NOTE, true)) {
            if (isBackup) {
                Prefs.putString(Constant.KEY_NOTE_IN_ORDER, backupNoteDefaultArray.toString())
            } else {
                Prefs.putString(Constant.KEY_NOTE_IN_ORDER, noteDefaultArray.toString())
            }
        } else {
            noteDefaultArray.clear()
        }
    }

    /**
     * Called by both tag groups when a tag is added. Edits to noteDefaultArray and Util.noteList
     * are posted 50 ms later, and the group's tags are reassigned from the list afterwards.
     */
    override fun onAppend(tagGroup: TagGroup?, tag: String?) {
        if (tagGroup!! == binding.editTagTaggroup) {
            // While the first-use flag is set and the edit group holds tags, the next button
            // appears and the typed tag is appended without a duplicate check.
            if (Prefs.getBoolean(Constant.KEY_FIRST_USE_NOTE, true) && binding.editTagTaggroup.tags.size != 0) {
                binding.nextButton.visibility = View.VISIBLE
                Handler().postDelayed({
                    if (!tag!!.trim().isBlank()) {
                        noteDefaultArray.add(tag.trim())
                    } else {
                        // Blank input adds nothing: the group's views are removed and then rebuilt
                        // from noteDefaultArray on the next line.
                        binding.editTagTaggroup.removeAllViews()
                    }
                    binding.editTagTaggroup.tags = noteDefaultArray
                }, 50)
            } else {
                binding.nextButton.visibility = View.GONE
                //Edit
                if (checkNoteExist(noteDefaultArray, tag!!)) {
                    Util.showToast(activity as AppCompatActivity, getString(R.string.note_in_order_note_is_already), true)
                    Handler().postDelayed({
                        binding.editTagTaggroup.tags = noteDefaultArray //set tags twice
                    }, 50)
                } else {
                    // As in onDelete, the snapshot is taken on the first change of an edit session only
                    if (!isBackup) {
                        backupNoteDefaultArray.clear()
                        for (note in noteDefaultArray) {
                            backupNoteDefaultArray.add(note.trim())
                        }
                    }
                    isBackup = true
                    //Backup data

                    Handler().postDelayed({
                        if (!tag.trim().isBlank()) {
                            noteDefaultArray.add(tag.trim())
                        } else {
                            binding.editTagTaggroup.removeAllViews()
                        }
                        binding.editTagTaggroup.tags = noteDefaultArray
                    }, 50)
                }
            }
        } else { //tagGroup == select tag
            // A chosen note that already exists triggers a toast, and the group is reset from
            // Util.noteList.
            if (checkNoteExist(Util.noteList, tag!!)) {
                Util.showToast(activity as AppCompatActivity, getString(R.string.note_in_order_note_is_already), true)
                Handler().postDelayed({
                    binding.selectTagTaggroup.tags = Util.noteList //set tags twice
                }, 50)
            } else {
                Handler().postDelayed({
                    if (!tag.trim().isBlank()) {
                        // A second 50 ms post, so the addition lands about 100 ms later, still
                        // before the 200 ms save post.
                        Handler().postDelayed({
                            Util.noteList.add(tag.trim())
                            binding.selectTagTaggroup.tags = Util.noteList
                            showClearButton()
                        }, 50)
                    } else {
                        binding.selectTagTaggroup.removeAllViews()
                        binding.selectTagTaggroup.tags = Util.noteList
                    }
                }, 50)
            }
            // This runs before the posted addition, so the clear button is updated again once the
            // tag is added.
            showClearButton()
        }
    }

    /**
     * Called when a tag is removed. Only the first equal entry is deleted, and the break ends the
     * loop right after removeAt, so iteration does not continue over the changed list.
     */
    override fun onDelete(tagGroup: TagGroup?, tag: String?) {
        if (tagGroup!! == binding.editTagTaggroup) { //Edit
            // The snapshot is taken before the removal, so it still holds the deleted note.
            if (!isBackup) {
                backupNoteDefaultArray.clear()
                for (note in noteDefaultArray) {
                    backupNoteDefaultArray.add(note)
                }
            }
            isBackup = true //go to edit
            for ((i, noteDefault) in noteDefaultArray.withIndex()) {
                if (noteDefault == tag!!) {
                    noteDefaultArray.removeAt(i)
                    break
                }
            }
        } else { //TagSelect
            for ((i, note) in Util.noteList.withIndex()) {
                if (note == tag!!) {
                    Util.noteList.removeAt(i)
                    break
                }
            }
            showClearButton()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values must be non-null here, otherwise the !! throws.
        outState.putInt("position", mPosition!!)
        outState.putString("orderName", mOrderName!!)
        super.onSaveInstanceState(outState)
    }

    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        // If a Bundle is present but lacks the key, getInt returns 0.
        mPosition = saveInstanceState?.getInt("position")
        mOrderName = saveInstanceState?.getString("orderName")
    }

    private fun onRestorenonInstanceState(saveInstanceState: Bundle?) {
        mPosition = saveInstanceState?.getInt("position")
        mOrderName = saveInstanceState?.getString("orderName")
    }

}
