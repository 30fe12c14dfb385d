/*
 * Binds the views of the activity_setting layout, exposing six child views, including a ScrollView
 * and a ProgressBar, as public final fields next to the private root. inflate builds the tree from
 * the layout and passes it to bind. bind resolves each id in a fixed order and either returns a
 * fully populated binding or throws for the first id it cannot find, so callers never see a partly
 * filled instance.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ScrollView containerScrollview;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ScrollView containerScrollview,
      @NonNull ProgressBar loading, @NonNull LinearLayout settingsContainer,
      @NonNull TextView titleTextview, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.containerScrollview = containerScrollview;
    this.loading = loading;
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // The view is added only after inflation, so it enters the parent once, and bind runs
    // afterwards on the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than returning null.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container_scrollview;
      ScrollView containerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollview == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      // Argument order follows the constructor, which matches the alphabetical order of the
      // lookups above.
      return new ActivitySettingBinding((RelativeLayout) rootView, backButton, containerScrollview,
          loading, settingsContainer, titleTextview, topLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
