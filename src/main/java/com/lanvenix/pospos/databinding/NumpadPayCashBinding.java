/*
 * Binds the numpad_pay_cash layout, a LinearLayout root holding sixteen keys exposed as public
 * final fields: ten noN buttons, a dot button, four fN buttons and one ImageButton for delete.
 * Instances come only from bind, which is reached directly or through either inflate overload.
 * bind checks every ID in order before building the object, and throws with the resource name of
 * the first one that is absent.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class NumpadPayCashBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot hands back this same object for
   * adding to a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final Button dotButton;

  @NonNull
  public final Button f1Button;

  @NonNull
  public final Button f2Button;

  @NonNull
  public final Button f3Button;

  @NonNull
  public final Button f4Button;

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

  /**
   * Private so that construction goes through bind's null checks; every argument has already been
   * found by the time it arrives here.
   */
  private NumpadPayCashBinding(@NonNull LinearLayout rootView, @NonNull ImageButton deleteButton,
      @NonNull Button dotButton, @NonNull Button f1Button, @NonNull Button f2Button,
      @NonNull Button f3Button, @NonNull Button f4Button, @NonNull Button no0Button,
      @NonNull Button no1Button, @NonNull Button no2Button, @NonNull Button no3Button,
      @NonNull Button no4Button, @NonNull Button no5Button, @NonNull Button no6Button,
      @NonNull Button no7Button, @NonNull Button no8Button, @NonNull Button no9Button) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.dotButton = dotButton;
    this.f1Button = f1Button;
    this.f2Button = f2Button;
    this.f3Button = f3Button;
    this.f4Button = f4Button;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadPayCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; parent, when given,
    // only supplies layout params. The conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.numpad_pay_cash, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadPayCashBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block leaves it pointing at the view that
    // was not found.
    missingId: {
      // delete_button is read as an ImageButton while every other key is read as a Button. If the
      // layout changes that element's type, the generic lookup fails here with ClassCastException
      // and not with the missing-ID error below.
      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dot_button;
      Button dotButton = ViewBindings.findChildViewById(rootView, id);
      if (dotButton == null) {
        break missingId;
      }

      id = R.id.f1_button;
      Button f1Button = ViewBindings.findChildViewById(rootView, id);
      if (f1Button == null) {
        break missingId;
      }

      id = R.id.f2_button;
      Button f2Button = ViewBindings.findChildViewById(rootView, id);
      if (f2Button == null) {
        break missingId;
      }

      id = R.id.f3_button;
      Button f3Button = ViewBindings.findChildViewById(rootView, id);
      if (f3Button == null) {
        break missingId;
      }

      id = R.id.f4_button;
      Button f4Button = ViewBindings.findChildViewById(rootView, id);
      if (f4Button == null) {
        break missingId;
      }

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

      // Reached only after all sixteen lookups succeed. The cast requires the root passed to bind
      // to be a LinearLayout.
      return new NumpadPayCashBinding((LinearLayout) rootView, deleteButton, dotButton, f1Button,
          f2Button, f3Button, f4Button, no0Button, no1Button, no2Button, no3Button, no4Button,
          no5Button, no6Button, no7Button, no8Button, no9Button);
    }
    // Resolves the failing ID to its resource name so the exception message identifies the view,
    // for example a name ending in id/no7_button if that key were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
