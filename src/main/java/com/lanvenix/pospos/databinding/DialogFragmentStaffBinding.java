/*
 * Wraps the dialog_fragment_staff layout, checking that ten required children exist below its
 * RelativeLayout root and keeping them in final fields. Both inflate methods end in bind, which
 * resolves the IDs in the order written and throws NullPointerException naming the first absent
 * one instead of returning a partial binding. The search field uses the AppCompat SearchView, not
 * the framework android.widget.SearchView, so the view with that ID must be the AppCompat class
 * for the lookup to succeed.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class DialogFragmentStaffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noteTextview;

  @NonNull
  public final TextView notfoundTextview;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * androidx.appcompat.widget.SearchView; a framework SearchView under this ID would make bind
   * throw ClassCastException at its assignment.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ProgressBar staffLoading;

  @NonNull
  public final RecyclerView staffRecyclerView;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, reached only from bind once every lookup succeeded.
   */
  private DialogFragmentStaffBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull View line, @NonNull TextView noteTextview,
      @NonNull TextView notfoundTextview, @NonNull RelativeLayout searchLayout,
      @NonNull SearchView searchView, @NonNull ProgressBar staffLoading,
      @NonNull RecyclerView staffRecyclerView, @NonNull TextView titleTextview,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.line = line;
    this.noteTextview = noteTextview;
    this.notfoundTextview = notfoundTextview;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.staffLoading = staffLoading;
    this.staffRecyclerView = staffRecyclerView;
    this.titleTextview = titleTextview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first, then added by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentStaffBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it still names the view that was missing,
    // e.g. R.id.notfound_textview when the first three were found.
    int id;
    // Every early exit is a break out of this block; falling through to its return is the only
    // success path.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget class declared with this ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note_textview;
      TextView noteTextview = ViewBindings.findChildViewById(rootView, id);
      if (noteTextview == null) {
        break missingId;
      }

      id = R.id.notfound_textview;
      TextView notfoundTextview = ViewBindings.findChildViewById(rootView, id);
      if (notfoundTextview == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.staff_loading;
      ProgressBar staffLoading = ViewBindings.findChildViewById(rootView, id);
      if (staffLoading == null) {
        break missingId;
      }

      id = R.id.staff_recycler_view;
      RecyclerView staffRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (staffRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a different root class fails here even after all ten
      // children were found.
      return new DialogFragmentStaffBinding((RelativeLayout) rootView, closeButton, line,
          noteTextview, notfoundTextview, searchLayout, searchView, staffLoading, staffRecyclerView,
          titleTextview, topLayout);
    }
    // getResourceName maps the numeric ID back to its package:id/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
