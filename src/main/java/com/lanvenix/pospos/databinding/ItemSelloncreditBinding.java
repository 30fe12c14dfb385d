/*
 * Gives typed access to the views of one item_selloncredit row: five text views and a button. The
 * inflate overloads inflate the layout and then always call bind. bind can also be used alone on a
 * row view that already exists. bind checks all six children before it constructs anything, so any
 * instance it returns has every field set.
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

/**
 * Holds direct references to the row's child views, so a caller can fill a row without repeating
 * lookups.
 */
public final class ItemSelloncreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrearsPriceTextview;

  @NonNull
  public final TextView deadlineTextview;

  @NonNull
  public final TextView deliveryTextview;

  @NonNull
  public final TextView nameTextview;

  /**
   * The only non-text view here. bind looks it up as a Button, and a view with this ID of another
   * type would fail at that assignment.
   */
  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView totalPriceTextview;

  private ItemSelloncreditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrearsPriceTextview, @NonNull TextView deadlineTextview,
      @NonNull TextView deliveryTextview, @NonNull TextView nameTextview, @NonNull Button payButton,
      @NonNull TextView totalPriceTextview) {
    this.rootView = rootView;
    this.arrearsPriceTextview = arrearsPriceTextview;
    this.deadlineTextview = deadlineTextview;
    this.deliveryTextview = deliveryTextview;
    this.nameTextview = nameTextview;
    this.payButton = payButton;
    this.totalPriceTextview = totalPriceTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelloncreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params. Whoever adds it to a container later
    // must supply its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelloncreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, with attach set to false. Attaching happens just
    // below, when the caller asks for it.
    View root = inflater.inflate(R.layout.item_selloncredit, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true. Otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelloncreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in the order arrears, deadline, delivery, name, pay, total, and id is
    // reassigned before each one. If both pay_button and total_price_textview are missing, the
    // break happens at pay_button. The error then names only pay_button.
    missingId: {
      id = R.id.arrears_price_textview;
      TextView arrearsPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (arrearsPriceTextview == null) {
        break missingId;
      }

      id = R.id.deadline_textview;
      TextView deadlineTextview = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTextview == null) {
        break missingId;
      }

      id = R.id.delivery_textview;
      TextView deliveryTextview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.pay_button;
      // findChildViewById returns whatever type the assignment asks for. If a view with this ID is
      // not a Button, the cast fails here with ClassCastException rather than reaching the
      // missing-ID path.
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.total_price_textview;
      TextView totalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextview == null) {
        break missingId;
      }

      // The cast requires the root of the row to be a LinearLayout, to match the rootView field.
      return new ItemSelloncreditBinding((LinearLayout) rootView, arrearsPriceTextview,
          deadlineTextview, deliveryTextview, nameTextview, payButton, totalPriceTextview);
    }
    // This point is reached only through a break, so id always names a view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
