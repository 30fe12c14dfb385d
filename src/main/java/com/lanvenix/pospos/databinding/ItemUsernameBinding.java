/*
 * Binds an item_username row, which has a delete image button, a title text and an underline view.
 * The inflate overloads create the tree and call bind, which finds the three children and uses the
 * root itself as the layout field.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView titleTextview;

  /**
   * Declared as a plain View, so bind checks only that something with this ID exists, not its
   * type.
   */
  @NonNull
  public final View underline;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout usernameLayout;

  private ItemUsernameBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton deleteButton,
      @NonNull TextView titleTextview, @NonNull View underline,
      @NonNull RelativeLayout usernameLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.titleTextview = titleTextview;
    this.underline = underline;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the item root, and the
    // optional attach is done separately afterwards.
    View root = inflater.inflate(R.layout.item_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsernameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of this block, leaving id set to that child's ID for the message
    // below.
    missingId: {
      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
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

      // The root is cast rather than searched for, so a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout usernameLayout = (RelativeLayout) rootView;

      return new ItemUsernameBinding((RelativeLayout) rootView, deleteButton, titleTextview,
          underline, usernameLayout);
    }
    // Resolves the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
