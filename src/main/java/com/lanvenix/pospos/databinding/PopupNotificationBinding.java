/*
 * Inflates the popup_notification layout and looks up six required child views by ID, holding them
 * in final fields so callers reach them without repeated lookups. Either inflate overload leads to
 * bind, which checks the views in a fixed order and returns a binding only when all six are
 * present. Otherwise bind throws a NullPointerException naming the first missing ID. The instance
 * does not change after construction, and getRoot returns the LinearLayout that the layout file
 * must have at its top.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class PopupNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteNotiAllLayout;

  @NonNull
  public final TextView deleteNotiAllTextview;

  @NonNull
  public final TextView emptyNotificationTextview;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final View separatorView;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private PopupNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteNotiAllLayout, @NonNull TextView deleteNotiAllTextview,
      @NonNull TextView emptyNotificationTextview, @NonNull RecyclerView notificationRecyclerView,
      @NonNull Button refreshBtn, @NonNull View separatorView) {
    this.rootView = rootView;
    this.deleteNotiAllLayout = deleteNotiAllLayout;
    this.deleteNotiAllTextview = deleteNotiAllTextview;
    this.emptyNotificationTextview = emptyNotificationTextview;
    this.notificationRecyclerView = notificationRecyclerView;
    this.refreshBtn = refreshBtn;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for parent
    // without adding the view. The add is done below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.popup_notification, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.delete_noti_all_layout;
      LinearLayout deleteNotiAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteNotiAllLayout == null) {
        break missingId;
      }

      id = R.id.delete_noti_all_textview;
      TextView deleteNotiAllTextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteNotiAllTextview == null) {
        break missingId;
      }

      id = R.id.empty_notification_textview;
      TextView emptyNotificationTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationTextview == null) {
        break missingId;
      }

      id = R.id.notification_recyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupNotificationBinding((LinearLayout) rootView, deleteNotiAllLayout,
          deleteNotiAllTextview, emptyNotificationTextview, notificationRecyclerView, refreshBtn,
          separatorView);
    }
    // Example: a layout without refresh_btn yields "Missing required view with ID:
    // com.lanvenix.pospos:id/refresh_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
