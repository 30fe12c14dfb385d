/*
 * Gives typed access to the two views of one item_sku row: a ChipCloud and a name text view. The
 * inflate overloads inflate the layout and always call bind. bind can also be used on an existing
 * row view. bind builds the object only after both children are found. Otherwise it throws an
 * exception that names the missing ID.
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
import com.lanvenix.pospos.library.chipcloud.ChipCloud;

public final class ItemSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ChipCloud class, so the layout entry with this ID must be that class or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final ChipCloud childProductSkuChipcloud;

  @NonNull
  public final TextView nameTextview;

  private ItemSkuBinding(@NonNull LinearLayout rootView,
      @NonNull ChipCloud childProductSkuChipcloud, @NonNull TextView nameTextview) {
    this.rootView = rootView;
    this.childProductSkuChipcloud = childProductSkuChipcloud;
    this.nameTextview = nameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is left to the explicit step
    // below.
    View root = inflater.inflate(R.layout.item_sku, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The chip cloud is checked before the name text view. If both are missing, only
    // child_product_sku_chipcloud appears in the error.
    missingId: {
      id = R.id.child_product_sku_chipcloud;
      ChipCloud childProductSkuChipcloud = ViewBindings.findChildViewById(rootView, id);
      if (childProductSkuChipcloud == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemSkuBinding((LinearLayout) rootView, childProductSkuChipcloud, nameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
