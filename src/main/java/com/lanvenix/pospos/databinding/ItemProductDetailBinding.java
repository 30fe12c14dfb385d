/*
 * Binds an item_product_detail layout with a RelativeLayout root and one TextView for a promotion
 * title. Both inflate overloads inflate the layout and pass the root to bind, which finds the
 * title view and builds the holder.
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

public final class ItemProductDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView promotionTitleTextview;

  private ItemProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView promotionTitleTextview) {
    this.rootView = rootView;
    this.promotionTitleTextview = promotionTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; it is added to parent below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailBinding bind(@NonNull View rootView) {
    // With only one view to find, the exception is thrown inline, so no labelled block is needed
    // to carry the failed id.
    int id = R.id.promotion_title_textview;
    TextView promotionTitleTextview = ViewBindings.findChildViewById(rootView, id);
    if (promotionTitleTextview == null) {
      // A null lookup means the layout given to bind lacks promotion_title_textview; the message
      // uses its package:type/entry name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // rootView must be a RelativeLayout, or this cast throws ClassCastException.
    return new ItemProductDetailBinding((RelativeLayout) rootView, promotionTitleTextview);
  }
}
