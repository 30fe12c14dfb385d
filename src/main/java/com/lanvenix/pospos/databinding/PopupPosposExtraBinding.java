/*
 * Inflates popup_pospos_extra and resolves seven required views beneath its RelativeLayout root.
 * Both inflate overloads funnel into bind. bind can also be used on a view inflated elsewhere,
 * provided its root is a RelativeLayout and it holds every ID. The binding caches the found views
 * in final public fields and does no further lookups, so a view later removed from the hierarchy
 * is still referenced here.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class PopupPosposExtraBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor; the declared type matches the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button connectPpShowButton;

  @NonNull
  public final EditText ipAddressEdittext;

  @NonNull
  public final TextView popupDetailTextview;

  @NonNull
  public final LinearLayout ppShowLoading;

  @NonNull
  public final ImageView qrShowImageview;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final RelativeLayout weightTopLayout;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private PopupPosposExtraBinding(@NonNull RelativeLayout rootView,
      @NonNull Button connectPpShowButton, @NonNull EditText ipAddressEdittext,
      @NonNull TextView popupDetailTextview, @NonNull LinearLayout ppShowLoading,
      @NonNull ImageView qrShowImageview, @NonNull Button scanButton,
      @NonNull RelativeLayout weightTopLayout) {
    this.rootView = rootView;
    this.connectPpShowButton = connectPpShowButton;
    this.ipAddressEdittext = ipAddressEdittext;
    this.popupDetailTextview = popupDetailTextview;
    this.ppShowLoading = ppShowLoading;
    this.qrShowImageview = qrShowImageview;
    this.scanButton = scanButton;
    this.weightTopLayout = weightTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPosposExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosposExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pospos_extra, parent, false);
    // Attaching is done by hand after inflating with false. That way bind always receives the
    // inflated root, not the parent that a true flag would make inflate return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosposExtraBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // IDs are checked in this fixed order, so when several are absent the one reported is the
      // first in that order.
      id = R.id.connect_pp_show_button;
      Button connectPpShowButton = ViewBindings.findChildViewById(rootView, id);
      if (connectPpShowButton == null) {
        break missingId;
      }

      id = R.id.ip_address_edittext;
      EditText ipAddressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressEdittext == null) {
        break missingId;
      }

      id = R.id.popup_detail_textview;
      TextView popupDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (popupDetailTextview == null) {
        break missingId;
      }

      id = R.id.pp_show_loading;
      LinearLayout ppShowLoading = ViewBindings.findChildViewById(rootView, id);
      if (ppShowLoading == null) {
        break missingId;
      }

      id = R.id.qr_show_imageview;
      ImageView qrShowImageview = ViewBindings.findChildViewById(rootView, id);
      if (qrShowImageview == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.weight_top_layout;
      RelativeLayout weightTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightTopLayout == null) {
        break missingId;
      }

      return new PopupPosposExtraBinding((RelativeLayout) rootView, connectPpShowButton,
          ipAddressEdittext, popupDetailTextview, ppShowLoading, qrShowImageview, scanButton,
          weightTopLayout);
    }
    // Example: a layout lacking scan_button yields "Missing required view with ID:
    // com.lanvenix.pospos:id/scan_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
