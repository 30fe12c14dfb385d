/*
 * Binds an item_quick_category layout whose RelativeLayout root holds one TextView for the
 * category name. The same root is exposed as orderLayout. Both inflate overloads inflate the
 * layout and call bind, which finds the text view and builds the holder.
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

public final class ItemQuickCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryNameTextview;

  /**
   * This is the same object as the root, not a separate child view.
   */
  @NonNull
  public final RelativeLayout orderLayout;

  private ItemQuickCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryNameTextview, @NonNull RelativeLayout orderLayout) {
    this.rootView = rootView;
    this.categoryNameTextview = categoryNameTextview;
    this.orderLayout = orderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is attached below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickCategoryBinding bind(@NonNull View rootView) {
    // Only one view is looked up, so a missing category_name_textview throws straight away instead
    // of going through a labelled block.
    int id = R.id.category_name_textview;
    TextView categoryNameTextview = ViewBindings.findChildViewById(rootView, id);
    if (categoryNameTextview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // No lookup is done for orderLayout: the root itself is cast, so a root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout orderLayout = (RelativeLayout) rootView;

    return new ItemQuickCategoryBinding((RelativeLayout) rootView, categoryNameTextview,
        orderLayout);
  }
}
