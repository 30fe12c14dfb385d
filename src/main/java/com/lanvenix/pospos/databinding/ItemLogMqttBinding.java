/*
 * Binds the item_log_mqtt layout: a log TextView inside a LinearLayout root, which is also exposed
 * as mqttLayout. inflate creates the tree and passes its root to bind. bind checks that
 * log_textview is present and throws a NullPointerException naming it otherwise.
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

public final class ItemLogMqttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logTextview;

  /**
   * This is the same object as the root; bind assigns it by casting instead of by lookup.
   */
  @NonNull
  public final LinearLayout mqttLayout;

  private ItemLogMqttBinding(@NonNull LinearLayout rootView, @NonNull TextView logTextview,
      @NonNull LinearLayout mqttLayout) {
    this.rootView = rootView;
    this.logTextview = logTextview;
    this.mqttLayout = mqttLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogMqttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_mqtt, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The inflate call above never attaches by
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogMqttBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // log_textview is the only id checked, so it is the only name the exception can report.
    missingId: {
      id = R.id.log_textview;
      TextView logTextview = ViewBindings.findChildViewById(rootView, id);
      if (logTextview == null) {
        break missingId;
      }

      // This cast runs after log_textview is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mqttLayout = (LinearLayout) rootView;

      return new ItemLogMqttBinding((LinearLayout) rootView, logTextview, mqttLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
