/*
 * Binds the dialog_fragment_transaction_manage_tool layout: bind looks up its two text views and
 * exposes the root twice, once through getRoot and once as the public rootLayout field. inflate
 * feeds bind, and a missing view ends in a NullPointerException naming its id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds typed references to the dialog_fragment_transaction_manage_tool views: the root and the two choices.
 */
public final class DialogFragmentTransactionManageToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; it is not looked up by id but filled from the root
   * passed to bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView reOrderTextview;

  @NonNull
  public final TextView returnBillTextview;

  private DialogFragmentTransactionManageToolBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout, @NonNull TextView reOrderTextview, @NonNull TextView returnBillTextview) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.reOrderTextview = reOrderTextview;
    this.returnBillTextview = returnBillTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTransactionManageToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTransactionManageToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_transaction_manage_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTransactionManageToolBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Only the two text views are looked up. rootLayout needs no lookup, because
      // findChildViewById searches below the root and the root is already in hand.
      id = R.id.re_order_textview;
      TextView reOrderTextview = ViewBindings.findChildViewById(rootView, id);
      if (reOrderTextview == null) {
        break missingId;
      }

      id = R.id.return_bill_textview;
      TextView returnBillTextview = ViewBindings.findChildViewById(rootView, id);
      if (returnBillTextview == null) {
        break missingId;
      }

      // rootView is passed twice, once for rootView and once for rootLayout, and both casts fail
      // with ClassCastException if the root is not a RelativeLayout.
      return new DialogFragmentTransactionManageToolBinding((RelativeLayout) rootView, (RelativeLayout) rootView, reOrderTextview, returnBillTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
