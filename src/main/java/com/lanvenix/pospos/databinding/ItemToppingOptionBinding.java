/*
 * Wraps an inflated item_topping_option view tree so callers reach its add and remove buttons,
 * amount views, check mark, image and name text as typed fields instead of repeated lookups. Both
 * inflate overloads build the tree and pass it to bind, which finds each required child and
 * creates the single immutable instance through the private constructor. bind can also be called
 * directly on a tree that was inflated elsewhere.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemToppingOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTextview;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final ImageView toppingCheckImageview;

  @NonNull
  public final SimpleDraweeView toppingImageview;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than
   * searching the children.
   */
  @NonNull
  public final RelativeLayout toppingLayout;

  @NonNull
  public final TextView toppingNameTextview;

  private ItemToppingOptionBinding(@NonNull RelativeLayout rootView, @NonNull Button addButton,
      @NonNull LinearLayout amountLayout, @NonNull TextView amountTextview,
      @NonNull Button removeButton, @NonNull ImageView toppingCheckImageview,
      @NonNull SimpleDraweeView toppingImageview, @NonNull RelativeLayout toppingLayout,
      @NonNull TextView toppingNameTextview) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.amountLayout = amountLayout;
    this.amountTextview = amountTextview;
    this.removeButton = removeButton;
    this.toppingCheckImageview = toppingCheckImageview;
    this.toppingImageview = toppingImageview;
    this.toppingLayout = toppingLayout;
    this.toppingNameTextview = toppingNameTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToppingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToppingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that suit
    // the parent without adding the view yet, so bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_topping_option, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToppingOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // in this order that was not found, and the code after the block reports that ID.
    missingId: {
      id = R.id.add_button;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has that ID.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_textview;
      TextView amountTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountTextview == null) {
        break missingId;
      }

      id = R.id.remove_button;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.topping_check_imageview;
      ImageView toppingCheckImageview = ViewBindings.findChildViewById(rootView, id);
      if (toppingCheckImageview == null) {
        break missingId;
      }

      id = R.id.topping_imageview;
      SimpleDraweeView toppingImageview = ViewBindings.findChildViewById(rootView, id);
      if (toppingImageview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, before the name view is checked.
      RelativeLayout toppingLayout = (RelativeLayout) rootView;

      id = R.id.topping_name_textview;
      TextView toppingNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (toppingNameTextview == null) {
        break missingId;
      }

      return new ItemToppingOptionBinding((RelativeLayout) rootView, addButton, amountLayout,
          amountTextview, removeButton, toppingCheckImageview, toppingImageview, toppingLayout,
          toppingNameTextview);
    }
    // Turns the numeric ID into its name, for example "com.lanvenix.pospos:id/add_button", so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
