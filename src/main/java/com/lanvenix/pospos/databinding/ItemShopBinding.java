/*
 * Gives typed access to the views of one item_shop row, whose root is a RelativeLayout. The
 * inflate overloads always finish in bind. bind can also be called directly on an existing row
 * view. bind checks five children by ID and reuses the root itself as shopLayout, so the instance
 * holds six views plus the root.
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

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTextview;

  /**
   * This field refers to the same object as rootView, and getRoot returns that object as well.
   * Changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTextview;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View underline;

  private ItemShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView nameTextview, @NonNull RelativeLayout shopLayout,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeTextview, @NonNull View underline) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameTextview = nameTextview;
    this.shopLayout = shopLayout;
    this.timeLayout = timeLayout;
    this.timeTextview = timeTextview;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, with attach set to false. Attaching, if requested,
    // happens explicitly below.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. For
    // example, if name_textview is missing, the error names it, and time_layout is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      // shopLayout is the root cast directly, not a child lookup, so it has no missing-ID check.
      // If the root is not a RelativeLayout, the cast throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout shopLayout = (RelativeLayout) rootView;

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemShopBinding((RelativeLayout) rootView, icon, nameTextview, shopLayout,
          timeLayout, timeTextview, underline);
    }
    // Reached only by a break, so id names a view that was not found. The message shows its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
