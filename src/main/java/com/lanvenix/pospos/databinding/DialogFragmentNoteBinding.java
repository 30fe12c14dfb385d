/*
 * Binds the note dialog's view tree into typed fields: three TagGroups, tag and edit controls, the
 * note and content layouts, title and often-used layouts, a separator View, next and save buttons,
 * and remark and save-tag text. The inflate overloads inflate dialog_fragment_note detached,
 * attach only on request, and pass the root to bind. bind resolves every id under the root in
 * order, and the private constructor runs only after all of them resolve. The first absent id
 * stops the walk with a NullPointerException carrying its resource name. The three TagGroup fields
 * share a type, so their ids alone tell them apart.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lanvenix.pospos.library.taggroup.TagGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Binds the dialog_fragment_note layout.
 */
public final class DialogFragmentNoteBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton clearTagImagebutton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * defaultTagTaggroup, editTagTaggroup and selectTagTaggroup share the app's TagGroup type, so
   * mixing them up compiles; each is tied to its field only by its id lookup in bind.
   */
  @NonNull
  public final TagGroup defaultTagTaggroup;

  @NonNull
  public final ImageView editImageview;

  @NonNull
  public final TagGroup editTagTaggroup;

  /**
   * Typed as plain View, so any view class the layout uses for line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout noteEdittextLayout;

  @NonNull
  public final TextView remarkTextview;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView saveTagTextview;

  @NonNull
  public final TagGroup selectTagTaggroup;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout useOftenLayout;

  /**
   * Parameter order matches the argument list in bind; since several parameters share a type, such
   * as the three TagGroups or the two Buttons, a swapped argument still compiles and would
   * silently bind the wrong view.
   */
  private DialogFragmentNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton clearTagImagebutton, @NonNull LinearLayout contentLayout, @NonNull TagGroup defaultTagTaggroup, @NonNull ImageView editImageview, @NonNull TagGroup editTagTaggroup, @NonNull View line, @NonNull Button nextButton, @NonNull LinearLayout noteEdittextLayout, @NonNull TextView remarkTextview, @NonNull Button saveButton, @NonNull TextView saveTagTextview, @NonNull TagGroup selectTagTaggroup, @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout useOftenLayout) {
    this.rootView = rootView;
    this.clearTagImagebutton = clearTagImagebutton;
    this.contentLayout = contentLayout;
    this.defaultTagTaggroup = defaultTagTaggroup;
    this.editImageview = editImageview;
    this.editTagTaggroup = editTagTaggroup;
    this.line = line;
    this.nextButton = nextButton;
    this.noteEdittextLayout = noteEdittextLayout;
    this.remarkTextview = remarkTextview;
    this.saveButton = saveButton;
    this.saveTagTextview = saveTagTextview;
    this.selectTagTaggroup = selectTagTaggroup;
    this.titleLayout = titleLayout;
    this.useOftenLayout = useOftenLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shortcut with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the note dialog's own root for bind; attaching is
    // done separately and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow the order written; for example, with both edit_imageview and save_button
    // absent, the message names edit_imageview.
    missingId: {
      id = R.id.clear_tag_imagebutton;
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // this id would still count as missing.
      ImageButton clearTagImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (clearTagImagebutton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.default_tag_taggroup;
      TagGroup defaultTagTaggroup = ViewBindings.findChildViewById(rootView, id);
      if (defaultTagTaggroup == null) {
        break missingId;
      }

      id = R.id.edit_imageview;
      ImageView editImageview = ViewBindings.findChildViewById(rootView, id);
      if (editImageview == null) {
        break missingId;
      }

      id = R.id.edit_tag_taggroup;
      TagGroup editTagTaggroup = ViewBindings.findChildViewById(rootView, id);
      if (editTagTaggroup == null) {
        break missingId;
      }

      id = R.id.line;
      // The plain View target means this lookup can fail only by absence, never by
      // ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.note_edittext_layout;
      LinearLayout noteEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteEdittextLayout == null) {
        break missingId;
      }

      id = R.id.remark_textview;
      TextView remarkTextview = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextview == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_tag_textview;
      TextView saveTagTextview = ViewBindings.findChildViewById(rootView, id);
      if (saveTagTextview == null) {
        break missingId;
      }

      id = R.id.select_tag_taggroup;
      // Third TagGroup lookup; the wrong view class here throws ClassCastException at assignment
      // rather than breaking out.
      TagGroup selectTagTaggroup = ViewBindings.findChildViewById(rootView, id);
      if (selectTagTaggroup == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.use_often_layout;
      RelativeLayout useOftenLayout = ViewBindings.findChildViewById(rootView, id);
      if (useOftenLayout == null) {
        break missingId;
      }

      // All fourteen children resolved; the root must be a RelativeLayout or the cast throws.
      return new DialogFragmentNoteBinding((RelativeLayout) rootView, clearTagImagebutton, contentLayout, defaultTagTaggroup, editImageview, editTagTaggroup, line, nextButton, noteEdittextLayout, remarkTextview, saveButton, saveTagTextview, selectTagTaggroup, titleLayout, useOftenLayout);
    }
    // Reached only by a break; the id left in id is the failed one, and its resource name forms
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
