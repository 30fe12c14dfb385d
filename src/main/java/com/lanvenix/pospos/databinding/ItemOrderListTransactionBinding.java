/*
 * Wraps the item_order_list_transaction layout, a LinearLayout holding two text views. inflate
 * creates the tree and bind checks both children before building the binding through the private
 * constructor.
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

public final class ItemOrderListTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameOrderTextview;

  @NonNull
  public final TextView priceOrderTextview;

  /**
   * Private, so instances exist only after bind has confirmed that both text views are present.
   */
  private ItemOrderListTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameOrderTextview, @NonNull TextView priceOrderTextview) {
    this.rootView = rootView;
    this.nameOrderTextview = nameOrderTextview;
    this.priceOrderTextview = priceOrderTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the LinearLayout item root that bind expects.
    View root = inflater.inflate(R.layout.item_order_list_transaction, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // If name_order_textview is missing, id stays R.id.name_order_textview and
    // price_order_textview is never searched.
    missingId: {
      id = R.id.name_order_textview;
      TextView nameOrderTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameOrderTextview == null) {
        break missingId;
      }

      id = R.id.price_order_textview;
      TextView priceOrderTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceOrderTextview == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemOrderListTransactionBinding((LinearLayout) rootView, nameOrderTextview,
          priceOrderTextview);
    }
    // Converts the failing id to its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
