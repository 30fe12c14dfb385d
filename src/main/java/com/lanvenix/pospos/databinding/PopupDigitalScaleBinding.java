/*
 * Binds the popup_digital_scale layout: five TextViews under a LinearLayout root, named for
 * amount, price, title, total and unit. Inflation passes the root to bind, which fetches the five
 * children in that order. bind then either constructs the immutable binding or throws for the
 * first id it cannot find.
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

public final class PopupDigitalScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five bound children are TextViews. If the layout changes one to an unrelated view class,
   * bind throws a ClassCastException when it assigns that view.
   */
  @NonNull
  public final TextView popupAmountTextview;

  @NonNull
  public final TextView popupPriceTextview;

  @NonNull
  public final TextView popupTitleTextview;

  @NonNull
  public final TextView popupTotalTextview;

  @NonNull
  public final TextView popupUnitTextview;

  private PopupDigitalScaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupAmountTextview, @NonNull TextView popupPriceTextview,
      @NonNull TextView popupTitleTextview, @NonNull TextView popupTotalTextview,
      @NonNull TextView popupUnitTextview) {
    this.rootView = rootView;
    this.popupAmountTextview = popupAmountTextview;
    this.popupPriceTextview = popupPriceTextview;
    this.popupTitleTextview = popupTitleTextview;
    this.popupTotalTextview = popupTotalTextview;
    this.popupUnitTextview = popupUnitTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is created unattached and without parent-based layout
   * params.
   */
  @NonNull
  public static PopupDigitalScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDigitalScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; the optional addView below is the only place the
    // root joins parent.
    View root = inflater.inflate(R.layout.popup_digital_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDigitalScaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in the order amount, price, title, total, unit. id is overwritten before each
    // one, so after a break it still names the view that failed.
    missingId: {
      id = R.id.popup_amount_textview;
      TextView popupAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (popupAmountTextview == null) {
        break missingId;
      }

      id = R.id.popup_price_textview;
      TextView popupPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (popupPriceTextview == null) {
        break missingId;
      }

      id = R.id.popup_title_textview;
      TextView popupTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleTextview == null) {
        break missingId;
      }

      id = R.id.popup_total_textview;
      TextView popupTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (popupTotalTextview == null) {
        break missingId;
      }

      id = R.id.popup_unit_textview;
      TextView popupUnitTextview = ViewBindings.findChildViewById(rootView, id);
      if (popupUnitTextview == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout; otherwise it
      // throws ClassCastException, after all five lookups have already succeeded.
      return new PopupDigitalScaleBinding((LinearLayout) rootView, popupAmountTextview,
          popupPriceTextview, popupTitleTextview, popupTotalTextview, popupUnitTextview);
    }
    // Resolves the failing id to its resource name. An id unknown to rootView's resources would
    // raise Resources.NotFoundException here instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
