/*
 * Gives typed access to the views of one item_shipping row: an image view, six text views, a
 * button, and a nested LinearLayout. The inflate overloads inflate the layout and always end in
 * bind. bind can also attach to an existing row view. bind looks up all nine children in a fixed
 * order before it calls the private constructor. Either every field is set, or a
 * NullPointerException reports the first missing ID.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances come only from bind, directly or through inflate. That path checks every required view
 * before the private constructor runs.
 */
public final class ItemShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SimpleDraweeView rather than a platform ImageView, so the layout entry must be that
   * class for bind's cast to succeed.
   */
  @NonNull
  public final SimpleDraweeView courierImageview;

  @NonNull
  public final TextView dateShippingTextview;

  /**
   * numberLayout is a LinearLayout nested inside the row and found by ID. It is a different object
   * from the LinearLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final TextView numberTextview;

  @NonNull
  public final TextView receiptTextview;

  @NonNull
  public final Button shippingButton;

  @NonNull
  public final TextView successTextview;

  @NonNull
  public final TextView timeShippingTextview;

  @NonNull
  public final TextView totalPriceTextview;

  private ItemShippingBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView courierImageview, @NonNull TextView dateShippingTextview,
      @NonNull LinearLayout numberLayout, @NonNull TextView numberTextview,
      @NonNull TextView receiptTextview, @NonNull Button shippingButton,
      @NonNull TextView successTextview, @NonNull TextView timeShippingTextview,
      @NonNull TextView totalPriceTextview) {
    this.rootView = rootView;
    this.courierImageview = courierImageview;
    this.dateShippingTextview = dateShippingTextview;
    this.numberLayout = numberLayout;
    this.numberTextview = numberTextview;
    this.receiptTextview = receiptTextview;
    this.shippingButton = shippingButton;
    this.successTextview = successTextview;
    this.timeShippingTextview = timeShippingTextview;
    this.totalPriceTextview = totalPriceTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row with no parent, so it has no parent-derived layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false. The inflater can then read layout params from
    // the parent, and attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.item_shipping, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. With a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All nine lookups share one id variable that is reassigned before each search, so a break
    // always reports the first gap in this order. If date_shipping_textview is missing, for
    // example, the error names it, and the remaining seven IDs are never searched.
    missingId: {
      id = R.id.courier_imageview;
      SimpleDraweeView courierImageview = ViewBindings.findChildViewById(rootView, id);
      if (courierImageview == null) {
        break missingId;
      }

      id = R.id.date_shipping_textview;
      TextView dateShippingTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateShippingTextview == null) {
        break missingId;
      }

      id = R.id.number_layout;
      // Only views under rootView are searched, so an ID that exists elsewhere in the screen but
      // not in this row still counts as missing.
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.number_textview;
      TextView numberTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTextview == null) {
        break missingId;
      }

      id = R.id.receipt_textview;
      TextView receiptTextview = ViewBindings.findChildViewById(rootView, id);
      if (receiptTextview == null) {
        break missingId;
      }

      id = R.id.shipping_button;
      // The lookup is typed as Button. A view with this ID that is not a Button throws
      // ClassCastException here rather than taking the missing-ID path.
      Button shippingButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingButton == null) {
        break missingId;
      }

      id = R.id.success_textview;
      TextView successTextview = ViewBindings.findChildViewById(rootView, id);
      if (successTextview == null) {
        break missingId;
      }

      id = R.id.time_shipping_textview;
      TextView timeShippingTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeShippingTextview == null) {
        break missingId;
      }

      id = R.id.total_price_textview;
      TextView totalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new ItemShippingBinding((LinearLayout) rootView, courierImageview,
          dateShippingTextview, numberLayout, numberTextview, receiptTextview, shippingButton,
          successTextview, timeShippingTextview, totalPriceTextview);
    }
    // getResourceName gives the package:id/entry name of the first missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
