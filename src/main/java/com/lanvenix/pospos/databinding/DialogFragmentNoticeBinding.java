/*
 * Wraps the inflated dialog_fragment_notice layout in one object whose final fields point at its
 * eleven child views and at its RelativeLayout root. Both inflate overloads end in bind, and a
 * caller may also pass an already inflated tree to bind directly. bind resolves every id once, and
 * only then calls the private constructor. A tree missing any of those ids yields no binding, only
 * a NullPointerException naming the first absent id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class DialogFragmentNoticeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dontShowTextview;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final View paddingView;

  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final TextView pageTextview;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so bind is the only way to get an instance, and each field is set from a lookup that
   * already succeeded.
   */
  private DialogFragmentNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView dontShowTextview, @NonNull ImageButton leftButton,
      @NonNull ProgressBar loading, @NonNull TextView messageTextview, @NonNull View paddingView,
      @NonNull LinearLayout pageLayout, @NonNull TextView pageTextview,
      @NonNull ImageButton rightButton, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.dontShowTextview = dontShowTextview;
    this.leftButton = leftButton;
    this.loading = loading;
    this.messageTextview = messageTextview;
    this.paddingView = paddingView;
    this.pageLayout = pageLayout;
    this.pageTextview = pageTextview;
    this.rightButton = rightButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params,
    // and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params for that
    // container. Attaching is always left false here and done by addView below, so root is the
    // inflated view and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_notice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for before the lookup, so when a lookup
    // returns null and breaks out of the labelled block, id still names the missing view. Ids are
    // tried in alphabetical order and the first miss ends the search: with both left_button and
    // title_textview absent, only left_button is reported.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dont_show_textview;
      TextView dontShowTextview = ViewBindings.findChildViewById(rootView, id);
      if (dontShowTextview == null) {
        break missingId;
      }

      id = R.id.left_button;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.padding_view;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.page_layout;
      LinearLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.page_textview;
      TextView pageTextview = ViewBindings.findChildViewById(rootView, id);
      if (pageTextview == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // given tree's root is not a RelativeLayout.
      return new DialogFragmentNoticeBinding((RelativeLayout) rootView, closeButton, contentLayout,
          dontShowTextview, leftButton, loading, messageTextview, paddingView, pageLayout,
          pageTextview, rightButton, titleTextview);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
