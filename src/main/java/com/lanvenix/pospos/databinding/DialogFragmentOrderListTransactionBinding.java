/*
 * Builds an object whose public final fields point at the six child views of the
 * dialog_fragment_order_list_transaction layout. Both inflate overloads end in bind, and bind can
 * also be called on a root inflated elsewhere. bind looks each view up once and throws, naming the
 * first missing id, rather than returning a partly filled binding. Apart from those references the
 * binding holds no state.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds typed references to the dialog_fragment_order_list_transaction views: a sale's code, date and order lines.
 */
public final class DialogFragmentOrderListTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateTransactionTextview;

  @NonNull
  public final TextView labelNumberTextview;

  @NonNull
  public final TextView numberTransactionTextview;

  @NonNull
  public final RecyclerView orderListRecyclerveiew;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null; the
   * argument order must match the call at the end of bind.
   */
  private DialogFragmentOrderListTransactionBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton, @NonNull LinearLayout contentLayout, @NonNull TextView dateTransactionTextview, @NonNull TextView labelNumberTextview, @NonNull TextView numberTransactionTextview, @NonNull RecyclerView orderListRecyclerveiew) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.dateTransactionTextview = dateTransactionTextview;
    this.labelNumberTextview = labelNumberTextview;
    this.numberTransactionTextview = numberTransactionTextview;
    this.orderListRecyclerveiew = orderListRecyclerveiew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOrderListTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOrderListTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching by hand
    // below keeps root as the inflated layout, whereas inflating with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_fragment_order_list_transaction, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOrderListTransactionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each found view falls through to the next lookup, and a null result breaks out to the throw
    // below, so only a root with all six views reaches the return.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_transaction_textview;
      TextView dateTransactionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTransactionTextview == null) {
        break missingId;
      }

      id = R.id.label_number_textview;
      TextView labelNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberTextview == null) {
        break missingId;
      }

      id = R.id.number_transaction_textview;
      TextView numberTransactionTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTransactionTextview == null) {
        break missingId;
      }

      id = R.id.order_list_recyclerveiew;
      RecyclerView orderListRecyclerveiew = ViewBindings.findChildViewById(rootView, id);
      if (orderListRecyclerveiew == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new DialogFragmentOrderListTransactionBinding((RelativeLayout) rootView, closeButton, contentLayout, dateTransactionTextview, labelNumberTextview, numberTransactionTextview, orderListRecyclerveiew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
