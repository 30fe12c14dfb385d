/*
 * Binds the item_ecommerce_detail layout: five TextViews for a product's code, name, price,
 * quantity and grand total, inside a LinearLayout root. inflate creates the tree and hands its
 * root to bind. bind checks each of the five ids in turn. It either returns a holder with every
 * field set or throws a NullPointerException naming the first id it could not find.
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

public final class ItemEcommerceDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The root carries no named field of its own, so every public field is
   * a child view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grandTotalTextview;

  @NonNull
  public final TextView productCodeTextview;

  @NonNull
  public final TextView productNameTextview;

  @NonNull
  public final TextView productPriceTextview;

  @NonNull
  public final TextView productQtyTextview;

  private ItemEcommerceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView grandTotalTextview, @NonNull TextView productCodeTextview,
      @NonNull TextView productNameTextview, @NonNull TextView productPriceTextview,
      @NonNull TextView productQtyTextview) {
    this.rootView = rootView;
    this.grandTotalTextview = grandTotalTextview;
    this.productCodeTextview = productCodeTextview;
    this.productNameTextview = productNameTextview;
    this.productPriceTextview = productPriceTextview;
    this.productQtyTextview = productQtyTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcommerceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcommerceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ecommerce_detail, parent, false);
    // This needs a non-null parent when attachToParent is true. Inflation itself never attaches,
    // so the returned binding always wraps the row's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcommerceDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run grand_total, product_code, product_name, product_price, product_qty. For
    // example, if both the price and the quantity views are absent, the message names
    // product_price_textview.
    missingId: {
      id = R.id.grand_total_textview;
      TextView grandTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTextview == null) {
        break missingId;
      }

      id = R.id.product_code_textview;
      TextView productCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (productCodeTextview == null) {
        break missingId;
      }

      id = R.id.product_name_textview;
      TextView productNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextview == null) {
        break missingId;
      }

      id = R.id.product_price_textview;
      TextView productPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextview == null) {
        break missingId;
      }

      id = R.id.product_qty_textview;
      TextView productQtyTextview = ViewBindings.findChildViewById(rootView, id);
      if (productQtyTextview == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found. A root of another type
      // fails with ClassCastException at this point.
      return new ItemEcommerceDetailBinding((LinearLayout) rootView, grandTotalTextview,
          productCodeTextview, productNameTextview, productPriceTextview, productQtyTextview);
    }
    // The message uses the resource name of the failed id, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
