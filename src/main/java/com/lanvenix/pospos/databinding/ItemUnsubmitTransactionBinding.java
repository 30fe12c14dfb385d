/*
 * Binds the item_unsubmit_transaction layout, which shows date, member, payment, order-list and
 * total-price text along with submit and unsubmit buttons. Either inflate overload builds the tree
 * and calls bind. bind finds the eight required children in a fixed order and then casts the root.
 * The resulting binding holds final references only, so a new tree needs a new bind call.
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

public final class ItemUnsubmitTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTransactionTextview;

  @NonNull
  public final TextView memberTransactionTextview;

  @NonNull
  public final LinearLayout orderListLayout;

  @NonNull
  public final TextView orderListTextview;

  @NonNull
  public final TextView paymentTransactionTextview;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView totalPriceTextview;

  @NonNull
  public final Button unsubmitButton;

  /**
   * Private, so a binding is built only after bind has found every child.
   */
  private ItemUnsubmitTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTransactionTextview, @NonNull TextView memberTransactionTextview,
      @NonNull LinearLayout orderListLayout, @NonNull TextView orderListTextview,
      @NonNull TextView paymentTransactionTextview, @NonNull Button submitButton,
      @NonNull TextView totalPriceTextview, @NonNull Button unsubmitButton) {
    this.rootView = rootView;
    this.dateTransactionTextview = dateTransactionTextview;
    this.memberTransactionTextview = memberTransactionTextview;
    this.orderListLayout = orderListLayout;
    this.orderListTextview = orderListTextview;
    this.paymentTransactionTextview = paymentTransactionTextview;
    this.submitButton = submitButton;
    this.totalPriceTextview = totalPriceTextview;
    this.unsubmitButton = unsubmitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnsubmitTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnsubmitTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields the item root with parent-based
    // layout params, not the parent, so bind always sees the item root.
    View root = inflater.inflate(R.layout.item_unsubmit_transaction, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnsubmitTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, leaving id set to
    // the ID that was not found.
    missingId: {
      id = R.id.date_transaction_textview;
      // The search covers only the views below rootView, and a missing ID yields null instead of
      // an exception.
      TextView dateTransactionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTransactionTextview == null) {
        break missingId;
      }

      id = R.id.member_transaction_textview;
      TextView memberTransactionTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberTransactionTextview == null) {
        break missingId;
      }

      id = R.id.order_list_layout;
      LinearLayout orderListLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderListLayout == null) {
        break missingId;
      }

      id = R.id.order_list_textview;
      TextView orderListTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderListTextview == null) {
        break missingId;
      }

      id = R.id.payment_transaction_textview;
      TextView paymentTransactionTextview = ViewBindings.findChildViewById(rootView, id);
      if (paymentTransactionTextview == null) {
        break missingId;
      }

      // The IDs are searched in alphabetical order, so if submit_button and unsubmit_button are
      // both absent, the message names submit_button.
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.total_price_textview;
      TextView totalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextview == null) {
        break missingId;
      }

      id = R.id.unsubmit_button;
      Button unsubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (unsubmitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all eight children
      // exist.
      return new ItemUnsubmitTransactionBinding((LinearLayout) rootView, dateTransactionTextview,
          memberTransactionTextview, orderListLayout, orderListTextview, paymentTransactionTextview,
          submitButton, totalPriceTextview, unsubmitButton);
    }
    // Turns the numeric ID into its package:id/name form, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller always receives either a complete binding or this exception, never a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
