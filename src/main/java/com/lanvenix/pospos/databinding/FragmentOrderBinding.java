/*
 * Binds the fragment_order layout, which holds a RecyclerView and two included copies of the
 * payment layout. For each include, bind finds the included root by id and then binds it with
 * LayoutOrderPaymentBinding.bind, so the payment views inside are checked too. A failure at either
 * level ends in a NullPointerException naming the missing id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Binds the fragment_order layout.
 */
public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LayoutOrderPaymentBinding from layoutOrderPayment: both bind the same layout type
   * but wrap different included roots.
   */
  @NonNull
  public final LayoutOrderPaymentBinding layoutOrderListPayment;

  @NonNull
  public final LayoutOrderPaymentBinding layoutOrderPayment;

  @NonNull
  public final RecyclerView orderRecyclerView;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull LayoutOrderPaymentBinding layoutOrderListPayment, @NonNull LayoutOrderPaymentBinding layoutOrderPayment, @NonNull RecyclerView orderRecyclerView) {
    this.rootView = rootView;
    this.layoutOrderListPayment = layoutOrderListPayment;
    this.layoutOrderPayment = layoutOrderPayment;
    this.orderRecyclerView = orderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_order_list_payment;
      View layoutOrderListPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderListPaymentView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If a view such as pay_button is missing
      // inside this include, it throws its own error, which names that inner id rather than
      // layout_order_list_payment.
      LayoutOrderPaymentBinding layoutOrderListPayment = LayoutOrderPaymentBinding.bind(layoutOrderListPaymentView);

      id = R.id.layout_order_payment;
      View layoutOrderPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPaymentView == null) {
        break missingId;
      }
      LayoutOrderPaymentBinding layoutOrderPayment = LayoutOrderPaymentBinding.bind(layoutOrderPaymentView);

      // Checked last, after both includes have been bound.
      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      // Cast to LinearLayout; another root type throws ClassCastException.
      return new FragmentOrderBinding((LinearLayout) rootView, layoutOrderListPayment, layoutOrderPayment, orderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
