/*
 * Holds the views of one item_pause_sell entry: a LinearLayout root with four TextViews (name,
 * amount, sum, time), an open Button and two ImageButtons. bind looks up these seven children by
 * id before any holder is built. A missing view stops the lookup and raises an exception naming
 * its id, so a half-filled binding is never returned. The inflate overloads only inflate
 * item_pause_sell and then delegate to bind. Callers usually reach the buttons through the public
 * fields to attach listeners, and reach the text views to fill in the paused sale's details.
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

public final class ItemPauseSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPauseSellAmountTextview;

  @NonNull
  public final ImageButton itemPauseSellCancelImageButton;

  @NonNull
  public final TextView itemPauseSellNameTextview;

  @NonNull
  public final Button itemPauseSellOpenButton;

  @NonNull
  public final TextView itemPauseSellSumTextview;

  @NonNull
  public final TextView itemPauseSellTimeTextview;

  @NonNull
  public final ImageButton itemPrintPauseSellButton;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemPauseSellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPauseSellAmountTextview,
      @NonNull ImageButton itemPauseSellCancelImageButton,
      @NonNull TextView itemPauseSellNameTextview, @NonNull Button itemPauseSellOpenButton,
      @NonNull TextView itemPauseSellSumTextview, @NonNull TextView itemPauseSellTimeTextview,
      @NonNull ImageButton itemPrintPauseSellButton) {
    this.rootView = rootView;
    this.itemPauseSellAmountTextview = itemPauseSellAmountTextview;
    this.itemPauseSellCancelImageButton = itemPauseSellCancelImageButton;
    this.itemPauseSellNameTextview = itemPauseSellNameTextview;
    this.itemPauseSellOpenButton = itemPauseSellOpenButton;
    this.itemPauseSellSumTextview = itemPauseSellSumTextview;
    this.itemPauseSellTimeTextview = itemPauseSellTimeTextview;
    this.itemPrintPauseSellButton = itemPrintPauseSellButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPauseSellBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root gets no parent layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPauseSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; it is added to explicitly below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pause_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPauseSellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The seven lookups run in the order of the fields. Each step first stores its id in id, so
    // the catch-up code after the block knows which view was absent. For example, if the cancel
    // button and the print button were both missing, the message would name
    // item_pause_sell_cancel_image_button.
    missingId: {
      id = R.id.item_pause_sell_amount_textview;
      TextView itemPauseSellAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPauseSellAmountTextview == null) {
        break missingId;
      }

      id = R.id.item_pause_sell_cancel_image_button;
      ImageButton itemPauseSellCancelImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPauseSellCancelImageButton == null) {
        break missingId;
      }

      id = R.id.item_pause_sell_name_textview;
      TextView itemPauseSellNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPauseSellNameTextview == null) {
        break missingId;
      }

      id = R.id.item_pause_sell_open_button;
      // The lookup is generic, so if the view with this id is not a Button, the assignment throws
      // ClassCastException rather than returning null.
      Button itemPauseSellOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPauseSellOpenButton == null) {
        break missingId;
      }

      id = R.id.item_pause_sell_sum_textview;
      TextView itemPauseSellSumTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPauseSellSumTextview == null) {
        break missingId;
      }

      id = R.id.item_pause_sell_time_textview;
      TextView itemPauseSellTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPauseSellTimeTextview == null) {
        break missingId;
      }

      id = R.id.item_print_pause_sell_button;
      ImageButton itemPrintPauseSellButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPrintPauseSellButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here,
      // after all seven lookups have passed.
      return new ItemPauseSellBinding((LinearLayout) rootView, itemPauseSellAmountTextview,
          itemPauseSellCancelImageButton, itemPauseSellNameTextview, itemPauseSellOpenButton,
          itemPauseSellSumTextview, itemPauseSellTimeTextview, itemPrintPauseSellButton);
    }
    // getResourceName gives the name in package:type/entry form, which makes the message readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
