/*
 * Turns the digital-scale dialog layout into one object whose final fields hold typed references
 * to sixteen child views. An instance comes either from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind directly on a view tree that is already inflated.
 * bind looks up every child by id and builds the object only after all lookups succeed. A layout
 * that lacks any of these ids therefore fails inside bind with a NullPointerException naming that
 * id, not later when a field is read. getRoot hands back the RelativeLayout that the lookups
 * searched.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances come only from the private constructor, which only bind calls, so each public field is
 * set once and never reassigned.
 */
public final class DialogFragmentDigitalScaleBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCartButton;

  @NonNull
  public final ImageButton addCartOneButton;

  @NonNull
  public final TextView amountPerUnitTextview;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Spinner modeAddCartSpinner;

  @NonNull
  public final Spinner modeBarcodeDisplaySpinner;

  @NonNull
  public final TextView noteTextview;

  @NonNull
  public final TextView pricePerUnitTextview;

  @NonNull
  public final Button printBarcodeButton;

  /**
   * The view under this id must be a SimpleDraweeView or a subclass. The generic result of
   * findChildViewById is cast to this type in bind, so any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView productImageview;

  @NonNull
  public final Button setTareButton;

  @NonNull
  public final Button setZeroButton;

  /**
   * Despite its name this is a LinearLayout, not a Button, so callers reach it only through
   * ViewGroup and View methods.
   */
  @NonNull
  public final LinearLayout settingButton;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView totalPriceTextview;

  /**
   * Stores the references without checking them. Non-null holds only because bind rejects a
   * missing view before it gets here.
   */
  private DialogFragmentDigitalScaleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addCartButton, @NonNull ImageButton addCartOneButton,
      @NonNull TextView amountPerUnitTextview, @NonNull LinearLayout contentLayout,
      @NonNull Spinner modeAddCartSpinner, @NonNull Spinner modeBarcodeDisplaySpinner,
      @NonNull TextView noteTextview, @NonNull TextView pricePerUnitTextview,
      @NonNull Button printBarcodeButton, @NonNull SimpleDraweeView productImageview,
      @NonNull Button setTareButton, @NonNull Button setZeroButton,
      @NonNull LinearLayout settingButton, @NonNull LinearLayout settingLayout,
      @NonNull TextView titleTextview, @NonNull TextView totalPriceTextview) {
    this.rootView = rootView;
    this.addCartButton = addCartButton;
    this.addCartOneButton = addCartOneButton;
    this.amountPerUnitTextview = amountPerUnitTextview;
    this.contentLayout = contentLayout;
    this.modeAddCartSpinner = modeAddCartSpinner;
    this.modeBarcodeDisplaySpinner = modeBarcodeDisplaySpinner;
    this.noteTextview = noteTextview;
    this.pricePerUnitTextview = pricePerUnitTextview;
    this.printBarcodeButton = printBarcodeButton;
    this.productImageview = productImageview;
    this.setTareButton = setTareButton;
    this.setZeroButton = setZeroButton;
    this.settingButton = settingButton;
    this.settingLayout = settingLayout;
    this.titleTextview = titleTextview;
    this.totalPriceTextview = totalPriceTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and is
   * left detached.
   */
  @NonNull
  public static DialogFragmentDigitalScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDigitalScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent is used only to build layout params
    // for the root. Inflating with true would return the parent instead of the layout root, and
    // bind needs the layout root. When attaching is asked for, the view is added explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_fragment_digital_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDigitalScaleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. If both note_textview and title_textview are
      // missing, only note_textview is reported.
      id = R.id.add_cart_button;
      Button addCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.add_cart_one_button;
      ImageButton addCartOneButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartOneButton == null) {
        break missingId;
      }

      id = R.id.amount_per_unit_textview;
      TextView amountPerUnitTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountPerUnitTextview == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mode_add_cart_spinner;
      Spinner modeAddCartSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modeAddCartSpinner == null) {
        break missingId;
      }

      id = R.id.mode_barcode_display_spinner;
      Spinner modeBarcodeDisplaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (modeBarcodeDisplaySpinner == null) {
        break missingId;
      }

      id = R.id.note_textview;
      TextView noteTextview = ViewBindings.findChildViewById(rootView, id);
      if (noteTextview == null) {
        break missingId;
      }

      id = R.id.price_per_unit_textview;
      TextView pricePerUnitTextview = ViewBindings.findChildViewById(rootView, id);
      if (pricePerUnitTextview == null) {
        break missingId;
      }

      id = R.id.print_barcode_button;
      Button printBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (printBarcodeButton == null) {
        break missingId;
      }

      id = R.id.product_imageview;
      SimpleDraweeView productImageview = ViewBindings.findChildViewById(rootView, id);
      if (productImageview == null) {
        break missingId;
      }

      id = R.id.set_tare_button;
      Button setTareButton = ViewBindings.findChildViewById(rootView, id);
      if (setTareButton == null) {
        break missingId;
      }

      id = R.id.set_zero_button;
      Button setZeroButton = ViewBindings.findChildViewById(rootView, id);
      if (setZeroButton == null) {
        break missingId;
      }

      id = R.id.setting_button;
      LinearLayout settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.total_price_textview;
      TextView totalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextview == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups found a view. The cast requires the root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new DialogFragmentDigitalScaleBinding((RelativeLayout) rootView, addCartButton,
          addCartOneButton, amountPerUnitTextview, contentLayout, modeAddCartSpinner,
          modeBarcodeDisplaySpinner, noteTextview, pricePerUnitTextview, printBarcodeButton,
          productImageview, setTareButton, setZeroButton, settingButton, settingLayout,
          titleTextview, totalPriceTextview);
    }
    // getResourceName turns the int id left by the failed lookup into its readable form,
    // package:id/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
