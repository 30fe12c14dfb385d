/*
 * Inflates popup_username and binds its single required RecyclerView beneath a LinearLayout root;
 * bind throws when that view is absent.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class PopupUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView usernameRecyclerView;

  /**
   * Only bind creates instances, after the RecyclerView lookup has succeeded.
   */
  private PopupUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView usernameRecyclerView) {
    this.rootView = rootView;
    this.usernameRecyclerView = usernameRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind. When attachToParent is true, the root
    // is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUsernameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // With one required view, id at the throw below can only be username_recyclerView.
      id = R.id.username_recyclerView;
      RecyclerView usernameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usernameRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new PopupUsernameBinding((LinearLayout) rootView, usernameRecyclerView);
    }
    // Example: a missing list gives "Missing required view with ID:
    // com.lanvenix.pospos:id/username_recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
