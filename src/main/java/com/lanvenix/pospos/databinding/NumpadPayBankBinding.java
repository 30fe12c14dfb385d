/*
 * Gives typed, ready-made references to the views of the numpad_pay_bank layout so callers avoid
 * looking each one up. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to a parent, and passes the root to bind; bind can also be called directly on
 * a root inflated elsewhere. bind looks up each required id below the root in a fixed order and
 * throws NullPointerException naming the first id it cannot find; otherwise it casts the root to
 * NestedScrollView and hands every view to the private constructor. An instance only holds these
 * references; it neither listens to nor changes the views.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances come only from bind, so a caller holding one can use every field without null checks;
 * the fields point into the inflated hierarchy and stay valid as long as it does.
 */
public final class NumpadPayBankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its NestedScrollView type
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and assigned once in the constructor from the matching lookup in
   * bind, so it refers to the same view for the binding's whole life.
   */
  @NonNull
  public final Spinner bankBankSpinner;

  @NonNull
  public final ImageView bankCalculatorIcon;

  @NonNull
  public final ImageView bankClearNoteButton;

  @NonNull
  public final ImageView bankClearRefButton;

  @NonNull
  public final LinearLayout bankContentLayout;

  @NonNull
  public final ImageView bankDateButton;

  @NonNull
  public final RelativeLayout bankDateLayout;

  @NonNull
  public final TextView bankDateTextview;

  @NonNull
  public final Spinner bankHourSpinner;

  @NonNull
  public final RelativeLayout bankKbankGenerateLayout;

  /**
   * Typed as LinearLayout because that is the class bind expects under this id, despite the name
   * ending in Imageview; code using it must treat it as a container and cannot call ImageView
   * methods on it.
   */
  @NonNull
  public final LinearLayout bankKbankGenerateLogoImageview;

  @NonNull
  public final TextView bankKbankGenerateMerchantTextview;

  @NonNull
  public final TextView bankKbankGeneratePriceTextview;

  @NonNull
  public final RelativeLayout bankKbankLayout;

  @NonNull
  public final LinearLayout bankKbankLineLayout;

  @NonNull
  public final RelativeLayout bankKbankNoMerchantLayout;

  @NonNull
  public final RadioButton bankKbankRadio;

  @NonNull
  public final ImageView bankKbankRefreshImageview;

  @NonNull
  public final TextView bankKbankRefreshTextview;

  @NonNull
  public final RelativeLayout bankLayout;

  @NonNull
  public final Spinner bankMinuteSpinner;

  @NonNull
  public final EditText bankNoteEdittext;

  @NonNull
  public final LinearLayout bankOtherLayout1;

  @NonNull
  public final LinearLayout bankOtherLayout2;

  @NonNull
  public final TextView bankOtherTextview;

  @NonNull
  public final RadioButton bankQrRadio;

  @NonNull
  public final RadioGroup bankRadiogroup;

  @NonNull
  public final EditText bankRefEdittext;

  @NonNull
  public final RelativeLayout bankTopLayout;

  @NonNull
  public final RadioButton bankTransferRadio;

  @NonNull
  public final ImageView promptpayImageview;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so its image is usually supplied
   * through Fresco, for example with setImageURI.
   */
  @NonNull
  public final SimpleDraweeView qrBankImageview;

  @NonNull
  public final LinearLayout qrBankLayout;

  @NonNull
  public final TextView qrBankTextview;

  @NonNull
  public final TextView typeKbankTextview;

  @NonNull
  public final TextView typeQrTextview;

  @NonNull
  public final TextView typeTransferTextview;

  /**
   * Private so that only bind, after checking that each view is present, can build an instance;
   * the parameter order must match the argument order in bind exactly, since many parameters share
   * a type and a swap would still compile.
   */
  private NumpadPayBankBinding(@NonNull NestedScrollView rootView, @NonNull Spinner bankBankSpinner,
      @NonNull ImageView bankCalculatorIcon, @NonNull ImageView bankClearNoteButton,
      @NonNull ImageView bankClearRefButton, @NonNull LinearLayout bankContentLayout,
      @NonNull ImageView bankDateButton, @NonNull RelativeLayout bankDateLayout,
      @NonNull TextView bankDateTextview, @NonNull Spinner bankHourSpinner,
      @NonNull RelativeLayout bankKbankGenerateLayout,
      @NonNull LinearLayout bankKbankGenerateLogoImageview,
      @NonNull TextView bankKbankGenerateMerchantTextview,
      @NonNull TextView bankKbankGeneratePriceTextview, @NonNull RelativeLayout bankKbankLayout,
      @NonNull LinearLayout bankKbankLineLayout, @NonNull RelativeLayout bankKbankNoMerchantLayout,
      @NonNull RadioButton bankKbankRadio, @NonNull ImageView bankKbankRefreshImageview,
      @NonNull TextView bankKbankRefreshTextview, @NonNull RelativeLayout bankLayout,
      @NonNull Spinner bankMinuteSpinner, @NonNull EditText bankNoteEdittext,
      @NonNull LinearLayout bankOtherLayout1, @NonNull LinearLayout bankOtherLayout2,
      @NonNull TextView bankOtherTextview, @NonNull RadioButton bankQrRadio,
      @NonNull RadioGroup bankRadiogroup, @NonNull EditText bankRefEdittext,
      @NonNull RelativeLayout bankTopLayout, @NonNull RadioButton bankTransferRadio,
      @NonNull ImageView promptpayImageview, @NonNull SimpleDraweeView qrBankImageview,
      @NonNull LinearLayout qrBankLayout, @NonNull TextView qrBankTextview,
      @NonNull TextView typeKbankTextview, @NonNull TextView typeQrTextview,
      @NonNull TextView typeTransferTextview) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind breaking out
    // before the constructor call whenever a view is missing.
    this.rootView = rootView;
    this.bankBankSpinner = bankBankSpinner;
    this.bankCalculatorIcon = bankCalculatorIcon;
    this.bankClearNoteButton = bankClearNoteButton;
    this.bankClearRefButton = bankClearRefButton;
    this.bankContentLayout = bankContentLayout;
    this.bankDateButton = bankDateButton;
    this.bankDateLayout = bankDateLayout;
    this.bankDateTextview = bankDateTextview;
    this.bankHourSpinner = bankHourSpinner;
    this.bankKbankGenerateLayout = bankKbankGenerateLayout;
    this.bankKbankGenerateLogoImageview = bankKbankGenerateLogoImageview;
    this.bankKbankGenerateMerchantTextview = bankKbankGenerateMerchantTextview;
    this.bankKbankGeneratePriceTextview = bankKbankGeneratePriceTextview;
    this.bankKbankLayout = bankKbankLayout;
    this.bankKbankLineLayout = bankKbankLineLayout;
    this.bankKbankNoMerchantLayout = bankKbankNoMerchantLayout;
    this.bankKbankRadio = bankKbankRadio;
    this.bankKbankRefreshImageview = bankKbankRefreshImageview;
    this.bankKbankRefreshTextview = bankKbankRefreshTextview;
    this.bankLayout = bankLayout;
    this.bankMinuteSpinner = bankMinuteSpinner;
    this.bankNoteEdittext = bankNoteEdittext;
    this.bankOtherLayout1 = bankOtherLayout1;
    this.bankOtherLayout2 = bankOtherLayout2;
    this.bankOtherTextview = bankOtherTextview;
    this.bankQrRadio = bankQrRadio;
    this.bankRadiogroup = bankRadiogroup;
    this.bankRefEdittext = bankRefEdittext;
    this.bankTopLayout = bankTopLayout;
    this.bankTransferRadio = bankTransferRadio;
    this.promptpayImageview = promptpayImageview;
    this.qrBankImageview = qrBankImageview;
    this.qrBankLayout = qrBankLayout;
    this.qrBankTextview = qrBankTextview;
    this.typeKbankTextview = typeKbankTextview;
    this.typeQrTextview = typeQrTextview;
    this.typeTransferTextview = typeTransferTextview;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, the class bind cast the root to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadPayBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout parameters are generated for the root
    // from a parent; the caller must add getRoot to a container itself or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here matters: with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search and cast the wrong view. Passing parent still lets
    // its layout parameters be applied to the root.
    View root = inflater.inflate(R.layout.numpad_pay_bank, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below root only, so the optional addView above has no effect on which views
    // are found.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one made by inflate; it must be a NestedScrollView holding
   * every id checked below.
   */
  @NonNull
  public static NumpadPayBankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message below.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return, so control reaches
    // the throw with id still holding the resource id that failed.
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each, so when several views
      // are missing the error names only the earliest. Example: if both bank_date_button and
      // qr_bank_layout are absent, the block stops at bank_date_button and the later lookups never
      // run.
      id = R.id.bank_bank_spinner;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result type comes from the assignment, so a view of another class under this id fails with
      // ClassCastException here rather than with the missing-view message.
      Spinner bankBankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankBankSpinner == null) {
        break missingId;
      }

      id = R.id.bank_calculator_icon;
      ImageView bankCalculatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankCalculatorIcon == null) {
        break missingId;
      }

      id = R.id.bank_clear_note_button;
      ImageView bankClearNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (bankClearNoteButton == null) {
        break missingId;
      }

      id = R.id.bank_clear_ref_button;
      ImageView bankClearRefButton = ViewBindings.findChildViewById(rootView, id);
      if (bankClearRefButton == null) {
        break missingId;
      }

      id = R.id.bank_content_layout;
      LinearLayout bankContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankContentLayout == null) {
        break missingId;
      }

      id = R.id.bank_date_button;
      ImageView bankDateButton = ViewBindings.findChildViewById(rootView, id);
      if (bankDateButton == null) {
        break missingId;
      }

      id = R.id.bank_date_layout;
      RelativeLayout bankDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDateLayout == null) {
        break missingId;
      }

      id = R.id.bank_date_textview;
      TextView bankDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (bankDateTextview == null) {
        break missingId;
      }

      id = R.id.bank_hour_spinner;
      Spinner bankHourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankHourSpinner == null) {
        break missingId;
      }

      id = R.id.bank_kbank_generate_layout;
      RelativeLayout bankKbankGenerateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankKbankGenerateLayout == null) {
        break missingId;
      }

      id = R.id.bank_kbank_generate_logo_imageview;
      LinearLayout bankKbankGenerateLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (bankKbankGenerateLogoImageview == null) {
        break missingId;
      }

      id = R.id.bank_kbank_generate_merchant_textview;
      TextView bankKbankGenerateMerchantTextview = ViewBindings.findChildViewById(rootView, id);
      if (bankKbankGenerateMerchantTextview == null) {
        break missingId;
      }

      id = R.id.bank_kbank_generate_price_textview;
      TextView bankKbankGeneratePriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (bankKbankGeneratePriceTextview == null) {
        break missingId;
      }

      id = R.id.bank_kbank_layout;
      RelativeLayout bankKbankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankKbankLayout == null) {
        break missingId;
      }

      id = R.id.bank_kbank_line_layout;
      LinearLayout bankKbankLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankKbankLineLayout == null) {
        break missingId;
      }

      id = R.id.bank_kbank_no_merchant_layout;
      RelativeLayout bankKbankNoMerchantLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankKbankNoMerchantLayout == null) {
        break missingId;
      }

      id = R.id.bank_kbank_radio;
      RadioButton bankKbankRadio = ViewBindings.findChildViewById(rootView, id);
      if (bankKbankRadio == null) {
        break missingId;
      }

      id = R.id.bank_kbank_refresh_imageview;
      ImageView bankKbankRefreshImageview = ViewBindings.findChildViewById(rootView, id);
      if (bankKbankRefreshImageview == null) {
        break missingId;
      }

      id = R.id.bank_kbank_refresh_textview;
      TextView bankKbankRefreshTextview = ViewBindings.findChildViewById(rootView, id);
      if (bankKbankRefreshTextview == null) {
        break missingId;
      }

      // The sequence follows the alphabetical order of the id names, not the position of each view
      // in the tree; order only decides which missing id is reported first.
      id = R.id.bank_layout;
      RelativeLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bank_minute_spinner;
      Spinner bankMinuteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankMinuteSpinner == null) {
        break missingId;
      }

      id = R.id.bank_note_edittext;
      EditText bankNoteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (bankNoteEdittext == null) {
        break missingId;
      }

      id = R.id.bank_other_layout1;
      LinearLayout bankOtherLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bankOtherLayout1 == null) {
        break missingId;
      }

      id = R.id.bank_other_layout2;
      LinearLayout bankOtherLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bankOtherLayout2 == null) {
        break missingId;
      }

      id = R.id.bank_other_textview;
      TextView bankOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (bankOtherTextview == null) {
        break missingId;
      }

      id = R.id.bank_qr_radio;
      RadioButton bankQrRadio = ViewBindings.findChildViewById(rootView, id);
      if (bankQrRadio == null) {
        break missingId;
      }

      id = R.id.bank_radiogroup;
      RadioGroup bankRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (bankRadiogroup == null) {
        break missingId;
      }

      id = R.id.bank_ref_edittext;
      EditText bankRefEdittext = ViewBindings.findChildViewById(rootView, id);
      if (bankRefEdittext == null) {
        break missingId;
      }

      id = R.id.bank_top_layout;
      RelativeLayout bankTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankTopLayout == null) {
        break missingId;
      }

      id = R.id.bank_transfer_radio;
      RadioButton bankTransferRadio = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferRadio == null) {
        break missingId;
      }

      id = R.id.promptpay_imageview;
      ImageView promptpayImageview = ViewBindings.findChildViewById(rootView, id);
      if (promptpayImageview == null) {
        break missingId;
      }

      id = R.id.qr_bank_imageview;
      // Same lookup, but the assignment casts to SimpleDraweeView, so this id must name a drawee
      // view in the layout.
      SimpleDraweeView qrBankImageview = ViewBindings.findChildViewById(rootView, id);
      if (qrBankImageview == null) {
        break missingId;
      }

      id = R.id.qr_bank_layout;
      LinearLayout qrBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrBankLayout == null) {
        break missingId;
      }

      id = R.id.qr_bank_textview;
      TextView qrBankTextview = ViewBindings.findChildViewById(rootView, id);
      if (qrBankTextview == null) {
        break missingId;
      }

      id = R.id.type_kbank_textview;
      TextView typeKbankTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeKbankTextview == null) {
        break missingId;
      }

      id = R.id.type_qr_textview;
      TextView typeQrTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeQrTextview == null) {
        break missingId;
      }

      id = R.id.type_transfer_textview;
      TextView typeTransferTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeTransferTextview == null) {
        break missingId;
      }

      // The root itself is never looked up; this cast throws ClassCastException if bind was given
      // a root of another class, even when every child id was found.
      return new NumpadPayBankBinding((NestedScrollView) rootView, bankBankSpinner,
          bankCalculatorIcon, bankClearNoteButton, bankClearRefButton, bankContentLayout,
          bankDateButton, bankDateLayout, bankDateTextview, bankHourSpinner,
          bankKbankGenerateLayout, bankKbankGenerateLogoImageview, bankKbankGenerateMerchantTextview,
          bankKbankGeneratePriceTextview, bankKbankLayout, bankKbankLineLayout,
          bankKbankNoMerchantLayout, bankKbankRadio, bankKbankRefreshImageview,
          bankKbankRefreshTextview, bankLayout, bankMinuteSpinner, bankNoteEdittext,
          bankOtherLayout1, bankOtherLayout2, bankOtherTextview, bankQrRadio, bankRadiogroup,
          bankRefEdittext, bankTopLayout, bankTransferRadio, promptpayImageview, qrBankImageview,
          qrBankLayout, qrBankTextview, typeKbankTextview, typeQrTextview, typeTransferTextview);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form, such as com.lanvenix.pospos:id/bank_ref_edittext, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to recover from a layout mismatch must
    // catch that type; no binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
