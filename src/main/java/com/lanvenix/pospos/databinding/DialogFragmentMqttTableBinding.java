/*
 * Binds the MQTT table dialog's view tree into typed fields for a close image button, default and
 * save buttons, and a table RecyclerView. Both inflate overloads inflate
 * dialog_fragment_mqtt_table without attaching, attach on request, and pass the root to bind. bind
 * resolves the four ids in order, and only after all succeed does it construct the instance. A
 * missing id is reported by resource name through a NullPointerException.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the dialog_fragment_mqtt_table layout.
 */
public final class DialogFragmentMqttTableBinding implements ViewBinding {
  /**
   * RelativeLayout root, kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button defaultButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView tableRecyclerView;

  private DialogFragmentMqttTableBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton, @NonNull Button defaultButton, @NonNull Button saveButton, @NonNull RecyclerView tableRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.defaultButton = defaultButton;
    this.saveButton = saveButton;
    this.tableRecyclerView = tableRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMqttTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMqttTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is always false, inflate returns this table layout's root for bind
    // rather than parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_mqtt_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMqttTableBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order decides the report: with close_button and default_button both absent, the message
    // names close_button.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.default_button;
      Button defaultButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.table_recycler_view;
      // The RecyclerView type forces the cast at assignment; any other view class under this id
      // throws ClassCastException here.
      RecyclerView tableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tableRecyclerView == null) {
        break missingId;
      }

      // Every field is now non-null; the root must be a RelativeLayout.
      return new DialogFragmentMqttTableBinding((RelativeLayout) rootView, closeButton, defaultButton, saveButton, tableRecyclerView);
    }
    // Builds the message from the resource name of the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
