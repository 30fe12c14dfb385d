/*
 * Holds typed references to the views of the R.layout.layout_print_barcode layout, so callers
 * reach them without their own findViewById calls. The inflate overloads inflate that layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up each required child id,
 * reuses the root itself as printBarcodeLayout, and builds the binding through the private
 * constructor. A lookup that finds nothing ends bind with a NullPointerException naming the
 * missing id, so a returned binding never has a null field. The views come as two parallel groups
 * suffixed 1 and 2, and only the second group has a price text view.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class LayoutPrintBarcodeBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as printBarcodeLayout, because
   * bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView printBarcodeAmountTextview1;

  @NonNull
  public final TextView printBarcodeAmountTextview2;

  @NonNull
  public final ImageView printBarcodeImageview1;

  @NonNull
  public final ImageView printBarcodeImageview2;

  @NonNull
  public final RelativeLayout printBarcodeLayout;

  @NonNull
  public final TextView printBarcodeNameTextview1;

  @NonNull
  public final TextView printBarcodeNameTextview2;

  @NonNull
  public final TextView printBarcodePriceTextview2;

  @NonNull
  public final TextView printBarcodeTextview1;

  @NonNull
  public final TextView printBarcodeTextview2;

  @NonNull
  public final TextView printBarcodeUnitTextview1;

  @NonNull
  public final TextView printBarcodeUnitTextview2;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private LayoutPrintBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull TextView printBarcodeAmountTextview1, @NonNull TextView printBarcodeAmountTextview2,
      @NonNull ImageView printBarcodeImageview1, @NonNull ImageView printBarcodeImageview2,
      @NonNull RelativeLayout printBarcodeLayout, @NonNull TextView printBarcodeNameTextview1,
      @NonNull TextView printBarcodeNameTextview2, @NonNull TextView printBarcodePriceTextview2,
      @NonNull TextView printBarcodeTextview1, @NonNull TextView printBarcodeTextview2,
      @NonNull TextView printBarcodeUnitTextview1, @NonNull TextView printBarcodeUnitTextview2) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.printBarcodeAmountTextview1 = printBarcodeAmountTextview1;
    this.printBarcodeAmountTextview2 = printBarcodeAmountTextview2;
    this.printBarcodeImageview1 = printBarcodeImageview1;
    this.printBarcodeImageview2 = printBarcodeImageview2;
    this.printBarcodeLayout = printBarcodeLayout;
    this.printBarcodeNameTextview1 = printBarcodeNameTextview1;
    this.printBarcodeNameTextview2 = printBarcodeNameTextview2;
    this.printBarcodePriceTextview2 = printBarcodePriceTextview2;
    this.printBarcodeTextview1 = printBarcodeTextview1;
    this.printBarcodeTextview2 = printBarcodeTextview2;
    this.printBarcodeUnitTextview1 = printBarcodeUnitTextview1;
    this.printBarcodeUnitTextview2 = printBarcodeUnitTextview2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, yet still return the layout's own root rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_print_barcode, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrintBarcodeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break out of the labelled block it still holds
    // the id that failed.
    int id;
    // A break skips the return at the end of this block and falls through to the error path;
    // reaching that return means every lookup succeeded.
    missingId: {
      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.print_barcode_amount_textview1;
      TextView printBarcodeAmountTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeAmountTextview1 == null) {
        break missingId;
      }

      id = R.id.print_barcode_amount_textview2;
      TextView printBarcodeAmountTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeAmountTextview2 == null) {
        break missingId;
      }

      id = R.id.print_barcode_imageview1;
      ImageView printBarcodeImageview1 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeImageview1 == null) {
        break missingId;
      }

      id = R.id.print_barcode_imageview2;
      ImageView printBarcodeImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeImageview2 == null) {
        break missingId;
      }

      // No lookup here: the root view itself is the element with this id, so it is cast instead; a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout printBarcodeLayout = (RelativeLayout) rootView;

      id = R.id.print_barcode_name_textview1;
      TextView printBarcodeNameTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeNameTextview1 == null) {
        break missingId;
      }

      id = R.id.print_barcode_name_textview2;
      TextView printBarcodeNameTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeNameTextview2 == null) {
        break missingId;
      }

      id = R.id.print_barcode_price_textview2;
      TextView printBarcodePriceTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodePriceTextview2 == null) {
        break missingId;
      }

      id = R.id.print_barcode_textview1;
      TextView printBarcodeTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeTextview1 == null) {
        break missingId;
      }

      id = R.id.print_barcode_textview2;
      TextView printBarcodeTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeTextview2 == null) {
        break missingId;
      }

      id = R.id.print_barcode_unit_textview1;
      TextView printBarcodeUnitTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeUnitTextview1 == null) {
        break missingId;
      }

      id = R.id.print_barcode_unit_textview2;
      TextView printBarcodeUnitTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeUnitTextview2 == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned non-null views.
      return new LayoutPrintBarcodeBinding((RelativeLayout) rootView, layout1, layout2,
          printBarcodeAmountTextview1, printBarcodeAmountTextview2, printBarcodeImageview1,
          printBarcodeImageview2, printBarcodeLayout, printBarcodeNameTextview1,
          printBarcodeNameTextview2, printBarcodePriceTextview2, printBarcodeTextview1,
          printBarcodeTextview2, printBarcodeUnitTextview1, printBarcodeUnitTextview2);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message; when
    // several views are missing, only the first in this lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
