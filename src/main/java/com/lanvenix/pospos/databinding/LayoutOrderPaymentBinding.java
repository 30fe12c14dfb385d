/*
 * Binds the layout_order_payment layout to seven child views under a LinearLayout root. Besides
 * the usual inflate and bind entry points, FragmentOrderBinding calls bind on each included copy
 * of this layout. A missing view here therefore also aborts binding of that fragment's layout.
 * bind returns only when all seven ids are found.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Binds the layout_order_payment layout.
 */
public final class LayoutOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmountTextview;

  /**
   * Found under note_clear_button and typed ImageView, so any ImageView subclass at that id
   * satisfies it.
   */
  @NonNull
  public final ImageView noteClearButton;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView noteTextview;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView totalTextview;

  @NonNull
  public final TextView totalTitleTextview;

  /**
   * Private; bind passes the seven looked-up views in this order after checking each.
   */
  private LayoutOrderPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAmountTextview, @NonNull ImageView noteClearButton, @NonNull LinearLayout noteLayout, @NonNull TextView noteTextview, @NonNull Button payButton, @NonNull TextView totalTextview, @NonNull TextView totalTitleTextview) {
    this.rootView = rootView;
    this.itemAmountTextview = itemAmountTextview;
    this.noteClearButton = noteClearButton;
    this.noteLayout = noteLayout;
    this.noteTextview = noteTextview;
    this.payButton = payButton;
    this.totalTextview = totalTextview;
    this.totalTitleTextview = totalTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The seven lookups run in a fixed order. For example, if note_layout and pay_button are both
    // absent, the error names note_layout, the third id checked.
    missingId: {
      id = R.id.item_amount_textview;
      TextView itemAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTextview == null) {
        break missingId;
      }

      id = R.id.note_clear_button;
      ImageView noteClearButton = ViewBindings.findChildViewById(rootView, id);
      if (noteClearButton == null) {
        break missingId;
      }

      id = R.id.note_layout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.note_textview;
      TextView noteTextview = ViewBindings.findChildViewById(rootView, id);
      if (noteTextview == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.total_textview;
      TextView totalTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalTextview == null) {
        break missingId;
      }

      id = R.id.total_title_textview;
      TextView totalTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTextview == null) {
        break missingId;
      }

      // Cast to LinearLayout; an included copy whose root is another type fails with
      // ClassCastException here.
      return new LayoutOrderPaymentBinding((LinearLayout) rootView, itemAmountTextview, noteClearButton, noteLayout, noteTextview, payButton, totalTextview, totalTitleTextview);
    }
    // When called from FragmentOrderBinding, rootView is the included root, and the name reported
    // is that of the inner id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
