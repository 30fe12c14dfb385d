/*
 * Gives typed access to the three text views of one item_secondary_display row. Each inflate
 * overload inflates the layout and then passes the row to bind. Callers that already have a row
 * view call bind directly. bind finds every required child before it builds the object, so a
 * finished instance holds no null views.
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

public final class ItemSecondaryDisplayBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderNameTextview;

  @NonNull
  public final TextView orderPriceTextview;

  @NonNull
  public final TextView orderQtyTextview;

  private ItemSecondaryDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderNameTextview, @NonNull TextView orderPriceTextview,
      @NonNull TextView orderQtyTextview) {
    this.rootView = rootView;
    this.orderNameTextview = orderNameTextview;
    this.orderPriceTextview = orderPriceTextview;
    this.orderQtyTextview = orderQtyTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondaryDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that the root can take layout params from it.
    // Attaching is a separate, explicit step below.
    View root = inflater.inflate(R.layout.item_secondary_display, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id holding the first absent view
    // in check order. For example, if order_price_textview is missing, the error names it and
    // order_qty_textview is never looked up.
    missingId: {
      id = R.id.order_name_textview;
      TextView orderNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTextview == null) {
        break missingId;
      }

      id = R.id.order_price_textview;
      TextView orderPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTextview == null) {
        break missingId;
      }

      id = R.id.order_qty_textview;
      TextView orderQtyTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout, even
      // when all three children were found.
      return new ItemSecondaryDisplayBinding((LinearLayout) rootView, orderNameTextview,
          orderPriceTextview, orderQtyTextview);
    }
    // getResourceName returns the package:id/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
