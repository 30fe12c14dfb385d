/*
 * Wraps the views of the numpad_pay_card layout so callers reach each widget through a typed,
 * non-null field instead of repeated lookups. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind resolves all twenty-one child IDs in a fixed order and only then calls
 * the private constructor. An instance therefore exists only when every view was found, and the
 * first missing ID aborts the call with an exception naming it.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class NumpadPayCardBinding implements ViewBinding {
  /**
   * Held as NestedScrollView because bind casts the root it is given to that type. A layout whose
   * top element is some other type fails at that cast with ClassCastException, which happens only
   * after all ID lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout cardBankLayout;

  @NonNull
  public final Spinner cardBankSpinner;

  @NonNull
  public final ImageView cardCalculatorIcon;

  @NonNull
  public final ImageView cardClearEndCodeButton;

  @NonNull
  public final ImageView cardClearNoteButton;

  @NonNull
  public final ImageView cardClearTraceButton;

  @NonNull
  public final RadioButton cardCreditRadio;

  @NonNull
  public final RadioButton cardDebitRadio;

  @NonNull
  public final EditText cardEndCodeEdittext;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final EditText cardNoteEdittext;

  @NonNull
  public final LinearLayout cardOtherLayout;

  @NonNull
  public final TextView cardOtherTextview;

  @NonNull
  public final View cardPartitionView;

  @NonNull
  public final RadioGroup cardRadiogroup;

  @NonNull
  public final EditText cardTraceEdittext;

  @NonNull
  public final Spinner cardTypeSpinner;

  @NonNull
  public final SimpleDraweeView qrCardImageview;

  @NonNull
  public final LinearLayout qrCardLayout;

  @NonNull
  public final TextView typeCreditTextview;

  @NonNull
  public final TextView typeDebitTextview;

  /**
   * Private, so the only way in is through bind, which passes values it has already null-checked;
   * each field is final and assigned exactly once here.
   */
  private NumpadPayCardBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout cardBankLayout, @NonNull Spinner cardBankSpinner,
      @NonNull ImageView cardCalculatorIcon, @NonNull ImageView cardClearEndCodeButton,
      @NonNull ImageView cardClearNoteButton, @NonNull ImageView cardClearTraceButton,
      @NonNull RadioButton cardCreditRadio, @NonNull RadioButton cardDebitRadio,
      @NonNull EditText cardEndCodeEdittext, @NonNull LinearLayout cardLayout,
      @NonNull EditText cardNoteEdittext, @NonNull LinearLayout cardOtherLayout,
      @NonNull TextView cardOtherTextview, @NonNull View cardPartitionView,
      @NonNull RadioGroup cardRadiogroup, @NonNull EditText cardTraceEdittext,
      @NonNull Spinner cardTypeSpinner, @NonNull SimpleDraweeView qrCardImageview,
      @NonNull LinearLayout qrCardLayout, @NonNull TextView typeCreditTextview,
      @NonNull TextView typeDebitTextview) {
    this.rootView = rootView;
    this.cardBankLayout = cardBankLayout;
    this.cardBankSpinner = cardBankSpinner;
    this.cardCalculatorIcon = cardCalculatorIcon;
    this.cardClearEndCodeButton = cardClearEndCodeButton;
    this.cardClearNoteButton = cardClearNoteButton;
    this.cardClearTraceButton = cardClearTraceButton;
    this.cardCreditRadio = cardCreditRadio;
    this.cardDebitRadio = cardDebitRadio;
    this.cardEndCodeEdittext = cardEndCodeEdittext;
    this.cardLayout = cardLayout;
    this.cardNoteEdittext = cardNoteEdittext;
    this.cardOtherLayout = cardOtherLayout;
    this.cardOtherTextview = cardOtherTextview;
    this.cardPartitionView = cardPartitionView;
    this.cardRadiogroup = cardRadiogroup;
    this.cardTraceEdittext = cardTraceEdittext;
    this.cardTypeSpinner = cardTypeSpinner;
    this.qrCardImageview = qrCardImageview;
    this.qrCardLayout = qrCardLayout;
    this.typeCreditTextview = typeCreditTextview;
    this.typeDebitTextview = typeDebitTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The inflated root gets no layout params from a parent and
    // is not attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for root from it. Attaching is done by the explicit
    // addView below so that bind runs on the layout's own root and not on parent, which inflate
    // would return if asked to attach.
    View root = inflater.inflate(R.layout.numpad_pay_card, parent, false);
    // parent is @Nullable but must be non-null whenever attachToParent is true, otherwise addView
    // is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadPayCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step sets id first and breaks out on null. Leaving the block by break skips the return
    // and lands on the error path below. Lookups run in the listed order, so only the first
    // missing view is reported: if card_credit_radio is found but card_debit_radio is not, id
    // equals R.id.card_debit_radio at the break.
    missingId: {
      id = R.id.card_bank_layout;
      LinearLayout cardBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBankLayout == null) {
        break missingId;
      }

      id = R.id.card_bank_spinner;
      Spinner cardBankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardBankSpinner == null) {
        break missingId;
      }

      id = R.id.card_calculator_icon;
      ImageView cardCalculatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardCalculatorIcon == null) {
        break missingId;
      }

      id = R.id.card_clear_end_code_button;
      ImageView cardClearEndCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (cardClearEndCodeButton == null) {
        break missingId;
      }

      id = R.id.card_clear_note_button;
      ImageView cardClearNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (cardClearNoteButton == null) {
        break missingId;
      }

      id = R.id.card_clear_trace_button;
      ImageView cardClearTraceButton = ViewBindings.findChildViewById(rootView, id);
      if (cardClearTraceButton == null) {
        break missingId;
      }

      id = R.id.card_credit_radio;
      RadioButton cardCreditRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardCreditRadio == null) {
        break missingId;
      }

      id = R.id.card_debit_radio;
      RadioButton cardDebitRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardDebitRadio == null) {
        break missingId;
      }

      id = R.id.card_end_code_edittext;
      EditText cardEndCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardEndCodeEdittext == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_note_edittext;
      EditText cardNoteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardNoteEdittext == null) {
        break missingId;
      }

      id = R.id.card_other_layout;
      LinearLayout cardOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardOtherLayout == null) {
        break missingId;
      }

      id = R.id.card_other_textview;
      TextView cardOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardOtherTextview == null) {
        break missingId;
      }

      id = R.id.card_partition_view;
      View cardPartitionView = ViewBindings.findChildViewById(rootView, id);
      if (cardPartitionView == null) {
        break missingId;
      }

      id = R.id.card_radiogroup;
      RadioGroup cardRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (cardRadiogroup == null) {
        break missingId;
      }

      id = R.id.card_trace_edittext;
      EditText cardTraceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardTraceEdittext == null) {
        break missingId;
      }

      id = R.id.card_type_spinner;
      Spinner cardTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeSpinner == null) {
        break missingId;
      }

      id = R.id.qr_card_imageview;
      SimpleDraweeView qrCardImageview = ViewBindings.findChildViewById(rootView, id);
      if (qrCardImageview == null) {
        break missingId;
      }

      id = R.id.qr_card_layout;
      LinearLayout qrCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCardLayout == null) {
        break missingId;
      }

      id = R.id.type_credit_textview;
      TextView typeCreditTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeCreditTextview == null) {
        break missingId;
      }

      id = R.id.type_debit_textview;
      TextView typeDebitTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeDebitTextview == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast assumes the root
      // passed to bind is a NestedScrollView.
      return new NumpadPayCardBinding((NestedScrollView) rootView, cardBankLayout, cardBankSpinner,
          cardCalculatorIcon, cardClearEndCodeButton, cardClearNoteButton, cardClearTraceButton,
          cardCreditRadio, cardDebitRadio, cardEndCodeEdittext, cardLayout, cardNoteEdittext,
          cardOtherLayout, cardOtherTextview, cardPartitionView, cardRadiogroup,
          cardTraceEdittext, cardTypeSpinner, qrCardImageview, qrCardLayout, typeCreditTextview,
          typeDebitTextview);
    }
    // Turns the numeric ID into its resource name, for example a string ending in
    // id/card_debit_radio, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind, so a layout
    // lacking any one of these IDs fails at bind time and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
