/*
 * Binds the dialog_fragment_numpad_edc layout: a RelativeLayout root holding two Buttons and one
 * TextView, resolved by bind, which both inflate overloads call. The root also fills the
 * edcConnectingLayout field, so that field and getRoot return the same object.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class DialogFragmentNumpadEdcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button edcCancelButton;

  @NonNull
  public final RelativeLayout edcConnectingLayout;

  @NonNull
  public final TextView edcCountdownTextview;

  @NonNull
  public final Button edcRecheckButton;

  private DialogFragmentNumpadEdcBinding(@NonNull RelativeLayout rootView,
      @NonNull Button edcCancelButton, @NonNull RelativeLayout edcConnectingLayout,
      @NonNull TextView edcCountdownTextview, @NonNull Button edcRecheckButton) {
    this.rootView = rootView;
    this.edcCancelButton = edcCancelButton;
    this.edcConnectingLayout = edcConnectingLayout;
    this.edcCountdownTextview = edcCountdownTextview;
    this.edcRecheckButton = edcRecheckButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNumpadEdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNumpadEdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is bound. Attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_numpad_edc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNumpadEdcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only three ids are actually searched for, in alphabetical order. id keeps the last one
    // tried, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.edc_cancel_button;
      Button edcCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (edcCancelButton == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused, so id is not updated and this field can never
      // be the one reported missing. A root that is not a RelativeLayout throws ClassCastException
      // at this point, before the remaining lookups run.
      RelativeLayout edcConnectingLayout = (RelativeLayout) rootView;

      id = R.id.edc_countdown_textview;
      TextView edcCountdownTextview = ViewBindings.findChildViewById(rootView, id);
      if (edcCountdownTextview == null) {
        break missingId;
      }

      id = R.id.edc_recheck_button;
      Button edcRecheckButton = ViewBindings.findChildViewById(rootView, id);
      if (edcRecheckButton == null) {
        break missingId;
      }

      return new DialogFragmentNumpadEdcBinding((RelativeLayout) rootView, edcCancelButton,
          edcConnectingLayout, edcCountdownTextview, edcRecheckButton);
    }
    // The message can only name edc_cancel_button, edc_countdown_textview or edc_recheck_button,
    // the three ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
