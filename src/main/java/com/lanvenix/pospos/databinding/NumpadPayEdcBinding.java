/*
 * Binds the numpad_pay_edc layout, whose RelativeLayout root holds two ImageViews, a RecyclerView
 * and a nested RelativeLayout. It follows the same inflate-then-bind path as the other numpad
 * bindings. bind verifies all four IDs before construction and throws, naming the first missing
 * one, if any lookup fails.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class NumpadPayEdcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView edcCalculatorIcon;

  @NonNull
  public final RecyclerView edcRecyclerview;

  @NonNull
  public final ImageView edcStatusImageview;

  @NonNull
  public final RelativeLayout edcStatusLayout;

  private NumpadPayEdcBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView edcCalculatorIcon, @NonNull RecyclerView edcRecyclerview,
      @NonNull ImageView edcStatusImageview, @NonNull RelativeLayout edcStatusLayout) {
    this.rootView = rootView;
    this.edcCalculatorIcon = edcCalculatorIcon;
    this.edcRecyclerview = edcRecyclerview;
    this.edcStatusImageview = edcStatusImageview;
    this.edcStatusLayout = edcStatusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadPayEdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadPayEdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only supplies layout params. The addView
    // below does the attaching, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.numpad_pay_edc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadPayEdcBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id still holds the ID that came back null.
    missingId: {
      id = R.id.edc_calculator_icon;
      ImageView edcCalculatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (edcCalculatorIcon == null) {
        break missingId;
      }

      // The RecyclerView is only located here. No adapter or layout manager is set, so the code
      // using this binding must configure both before items appear.
      id = R.id.edc_recyclerview;
      RecyclerView edcRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (edcRecyclerview == null) {
        break missingId;
      }

      id = R.id.edc_status_imageview;
      ImageView edcStatusImageview = ViewBindings.findChildViewById(rootView, id);
      if (edcStatusImageview == null) {
        break missingId;
      }

      id = R.id.edc_status_layout;
      RelativeLayout edcStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (edcStatusLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a RelativeLayout
      // fails here even though all four children were found.
      return new NumpadPayEdcBinding((RelativeLayout) rootView, edcCalculatorIcon,
          edcRecyclerview, edcStatusImageview, edcStatusLayout);
    }
    // Resource name of the first missing ID in lookup order, used only to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
