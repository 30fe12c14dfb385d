/*
 * Gives typed access to twenty-three views of the work-clock layout, among them buttons, text
 * views, a scroll view, a check box and a fragment container. Both inflate overloads build the
 * layout and pass its root to bind. bind looks each id up in a fixed order, stops at the first one
 * not found and throws a NullPointerException naming it. Only when all twenty-three are found does
 * it cast the root to RelativeLayout and call the private constructor, which stores each view in a
 * final field.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds the views of R.layout.activity_work_clock: the numpad panel, the close summary and the
 * print preview of WorkClockActivity. bind throws before construction if any view is absent.
 */
public final class ActivityWorkClockBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TextView clockInTextview;

  @NonNull
  public final TextView clockOutTextview;

  @NonNull
  public final TextView clockRoundTextview;

  @NonNull
  public final LinearLayout clockWorkRootLayout;

  @NonNull
  public final LinearLayout clockWorkSummaryLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView displayTextview;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView printImageview;

  @NonNull
  public final RelativeLayout printLayout;

  @NonNull
  public final ScrollView printScrollview;

  @NonNull
  public final CheckBox showReceivedCheckbox;

  @NonNull
  public final Button skipOfflineBtn;

  @NonNull
  public final TextView staffNameTextview;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button summaryCloseButton;

  @NonNull
  public final Button summaryPrintButton;

  @NonNull
  public final TextView summaryReceiveTextview;

  @NonNull
  public final TextView summarySaleTextview;

  @NonNull
  public final FragmentContainerView workClockFragment;

  @NonNull
  public final TextView workClockTitleTextview;

  /**
   * Called only from bind once every lookup has returned a view, so each argument, and thus each
   * field, is non-null.
   */
  private ActivityWorkClockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton clearButton, @NonNull TextView clockInTextview,
      @NonNull TextView clockOutTextview, @NonNull TextView clockRoundTextview,
      @NonNull LinearLayout clockWorkRootLayout, @NonNull LinearLayout clockWorkSummaryLayout,
      @NonNull ImageButton closeButton, @NonNull TextView displayTextview,
      @NonNull ProgressBar loading, @NonNull Button okButton, @NonNull ImageView printImageview,
      @NonNull RelativeLayout printLayout, @NonNull ScrollView printScrollview,
      @NonNull CheckBox showReceivedCheckbox, @NonNull Button skipOfflineBtn,
      @NonNull TextView staffNameTextview, @NonNull Button submitButton,
      @NonNull Button summaryCloseButton, @NonNull Button summaryPrintButton,
      @NonNull TextView summaryReceiveTextview, @NonNull TextView summarySaleTextview,
      @NonNull FragmentContainerView workClockFragment, @NonNull TextView workClockTitleTextview) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.clockInTextview = clockInTextview;
    this.clockOutTextview = clockOutTextview;
    this.clockRoundTextview = clockRoundTextview;
    this.clockWorkRootLayout = clockWorkRootLayout;
    this.clockWorkSummaryLayout = clockWorkSummaryLayout;
    this.closeButton = closeButton;
    this.displayTextview = displayTextview;
    this.loading = loading;
    this.okButton = okButton;
    this.printImageview = printImageview;
    this.printLayout = printLayout;
    this.printScrollview = printScrollview;
    this.showReceivedCheckbox = showReceivedCheckbox;
    this.skipOfflineBtn = skipOfflineBtn;
    this.staffNameTextview = staffNameTextview;
    this.submitButton = submitButton;
    this.summaryCloseButton = summaryCloseButton;
    this.summaryPrintButton = summaryPrintButton;
    this.summaryReceiveTextview = summaryReceiveTextview;
    this.summarySaleTextview = summarySaleTextview;
    this.workClockFragment = workClockFragment;
    this.workClockTitleTextview = workClockTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container layout params and joins no hierarchy
    // until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here because the inflater would return the parent when
    // attaching, and bind must get the layout root to search and cast.
    View root = inflater.inflate(R.layout.activity_work_clock, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkClockBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is named in the error.
    int id;
    // Leaving the block by break skips the return, so the statements after it run only when a
    // lookup failed. With twenty-three steps, the order decides the report: if both clear_button
    // and work_clock_title_textview were absent, only clear_button would be named.
    missingId: {
      id = R.id.clear_button;
      // The generic result is cast on assignment, so a view with this id but of another type
      // throws ClassCastException rather than reaching the break.
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clock_in_textview;
      TextView clockInTextview = ViewBindings.findChildViewById(rootView, id);
      if (clockInTextview == null) {
        break missingId;
      }

      id = R.id.clock_out_textview;
      TextView clockOutTextview = ViewBindings.findChildViewById(rootView, id);
      if (clockOutTextview == null) {
        break missingId;
      }

      id = R.id.clock_round_textview;
      TextView clockRoundTextview = ViewBindings.findChildViewById(rootView, id);
      if (clockRoundTextview == null) {
        break missingId;
      }

      // Both clock_work layouts must be LinearLayouts. Changing either to another ViewGroup in the
      // layout makes its assignment throw ClassCastException.
      id = R.id.clock_work_root_layout;
      LinearLayout clockWorkRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockWorkRootLayout == null) {
        break missingId;
      }

      id = R.id.clock_work_summary_layout;
      LinearLayout clockWorkSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockWorkSummaryLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.display_textview;
      TextView displayTextview = ViewBindings.findChildViewById(rootView, id);
      if (displayTextview == null) {
        break missingId;
      }

      // R.id.loading is the same constant used by other layouts with an id of that name, so an
      // error naming it does not by itself show which layout was bound.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.print_imageview;
      ImageView printImageview = ViewBindings.findChildViewById(rootView, id);
      if (printImageview == null) {
        break missingId;
      }

      id = R.id.print_layout;
      RelativeLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      // The cast accepts ScrollView or a subclass. A NestedScrollView or HorizontalScrollView,
      // neither of which extends ScrollView, would fail it.
      id = R.id.print_scrollview;
      ScrollView printScrollview = ViewBindings.findChildViewById(rootView, id);
      if (printScrollview == null) {
        break missingId;
      }

      id = R.id.show_received_checkbox;
      CheckBox showReceivedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showReceivedCheckbox == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others here, so a failure at this step
      // reports a name ending in ":id/skipOfflineBtn".
      id = R.id.skipOfflineBtn;
      Button skipOfflineBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipOfflineBtn == null) {
        break missingId;
      }

      id = R.id.staff_name_textview;
      TextView staffNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (staffNameTextview == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.summary_close_button;
      Button summaryCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryCloseButton == null) {
        break missingId;
      }

      id = R.id.summary_print_button;
      Button summaryPrintButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryPrintButton == null) {
        break missingId;
      }

      id = R.id.summary_receive_textview;
      TextView summaryReceiveTextview = ViewBindings.findChildViewById(rootView, id);
      if (summaryReceiveTextview == null) {
        break missingId;
      }

      id = R.id.summary_sale_textview;
      TextView summarySaleTextview = ViewBindings.findChildViewById(rootView, id);
      if (summarySaleTextview == null) {
        break missingId;
      }

      id = R.id.work_clock_fragment;
      // Found like any other view. Finding the container says nothing about whether a fragment has
      // been added to it yet.
      FragmentContainerView workClockFragment = ViewBindings.findChildViewById(rootView, id);
      if (workClockFragment == null) {
        break missingId;
      }

      id = R.id.work_clock_title_textview;
      TextView workClockTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (workClockTitleTextview == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong class that also
      // lacks a view reports the missing view instead of a ClassCastException.
      return new ActivityWorkClockBinding((RelativeLayout) rootView, clearButton, clockInTextview,
          clockOutTextview, clockRoundTextview, clockWorkRootLayout, clockWorkSummaryLayout,
          closeButton, displayTextview, loading, okButton, printImageview, printLayout,
          printScrollview, showReceivedCheckbox, skipOfflineBtn, staffNameTextview, submitButton,
          summaryCloseButton, summaryPrintButton, summaryReceiveTextview, summarySaleTextview,
          workClockFragment, workClockTitleTextview);
    }
    // getResourceName maps the stored int back to its package:type/entry name. When ok_button is
    // absent, for example, the message is "Missing required view with ID: " followed by a name
    // ending in ":id/ok_button".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view thus fails inside inflate or bind, not later, when code would first use a
    // field that could not be set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
