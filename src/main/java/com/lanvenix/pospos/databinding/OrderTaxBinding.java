/*
 * Binds the order_tax layout, whose LinearLayout root holds four TextViews located by ID. inflate
 * creates the layout and hands its root to bind. bind either returns a binding with every field
 * non-null or throws, naming the first view it could not find.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class OrderTaxBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextview;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView noTextview;

  @NonNull
  public final TextView priceTextview;

  private OrderTaxBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTextview,
      @NonNull TextView nameTextview, @NonNull TextView noTextview,
      @NonNull TextView priceTextview) {
    this.rootView = rootView;
    this.amountTextview = amountTextview;
    this.nameTextview = nameTextview;
    this.noTextview = noTextview;
    this.priceTextview = priceTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate yields the layout root rather than parent; attaching is
    // left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTaxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block; id then holds the missing view's ID.
    int id;
    // amount_textview is checked first; if it is missing, id leaves the block as
    // R.id.amount_textview and none of the other three views is searched.
    missingId: {
      id = R.id.amount_textview;
      TextView amountTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.no_textview;
      TextView noTextview = ViewBindings.findChildViewById(rootView, id);
      if (noTextview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view; a non-LinearLayout root throws
      // ClassCastException here.
      return new OrderTaxBinding((LinearLayout) rootView, amountTextview, nameTextview, noTextview,
          priceTextview);
    }
    // Turns the ID of the missing view into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
