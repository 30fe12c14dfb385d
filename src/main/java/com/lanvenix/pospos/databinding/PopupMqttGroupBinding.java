/*
 * Gives typed access to the popup_mqtt_group layout: a group-name input and label, a title, and
 * delete and save buttons, all under a LinearLayout root. inflate hands the new tree to bind. bind
 * looks up the five children in order and builds the binding only when every one is present. A
 * missing view stops the process with an exception carrying its resource name.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class PopupMqttGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  /**
   * groupNameEdittext and groupNameTextview are separate views with separate ids: an editable
   * EditText and a plain TextView.
   */
  @NonNull
  public final EditText groupNameEdittext;

  @NonNull
  public final TextView groupNameTextview;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so a binding only exists once bind has found all five views; each one is stored as
   * given.
   */
  private PopupMqttGroupBinding(@NonNull LinearLayout rootView, @NonNull Button deleteButton,
      @NonNull EditText groupNameEdittext, @NonNull TextView groupNameTextview,
      @NonNull Button saveButton, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.groupNameEdittext = groupNameEdittext;
    this.groupNameTextview = groupNameTextview;
    this.saveButton = saveButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMqttGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMqttGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Whether the root is added to it is decided by
    // attachToParent below, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_mqtt_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMqttGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // The order of checks is delete button, group name input, group name label, save button,
    // title; the first null ends the search.
    missingId: {
      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.group_name_edittext;
      EditText groupNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (groupNameEdittext == null) {
        break missingId;
      }

      id = R.id.group_name_textview;
      TextView groupNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTextview == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only if the layout's root element is one, and it runs
      // only after all five lookups succeed.
      return new PopupMqttGroupBinding((LinearLayout) rootView, deleteButton, groupNameEdittext,
          groupNameTextview, saveButton, titleTextview);
    }
    // Translates the failing numeric id into its resource name so the error message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
