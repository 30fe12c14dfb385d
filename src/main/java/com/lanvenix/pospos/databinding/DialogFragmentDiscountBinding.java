/*
 * Turns the discount dialog layout into one object holding its four required TextViews and its
 * RelativeLayout root. inflate inflates the layout and passes the root to bind. bind finds each
 * text view by id, in a fixed order, and throws a NullPointerException naming the first id that is
 * missing. The root is exposed twice: through getRoot and through the public rootLayout field.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class DialogFragmentDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountBahtTextview;

  @NonNull
  public final TextView discountCancelTextview;

  @NonNull
  public final TextView discountPercentTextview;

  @NonNull
  public final TextView editPriceTextview;

  /**
   * Same object as rootView. bind casts the root itself rather than searching for a child, so this
   * id is never looked up and cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private DialogFragmentDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discountBahtTextview, @NonNull TextView discountCancelTextview,
      @NonNull TextView discountPercentTextview, @NonNull TextView editPriceTextview,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.discountBahtTextview = discountBahtTextview;
    this.discountCancelTextview = discountCancelTextview;
    this.discountPercentTextview = discountPercentTextview;
    this.editPriceTextview = editPriceTextview;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the returned root is the layout's own view.
    // The parent still supplies layout params, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_fragment_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDiscountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in alphabetical order of id name, so only the first absent id in that order
      // appears in the exception message.
      id = R.id.discount_baht_textview;
      TextView discountBahtTextview = ViewBindings.findChildViewById(rootView, id);
      if (discountBahtTextview == null) {
        break missingId;
      }

      id = R.id.discount_cancel_textview;
      TextView discountCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (discountCancelTextview == null) {
        break missingId;
      }

      id = R.id.discount_percent_textview;
      TextView discountPercentTextview = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTextview == null) {
        break missingId;
      }

      id = R.id.edit_price_textview;
      TextView editPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (editPriceTextview == null) {
        break missingId;
      }

      // This cast and the one in the constructor call both throw ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DialogFragmentDiscountBinding((RelativeLayout) rootView, discountBahtTextview,
          discountCancelTextview, discountPercentTextview, editPriceTextview, rootLayout);
    }
    // Runs only after a break. id still holds the lookup that failed, and it becomes a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
