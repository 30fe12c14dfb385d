/*
 * Binds the MQTT split dialog's two buttons, cancel and ok, under a LinearLayout root. The inflate
 * overloads inflate dialog_fragment_mqtt_split detached, attach only on request, and call bind.
 * bind finds both buttons and builds the instance, or throws a NullPointerException naming
 * whichever was absent first.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Binds the dialog_fragment_mqtt_split layout.
 */
public final class DialogFragmentMqttSplitBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  /**
   * Private, so instances come only from bind, after both lookups succeed.
   */
  private DialogFragmentMqttSplitBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull Button okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMqttSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMqttSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the split dialog root as the return value for bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_mqtt_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMqttSplitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // cancel_button is checked first, so if both buttons are absent the message names
      // cancel_button.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Both buttons found; the root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogFragmentMqttSplitBinding((LinearLayout) rootView, cancelButton, okButton);
    }
    // id is cancel_button or ok_button, whichever broke out, and its resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
