/*
 * Binds an item_promotion_detail layout: a RelativeLayout root with a cart ImageView, a delete
 * ImageButton and three TextViews for product code, product name and stock. Both inflate overloads
 * inflate this layout and pass the root to bind. bind looks up the five children in field order.
 * It returns a holder only when all five are found and throws NullPointerException naming the
 * first missing id otherwise. Callers then use the public fields to fill in the texts and to wire
 * the delete button.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cartImageview;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView productCodeTextview;

  @NonNull
  public final TextView productNameTextview;

  @NonNull
  public final TextView stockTextview;

  private ItemPromotionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cartImageview, @NonNull ImageButton deleteButton,
      @NonNull TextView productCodeTextview, @NonNull TextView productNameTextview,
      @NonNull TextView stockTextview) {
    this.rootView = rootView;
    this.cartImageview = cartImageview;
    this.deleteButton = deleteButton;
    this.productCodeTextview = productCodeTextview;
    this.productNameTextview = productNameTextview;
    this.stockTextview = stockTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; the view is added below only when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.item_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw, with id already set to
    // the view that was absent.
    missingId: {
      // The cart image is typed ImageView while the delete control is typed ImageButton. A view
      // whose type differs from its field's type makes the generic lookup's assignment throw
      // ClassCastException.
      id = R.id.cart_imageview;
      ImageView cartImageview = ViewBindings.findChildViewById(rootView, id);
      if (cartImageview == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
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

      id = R.id.stock_textview;
      TextView stockTextview = ViewBindings.findChildViewById(rootView, id);
      if (stockTextview == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five views are found, and throws
      // ClassCastException for any other root type.
      return new ItemPromotionDetailBinding((RelativeLayout) rootView, cartImageview, deleteButton,
          productCodeTextview, productNameTextview, stockTextview);
    }
    // getResourceName formats the failed id as package:type/entry. For example, a layout missing
    // only stock_textview yields a message ending in id/stock_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
