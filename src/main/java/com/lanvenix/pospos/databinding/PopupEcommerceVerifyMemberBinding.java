/*
 * Binds the popup_ecommerce_verify_member layout: a LinearLayout root holding two buttons, named
 * for creating an order with or without a member. inflate produces the tree, and bind fetches both
 * buttons. If either is absent, bind throws a NullPointerException naming the first one missing;
 * otherwise the buttons and the root are kept in final fields.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class PopupEcommerceVerifyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both bound views are Buttons; nothing here registers listeners on them.
   */
  @NonNull
  public final Button createOrderWithMemberButton;

  @NonNull
  public final Button createOrderWithoutMemberButton;

  private PopupEcommerceVerifyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull Button createOrderWithMemberButton,
      @NonNull Button createOrderWithoutMemberButton) {
    this.rootView = rootView;
    this.createOrderWithMemberButton = createOrderWithMemberButton;
    this.createOrderWithoutMemberButton = createOrderWithoutMemberButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEcommerceVerifyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEcommerceVerifyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached and, when attachToParent is set, added to parent afterwards;
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_ecommerce_verify_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEcommerceVerifyMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // The with-member button is checked first, so its id is the one reported when both buttons are
    // missing.
    missingId: {
      id = R.id.create_order_with_member_button;
      Button createOrderWithMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrderWithMemberButton == null) {
        break missingId;
      }

      id = R.id.create_order_without_member_button;
      Button createOrderWithoutMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrderWithoutMemberButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both buttons were found, and it fails if the
      // layout's root element has a different type.
      return new PopupEcommerceVerifyMemberBinding((LinearLayout) rootView,
          createOrderWithMemberButton, createOrderWithoutMemberButton);
    }
    // id still holds the value from the failed lookup when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
