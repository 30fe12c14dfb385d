/*
 * Exposes the views of the popup_ecommerce_detail layout. These are text fields for customer name,
 * date, order code, phone number and grand total, three LinearLayout groups, and the RecyclerView
 * named orderRecyclerView. bind locates all nine children beneath the root LinearLayout in a fixed
 * order and throws with the first missing resource name; the private constructor stores them in
 * final fields. Nothing here sets the RecyclerView's adapter or layout manager.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class PopupEcommerceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerNameTextview;

  @NonNull
  public final TextView dateTextview;

  /**
   * ecommerceDetailLayout, nameDateLayout and phoneNumberLayout are containers. Their declared
   * LinearLayout type must match the layout element, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout ecommerceDetailLayout;

  @NonNull
  public final TextView grandTotalTextview;

  @NonNull
  public final LinearLayout nameDateLayout;

  @NonNull
  public final TextView orderCodeTextview;

  /**
   * Declared as the androidx RecyclerView, so the layout's element must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneNumberTextview;

  /**
   * Private; every reference reaches it already null-checked by bind, and it stores each one
   * unchanged.
   */
  private PopupEcommerceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerNameTextview, @NonNull TextView dateTextview,
      @NonNull LinearLayout ecommerceDetailLayout, @NonNull TextView grandTotalTextview,
      @NonNull LinearLayout nameDateLayout, @NonNull TextView orderCodeTextview,
      @NonNull RecyclerView orderRecyclerView, @NonNull LinearLayout phoneNumberLayout,
      @NonNull TextView phoneNumberTextview) {
    this.rootView = rootView;
    this.customerNameTextview = customerNameTextview;
    this.dateTextview = dateTextview;
    this.ecommerceDetailLayout = ecommerceDetailLayout;
    this.grandTotalTextview = grandTotalTextview;
    this.nameDateLayout = nameDateLayout;
    this.orderCodeTextview = orderCodeTextview;
    this.orderRecyclerView = orderRecyclerView;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberTextview = phoneNumberTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEcommerceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and optionally attaches. attachToParent true requires a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static PopupEcommerceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root, so the value returned is the popup's
    // own root view rather than parent.
    View root = inflater.inflate(R.layout.popup_ecommerce_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be a LinearLayout whose descendants carry all nine ids. The cast to
   * LinearLayout happens only after every lookup succeeds.
   */
  @NonNull
  public static PopupEcommerceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Checks run from customer_name_textview down to phone_number_textview. The first lookup that
    // returns null leaves the block with id still set to that view's id.
    missingId: {
      id = R.id.customer_name_textview;
      TextView customerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextview == null) {
        break missingId;
      }

      id = R.id.date_textview;
      TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.ecommerce_detail_layout;
      LinearLayout ecommerceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (ecommerceDetailLayout == null) {
        break missingId;
      }

      id = R.id.grand_total_textview;
      TextView grandTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTextview == null) {
        break missingId;
      }

      id = R.id.name_date_layout;
      LinearLayout nameDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameDateLayout == null) {
        break missingId;
      }

      id = R.id.order_code_textview;
      TextView orderCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTextview == null) {
        break missingId;
      }

      // The id keeps its mixed case, order_recyclerView, and the id in the layout must match it
      // exactly for the lookup to succeed.
      id = R.id.order_recyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_textview;
      TextView phoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextview == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new PopupEcommerceDetailBinding((LinearLayout) rootView, customerNameTextview,
          dateTextview, ecommerceDetailLayout, grandTotalTextview, nameDateLayout,
          orderCodeTextview, orderRecyclerView, phoneNumberLayout, phoneNumberTextview);
    }
    // The failing id is rendered as package:type/name text, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
