/*
 * Wraps the RelativeLayout inflated from R.layout.activity_ecommerce as a ViewBinding. Both
 * inflate overloads end in bind, which casts the root, and getRoot hands back that same view.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvenix.pospos.R;

/**
 * The layout has no views bound by id (its list is a fragment), so only the root is held.
 */
public final class ActivityEcommerceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityEcommerceBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ecommerce, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate passes null with
    // false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcommerceBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null passed from Java is refused here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEcommerceBinding((RelativeLayout) rootView);
  }
}
