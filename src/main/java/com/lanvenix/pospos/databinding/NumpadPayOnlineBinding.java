/*
 * Binds the numpad_pay_online layout to seventeen typed view fields under a NestedScrollView root.
 * The inflate overloads load the layout and pass its root to bind. bind resolves each child by
 * resource id and builds the instance only when all of them exist, otherwise it throws. Apart from
 * an extra calculator icon at the front, the field set and lookup flow follow the food-delivery
 * binding with online_ ids.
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

public final class NumpadPayOnlineBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts the root to NestedScrollView after every
   * lookup succeeds, so this field is never a different view class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * An ImageView that has no counterpart in the food-delivery binding; like every child here, it
   * must be present or bind fails.
   */
  @NonNull
  public final ImageView onlineCalculatorIcon;

  @NonNull
  public final ImageView onlineClearNoteButton;

  @NonNull
  public final ImageView onlineClearRefButton;

  @NonNull
  public final ImageView onlineDateButton;

  @NonNull
  public final RelativeLayout onlineDateLayout;

  @NonNull
  public final TextView onlineDateTextview;

  @NonNull
  public final Spinner onlineHourSpinner;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final Spinner onlineMinuteSpinner;

  @NonNull
  public final EditText onlineNoteEdittext;

  @NonNull
  public final LinearLayout onlineOtherLayout1;

  @NonNull
  public final LinearLayout onlineOtherLayout2;

  @NonNull
  public final TextView onlineOtherTextview;

  @NonNull
  public final EditText onlineRefEdittext;

  @NonNull
  public final Spinner onlineTypeSpinner;

  /**
   * Fresco view type, so images for this slot go through Fresco rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView qrOnlineImageview;

  @NonNull
  public final LinearLayout qrOnlineLayout;

  /**
   * Reachable only from bind, so every argument has already passed its null check; no validation
   * happens here.
   */
  private NumpadPayOnlineBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView onlineCalculatorIcon, @NonNull ImageView onlineClearNoteButton,
      @NonNull ImageView onlineClearRefButton, @NonNull ImageView onlineDateButton,
      @NonNull RelativeLayout onlineDateLayout, @NonNull TextView onlineDateTextview,
      @NonNull Spinner onlineHourSpinner, @NonNull LinearLayout onlineLayout,
      @NonNull Spinner onlineMinuteSpinner, @NonNull EditText onlineNoteEdittext,
      @NonNull LinearLayout onlineOtherLayout1, @NonNull LinearLayout onlineOtherLayout2,
      @NonNull TextView onlineOtherTextview, @NonNull EditText onlineRefEdittext,
      @NonNull Spinner onlineTypeSpinner, @NonNull SimpleDraweeView qrOnlineImageview,
      @NonNull LinearLayout qrOnlineLayout) {
    this.rootView = rootView;
    this.onlineCalculatorIcon = onlineCalculatorIcon;
    this.onlineClearNoteButton = onlineClearNoteButton;
    this.onlineClearRefButton = onlineClearRefButton;
    this.onlineDateButton = onlineDateButton;
    this.onlineDateLayout = onlineDateLayout;
    this.onlineDateTextview = onlineDateTextview;
    this.onlineHourSpinner = onlineHourSpinner;
    this.onlineLayout = onlineLayout;
    this.onlineMinuteSpinner = onlineMinuteSpinner;
    this.onlineNoteEdittext = onlineNoteEdittext;
    this.onlineOtherLayout1 = onlineOtherLayout1;
    this.onlineOtherLayout2 = onlineOtherLayout2;
    this.onlineOtherTextview = onlineOtherTextview;
    this.onlineRefEdittext = onlineRefEdittext;
    this.onlineTypeSpinner = onlineTypeSpinner;
    this.qrOnlineImageview = qrOnlineImageview;
    this.qrOnlineLayout = qrOnlineLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the caller must add
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static NumpadPayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static NumpadPayOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than parent; parent
    // still supplies layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.numpad_pay_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadPayOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block with id holding that lookup's id; only a complete
    // pass reaches the return inside.
    missingId: {
      // Checked first because its id sorts first by name; if this icon and the type spinner are
      // both absent, only online_calculator_icon is reported.
      id = R.id.online_calculator_icon;
      ImageView onlineCalculatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineCalculatorIcon == null) {
        break missingId;
      }

      id = R.id.online_clear_note_button;
      ImageView onlineClearNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineClearNoteButton == null) {
        break missingId;
      }

      id = R.id.online_clear_ref_button;
      ImageView onlineClearRefButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineClearRefButton == null) {
        break missingId;
      }

      id = R.id.online_date_button;
      ImageView onlineDateButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineDateButton == null) {
        break missingId;
      }

      id = R.id.online_date_layout;
      RelativeLayout onlineDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineDateLayout == null) {
        break missingId;
      }

      id = R.id.online_date_textview;
      TextView onlineDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (onlineDateTextview == null) {
        break missingId;
      }

      id = R.id.online_hour_spinner;
      Spinner onlineHourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (onlineHourSpinner == null) {
        break missingId;
      }

      id = R.id.online_layout;
      LinearLayout onlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = R.id.online_minute_spinner;
      Spinner onlineMinuteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (onlineMinuteSpinner == null) {
        break missingId;
      }

      id = R.id.online_note_edittext;
      EditText onlineNoteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (onlineNoteEdittext == null) {
        break missingId;
      }

      id = R.id.online_other_layout1;
      LinearLayout onlineOtherLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineOtherLayout1 == null) {
        break missingId;
      }

      id = R.id.online_other_layout2;
      LinearLayout onlineOtherLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineOtherLayout2 == null) {
        break missingId;
      }

      id = R.id.online_other_textview;
      TextView onlineOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (onlineOtherTextview == null) {
        break missingId;
      }

      id = R.id.online_ref_edittext;
      EditText onlineRefEdittext = ViewBindings.findChildViewById(rootView, id);
      if (onlineRefEdittext == null) {
        break missingId;
      }

      id = R.id.online_type_spinner;
      Spinner onlineTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (onlineTypeSpinner == null) {
        break missingId;
      }

      id = R.id.qr_online_imageview;
      SimpleDraweeView qrOnlineImageview = ViewBindings.findChildViewById(rootView, id);
      if (qrOnlineImageview == null) {
        break missingId;
      }

      id = R.id.qr_online_layout;
      LinearLayout qrOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrOnlineLayout == null) {
        break missingId;
      }

      // Hands all seventeen children to the constructor in field order; the cast fails with
      // ClassCastException if the root is not a NestedScrollView.
      return new NumpadPayOnlineBinding((NestedScrollView) rootView, onlineCalculatorIcon,
          onlineClearNoteButton, onlineClearRefButton, onlineDateButton, onlineDateLayout,
          onlineDateTextview, onlineHourSpinner, onlineLayout, onlineMinuteSpinner,
          onlineNoteEdittext, onlineOtherLayout1, onlineOtherLayout2, onlineOtherTextview,
          onlineRefEdittext, onlineTypeSpinner, qrOnlineImageview, qrOnlineLayout);
    }
    // getResourceName yields the full package:id/entry form, so a missing online_ref_edittext
    // appears as a name ending in id/online_ref_edittext rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view; callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
