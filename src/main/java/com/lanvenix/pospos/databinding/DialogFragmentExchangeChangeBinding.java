/*
 * Turns the exchange-change dialog layout into one object holding its text views, close button,
 * content layout, RecyclerView and ProgressBar. inflate inflates the layout and passes its root to
 * bind. bind looks up all six children by id in a fixed order. When one is absent, bind throws a
 * NullPointerException naming that id before any instance exists, so the public fields are always
 * non-null. getRoot returns the RelativeLayout that was searched.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class DialogFragmentExchangeChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeTextview;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The view under this id must be an androidx RecyclerView. The generic lookup result is cast to
   * this type in bind, so a different class fails there with a ClassCastException.
   */
  @NonNull
  public final RecyclerView exchangeChangeRecyclerview;

  /**
   * The field name has no suffix and matches the id loading exactly. A rename in the layout
   * changes this name and the lookup together.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView titleGrandTotalTextview;

  private DialogFragmentExchangeChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeTextview, @NonNull Button closeButton,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView exchangeChangeRecyclerview,
      @NonNull ProgressBar loading, @NonNull TextView titleGrandTotalTextview) {
    this.rootView = rootView;
    this.changeTextview = changeTextview;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.exchangeChangeRecyclerview = exchangeChangeRecyclerview;
    this.loading = loading;
    this.titleGrandTotalTextview = titleGrandTotalTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentExchangeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExchangeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that bind gets the layout root rather than the
    // parent. When attaching is asked for, the view is added to the parent explicitly.
    View root = inflater.inflate(R.layout.dialog_fragment_exchange_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExchangeChangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return inside this labeled block runs only when all six lookups succeed. Any break skips
    // straight to building the error message.
    missingId: {
      id = R.id.change_textview;
      TextView changeTextview = ViewBindings.findChildViewById(rootView, id);
      if (changeTextview == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The digital-scale binding uses the same content_layout id. Each lookup searches only under
      // its own rootView, so the two never clash.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.exchange_change_recyclerview;
      RecyclerView exchangeChangeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (exchangeChangeRecyclerview == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title_grand_total_textview;
      TextView titleGrandTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleGrandTotalTextview == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout and throws ClassCastException otherwise. Argument
      // order must match the private constructor's parameters.
      return new DialogFragmentExchangeChangeBinding((RelativeLayout) rootView, changeTextview,
          closeButton, contentLayout, exchangeChangeRecyclerview, loading, titleGrandTotalTextview);
    }
    // id holds the value from the lookup that broke out. For example, a missing close button
    // yields a name ending in id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
