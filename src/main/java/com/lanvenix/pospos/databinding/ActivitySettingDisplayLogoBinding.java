/*
 * Gives typed access to the views of the activity_setting_display_logo layout. inflate builds the
 * view tree and hands it to bind, which looks up eight child views by id beneath a RelativeLayout
 * root and stores them in public final fields. A missing id ends binding with a
 * NullPointerException, so bind never returns a half-filled binding.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ActivitySettingDisplayLogoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it was given to RelativeLayout, so a layout
   * with another root class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout browseFileLayout;

  @NonNull
  public final ImageView imageImageview;

  @NonNull
  public final TextView imagePathTextview;

  @NonNull
  public final Button openFolderDownloadButton;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and none is null.
   */
  private ActivitySettingDisplayLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout browseFileLayout,
      @NonNull ImageView imageImageview, @NonNull TextView imagePathTextview,
      @NonNull Button openFolderDownloadButton, @NonNull LinearLayout settingsContainer,
      @NonNull TextView titleTextview, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.browseFileLayout = browseFileLayout;
    this.imageImageview = imageImageview;
    this.imagePathTextview = imagePathTextview;
    this.openFolderDownloadButton = openFolderDownloadButton;
    this.settingsContainer = settingsContainer;
    this.titleTextview = titleTextview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDisplayLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDisplayLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching happens by hand below, so inflate returns the
    // layout's own root rather than the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_display_logo, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDisplayLogoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order. If image_path_textview is absent, the three views before
      // it are found, id still holds image_path_textview when the block is left, and that is the
      // name reported.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.browse_file_layout;
      LinearLayout browseFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (browseFileLayout == null) {
        break missingId;
      }

      id = R.id.image_imageview;
      ImageView imageImageview = ViewBindings.findChildViewById(rootView, id);
      if (imageImageview == null) {
        break missingId;
      }

      id = R.id.image_path_textview;
      TextView imagePathTextview = ViewBindings.findChildViewById(rootView, id);
      if (imagePathTextview == null) {
        break missingId;
      }

      id = R.id.open_folder_download_button;
      Button openFolderDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (openFolderDownloadButton == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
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

      return new ActivitySettingDisplayLogoBinding((RelativeLayout) rootView, backButton,
          browseFileLayout, imageImageview, imagePathTextview, openFolderDownloadButton,
          settingsContainer, titleTextview, topLayout);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // <package>:id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
