/*
 * Wraps the activity_setting_export layout, whose RelativeLayout root holds five looked-up views,
 * among them a path TextView and a view Button. inflate builds the tree, attaches it only when
 * asked, and delegates to bind. bind checks each id in turn and either constructs the binding or
 * throws NullPointerException naming the first id it could not find.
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

public final class ActivitySettingExportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView pathTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final Button viewButton;

  /**
   * Called from bind only. pathTextview and titleTextview share a type, so swapping them in that
   * call would still compile.
   */
  private ActivitySettingExportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView pathTextview,
      @NonNull TextView titleTextview, @NonNull RelativeLayout topLayout,
      @NonNull Button viewButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.pathTextview = pathTextview;
    this.titleTextview = titleTextview;
    this.topLayout = topLayout;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added to the parent by hand, so bind always receives the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_setting_export, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingExportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // For a tree lacking view_button, the first four lookups succeed and the fifth breaks out
      // with id still set to view_button.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.path_textview;
      TextView pathTextview = ViewBindings.findChildViewById(rootView, id);
      if (pathTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_button;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivitySettingExportBinding((RelativeLayout) rootView, backButton, pathTextview,
          titleTextview, topLayout, viewButton);
    }
    // The resource name of the failed id, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
