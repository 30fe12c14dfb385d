/*
 * Binds the views of the item_branch_spinner layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind, and
 * bind can also wrap a view that was inflated elsewhere. bind finds each required child by id and
 * builds the holder. If a child is absent, it throws a NullPointerException that names that id, so
 * a returned instance has all six views set.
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

public final class ItemBranchSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTextview;

  /**
   * This field is not looked up: bind casts the root itself into it, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final View underline;

  private ItemBranchSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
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
  public static ItemBranchSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters until a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is false
    // here so that inflate returns the layout's own root rather than the parent. Calling this with
    // attachToParent true therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_branch_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchSpinnerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks out on null, so the exception below names the first
    // missing view. Lookups run in field order: if both icon and underline are absent, the message
    // names icon.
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException before
      // time_layout and the later ids are checked.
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

      return new ItemBranchSpinnerBinding((RelativeLayout) rootView, icon, nameTextview,
          shopLayout, timeLayout, timeTextview, underline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
