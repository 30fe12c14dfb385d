/*
 * Inflates popup_sync_success and binds its four required Buttons beneath a LinearLayout root.
 * Creation goes through bind, which returns a binding only when all four IDs resolve and otherwise
 * throws with the name of the first missing one.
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

public final class PopupSyncSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button saveReloadButton;

  @NonNull
  public final Button syncAutoButton;

  @NonNull
  public final Button syncManualButton;

  /**
   * Private; bind passes the four buttons only after checking each for null.
   */
  private PopupSyncSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button saveButton,
      @NonNull Button saveReloadButton, @NonNull Button syncAutoButton,
      @NonNull Button syncManualButton) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.saveReloadButton = saveReloadButton;
    this.syncAutoButton = syncAutoButton;
    this.syncManualButton = syncManualButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSyncSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSyncSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout root. It is then added to
    // parent by hand when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_sync_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSyncSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // R.id.save_button is one shared constant used by other layouts too, but the search runs
      // only beneath this rootView, so those uses cannot clash.
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_reload_button;
      Button saveReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (saveReloadButton == null) {
        break missingId;
      }

      id = R.id.sync_auto_button;
      Button syncAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (syncAutoButton == null) {
        break missingId;
      }

      id = R.id.sync_manual_button;
      Button syncManualButton = ViewBindings.findChildViewById(rootView, id);
      if (syncManualButton == null) {
        break missingId;
      }

      return new PopupSyncSuccessBinding((LinearLayout) rootView, saveButton, saveReloadButton,
          syncAutoButton, syncManualButton);
    }
    // Example: a layout missing sync_manual_button gives "Missing required view with ID:
    // com.lanvenix.pospos:id/sync_manual_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
