/*
 * Binds the views of the activity_setting_barcode layout into one object whose public final fields
 * give typed access to four child views. Either inflate method creates the view tree and hands it
 * to bind. bind looks up each required id in turn and builds the instance only when all four are
 * found. getRoot then returns the RelativeLayout at the top of the tree.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ActivitySettingBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivitySettingBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout settingsContainer,
      @NonNull TextView titleTextview, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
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
  public static ActivitySettingBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout params while
    // the view is added by hand just below.
    View root = inflater.inflate(R.layout.activity_setting_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBarcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      // Reached only when all four lookups returned a view; the cast requires the view passed in
      // to be a RelativeLayout, else it throws ClassCastException.
      return new ActivitySettingBarcodeBinding((RelativeLayout) rootView, backButton,
          settingsContainer, titleTextview, topLayout);
    }
    // Example: if back_button is found but settingsContainer is not, id still holds
    // R.id.settingsContainer here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
