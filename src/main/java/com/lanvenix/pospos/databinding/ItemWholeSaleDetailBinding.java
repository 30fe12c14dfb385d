/*
 * Binds the item_whole_sale_detail row, which has one amount text and one price text under a
 * RelativeLayout root. inflate creates the tree and calls bind, which looks up both texts and then
 * builds the binding.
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

public final class ItemWholeSaleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTextview;

  @NonNull
  public final TextView priceTextview;

  private ItemWholeSaleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTextview, @NonNull TextView priceTextview) {
    this.rootView = rootView;
    this.amountTextview = amountTextview;
    this.priceTextview = priceTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWholeSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWholeSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the item root with layout params taken from parent;
    // attaching, if requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_whole_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWholeSaleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing amount or price view breaks out of this block with id naming it, and the code
    // after the block throws.
    missingId: {
      id = R.id.amount_textview;
      TextView amountTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountTextview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      // The root is cast only after both texts are found; a root of another type throws
      // ClassCastException here.
      return new ItemWholeSaleDetailBinding((RelativeLayout) rootView, amountTextview,
          priceTextview);
    }
    // Turns the failed ID back into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
