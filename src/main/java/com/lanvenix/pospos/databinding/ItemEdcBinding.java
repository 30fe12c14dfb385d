/*
 * Binds the item_edc layout: a check ImageView, a SimpleDraweeView image and a TextView, inside a
 * RelativeLayout root that also fills edcLayout. inflate builds the tree and passes its root to
 * bind. bind resolves the three children by id and returns a holder, or throws a
 * NullPointerException naming the first id not found.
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

public final class ItemEdcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView edcCheckImageview;

  @NonNull
  public final SimpleDraweeView edcImageview;

  /**
   * This is the same object as the root; bind fills it by casting, not by lookup.
   */
  @NonNull
  public final RelativeLayout edcLayout;

  @NonNull
  public final TextView edcTextview;

  private ItemEdcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView edcCheckImageview,
      @NonNull SimpleDraweeView edcImageview, @NonNull RelativeLayout edcLayout,
      @NonNull TextView edcTextview) {
    this.rootView = rootView;
    this.edcCheckImageview = edcCheckImageview;
    this.edcImageview = edcImageview;
    this.edcLayout = edcLayout;
    this.edcTextview = edcTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edc, parent, false);
    // The inflate call passes false, so attaching happens only here, and only with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdcBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is edc_check_imageview, edc_imageview, edc_textview. If only edc_textview is
    // missing, the root cast has already run and the message names edc_textview.
    missingId: {
      id = R.id.edc_check_imageview;
      ImageView edcCheckImageview = ViewBindings.findChildViewById(rootView, id);
      if (edcCheckImageview == null) {
        break missingId;
      }

      id = R.id.edc_imageview;
      SimpleDraweeView edcImageview = ViewBindings.findChildViewById(rootView, id);
      if (edcImageview == null) {
        break missingId;
      }

      // This is reached only after both image views are found. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout edcLayout = (RelativeLayout) rootView;

      id = R.id.edc_textview;
      TextView edcTextview = ViewBindings.findChildViewById(rootView, id);
      if (edcTextview == null) {
        break missingId;
      }

      return new ItemEdcBinding((RelativeLayout) rootView, edcCheckImageview, edcImageview,
          edcLayout, edcTextview);
    }
    // id still holds the failed lookup, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
