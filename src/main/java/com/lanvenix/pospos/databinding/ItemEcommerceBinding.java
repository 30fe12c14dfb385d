/*
 * Gives typed access to the six views of the item_ecommerce layout, four TextViews, a Button and a
 * FrameLayout, inside a LinearLayout root. inflate creates the tree and calls bind. bind is the
 * one place that resolves ids, so a binding can also wrap a view inflated elsewhere. The root does
 * not double as a named field: all six fields are children found by id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemEcommerceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only when building the instance,
   * after all six lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datetimeTextview;

  @NonNull
  public final TextView listTextview;

  @NonNull
  public final Button manageButton;

  @NonNull
  public final FrameLayout manageFrameLayout;

  @NonNull
  public final TextView numberTextview;

  @NonNull
  public final TextView statusTextview;

  private ItemEcommerceBinding(@NonNull LinearLayout rootView, @NonNull TextView datetimeTextview,
      @NonNull TextView listTextview, @NonNull Button manageButton,
      @NonNull FrameLayout manageFrameLayout, @NonNull TextView numberTextview,
      @NonNull TextView statusTextview) {
    this.rootView = rootView;
    this.datetimeTextview = datetimeTextview;
    this.listTextview = listTextview;
    this.manageButton = manageButton;
    this.manageFrameLayout = manageFrameLayout;
    this.numberTextview = numberTextview;
    this.statusTextview = statusTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcommerceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and its layout_ attributes do not become layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters. Attaching is done separately so that
    // bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_ecommerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcommerceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The six lookups run in field order. id is reassigned before each one, so the thrown message
    // matches the view that was not found.
    missingId: {
      id = R.id.datetime_textview;
      TextView datetimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (datetimeTextview == null) {
        break missingId;
      }

      id = R.id.list_textview;
      TextView listTextview = ViewBindings.findChildViewById(rootView, id);
      if (listTextview == null) {
        break missingId;
      }

      id = R.id.manage_button;
      Button manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.manage_frame_layout;
      FrameLayout manageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageFrameLayout == null) {
        break missingId;
      }

      id = R.id.number_textview;
      TextView numberTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTextview == null) {
        break missingId;
      }

      id = R.id.status_textview;
      TextView statusTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout throws ClassCastException only
      // once every child has been found.
      return new ItemEcommerceBinding((LinearLayout) rootView, datetimeTextview, listTextview,
          manageButton, manageFrameLayout, numberTextview, statusTextview);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
