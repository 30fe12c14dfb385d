/*
 * Wraps the order_receipt layout: a RelativeLayout root and four TextViews located by ID. It uses
 * the same four IDs as the order_buy binding but requires a different root type. inflate builds
 * the layout and calls bind. bind returns a complete binding or throws, naming the first missing
 * view.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class OrderReceiptBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the given view to RelativeLayout, so a LinearLayout root, as in
   * order_buy, would fail there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView noTextview;

  @NonNull
  public final TextView priceEachTextview;

  @NonNull
  public final TextView priceTextview;

  private OrderReceiptBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTextview,
      @NonNull TextView noTextview, @NonNull TextView priceEachTextview,
      @NonNull TextView priceTextview) {
    this.rootView = rootView;
    this.nameTextview = nameTextview;
    this.noTextview = noTextview;
    this.priceEachTextview = priceEachTextview;
    this.priceTextview = priceTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToRoot is false; addView then attaches it
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block; id then holds the missing view's ID.
    int id;
    // Each ID is tried in turn; if price_each_textview is absent, id leaves the block as
    // R.id.price_each_textview and price_textview is never searched.
    missingId: {
      id = R.id.name_textview;
      // The search is limited to views below rootView, so the same ID in other layouts cannot be
      // matched here.
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.no_textview;
      TextView noTextview = ViewBindings.findChildViewById(rootView, id);
      if (noTextview == null) {
        break missingId;
      }

      id = R.id.price_each_textview;
      TextView priceEachTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceEachTextview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      return new OrderReceiptBinding((RelativeLayout) rootView, nameTextview, noTextview,
          priceEachTextview, priceTextview);
    }
    // Turns the failing ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
