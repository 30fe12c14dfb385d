/*
 * Binds the views of the dialog_fragment_success layout to typed, non-null fields so callers can
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the inflate methods, which both end in bind, or hand an already inflated root to bind
 * directly. bind looks up every view in a fixed order and builds the object only when all of them
 * are present. Otherwise it throws with the resource name of the first absent id. Once built, the
 * object does not change: every field is final, and getRoot returns the LinearLayout the views
 * were found under.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds one reference per required id in the layout. Instances come only from bind, because the
 * constructor is private, so each field is non-null by construction.
 */
public final class DialogFragmentSuccessBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts its argument to LinearLayout, so a root of any other type
   * fails there with a ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox autoCloseCheckbox;

  @NonNull
  public final TextView autoCloseTextview;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button courierButton;

  @NonNull
  public final Button deliveryButton;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final ImageView exchangeChangeImageview;

  @NonNull
  public final LinearLayout exchangeChangeLayout;

  @NonNull
  public final TextView exchangeChangeTextview;

  /**
   * Each of the four installment buttons is its own required field rather than an array entry, so
   * a layout with fewer than four fails in bind.
   */
  @NonNull
  public final Button installmentButton1;

  @NonNull
  public final Button installmentButton2;

  @NonNull
  public final Button installmentButton3;

  @NonNull
  public final Button installmentButton4;

  @NonNull
  public final TextView installmentTextview;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final Button printButton;

  @NonNull
  public final TextView processingTextview;

  @NonNull
  public final Button receiptButton;

  @NonNull
  public final TextView resultTextview;

  @NonNull
  public final Button selloncreditButton;

  @NonNull
  public final ImageView successImageview;

  @NonNull
  public final Button taxButton;

  /**
   * Stores each reference as given, with no checks, because bind has already rejected nulls. The
   * argument order must match the order in which bind passes them.
   */
  private DialogFragmentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox autoCloseCheckbox, @NonNull TextView autoCloseTextview,
      @NonNull LinearLayout buttonLayout, @NonNull ImageButton closeButton,
      @NonNull LinearLayout contentLayout, @NonNull Button courierButton,
      @NonNull Button deliveryButton, @NonNull Button downloadButton,
      @NonNull TextView errorTextview, @NonNull ImageView exchangeChangeImageview,
      @NonNull LinearLayout exchangeChangeLayout, @NonNull TextView exchangeChangeTextview,
      @NonNull Button installmentButton1, @NonNull Button installmentButton2,
      @NonNull Button installmentButton3, @NonNull Button installmentButton4,
      @NonNull TextView installmentTextview, @NonNull Button orderButton,
      @NonNull Button printButton, @NonNull TextView processingTextview,
      @NonNull Button receiptButton, @NonNull TextView resultTextview,
      @NonNull Button selloncreditButton, @NonNull ImageView successImageview,
      @NonNull Button taxButton) {
    this.rootView = rootView;
    this.autoCloseCheckbox = autoCloseCheckbox;
    this.autoCloseTextview = autoCloseTextview;
    this.buttonLayout = buttonLayout;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.courierButton = courierButton;
    this.deliveryButton = deliveryButton;
    this.downloadButton = downloadButton;
    this.errorTextview = errorTextview;
    this.exchangeChangeImageview = exchangeChangeImageview;
    this.exchangeChangeLayout = exchangeChangeLayout;
    this.exchangeChangeTextview = exchangeChangeTextview;
    this.installmentButton1 = installmentButton1;
    this.installmentButton2 = installmentButton2;
    this.installmentButton3 = installmentButton3;
    this.installmentButton4 = installmentButton4;
    this.installmentTextview = installmentTextview;
    this.orderButton = orderButton;
    this.printButton = printButton;
    this.processingTextview = processingTextview;
    this.receiptButton = receiptButton;
    this.resultTextview = resultTextview;
    this.selloncreditButton = selloncreditButton;
    this.successImageview = successImageview;
    this.taxButton = taxButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored by bind, which is the same instance on every call.
    return rootView;
  }

  @NonNull
  public static DialogFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but with attach set
    // to false. If attach were true, the inflater would return parent instead of the layout root,
    // and bind would search the wrong view. Attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.dialog_fragment_success, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Searches rootView for each of the 25 required ids in the order below and builds the binding
   * only if all of them are found. A single missing view aborts the method, and the views after it
   * are not looked up.
   */
  @NonNull
  public static DialogFragmentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // break exits this labelled block and skips the return, so control reaches the throw below
    // only when a lookup has failed.
    missingId: {
      // Example: if the layout has auto_close_checkbox, auto_close_textview and button_layout but
      // no close_button, the first three lookups succeed. id then holds R.id.close_button, the
      // null check breaks out, and the message names close_button.
      id = R.id.auto_close_checkbox;
      // The found view is cast to the declared type on assignment. A view with this id but of an
      // unrelated class fails with a ClassCastException instead of being reported as missing.
      CheckBox autoCloseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (autoCloseCheckbox == null) {
        break missingId;
      }

      id = R.id.auto_close_textview;
      TextView autoCloseTextview = ViewBindings.findChildViewById(rootView, id);
      if (autoCloseTextview == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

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

      id = R.id.courier_button;
      Button courierButton = ViewBindings.findChildViewById(rootView, id);
      if (courierButton == null) {
        break missingId;
      }

      id = R.id.delivery_button;
      Button deliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.exchange_change_imageview;
      ImageView exchangeChangeImageview = ViewBindings.findChildViewById(rootView, id);
      if (exchangeChangeImageview == null) {
        break missingId;
      }

      id = R.id.exchange_change_layout;
      LinearLayout exchangeChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeChangeLayout == null) {
        break missingId;
      }

      id = R.id.exchange_change_textview;
      TextView exchangeChangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (exchangeChangeTextview == null) {
        break missingId;
      }

      id = R.id.installment_button1;
      Button installmentButton1 = ViewBindings.findChildViewById(rootView, id);
      if (installmentButton1 == null) {
        break missingId;
      }

      id = R.id.installment_button2;
      Button installmentButton2 = ViewBindings.findChildViewById(rootView, id);
      if (installmentButton2 == null) {
        break missingId;
      }

      id = R.id.installment_button3;
      Button installmentButton3 = ViewBindings.findChildViewById(rootView, id);
      if (installmentButton3 == null) {
        break missingId;
      }

      id = R.id.installment_button4;
      Button installmentButton4 = ViewBindings.findChildViewById(rootView, id);
      if (installmentButton4 == null) {
        break missingId;
      }

      id = R.id.installment_textview;
      TextView installmentTextview = ViewBindings.findChildViewById(rootView, id);
      if (installmentTextview == null) {
        break missingId;
      }

      id = R.id.order_button;
      Button orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.print_button;
      Button printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.processing_textview;
      TextView processingTextview = ViewBindings.findChildViewById(rootView, id);
      if (processingTextview == null) {
        break missingId;
      }

      id = R.id.receipt_button;
      Button receiptButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.result_textview;
      TextView resultTextview = ViewBindings.findChildViewById(rootView, id);
      if (resultTextview == null) {
        break missingId;
      }

      id = R.id.selloncredit_button;
      Button selloncreditButton = ViewBindings.findChildViewById(rootView, id);
      if (selloncreditButton == null) {
        break missingId;
      }

      id = R.id.success_imageview;
      ImageView successImageview = ViewBindings.findChildViewById(rootView, id);
      if (successImageview == null) {
        break missingId;
      }

      id = R.id.tax_button;
      Button taxButton = ViewBindings.findChildViewById(rootView, id);
      if (taxButton == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The cast to LinearLayout is the last
      // check before construction.
      return new DialogFragmentSuccessBinding((LinearLayout) rootView, autoCloseCheckbox,
          autoCloseTextview, buttonLayout, closeButton, contentLayout, courierButton,
          deliveryButton, downloadButton, errorTextview, exchangeChangeImageview,
          exchangeChangeLayout, exchangeChangeTextview, installmentButton1, installmentButton2,
          installmentButton3, installmentButton4, installmentTextview, orderButton, printButton,
          processingTextview, receiptButton, resultTextview, selloncreditButton, successImageview,
          taxButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. id here is always the value assigned just before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
