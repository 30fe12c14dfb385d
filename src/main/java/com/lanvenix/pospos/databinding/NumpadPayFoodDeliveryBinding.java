/*
 * Holds typed references to the views of the numpad_pay_food_delivery layout, so callers reach
 * them without repeating id lookups. Either inflate overload loads the layout and hands its root
 * to bind. bind looks up the sixteen child views by resource id and passes them, with the root
 * cast to NestedScrollView, to the private constructor. bind can also be called alone on a root
 * inflated elsewhere. Every field is final and set once, so a binding stays tied to the views it
 * was built from.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class NumpadPayFoodDeliveryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the root to this type,
   * so a root of another class makes bind throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds the child that bind found under the matching id; none can be
   * null, because bind throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final ImageView foodDeliveryClearNoteButton;

  @NonNull
  public final ImageView foodDeliveryClearRefButton;

  @NonNull
  public final ImageView foodDeliveryDateButton;

  @NonNull
  public final RelativeLayout foodDeliveryDateLayout;

  @NonNull
  public final TextView foodDeliveryDateTextview;

  @NonNull
  public final Spinner foodDeliveryHourSpinner;

  @NonNull
  public final LinearLayout foodDeliveryLayout;

  @NonNull
  public final Spinner foodDeliveryMinuteSpinner;

  @NonNull
  public final EditText foodDeliveryNoteEdittext;

  @NonNull
  public final LinearLayout foodDeliveryOtherLayout1;

  @NonNull
  public final LinearLayout foodDeliveryOtherLayout2;

  @NonNull
  public final TextView foodDeliveryOtherTextview;

  @NonNull
  public final EditText foodDeliveryRefEdittext;

  @NonNull
  public final Spinner foodDeliveryTypeSpinner;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so any image shown here is loaded
   * through Fresco.
   */
  @NonNull
  public final SimpleDraweeView qrFoodDeliveryImageview;

  @NonNull
  public final LinearLayout qrFoodDeliveryLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores references.
   */
  private NumpadPayFoodDeliveryBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView foodDeliveryClearNoteButton, @NonNull ImageView foodDeliveryClearRefButton,
      @NonNull ImageView foodDeliveryDateButton, @NonNull RelativeLayout foodDeliveryDateLayout,
      @NonNull TextView foodDeliveryDateTextview, @NonNull Spinner foodDeliveryHourSpinner,
      @NonNull LinearLayout foodDeliveryLayout, @NonNull Spinner foodDeliveryMinuteSpinner,
      @NonNull EditText foodDeliveryNoteEdittext, @NonNull LinearLayout foodDeliveryOtherLayout1,
      @NonNull LinearLayout foodDeliveryOtherLayout2, @NonNull TextView foodDeliveryOtherTextview,
      @NonNull EditText foodDeliveryRefEdittext, @NonNull Spinner foodDeliveryTypeSpinner,
      @NonNull SimpleDraweeView qrFoodDeliveryImageview,
      @NonNull LinearLayout qrFoodDeliveryLayout) {
    this.rootView = rootView;
    this.foodDeliveryClearNoteButton = foodDeliveryClearNoteButton;
    this.foodDeliveryClearRefButton = foodDeliveryClearRefButton;
    this.foodDeliveryDateButton = foodDeliveryDateButton;
    this.foodDeliveryDateLayout = foodDeliveryDateLayout;
    this.foodDeliveryDateTextview = foodDeliveryDateTextview;
    this.foodDeliveryHourSpinner = foodDeliveryHourSpinner;
    this.foodDeliveryLayout = foodDeliveryLayout;
    this.foodDeliveryMinuteSpinner = foodDeliveryMinuteSpinner;
    this.foodDeliveryNoteEdittext = foodDeliveryNoteEdittext;
    this.foodDeliveryOtherLayout1 = foodDeliveryOtherLayout1;
    this.foodDeliveryOtherLayout2 = foodDeliveryOtherLayout2;
    this.foodDeliveryOtherTextview = foodDeliveryOtherTextview;
    this.foodDeliveryRefEdittext = foodDeliveryRefEdittext;
    this.foodDeliveryTypeSpinner = foodDeliveryTypeSpinner;
    this.qrFoodDeliveryImageview = qrFoodDeliveryImageview;
    this.qrFoodDeliveryLayout = qrFoodDeliveryLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static NumpadPayFoodDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static NumpadPayFoodDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater still uses parent to build layout params
    // but returns the layout's own root instead of parent; bind needs that root, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.numpad_pay_food_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadPayFoodDeliveryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out to the throw with id still
    // set to the failing id, while a full pass returns from inside the block.
    missingId: {
      id = R.id.food_delivery_clear_note_button;
      ImageView foodDeliveryClearNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryClearNoteButton == null) {
        break missingId;
      }

      id = R.id.food_delivery_clear_ref_button;
      ImageView foodDeliveryClearRefButton = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryClearRefButton == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so when several views are missing only the
      // first in that order is reported; with both the date button and the hour spinner absent,
      // the message names food_delivery_date_button.
      id = R.id.food_delivery_date_button;
      ImageView foodDeliveryDateButton = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryDateButton == null) {
        break missingId;
      }

      id = R.id.food_delivery_date_layout;
      RelativeLayout foodDeliveryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryDateLayout == null) {
        break missingId;
      }

      id = R.id.food_delivery_date_textview;
      TextView foodDeliveryDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryDateTextview == null) {
        break missingId;
      }

      id = R.id.food_delivery_hour_spinner;
      Spinner foodDeliveryHourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryHourSpinner == null) {
        break missingId;
      }

      id = R.id.food_delivery_layout;
      LinearLayout foodDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.food_delivery_minute_spinner;
      Spinner foodDeliveryMinuteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryMinuteSpinner == null) {
        break missingId;
      }

      id = R.id.food_delivery_note_edittext;
      EditText foodDeliveryNoteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryNoteEdittext == null) {
        break missingId;
      }

      id = R.id.food_delivery_other_layout1;
      LinearLayout foodDeliveryOtherLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryOtherLayout1 == null) {
        break missingId;
      }

      id = R.id.food_delivery_other_layout2;
      LinearLayout foodDeliveryOtherLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryOtherLayout2 == null) {
        break missingId;
      }

      id = R.id.food_delivery_other_textview;
      TextView foodDeliveryOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryOtherTextview == null) {
        break missingId;
      }

      id = R.id.food_delivery_ref_edittext;
      EditText foodDeliveryRefEdittext = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryRefEdittext == null) {
        break missingId;
      }

      id = R.id.food_delivery_type_spinner;
      Spinner foodDeliveryTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryTypeSpinner == null) {
        break missingId;
      }

      id = R.id.qr_food_delivery_imageview;
      SimpleDraweeView qrFoodDeliveryImageview = ViewBindings.findChildViewById(rootView, id);
      if (qrFoodDeliveryImageview == null) {
        break missingId;
      }

      id = R.id.qr_food_delivery_layout;
      LinearLayout qrFoodDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrFoodDeliveryLayout == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong class surfaces
      // as ClassCastException, not as the missing-view message.
      return new NumpadPayFoodDeliveryBinding((NestedScrollView) rootView,
          foodDeliveryClearNoteButton, foodDeliveryClearRefButton, foodDeliveryDateButton,
          foodDeliveryDateLayout, foodDeliveryDateTextview, foodDeliveryHourSpinner,
          foodDeliveryLayout, foodDeliveryMinuteSpinner, foodDeliveryNoteEdittext,
          foodDeliveryOtherLayout1, foodDeliveryOtherLayout2, foodDeliveryOtherTextview,
          foodDeliveryRefEdittext, foodDeliveryTypeSpinner, qrFoodDeliveryImageview,
          qrFoodDeliveryLayout);
    }
    // Turns the numeric id into its full name of the form package:id/entry, ending in
    // id/food_delivery_type_spinner when that spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull results of bind and of both inflate
    // overloads valid whenever they return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
