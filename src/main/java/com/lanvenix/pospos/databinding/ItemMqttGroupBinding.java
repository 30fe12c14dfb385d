/*
 * Wraps the item_mqtt_group layout: a RelativeLayout root holding a check image and two text
 * views. bind checks the three children, reuses the root as mqttLayout, and constructs the
 * binding. The inflate overloads only create the tree and delegate to bind.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemMqttGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImageview;

  @NonNull
  public final TextView groupNameTextview;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mqttLayout;

  @NonNull
  public final TextView tableNoTextview;

  private ItemMqttGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkImageview, @NonNull TextView groupNameTextview,
      @NonNull RelativeLayout mqttLayout, @NonNull TextView tableNoTextview) {
    this.rootView = rootView;
    this.checkImageview = checkImageview;
    this.groupNameTextview = groupNameTextview;
    this.mqttLayout = mqttLayout;
    this.tableNoTextview = tableNoTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMqttGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMqttGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root and can be passed to bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mqtt_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMqttGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Breaking out of this block leaves id at the lookup that failed. Falling through to the
    // return skips the error path entirely.
    missingId: {
      id = R.id.check_imageview;
      ImageView checkImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkImageview == null) {
        break missingId;
      }

      id = R.id.group_name_textview;
      TextView groupNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTextview == null) {
        break missingId;
      }

      // Taken directly from the root. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first two lookups have succeeded.
      RelativeLayout mqttLayout = (RelativeLayout) rootView;

      id = R.id.table_no_textview;
      TextView tableNoTextview = ViewBindings.findChildViewById(rootView, id);
      if (tableNoTextview == null) {
        break missingId;
      }

      return new ItemMqttGroupBinding((RelativeLayout) rootView, checkImageview, groupNameTextview,
          mqttLayout, tableNoTextview);
    }
    // Example: when group_name_textview is missing, id is R.id.group_name_textview and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
