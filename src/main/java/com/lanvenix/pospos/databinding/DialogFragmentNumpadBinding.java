/*
 * Gives typed access to the inflated dialog_fragment_numpad layout: a LinearLayout root with
 * twenty-one child views, ten of them the digit buttons no0 to no9. Callers get an instance from
 * one of the inflate overloads, which inflate the layout and hand the result to bind, or they call
 * bind on an existing tree. bind looks up every id in alphabetical order and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException that names the first id it
 * could not find. The public fields are final and set once in the private constructor, so they
 * cannot be reassigned.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class DialogFragmentNumpadBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, the class the constructor demands of the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balancePointTextview;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView displayTextview;

  @NonNull
  public final Button dotButton;

  @NonNull
  public final LinearLayout membershipPointLayout;

  @NonNull
  public final TextView newPointTextview;

  /**
   * The ten fields no0Button to no9Button are each bound to their own id and are not gathered in
   * an array, so any code that treats them alike must name each one.
   */
  @NonNull
  public final Button no0Button;

  @NonNull
  public final Button no1Button;

  @NonNull
  public final Button no2Button;

  @NonNull
  public final Button no3Button;

  @NonNull
  public final Button no4Button;

  @NonNull
  public final Button no5Button;

  @NonNull
  public final Button no6Button;

  @NonNull
  public final Button no7Button;

  @NonNull
  public final Button no8Button;

  @NonNull
  public final Button no9Button;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so bind is the only caller. It passes views in the same alphabetical order as its
   * lookups, and the constructor stores them unchanged.
   */
  private DialogFragmentNumpadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balancePointTextview, @NonNull ImageButton clearButton,
      @NonNull ImageButton closeButton, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton deleteButton, @NonNull TextView displayTextview, @NonNull Button dotButton,
      @NonNull LinearLayout membershipPointLayout, @NonNull TextView newPointTextview,
      @NonNull Button no0Button, @NonNull Button no1Button, @NonNull Button no2Button,
      @NonNull Button no3Button, @NonNull Button no4Button, @NonNull Button no5Button,
      @NonNull Button no6Button, @NonNull Button no7Button, @NonNull Button no8Button,
      @NonNull Button no9Button, @NonNull Button okButton, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.balancePointTextview = balancePointTextview;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.displayTextview = displayTextview;
    this.dotButton = dotButton;
    this.membershipPointLayout = membershipPointLayout;
    this.newPointTextview = newPointTextview;
    this.no0Button = no0Button;
    this.no1Button = no1Button;
    this.no2Button = no2Button;
    this.no3Button = no3Button;
    this.no4Button = no4Button;
    this.no5Button = no5Button;
    this.no6Button = no6Button;
    this.no7Button = no7Button;
    this.no8Button = no8Button;
    this.no9Button = no9Button;
    this.okButton = okButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNumpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and without a parent, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root even when a
    // parent is given. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_numpad, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNumpadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the id of the view that was not
    // found. Because lookups stop at the first miss, with dot_button and no5_button both absent,
    // dot_button is checked first and is the only one reported.
    missingId: {
      id = R.id.balance_point_textview;
      // The lookup's generic result is cast to the variable's type at this assignment. A view with
      // this id but of an unrelated class throws ClassCastException here instead of taking the
      // missing-id path.
      TextView balancePointTextview = ViewBindings.findChildViewById(rootView, id);
      if (balancePointTextview == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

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

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.display_textview;
      TextView displayTextview = ViewBindings.findChildViewById(rootView, id);
      if (displayTextview == null) {
        break missingId;
      }

      id = R.id.dot_button;
      Button dotButton = ViewBindings.findChildViewById(rootView, id);
      if (dotButton == null) {
        break missingId;
      }

      id = R.id.membership_point_layout;
      LinearLayout membershipPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipPointLayout == null) {
        break missingId;
      }

      id = R.id.new_point_textview;
      TextView newPointTextview = ViewBindings.findChildViewById(rootView, id);
      if (newPointTextview == null) {
        break missingId;
      }

      // The digit buttons are checked from no0 to no9, after new_point_textview and before
      // ok_button, which keeps the alphabetical order of their ids.
      id = R.id.no0_button;
      Button no0Button = ViewBindings.findChildViewById(rootView, id);
      if (no0Button == null) {
        break missingId;
      }

      id = R.id.no1_button;
      Button no1Button = ViewBindings.findChildViewById(rootView, id);
      if (no1Button == null) {
        break missingId;
      }

      id = R.id.no2_button;
      Button no2Button = ViewBindings.findChildViewById(rootView, id);
      if (no2Button == null) {
        break missingId;
      }

      id = R.id.no3_button;
      Button no3Button = ViewBindings.findChildViewById(rootView, id);
      if (no3Button == null) {
        break missingId;
      }

      id = R.id.no4_button;
      Button no4Button = ViewBindings.findChildViewById(rootView, id);
      if (no4Button == null) {
        break missingId;
      }

      id = R.id.no5_button;
      Button no5Button = ViewBindings.findChildViewById(rootView, id);
      if (no5Button == null) {
        break missingId;
      }

      id = R.id.no6_button;
      Button no6Button = ViewBindings.findChildViewById(rootView, id);
      if (no6Button == null) {
        break missingId;
      }

      id = R.id.no7_button;
      Button no7Button = ViewBindings.findChildViewById(rootView, id);
      if (no7Button == null) {
        break missingId;
      }

      id = R.id.no8_button;
      Button no8Button = ViewBindings.findChildViewById(rootView, id);
      if (no8Button == null) {
        break missingId;
      }

      id = R.id.no9_button;
      Button no9Button = ViewBindings.findChildViewById(rootView, id);
      if (no9Button == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found. The root cast throws ClassCastException
      // if the tree's root is not a LinearLayout.
      return new DialogFragmentNumpadBinding((LinearLayout) rootView, balancePointTextview,
          clearButton, closeButton, contentLayout, deleteButton, displayTextview, dotButton,
          membershipPointLayout, newPointTextview, no0Button, no1Button, no2Button, no3Button,
          no4Button, no5Button, no6Button, no7Button, no8Button, no9Button, okButton, titleTextview
          );
    }
    // The resource name of the remembered id goes into the message, so the exception names the
    // layout's id instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
