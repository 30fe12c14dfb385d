/*
 * Gives code a typed handle on a layout_print_promptpay tree. The one-argument inflate delegates
 * to the three-argument one. That one inflates the resource, optionally attaches it, and hands the
 * root to bind. bind resolves four child views by id and casts the root; only then does it call
 * the private constructor, so any instance it returns has every field set. A missing id ends bind
 * with a NullPointerException naming that id, and a root that is not a LinearLayout ends it with a
 * ClassCastException.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds typed references to the layout_print_promptpay views: the PromptPay QR slip drawn for printing (shop name, QR code, amount).
 */
public final class LayoutPrintPromptpayBinding implements ViewBinding {
  /**
   * Holds the same object as printPromptpayLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout printPromptpayLayout;

  @NonNull
  public final ImageView printPromptpayQrcodeImageview;

  @NonNull
  public final TextView printPromptpayShopNameTextview;

  @NonNull
  public final TextView printPromptpayTitleTextview;

  @NonNull
  public final TextView printPromptpayTotalTextview;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, which is what backs
   * the NonNull markers on the fields.
   */
  private LayoutPrintPromptpayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout printPromptpayLayout,
      @NonNull ImageView printPromptpayQrcodeImageview,
      @NonNull TextView printPromptpayShopNameTextview,
      @NonNull TextView printPromptpayTitleTextview,
      @NonNull TextView printPromptpayTotalTextview) {
    this.rootView = rootView;
    this.printPromptpayLayout = printPromptpayLayout;
    this.printPromptpayQrcodeImageview = printPromptpayQrcodeImageview;
    this.printPromptpayShopNameTextview = printPromptpayShopNameTextview;
    this.printPromptpayTitleTextview = printPromptpayTitleTextview;
    this.printPromptpayTotalTextview = printPromptpayTotalTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a container are dropped and the
   * result is attached nowhere.
   */
  @NonNull
  public static LayoutPrintPromptpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintPromptpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is left to the addView
    // below, which throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_print_promptpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrintPromptpayBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.print_promptpay_qrcode_imageview;
      ImageView printPromptpayQrcodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (printPromptpayQrcodeImageview == null) {
        break missingId;
      }

      id = R.id.print_promptpay_shop_name_textview;
      TextView printPromptpayShopNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (printPromptpayShopNameTextview == null) {
        break missingId;
      }

      id = R.id.print_promptpay_title_textview;
      TextView printPromptpayTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (printPromptpayTitleTextview == null) {
        break missingId;
      }

      id = R.id.print_promptpay_total_textview;
      TextView printPromptpayTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printPromptpayTotalTextview == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, since the lookups search below the root. A root of another
      // class throws ClassCastException here after all four children were found.
      LinearLayout printPromptpayLayout = (LinearLayout) rootView;

      return new LayoutPrintPromptpayBinding((LinearLayout) rootView, printPromptpayLayout, printPromptpayQrcodeImageview, printPromptpayShopNameTextview, printPromptpayTitleTextview, printPromptpayTotalTextview);
    }
    // getResourceName returns the package:type/name form, so a missing QR image view gives a
    // message ending in id/print_promptpay_qrcode_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
