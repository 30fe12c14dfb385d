/*
 * Gives typed access to the inflated dialog_fragment_numpad_kbank layout. Its RelativeLayout root
 * also fills the kbankQrLayout field, and beside platform widgets it holds a GifImageView and a
 * SimpleDraweeView. Both inflate overloads pass their result to bind, which looks up eleven ids in
 * alphabetical order. The binding is built only when all eleven are present; otherwise bind throws
 * a NullPointerException naming the first missing id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogFragmentNumpadKbankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * GifImageView and SimpleDraweeView are library view classes. The layout must declare these
   * classes, or subclasses, under their ids, because bind's typed assignments cast to them.
   */
  @NonNull
  public final GifImageView generatingImageview;

  @NonNull
  public final LinearLayout generatingLayout;

  /**
   * The same object as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout kbankQrLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView merchantTextview;

  @NonNull
  public final Button qrCancelButton;

  @NonNull
  public final SimpleDraweeView qrImageview;

  @NonNull
  public final Button qrInquiryButton;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final TextView qrPriceTextview;

  @NonNull
  public final TextView qrPrintTextview;

  @NonNull
  public final TextView qrTimeTextview;

  private DialogFragmentNumpadKbankBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView generatingImageview, @NonNull LinearLayout generatingLayout,
      @NonNull RelativeLayout kbankQrLayout, @NonNull ProgressBar loading,
      @NonNull TextView merchantTextview, @NonNull Button qrCancelButton,
      @NonNull SimpleDraweeView qrImageview, @NonNull Button qrInquiryButton,
      @NonNull LinearLayout qrLayout, @NonNull TextView qrPriceTextview,
      @NonNull TextView qrPrintTextview, @NonNull TextView qrTimeTextview) {
    this.rootView = rootView;
    this.generatingImageview = generatingImageview;
    this.generatingLayout = generatingLayout;
    this.kbankQrLayout = kbankQrLayout;
    this.loading = loading;
    this.merchantTextview = merchantTextview;
    this.qrCancelButton = qrCancelButton;
    this.qrImageview = qrImageview;
    this.qrInquiryButton = qrInquiryButton;
    this.qrLayout = qrLayout;
    this.qrPriceTextview = qrPriceTextview;
    this.qrPrintTextview = qrPrintTextview;
    this.qrTimeTextview = qrTimeTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNumpadKbankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNumpadKbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. Attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_numpad_kbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNumpadKbankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and kept after a break, so the catch-all message below names
    // the exact missing view. If both qr_layout and qr_time_textview are absent, qr_layout is
    // checked first and is the only one reported.
    missingId: {
      id = R.id.generating_imageview;
      GifImageView generatingImageview = ViewBindings.findChildViewById(rootView, id);
      if (generatingImageview == null) {
        break missingId;
      }

      id = R.id.generating_layout;
      LinearLayout generatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (generatingLayout == null) {
        break missingId;
      }

      // Not searched for: the root is reused, so id is not updated and this field is never named
      // in the exception. A root of another class throws ClassCastException here.
      RelativeLayout kbankQrLayout = (RelativeLayout) rootView;

      // R.id.loading is the same constant the notice binding uses. The search runs only inside
      // this rootView's tree, so the two layouts do not interfere.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.merchant_textview;
      TextView merchantTextview = ViewBindings.findChildViewById(rootView, id);
      if (merchantTextview == null) {
        break missingId;
      }

      id = R.id.qr_cancel_button;
      Button qrCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCancelButton == null) {
        break missingId;
      }

      id = R.id.qr_imageview;
      SimpleDraweeView qrImageview = ViewBindings.findChildViewById(rootView, id);
      if (qrImageview == null) {
        break missingId;
      }

      id = R.id.qr_inquiry_button;
      Button qrInquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (qrInquiryButton == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      LinearLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.qr_price_textview;
      TextView qrPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (qrPriceTextview == null) {
        break missingId;
      }

      id = R.id.qr_print_textview;
      TextView qrPrintTextview = ViewBindings.findChildViewById(rootView, id);
      if (qrPrintTextview == null) {
        break missingId;
      }

      id = R.id.qr_time_textview;
      TextView qrTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (qrTimeTextview == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is passed twice, once as the root
      // and once as kbankQrLayout.
      return new DialogFragmentNumpadKbankBinding((RelativeLayout) rootView, generatingImageview,
          generatingLayout, kbankQrLayout, loading, merchantTextview, qrCancelButton, qrImageview,
          qrInquiryButton, qrLayout, qrPriceTextview, qrPrintTextview, qrTimeTextview);
    }
    // The int id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
