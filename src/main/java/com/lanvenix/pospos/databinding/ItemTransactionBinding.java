/*
 * Gives typed access to the views of one item_transaction row: abbreviation, tax, credit, date,
 * member, payment, order-list and total-price text, their layouts, and a manage button inside a
 * frame. inflate creates the tree and hands it to bind, which makes fifteen lookups in a fixed
 * order and passes the results to the private constructor. If any lookup fails, the caller gets an
 * exception rather than a partly filled binding. Instances hold only final references and share no
 * state.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abbreviateLayout;

  @NonNull
  public final TextView abbreviateTextview;

  @NonNull
  public final TextView cancelTaxTextview;

  @NonNull
  public final TextView createTaxTextview;

  @NonNull
  public final TextView creditTextview;

  @NonNull
  public final TextView dateTransactionTextview;

  @NonNull
  public final Button manageButton;

  @NonNull
  public final FrameLayout manageFrameLayout;

  @NonNull
  public final TextView memberTransactionTextview;

  @NonNull
  public final LinearLayout orderListLayout;

  @NonNull
  public final TextView orderListTextview;

  @NonNull
  public final TextView paymentTransactionTextview;

  @NonNull
  public final LinearLayout taxLayout;

  @NonNull
  public final TextView taxTextview;

  @NonNull
  public final TextView totalPriceTextview;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abbreviateLayout, @NonNull TextView abbreviateTextview,
      @NonNull TextView cancelTaxTextview, @NonNull TextView createTaxTextview,
      @NonNull TextView creditTextview, @NonNull TextView dateTransactionTextview,
      @NonNull Button manageButton, @NonNull FrameLayout manageFrameLayout,
      @NonNull TextView memberTransactionTextview, @NonNull LinearLayout orderListLayout,
      @NonNull TextView orderListTextview, @NonNull TextView paymentTransactionTextview,
      @NonNull LinearLayout taxLayout, @NonNull TextView taxTextview,
      @NonNull TextView totalPriceTextview) {
    this.rootView = rootView;
    this.abbreviateLayout = abbreviateLayout;
    this.abbreviateTextview = abbreviateTextview;
    this.cancelTaxTextview = cancelTaxTextview;
    this.createTaxTextview = createTaxTextview;
    this.creditTextview = creditTextview;
    this.dateTransactionTextview = dateTransactionTextview;
    this.manageButton = manageButton;
    this.manageFrameLayout = manageFrameLayout;
    this.memberTransactionTextview = memberTransactionTextview;
    this.orderListLayout = orderListLayout;
    this.orderListTextview = orderListTextview;
    this.paymentTransactionTextview = paymentTransactionTextview;
    this.taxLayout = taxLayout;
    this.taxTextview = taxTextview;
    this.totalPriceTextview = totalPriceTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This outer LinearLayout is the view to place in a list or parent, and every public field is
    // a descendant of it.
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the item's root cannot be resolved against any
    // container, so use the three-argument form when the row will sit inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the returned view is the item root itself; if attachment
    // is requested, it happens on the next lines.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so code after it runs only through a break, which means the
    // throw below is reached only when a lookup fails.
    missingId: {
      id = R.id.abbreviate_layout;
      // Returns null rather than throwing when the ID is absent below rootView, which the check
      // that follows turns into a break.
      LinearLayout abbreviateLayout = ViewBindings.findChildViewById(rootView, id);
      if (abbreviateLayout == null) {
        break missingId;
      }

      id = R.id.abbreviate_textview;
      TextView abbreviateTextview = ViewBindings.findChildViewById(rootView, id);
      if (abbreviateTextview == null) {
        break missingId;
      }

      id = R.id.cancel_tax_textview;
      TextView cancelTaxTextview = ViewBindings.findChildViewById(rootView, id);
      if (cancelTaxTextview == null) {
        break missingId;
      }

      id = R.id.create_tax_textview;
      TextView createTaxTextview = ViewBindings.findChildViewById(rootView, id);
      if (createTaxTextview == null) {
        break missingId;
      }

      id = R.id.credit_textview;
      TextView creditTextview = ViewBindings.findChildViewById(rootView, id);
      if (creditTextview == null) {
        break missingId;
      }

      id = R.id.date_transaction_textview;
      TextView dateTransactionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTransactionTextview == null) {
        break missingId;
      }

      id = R.id.manage_button;
      Button manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of ID, so when several views are absent, the error
      // names the earliest one: if both abbreviate_layout and tax_layout are missing, only
      // abbreviate_layout is reported.
      id = R.id.manage_frame_layout;
      FrameLayout manageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageFrameLayout == null) {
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

      id = R.id.tax_layout;
      LinearLayout taxLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.tax_textview;
      TextView taxTextview = ViewBindings.findChildViewById(rootView, id);
      if (taxTextview == null) {
        break missingId;
      }

      id = R.id.total_price_textview;
      TextView totalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after every
      // child lookup has succeeded.
      return new ItemTransactionBinding((LinearLayout) rootView, abbreviateLayout,
          abbreviateTextview, cancelTaxTextview, createTaxTextview, creditTextview,
          dateTransactionTextview, manageButton, manageFrameLayout, memberTransactionTextview,
          orderListLayout, orderListTextview, paymentTransactionTextview, taxLayout, taxTextview,
          totalPriceTextview);
    }
    // id still holds the value assigned just before the failed lookup, because each assignment
    // comes before its search.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. "Missing required view with ID:
    // com.lanvenix.pospos:id/tax_layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
