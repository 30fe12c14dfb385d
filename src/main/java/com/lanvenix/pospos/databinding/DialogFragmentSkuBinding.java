/*
 * Binds the dialog_fragment_sku layout to eleven typed view fields, so callers reach the views
 * without their own findViewById calls. inflate builds the hierarchy and hands it to bind. bind
 * checks the eleven ids in the same order as the constructor's parameters, and either returns a
 * binding where every field is set or throws naming the first id it could not find. The lookups go
 * through ViewBindings.findChildViewById, which searches the root's descendants, not the root
 * itself.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvenix.pospos.R;

/**
 * Holds typed references to the dialog_fragment_sku views: the product, its attributes' options, the price, the remaining stock and the amount.
 */
public final class DialogFragmentSkuBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addProductButton;

  @NonNull
  public final TextView amountProductTextview;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView priceTextview;

  /**
   * bind assigns the view found under product_imageview to this type, so a different view class at
   * that id raises ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView productImageview;

  @NonNull
  public final RecyclerView productSkuRecyclerview;

  @NonNull
  public final Button removeProductButton;

  @NonNull
  public final TextView showStockTextview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Takes every view already resolved by bind; it is reached only from there, since the
   * constructor is private.
   */
  private DialogFragmentSkuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addProductButton,
      @NonNull TextView amountProductTextview,
      @NonNull ImageButton closeButton,
      @NonNull LinearLayout contentLayout,
      @NonNull Button okButton,
      @NonNull TextView priceTextview,
      @NonNull SimpleDraweeView productImageview,
      @NonNull RecyclerView productSkuRecyclerview,
      @NonNull Button removeProductButton,
      @NonNull TextView showStockTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.amountProductTextview = amountProductTextview;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.okButton = okButton;
    this.priceTextview = priceTextview;
    this.productImageview = productImageview;
    this.productSkuRecyclerview = productSkuRecyclerview;
    this.removeProductButton = removeProductButton;
    this.showStockTextview = showStockTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root; attaching, when asked,
    // happens separately on the next lines.
    View root = inflater.inflate(R.layout.dialog_fragment_sku, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSkuBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this labelled block by break skips the return, so control reaches the code after it
    // only when a lookup failed.
    missingId: {
      id = R.id.add_product_button;
      Button addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.amount_product_textview;
      TextView amountProductTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountProductTextview == null) {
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

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.product_imageview;
      SimpleDraweeView productImageview = ViewBindings.findChildViewById(rootView, id);
      if (productImageview == null) {
        break missingId;
      }

      id = R.id.product_sku_recyclerview;
      RecyclerView productSkuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productSkuRecyclerview == null) {
        break missingId;
      }

      id = R.id.remove_product_button;
      Button removeProductButton = ViewBindings.findChildViewById(rootView, id);
      if (removeProductButton == null) {
        break missingId;
      }

      id = R.id.show_stock_textview;
      TextView showStockTextview = ViewBindings.findChildViewById(rootView, id);
      if (showStockTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a layout whose root is not a
      // RelativeLayout fails at this cast with ClassCastException.
      return new DialogFragmentSkuBinding((RelativeLayout) rootView, addProductButton, amountProductTextview, closeButton, contentLayout, okButton, priceTextview, productImageview, productSkuRecyclerview, removeProductButton, showStockTextview, titleTextview);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, and nothing is returned for a partly matched
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
