/*
 * Wraps the item_notification layout: a RelativeLayout root holding two images, three text views
 * and a plain underline view. The inflate overloads build the tree and call bind. bind finds each
 * child, reuses the root as notificationLayout, and constructs the binding only when every lookup
 * succeeded.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView icon;

  /**
   * This is the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView subTitleTextview;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Declared as plain View, so the underline id only has to exist; its widget class is not
   * checked.
   */
  @NonNull
  public final View underline;

  private ItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView icon,
      @NonNull RelativeLayout notificationLayout, @NonNull TextView subTitleTextview,
      @NonNull TextView timeTextview, @NonNull TextView titleTextview, @NonNull View underline) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.icon = icon;
    this.notificationLayout = notificationLayout;
    this.subTitleTextview = subTitleTextview;
    this.timeTextview = timeTextview;
    this.titleTextview = titleTextview;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the item root rather than parent. Any attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // On the first null result the block is left with id pointing at that lookup. Falling through
    // means all six child lookups succeeded.
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast throws ClassCastException after delete_button
      // and icon are found if the root is not a RelativeLayout.
      RelativeLayout notificationLayout = (RelativeLayout) rootView;

      id = R.id.sub_title_textview;
      TextView subTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextview == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root is cast again for the private field, which yields the same object as
      // notificationLayout.
      return new ItemNotificationBinding((RelativeLayout) rootView, deleteButton, icon,
          notificationLayout, subTitleTextview, timeTextview, titleTextview, underline);
    }
    // Example: if only time_textview is missing, the earlier lookups pass and id is
    // R.id.time_textview, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
