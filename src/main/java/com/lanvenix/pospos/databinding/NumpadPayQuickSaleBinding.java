/*
 * Binds the numpad_pay_quick_sale layout, a LinearLayout root holding sixteen Button children,
 * into one typed object. The inflate overloads inflate the layout and delegate to bind, which
 * finds every button by id and builds the binding only if all are present. The binding only stores
 * view references and attaches no listeners; click handling is left to whoever holds it.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class NumpadPayQuickSaleBinding implements ViewBinding {
  /**
   * Root of the layout, typed LinearLayout to match the cast in bind and the return type of
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field is filled from the child with the matching id and is never null once the
   * constructor has run.
   */
  @NonNull
  public final Button acBtn;

  @NonNull
  public final Button divideButton;

  @NonNull
  public final Button dotBtn;

  @NonNull
  public final Button multiplyButton;

  @NonNull
  public final Button no0Btn;

  @NonNull
  public final Button no1Btn;

  @NonNull
  public final Button no2Btn;

  @NonNull
  public final Button no3Btn;

  @NonNull
  public final Button no4Btn;

  @NonNull
  public final Button no5Btn;

  @NonNull
  public final Button no6Btn;

  @NonNull
  public final Button no7Btn;

  @NonNull
  public final Button no8Btn;

  @NonNull
  public final Button no9Btn;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final Button subtractButton;

  /**
   * Private; bind is the only caller and has already rejected any missing button before passing
   * the references in.
   */
  private NumpadPayQuickSaleBinding(@NonNull LinearLayout rootView, @NonNull Button acBtn,
      @NonNull Button divideButton, @NonNull Button dotBtn, @NonNull Button multiplyButton,
      @NonNull Button no0Btn, @NonNull Button no1Btn, @NonNull Button no2Btn,
      @NonNull Button no3Btn, @NonNull Button no4Btn, @NonNull Button no5Btn,
      @NonNull Button no6Btn, @NonNull Button no7Btn, @NonNull Button no8Btn,
      @NonNull Button no9Btn, @NonNull Button plusButton, @NonNull Button subtractButton) {
    this.rootView = rootView;
    this.acBtn = acBtn;
    this.divideButton = divideButton;
    this.dotBtn = dotBtn;
    this.multiplyButton = multiplyButton;
    this.no0Btn = no0Btn;
    this.no1Btn = no1Btn;
    this.no2Btn = no2Btn;
    this.no3Btn = no3Btn;
    this.no4Btn = no4Btn;
    this.no5Btn = no5Btn;
    this.no6Btn = no6Btn;
    this.no7Btn = no7Btn;
    this.no8Btn = no8Btn;
    this.no9Btn = no9Btn;
    this.plusButton = plusButton;
    this.subtractButton = subtractButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() in a view hierarchy.
   */
  @NonNull
  public static NumpadPayQuickSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since attaching calls parent.addView.
   */
  @NonNull
  public static NumpadPayQuickSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; parent, if given, still
    // supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.numpad_pay_quick_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadPayQuickSaleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block and leaves id set to the failing button's id for
    // the error message below.
    missingId: {
      id = R.id.ac_btn;
      Button acBtn = ViewBindings.findChildViewById(rootView, id);
      if (acBtn == null) {
        break missingId;
      }

      id = R.id.divide_button;
      Button divideButton = ViewBindings.findChildViewById(rootView, id);
      if (divideButton == null) {
        break missingId;
      }

      id = R.id.dot_btn;
      Button dotBtn = ViewBindings.findChildViewById(rootView, id);
      if (dotBtn == null) {
        break missingId;
      }

      id = R.id.multiply_button;
      Button multiplyButton = ViewBindings.findChildViewById(rootView, id);
      if (multiplyButton == null) {
        break missingId;
      }

      // Lookups follow alphabetical order of id name, so no0_btn through no9_btn are checked after
      // multiply_button; if dot_btn and no5_btn are both missing, only dot_btn is reported.
      id = R.id.no0_btn;
      Button no0Btn = ViewBindings.findChildViewById(rootView, id);
      if (no0Btn == null) {
        break missingId;
      }

      id = R.id.no1_btn;
      Button no1Btn = ViewBindings.findChildViewById(rootView, id);
      if (no1Btn == null) {
        break missingId;
      }

      id = R.id.no2_btn;
      Button no2Btn = ViewBindings.findChildViewById(rootView, id);
      if (no2Btn == null) {
        break missingId;
      }

      id = R.id.no3_btn;
      Button no3Btn = ViewBindings.findChildViewById(rootView, id);
      if (no3Btn == null) {
        break missingId;
      }

      id = R.id.no4_btn;
      Button no4Btn = ViewBindings.findChildViewById(rootView, id);
      if (no4Btn == null) {
        break missingId;
      }

      id = R.id.no5_btn;
      Button no5Btn = ViewBindings.findChildViewById(rootView, id);
      if (no5Btn == null) {
        break missingId;
      }

      id = R.id.no6_btn;
      Button no6Btn = ViewBindings.findChildViewById(rootView, id);
      if (no6Btn == null) {
        break missingId;
      }

      id = R.id.no7_btn;
      Button no7Btn = ViewBindings.findChildViewById(rootView, id);
      if (no7Btn == null) {
        break missingId;
      }

      id = R.id.no8_btn;
      Button no8Btn = ViewBindings.findChildViewById(rootView, id);
      if (no8Btn == null) {
        break missingId;
      }

      id = R.id.no9_btn;
      Button no9Btn = ViewBindings.findChildViewById(rootView, id);
      if (no9Btn == null) {
        break missingId;
      }

      id = R.id.plus_button;
      Button plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.subtract_button;
      Button subtractButton = ViewBindings.findChildViewById(rootView, id);
      if (subtractButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all sixteen buttons were found; a root of another
      // class throws ClassCastException here.
      return new NumpadPayQuickSaleBinding((LinearLayout) rootView, acBtn, divideButton, dotBtn,
          multiplyButton, no0Btn, no1Btn, no2Btn, no3Btn, no4Btn, no5Btn, no6Btn, no7Btn, no8Btn,
          no9Btn, plusButton, subtractButton);
    }
    // Converts the id to its full package:id/entry name, so a missing plus_button is named rather
    // than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
