/*
 * Inflates popup_product_not_found and binds three required views, a TextView, a Button and a
 * LinearLayout, under a LinearLayout root. Inflation goes through bind, which returns a binding
 * only when all three are found and otherwise throws with the first missing ID's resource name.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class PopupProductNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productResultTextview;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final LinearLayout reloadLayout;

  private PopupProductNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productResultTextview, @NonNull Button reloadButton,
      @NonNull LinearLayout reloadLayout) {
    this.rootView = rootView;
    this.productResultTextview = productResultTextview;
    this.reloadButton = reloadButton;
    this.reloadLayout = reloadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_product_not_found, parent, false);
    // Needs a non-null parent; the view is added after inflation so that bind gets the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductNotFoundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when more than one is missing:
      // product_result_textview, then reload_button, then reload_layout.
      id = R.id.product_result_textview;
      TextView productResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (productResultTextview == null) {
        break missingId;
      }

      id = R.id.reload_button;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.reload_layout;
      LinearLayout reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }

      // ClassCastException follows if the layout's root element is not a LinearLayout.
      return new PopupProductNotFoundBinding((LinearLayout) rootView, productResultTextview,
          reloadButton, reloadLayout);
    }
    // Example: without reload_button the message ends in
    // "com.lanvenix.pospos:id/reload_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
