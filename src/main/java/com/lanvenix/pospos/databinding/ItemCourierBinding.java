/*
 * Binds the item_courier layout: a check ImageView, a SimpleDraweeView image, a TextView, and the
 * root RelativeLayout, which also serves as courierLayout. Both inflate overloads create the tree
 * and pass its root to bind. bind resolves each child by id and builds a holder whose fields are
 * final. If any child is absent, bind ends with a NullPointerException naming that id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCourierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView courierCheckImageview;

  @NonNull
  public final SimpleDraweeView courierImageview;

  /**
   * This is the same object as getRoot(); bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout courierLayout;

  @NonNull
  public final TextView courierTextview;

  private ItemCourierBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courierCheckImageview, @NonNull SimpleDraweeView courierImageview,
      @NonNull RelativeLayout courierLayout, @NonNull TextView courierTextview) {
    this.rootView = rootView;
    this.courierCheckImageview = courierCheckImageview;
    this.courierImageview = courierImageview;
    this.courierLayout = courierLayout;
    this.courierTextview = courierTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_courier, parent, false);
    // The inflate call above never attaches, so the root is added here only on request, and that
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is courier_check_imageview, courier_imageview, courier_textview. If the image and
    // the text views are both absent, the message names courier_imageview, because its break comes
    // first.
    missingId: {
      id = R.id.courier_check_imageview;
      ImageView courierCheckImageview = ViewBindings.findChildViewById(rootView, id);
      if (courierCheckImageview == null) {
        break missingId;
      }

      id = R.id.courier_imageview;
      SimpleDraweeView courierImageview = ViewBindings.findChildViewById(rootView, id);
      if (courierImageview == null) {
        break missingId;
      }

      // This cast runs only after both image views are found. A root of another type throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout courierLayout = (RelativeLayout) rootView;

      id = R.id.courier_textview;
      TextView courierTextview = ViewBindings.findChildViewById(rootView, id);
      if (courierTextview == null) {
        break missingId;
      }

      return new ItemCourierBinding((RelativeLayout) rootView, courierCheckImageview,
          courierImageview, courierLayout, courierTextview);
    }
    // getResourceName expands id into its full resource name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
