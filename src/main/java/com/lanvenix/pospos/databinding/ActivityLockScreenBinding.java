/*
 * Gives typed access to three views of the lock-screen layout. Either inflate overload builds the
 * layout and hands its root to bind. bind looks the ids up one after another and constructs the
 * binding only once all three are found. The first id not found stops the search and is named in a
 * NullPointerException, and a root that is not a RelativeLayout fails the final cast.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds typed references to the activity_lock_screen views: the line above the PIN pad, the logout
 * button and the loading spinner. The PIN pad and its dots are looked up by the activity itself.
 */
public final class ActivityLockScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createPinTextview;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button logoutLockScreenButton;

  private ActivityLockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createPinTextview, @NonNull ProgressBar loading,
      @NonNull Button logoutLockScreenButton) {
    this.rootView = rootView;
    this.createPinTextview = createPinTextview;
    this.loading = loading;
    this.logoutLockScreenButton = logoutLockScreenButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and joins no
    // hierarchy, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: with attach set it returns the parent, and bind
    // would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.create_pin_textview;
      TextView createPinTextview = ViewBindings.findChildViewById(rootView, id);
      if (createPinTextview == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logout_lock_screen_button;
      Button logoutLockScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutLockScreenButton == null) {
        break missingId;
      }

      return new ActivityLockScreenBinding((RelativeLayout) rootView, createPinTextview, loading,
          logoutLockScreenButton);
    }
    // If, say, loading is absent, id still equals R.id.loading here, so the message ends with a
    // resource name ending in ":id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
