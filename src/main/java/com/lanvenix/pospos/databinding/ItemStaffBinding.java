/*
 * Gives typed access to one item_staff row: three text views, plus the LinearLayout root, which is
 * also exposed as staffLayout. The inflate overloads always end in bind. bind can also be called
 * on a row view that already exists. bind looks up the three text views in order and builds the
 * object only when all of them are present.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTextview;

  @NonNull
  public final TextView mobileTextview;

  @NonNull
  public final TextView nameTextview;

  /**
   * This field holds the same object as rootView and getRoot, not a separate nested layout.
   */
  @NonNull
  public final LinearLayout staffLayout;

  private ItemStaffBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTextview,
      @NonNull TextView mobileTextview, @NonNull TextView nameTextview,
      @NonNull LinearLayout staffLayout) {
    this.rootView = rootView;
    this.codeTextview = codeTextview;
    this.mobileTextview = mobileTextview;
    this.nameTextview = nameTextview;
    this.staffLayout = staffLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row comes back without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done explicitly below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the first missing view stops the scan. If
    // mobile_textview is absent, for example, the error names it, and name_textview is never
    // searched.
    missingId: {
      id = R.id.code_textview;
      TextView codeTextview = ViewBindings.findChildViewById(rootView, id);
      if (codeTextview == null) {
        break missingId;
      }

      id = R.id.mobile_textview;
      TextView mobileTextview = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      // The root is reused as staffLayout without a lookup, so no missing-ID check applies. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout staffLayout = (LinearLayout) rootView;

      return new ItemStaffBinding((LinearLayout) rootView, codeTextview, mobileTextview,
          nameTextview, staffLayout);
    }
    // id is converted to its package:id/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
