/*
 * Binds the MQTT category dialog's view tree into typed fields: a ChipCloud, a close image button,
 * a save button and a title text. Both inflate overloads inflate dialog_fragment_mqtt_category
 * without attaching, attach on request, and pass the root to bind. bind collects the four children
 * in order and calls the private constructor only once all exist. The first missing one raises a
 * NullPointerException that names its id.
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
import com.lanvenix.pospos.library.chipcloud.ChipCloud;

/**
 * Binds the dialog_fragment_mqtt_category layout.
 */
public final class DialogFragmentMqttCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own ChipCloud class from its library package; bind fetches it by id like
   * any platform widget, and the cast needs the view to be that class.
   */
  @NonNull
  public final ChipCloud categoryChipcloud;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleTextview;

  private DialogFragmentMqttCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ChipCloud categoryChipcloud, @NonNull ImageButton closeButton, @NonNull Button saveButton, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.categoryChipcloud = categoryChipcloud;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMqttCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach; the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMqttCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root even when a parent is given;
    // attachToParent then adds it explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_mqtt_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMqttCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_chipcloud;
      // If category_chipcloud is missing, the walk stops here before close_button is tried, so
      // only this first absence is reported.
      ChipCloud categoryChipcloud = ViewBindings.findChildViewById(rootView, id);
      if (categoryChipcloud == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // Every field is non-null at this point; the root must be a RelativeLayout or the cast
      // throws.
      return new DialogFragmentMqttCategoryBinding((RelativeLayout) rootView, categoryChipcloud, closeButton, saveButton, titleTextview);
    }
    // id still holds whichever of the four ids broke out; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
