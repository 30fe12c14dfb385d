/*
 * Binds an item_relation_price_detail layout: a RelativeLayout root with three TextViews for a
 * name, a price and a ratio. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the three text views in that order and builds the holder. A missing view makes it
 * throw NullPointerException naming the first absent id.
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

public final class ItemRelationPriceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final TextView ratioTextview;

  private ItemRelationPriceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameTextview, @NonNull TextView priceTextview,
      @NonNull TextView ratioTextview) {
    this.rootView = rootView;
    this.nameTextview = nameTextview;
    this.priceTextview = priceTextview;
    this.ratioTextview = ratioTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout parameters while leaving
    // attaching to the next step. That step runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_relation_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationPriceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the failed view. If
    // both price_textview and ratio_textview are missing, only price_textview is reported.
    missingId: {
      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.ratio_textview;
      TextView ratioTextview = ViewBindings.findChildViewById(rootView, id);
      if (ratioTextview == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after the
      // lookups have passed.
      return new ItemRelationPriceDetailBinding((RelativeLayout) rootView, nameTextview,
          priceTextview, ratioTextview);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
