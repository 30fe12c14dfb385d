/*
 * Wraps the activity_setting_shop layout in an object that holds twelve of its views, among them a
 * SwitchCompat and several ImageViews, with the RelativeLayout root exposed through getRoot.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, and then
 * passes the root to bind. bind looks up each view by resource ID in a fixed sequence. A single
 * missing view ends the sequence with a NullPointerException carrying that view's resource name;
 * otherwise the private constructor stores every reference found.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ActivitySettingShopBinding implements ViewBinding {
  /**
   * Root view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * SwitchCompat comes from androidx appcompat, not the platform Switch. The layout element with
   * this ID must be that class or a subclass, or assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat orderShowImageSwitch;

  @NonNull
  public final ImageView productModeImageImageview;

  @NonNull
  public final ImageView productModeImageview;

  @NonNull
  public final LinearLayout productModeLayout;

  @NonNull
  public final ImageView productModeListImageview;

  @NonNull
  public final ImageView productModeMixImageview;

  @NonNull
  public final ImageView productModeScanImageview;

  @NonNull
  public final ImageView productModeTextImageview;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, after confirming that none of the twelve views is null. Argument order
   * must match the field list exactly, because several parameters share the ImageView type and a
   * swap would still compile.
   */
  private ActivitySettingShopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull SwitchCompat orderShowImageSwitch,
      @NonNull ImageView productModeImageImageview, @NonNull ImageView productModeImageview,
      @NonNull LinearLayout productModeLayout, @NonNull ImageView productModeListImageview,
      @NonNull ImageView productModeMixImageview, @NonNull ImageView productModeScanImageview,
      @NonNull ImageView productModeTextImageview, @NonNull LinearLayout settingsContainer,
      @NonNull TextView titleTextview, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.orderShowImageSwitch = orderShowImageSwitch;
    this.productModeImageImageview = productModeImageImageview;
    this.productModeImageview = productModeImageview;
    this.productModeLayout = productModeLayout;
    this.productModeListImageview = productModeListImageview;
    this.productModeMixImageview = productModeMixImageview;
    this.productModeScanImageview = productModeScanImageview;
    this.productModeTextImageview = productModeTextImageview;
    this.settingsContainer = settingsContainer;
    this.titleTextview = titleTextview;
    this.topLayout = topLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout for the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root is inflated without parent-derived LayoutParams.
   */
  @NonNull
  public static ActivitySettingShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the method calls addView on it without
   * a check.
   */
  @NonNull
  public static ActivitySettingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate hands back the new root itself rather than parent, which is what
    // bind has to search.
    View root = inflater.inflate(R.layout.activity_setting_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing the twelve IDs, but the root itself must be a RelativeLayout to
   * pass the final cast.
   */
  @NonNull
  public static ActivitySettingShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the ID it just tried. Example: if
    // product_mode_imageview is absent, the break happens there with id equal to
    // R.id.product_mode_imageview, and the seven later lookups are skipped.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.order_show_image_switch;
      SwitchCompat orderShowImageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orderShowImageSwitch == null) {
        break missingId;
      }

      id = R.id.product_mode_image_imageview;
      ImageView productModeImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (productModeImageImageview == null) {
        break missingId;
      }

      id = R.id.product_mode_imageview;
      ImageView productModeImageview = ViewBindings.findChildViewById(rootView, id);
      if (productModeImageview == null) {
        break missingId;
      }

      id = R.id.product_mode_layout;
      LinearLayout productModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (productModeLayout == null) {
        break missingId;
      }

      id = R.id.product_mode_list_imageview;
      ImageView productModeListImageview = ViewBindings.findChildViewById(rootView, id);
      if (productModeListImageview == null) {
        break missingId;
      }

      id = R.id.product_mode_mix_imageview;
      ImageView productModeMixImageview = ViewBindings.findChildViewById(rootView, id);
      if (productModeMixImageview == null) {
        break missingId;
      }

      id = R.id.product_mode_scan_imageview;
      ImageView productModeScanImageview = ViewBindings.findChildViewById(rootView, id);
      if (productModeScanImageview == null) {
        break missingId;
      }

      id = R.id.product_mode_text_imageview;
      ImageView productModeTextImageview = ViewBindings.findChildViewById(rootView, id);
      if (productModeTextImageview == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the snake_case IDs around it. The layout must
      // declare exactly settingsContainer for the lookup to find it.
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

      // Runs only after all twelve lookups have returned non-null views.
      return new ActivitySettingShopBinding((RelativeLayout) rootView, backButton,
          orderShowImageSwitch, productModeImageImageview, productModeImageview, productModeLayout,
          productModeListImageview, productModeMixImageview, productModeScanImageview,
          productModeTextImageview, settingsContainer, titleTextview, topLayout);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
