/*
 * Wraps the item_mqtt_split_right layout, rooted in a RelativeLayout, exposing two buttons, three
 * text views, a LinearLayout and two plain views. inflate creates the tree and passes it to bind.
 * bind requires all eight children to be present before it constructs the object. No public field
 * aliases the root; callers reach it through getRoot.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemMqttSplitRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addProductButton;

  @NonNull
  public final TextView amountProductTextview;

  /**
   * Declared only as View, so any widget class with the bottom_view id satisfies the lookup
   * without a ClassCastException.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final TextView nameProductTextview;

  @NonNull
  public final TextView noProductTextview;

  @NonNull
  public final Button removeProductButton;

  /**
   * Declared only as View, like bottomView; the lookup for top_view checks presence only, not
   * widget type.
   */
  @NonNull
  public final View topView;

  private ItemMqttSplitRightBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addProductButton, @NonNull TextView amountProductTextview,
      @NonNull View bottomView, @NonNull LinearLayout controlLayout,
      @NonNull TextView nameProductTextview, @NonNull TextView noProductTextview,
      @NonNull Button removeProductButton, @NonNull View topView) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.amountProductTextview = amountProductTextview;
    this.bottomView = bottomView;
    this.controlLayout = controlLayout;
    this.nameProductTextview = nameProductTextview;
    this.noProductTextview = noProductTextview;
    this.removeProductButton = removeProductButton;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMqttSplitRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMqttSplitRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root, which bind requires. parent is still
    // passed so the root's layout params can be resolved.
    View root = inflater.inflate(R.layout.item_mqtt_split_right, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMqttSplitRightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the first is reported.
    // For example, with both control_layout and top_view absent, the message names control_layout.
    missingId: {
      id = R.id.add_product_button;
      Button addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.amount_product_textview;
      TextView amountProductTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountProductTextview == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.name_product_textview;
      TextView nameProductTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameProductTextview == null) {
        break missingId;
      }

      id = R.id.no_product_textview;
      TextView noProductTextview = ViewBindings.findChildViewById(rootView, id);
      if (noProductTextview == null) {
        break missingId;
      }

      id = R.id.remove_product_button;
      Button removeProductButton = ViewBindings.findChildViewById(rootView, id);
      if (removeProductButton == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root cast comes last, so a RelativeLayout mismatch surfaces only after every child
      // lookup has passed.
      return new ItemMqttSplitRightBinding((RelativeLayout) rootView, addProductButton,
          amountProductTextview, bottomView, controlLayout, nameProductTextview, noProductTextview,
          removeProductButton, topView);
    }
    // id still holds the failing lookup's id, and getResourceName renders it as a readable
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
