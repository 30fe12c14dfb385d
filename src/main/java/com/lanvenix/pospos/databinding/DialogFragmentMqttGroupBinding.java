/*
 * Binds the MQTT group dialog's view tree into typed fields for its add, cancel, edit and save
 * buttons, close image button, ChipCloud, table list and title. The inflate overloads produce a
 * detached root from dialog_fragment_mqtt_group, add it to parent only on request, and hand it to
 * bind. bind resolves eight ids under the root in order and builds the instance only after all of
 * them resolve, so no field is ever null. The first absent id ends the walk with a
 * NullPointerException naming that id. Ids such as close_button and save_button also appear in
 * other bindings; each lookup searches only under the root passed to bind.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvenix.pospos.library.chipcloud.ChipCloud;

/**
 * Binds the dialog_fragment_mqtt_group layout.
 */
public final class DialogFragmentMqttGroupBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  /**
   * An ImageButton, unlike the four Button fields, so Button-only APIs on it will not compile.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button editButton;

  /**
   * Holds the app's ChipCloud type; a layout swapping it for another view class would make bind
   * throw ClassCastException at its lookup.
   */
  @NonNull
  public final ChipCloud groupsTag;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView tableRecyclerView;

  @NonNull
  public final TextView titleTextview;

  private DialogFragmentMqttGroupBinding(@NonNull RelativeLayout rootView, @NonNull Button addButton, @NonNull Button cancelButton, @NonNull ImageButton closeButton, @NonNull Button editButton, @NonNull ChipCloud groupsTag, @NonNull Button saveButton, @NonNull RecyclerView tableRecyclerView, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.groupsTag = groupsTag;
    this.saveButton = saveButton;
    this.tableRecyclerView = tableRecyclerView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMqttGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMqttGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets attachToRoot false so its return value is the group dialog root, not
    // parent; attaching, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_mqtt_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMqttGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Eight checks run in the order written; the first null wins, so a layout missing both
    // edit_button and groups_tag is reported as missing edit_button.
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.groups_tag;
      // Assigning to ChipCloud casts the found view, so the wrong class here fails with
      // ClassCastException rather than the missing-view path.
      ChipCloud groupsTag = ViewBindings.findChildViewById(rootView, id);
      if (groupsTag == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.table_recycler_view;
      // table_recycler_view is searched under this dialog's root only, so the same id in another
      // layout does not interfere.
      RecyclerView tableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tableRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // All eight lookups passed; the root must be a RelativeLayout for this cast to succeed.
      return new DialogFragmentMqttGroupBinding((RelativeLayout) rootView, addButton, cancelButton, closeButton, editButton, groupsTag, saveButton, tableRecyclerView, titleTextview);
    }
    // Reached only through a break; the id of the failed lookup becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
