/*
 * Inflates popup_setting_printer and binds nine required views (inputs, labels, checkboxes and
 * buttons) beneath a LinearLayout root. Both inflate overloads end in bind, which looks the IDs up
 * one by one and stops at the first absent one. That ID becomes a NullPointerException whose
 * message holds its resource name. A successful bind hands all views to the private constructor,
 * after which the fields never change. Views are searched for only beneath this root, so the same
 * ID used in another layout does not interfere.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class PopupSettingPrinterBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner addSpaceSpinner;

  @NonNull
  public final ImageButton autoConnectButton;

  @NonNull
  public final EditText codeCutPaperEdittext;

  @NonNull
  public final TextView codeCutPaperTextview;

  @NonNull
  public final EditText codeOpenDrawerEdittext;

  @NonNull
  public final TextView codeOpenDrawerTextview;

  @NonNull
  public final CheckBox delayPrintCheckbox;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox splitBitmapCheckbox;

  /**
   * Takes the views in the same order bind finds them; only bind constructs instances.
   */
  private PopupSettingPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner addSpaceSpinner, @NonNull ImageButton autoConnectButton,
      @NonNull EditText codeCutPaperEdittext, @NonNull TextView codeCutPaperTextview,
      @NonNull EditText codeOpenDrawerEdittext, @NonNull TextView codeOpenDrawerTextview,
      @NonNull CheckBox delayPrintCheckbox, @NonNull Button saveButton,
      @NonNull CheckBox splitBitmapCheckbox) {
    this.rootView = rootView;
    this.addSpaceSpinner = addSpaceSpinner;
    this.autoConnectButton = autoConnectButton;
    this.codeCutPaperEdittext = codeCutPaperEdittext;
    this.codeCutPaperTextview = codeCutPaperTextview;
    this.codeOpenDrawerEdittext = codeOpenDrawerEdittext;
    this.codeOpenDrawerTextview = codeOpenDrawerTextview;
    this.delayPrintCheckbox = delayPrintCheckbox;
    this.saveButton = saveButton;
    this.splitBitmapCheckbox = splitBitmapCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind needs; a parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.popup_setting_printer, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingPrinterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // IDs are tried in this fixed sequence, so if both add_space_spinner and save_button are
      // absent, add_space_spinner is the one reported.
      id = R.id.add_space_spinner;
      Spinner addSpaceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addSpaceSpinner == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so after a break id still names the view that
      // failed.
      id = R.id.auto_connect_button;
      ImageButton autoConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectButton == null) {
        break missingId;
      }

      id = R.id.code_cut_paper_edittext;
      EditText codeCutPaperEdittext = ViewBindings.findChildViewById(rootView, id);
      if (codeCutPaperEdittext == null) {
        break missingId;
      }

      id = R.id.code_cut_paper_textview;
      TextView codeCutPaperTextview = ViewBindings.findChildViewById(rootView, id);
      if (codeCutPaperTextview == null) {
        break missingId;
      }

      id = R.id.code_open_drawer_edittext;
      EditText codeOpenDrawerEdittext = ViewBindings.findChildViewById(rootView, id);
      if (codeOpenDrawerEdittext == null) {
        break missingId;
      }

      id = R.id.code_open_drawer_textview;
      TextView codeOpenDrawerTextview = ViewBindings.findChildViewById(rootView, id);
      if (codeOpenDrawerTextview == null) {
        break missingId;
      }

      id = R.id.delay_print_checkbox;
      CheckBox delayPrintCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (delayPrintCheckbox == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.split_bitmap_checkbox;
      CheckBox splitBitmapCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (splitBitmapCheckbox == null) {
        break missingId;
      }

      // Needs the inflated root to be a LinearLayout; any other root type fails the cast.
      return new PopupSettingPrinterBinding((LinearLayout) rootView, addSpaceSpinner,
          autoConnectButton, codeCutPaperEdittext, codeCutPaperTextview, codeOpenDrawerEdittext,
          codeOpenDrawerTextview, delayPrintCheckbox, saveButton, splitBitmapCheckbox);
    }
    // Example: a missing delay_print_checkbox gives "Missing required view with ID:
    // com.lanvenix.pospos:id/delay_print_checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers guarding bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
