/*
 * Wraps the dialog_fragment_topping layout so its six child views are reached through fields
 * instead of id lookups. The inflate overloads create the views and pass the root to bind. bind
 * resolves every field in one pass and throws, naming the id, at the first view it cannot find.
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

import com.lanvenix.pospos.R;

/**
 * Holds typed references to the dialog_fragment_topping views: the product, its topping categories and options, the price with the toppings chosen.
 */
public final class DialogFragmentToppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Set from the id topping_recyclerview; like every field here it is final and non-null once the
   * binding exists.
   */
  @NonNull
  public final RecyclerView toppingRecyclerview;

  /**
   * Only bind calls this, after all six views were found, so no argument is null.
   */
  private DialogFragmentToppingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton,
      @NonNull LinearLayout contentLayout,
      @NonNull Button okButton,
      @NonNull TextView priceTextview,
      @NonNull TextView titleTextview,
      @NonNull RecyclerView toppingRecyclerview) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.okButton = okButton;
    this.priceTextview = priceTextview;
    this.titleTextview = titleTextview;
    this.toppingRecyclerview = toppingRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentToppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root then has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentToppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // from it without adding it, so the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_topping, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentToppingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order decides which id is reported when several views are missing. For example, with
    // both ok_button and title_textview absent, ok_button is named because it is checked first.
    missingId: {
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

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.topping_recyclerview;
      RecyclerView toppingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (toppingRecyclerview == null) {
        break missingId;
      }

      // The root itself is stored as rootView after a cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new DialogFragmentToppingBinding((RelativeLayout) rootView, closeButton, contentLayout, okButton, priceTextview, titleTextview, toppingRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
