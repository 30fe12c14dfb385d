/*
 * Holds typed references to the views of the item_category layout: an arrow and an icon, both
 * PrintView, a CheckBox and a value TextView. The root RelativeLayout also fills contentLayout.
 * inflate builds the view tree and delegates to bind. bind looks up the four children by id in a
 * fixed order and throws a NullPointerException naming the first one missing, so a returned
 * instance never has a null field.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.github.johnkil.print.PrintView;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrintView arrowIcon;

  /**
   * An alias of the root view, not a separate child; bind assigns it by casting.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PrintView icon;

  @NonNull
  public final CheckBox nodeSelector;

  @NonNull
  public final TextView nodeValue;

  private ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull PrintView arrowIcon,
      @NonNull RelativeLayout contentLayout, @NonNull PrintView icon,
      @NonNull CheckBox nodeSelector, @NonNull TextView nodeValue) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.nodeSelector = nodeSelector;
    this.nodeValue = nodeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    // The parent was used only for layout parameters during inflation. Adding is explicit here, so
    // attachToParent true with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order arrow_icon, icon, node_selector, node_value. For example, if only
    // node_value is missing, the first three succeed and the message names node_value.
    missingId: {
      id = R.id.arrow_icon;
      PrintView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so it runs only after arrow_icon is found. A root that is
      // not a RelativeLayout then throws ClassCastException here, and icon is never checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.icon;
      PrintView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.node_selector;
      CheckBox nodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (nodeSelector == null) {
        break missingId;
      }

      id = R.id.node_value;
      TextView nodeValue = ViewBindings.findChildViewById(rootView, id);
      if (nodeValue == null) {
        break missingId;
      }

      return new ItemCategoryBinding((RelativeLayout) rootView, arrowIcon, contentLayout, icon,
          nodeSelector, nodeValue);
    }
    // id still holds the lookup that failed, because every break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
