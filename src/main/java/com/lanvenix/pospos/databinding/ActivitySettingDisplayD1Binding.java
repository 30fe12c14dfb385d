/*
 * Binds the views of the activity_setting_display_d1 layout: an ImageView, a Button, two
 * LinearLayouts, two TextViews, an ImageButton and an inner RelativeLayout. It shares the
 * back_button, settingsContainer, title_textview and top_layout ids with the other bindings in
 * this package. The inflate methods create the tree and pass it to bind. bind checks the eight ids
 * in alphabetical order and builds the binding only when all are present; otherwise it throws with
 * the name of the first missing one.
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

public final class ActivitySettingDisplayD1Binding implements ViewBinding {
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
   * Private, so bind is the only path to an instance, and no field can be null.
   */
  private ActivitySettingDisplayD1Binding(@NonNull RelativeLayout rootView,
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
  public static ActivitySettingDisplayD1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDisplayD1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false, so attaching is
    // decided by the flag.
    View root = inflater.inflate(R.layout.activity_setting_display_d1, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root passed to bind is the inflated view itself rather than
      // the parent, which inflate would return if attachToRoot were true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDisplayD1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups go alphabetically by field name, so with both back_button and top_layout missing,
      // the exception names back_button.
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

      // An ImageButton with this id would also pass, as it extends ImageView, but a plain View
      // would throw ClassCastException.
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
      // Typed as Button, so a layout using an ImageButton for this id throws ClassCastException on
      // assignment.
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

      // All eight children were found; the root is cast to RelativeLayout, which throws if the
      // layout's root is another type.
      return new ActivitySettingDisplayD1Binding((RelativeLayout) rootView, backButton,
          browseFileLayout, imageImageview, imagePathTextview, openFolderDownloadButton,
          settingsContainer, titleTextview, topLayout);
    }
    // id still holds the last constant assigned before the break, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
