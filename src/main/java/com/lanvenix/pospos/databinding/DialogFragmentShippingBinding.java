/*
 * Binds the small dialog_fragment_shipping layout: two buttons, a SimpleDraweeView image view and
 * a text view, all found below a RelativeLayout root. bind resolves the four child IDs in order
 * and throws on the first missing one; the root itself is not looked up but reused as rootLayout.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogFragmentShippingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final SimpleDraweeView courierImageview;

  @NonNull
  public final TextView numberTextview;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, because
   * findChildViewById only looks below the view it is given.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private DialogFragmentShippingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull SimpleDraweeView courierImageview, @NonNull TextView numberTextview,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.courierImageview = courierImageview;
    this.numberTextview = numberTextview;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the addView below attaches only on request, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_fragment_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShippingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below names the first missing view, e.g.
    // R.id.courier_imageview if both buttons were found.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.courier_imageview;
      SimpleDraweeView courierImageview = ViewBindings.findChildViewById(rootView, id);
      if (courierImageview == null) {
        break missingId;
      }

      id = R.id.number_textview;
      TextView numberTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTextview == null) {
        break missingId;
      }

      // No null check is needed: rootView is non-null, and a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DialogFragmentShippingBinding((RelativeLayout) rootView, cancelButton,
          confirmButton, courierImageview, numberTextview, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
