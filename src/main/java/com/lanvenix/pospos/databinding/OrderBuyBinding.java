/*
 * Holds the LinearLayout root of the order_buy layout and four of its TextViews, found by ID.
 * inflate creates the layout and delegates to bind. bind looks up each view, stops at the first
 * absent one, and otherwise builds the binding from the root and the views found.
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

public final class OrderBuyBinding implements ViewBinding {
  /**
   * getRoot returns this; bind requires the root to be a LinearLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView noTextview;

  @NonNull
  public final TextView priceEachTextview;

  @NonNull
  public final TextView priceTextview;

  private OrderBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTextview,
      @NonNull TextView noTextview, @NonNull TextView priceEachTextview,
      @NonNull TextView priceTextview) {
    this.rootView = rootView;
    this.nameTextview = nameTextview;
    this.noTextview = noTextview;
    this.priceEachTextview = priceEachTextview;
    this.priceTextview = priceTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; attaching, when requested, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block; id then holds the missing view's ID.
    int id;
    // For example, if name_textview is found but no_textview is not, id leaves the block as
    // R.id.no_textview.
    missingId: {
      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.no_textview;
      TextView noTextview = ViewBindings.findChildViewById(rootView, id);
      if (noTextview == null) {
        break missingId;
      }

      id = R.id.price_each_textview;
      TextView priceEachTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceEachTextview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      // Runs only when all four views were found; the root must itself be a LinearLayout.
      return new OrderBuyBinding((LinearLayout) rootView, nameTextview, noTextview,
          priceEachTextview, priceTextview);
    }
    // Gives the full resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
