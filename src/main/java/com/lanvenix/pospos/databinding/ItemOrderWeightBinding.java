/*
 * Wraps an inflated item_order_weight layout whose RelativeLayout root holds two TextViews, one
 * for a name and one for a weight. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the children and builds the holder, so callers read them through the final
 * fields. bind also works on a view that was inflated elsewhere, as long as it has the same ids.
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

public final class ItemOrderWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView weightTextview;

  private ItemOrderWeightBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTextview,
      @NonNull TextView weightTextview) {
    this.rootView = rootView;
    this.nameTextview = nameTextview;
    this.weightTextview = weightTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching the view. Attaching happens on the next line only when requested, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both views are missing the exception names name_textview.
    // rootView must be a RelativeLayout, or the cast in the return fails.
    missingId: {
      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.weight_textview;
      TextView weightTextview = ViewBindings.findChildViewById(rootView, id);
      if (weightTextview == null) {
        break missingId;
      }

      return new ItemOrderWeightBinding((RelativeLayout) rootView, nameTextview, weightTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
