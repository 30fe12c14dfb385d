/*
 * Binds the item_product_autocomplete layout, which has a RelativeLayout root. The root contains
 * two LinearLayouts, name and price TextViews, a Fresco SimpleDraweeView for the product image, a
 * selection ImageView and an underline view. bind looks up all seven by id in a fixed order before
 * building the holder. The first missing one raises an exception naming its resource. Both inflate
 * overloads inflate this layout and then defer to bind, so bind is the only place the view types
 * and ids are checked.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemProductAutocompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final SimpleDraweeView productImageView;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Declared as plain View, so this lookup accepts an element of any view type with the underline
   * id.
   */
  @NonNull
  public final View underline;

  private ItemProductAutocompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView priceTextView,
      @NonNull SimpleDraweeView productImageView, @NonNull LinearLayout productLayout,
      @NonNull ImageView selectedImageView, @NonNull LinearLayout topLayout,
      @NonNull View underline) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productLayout = productLayout;
    this.selectedImageView = selectedImageView;
    this.topLayout = topLayout;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAutocompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the failed view. The order of
    // the lookups decides which id is reported when several views are absent.
    missingId: {
      id = R.id.name_textView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.price_textView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // A view with this id that is not a SimpleDraweeView makes the generic lookup's assignment
      // throw ClassCastException instead of taking the missing-view path.
      id = R.id.product_imageView;
      SimpleDraweeView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.selected_imageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Last check: if the other six views exist but the underline does not, the message names
      // underline.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Success path: the root is cast to RelativeLayout, which fails with ClassCastException for
      // any other root type.
      return new ItemProductAutocompleteBinding((RelativeLayout) rootView, nameTextView,
          priceTextView, productImageView, productLayout, selectedImageView, topLayout, underline);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
