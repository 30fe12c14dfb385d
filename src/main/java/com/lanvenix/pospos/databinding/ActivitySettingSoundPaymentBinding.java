/*
 * Wraps the activity_setting_sound_payment layout, exposing seven looked-up views and the
 * RelativeLayout root. inflate inflates the layout detached, attaches it to a parent on request,
 * and passes it to bind. bind checks each ID in turn and either builds the object or throws a
 * NullPointerException that names the first ID it could not find.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ActivitySettingSoundPaymentBinding implements ViewBinding {
  /**
   * Root that bind received, handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioPathTextview;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout browseFileLayout;

  @NonNull
  public final Button openFolderDownloadButton;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Reached only from bind once all seven views are known to be non-null.
   */
  private ActivitySettingSoundPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioPathTextview, @NonNull ImageButton backButton,
      @NonNull LinearLayout browseFileLayout, @NonNull Button openFolderDownloadButton,
      @NonNull LinearLayout settingsContainer, @NonNull TextView titleTextview,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.audioPathTextview = audioPathTextview;
    this.backButton = backButton;
    this.browseFileLayout = browseFileLayout;
    this.openFolderDownloadButton = openFolderDownloadButton;
    this.settingsContainer = settingsContainer;
    this.titleTextview = titleTextview;
    this.topLayout = topLayout;
  }

  /**
   * Returns the root typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSoundPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when it is true, addView is called on
   * parent unchecked.
   */
  @NonNull
  public static ActivitySettingSoundPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the new root instead of parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.activity_setting_sound_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return statement fails.
   */
  @NonNull
  public static ActivitySettingSoundPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // audio_path_textview is looked up first, so if it is absent, id stays at that value, the
    // block is left at once, and none of the other six lookups run.
    missingId: {
      id = R.id.audio_path_textview;
      TextView audioPathTextview = ViewBindings.findChildViewById(rootView, id);
      if (audioPathTextview == null) {
        break missingId;
      }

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

      id = R.id.open_folder_download_button;
      Button openFolderDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (openFolderDownloadButton == null) {
        break missingId;
      }

      // The only camelCase ID in this sequence; the layout's android:id has to match it exactly.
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

      // Every lookup above succeeded by this point.
      return new ActivitySettingSoundPaymentBinding((RelativeLayout) rootView, audioPathTextview,
          backButton, browseFileLayout, openFolderDownloadButton, settingsContainer, titleTextview,
          topLayout);
    }
    // Resource name of the ID that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
