/*
 * Binds the item_promotion layout, a RelativeLayout root with a delete ImageButton and two
 * TextViews for a promotion's name and price. The inflate overloads inflate item_promotion and
 * delegate to bind. bind looks up the three children in order and then builds the holder, or
 * throws as soon as one is missing. Callers reach the button and text views through the public
 * final fields.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deletePromotionButton;

  @NonNull
  public final TextView namePromotionTextview;

  @NonNull
  public final TextView pricePromotionTextview;

  private ItemPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton deletePromotionButton, @NonNull TextView namePromotionTextview,
      @NonNull TextView pricePromotionTextview) {
    this.rootView = rootView;
    this.deletePromotionButton = deletePromotionButton;
    this.namePromotionTextview = namePromotionTextview;
    this.pricePromotionTextview = pricePromotionTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout parameters while leaving
    // attaching to the next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups go in the order delete button, name, price. With both the name and the price
    // missing, only name_promotion_textview is reported.
    missingId: {
      // If a view with this id exists but is not an ImageButton, the generic lookup's assignment
      // throws ClassCastException.
      id = R.id.delete_promotion_button;
      ImageButton deletePromotionButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePromotionButton == null) {
        break missingId;
      }

      id = R.id.name_promotion_textview;
      TextView namePromotionTextview = ViewBindings.findChildViewById(rootView, id);
      if (namePromotionTextview == null) {
        break missingId;
      }

      id = R.id.price_promotion_textview;
      TextView pricePromotionTextview = ViewBindings.findChildViewById(rootView, id);
      if (pricePromotionTextview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even after all three lookups succeed.
      return new ItemPromotionBinding((RelativeLayout) rootView, deletePromotionButton,
          namePromotionTextview, pricePromotionTextview);
    }
    // id still holds the resource whose lookup returned null, and its package:type/entry name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
