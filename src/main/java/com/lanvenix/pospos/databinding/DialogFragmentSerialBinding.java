/*
 * Holds the views of the dialog_fragment_serial layout, whose root is a LinearLayout, after
 * checking that all twelve required children exist. inflate creates the tree and hands it to bind;
 * bind walks the IDs in the order written, stopping at the first missing one, and otherwise passes
 * every found view to the private constructor. The serial autocomplete field is typed to the
 * project's InstantAutoComplete class, so the view with that ID must be of that class for the
 * lookup to succeed.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.lanvenix.pospos.fragment.InstantAutoComplete;

public final class DialogFragmentSerialBinding implements ViewBinding {
  /**
   * The root is a LinearLayout; bind casts to it, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final ImageView barcodeImageview;

  @NonNull
  public final RelativeLayout barcodeLayout;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A RelativeLayout in this binding, while the promotion detail binding reads the same ID name as
   * a LinearLayout; each binding only searches its own root, so the two do not clash.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View line;

  @NonNull
  public final Button okButton;

  @NonNull
  public final InstantAutoComplete serialAutocomplete;

  @NonNull
  public final LinearLayout serialBorder;

  @NonNull
  public final RecyclerView serialRecyclerView;

  @NonNull
  public final TextView serialTextview;

  @NonNull
  public final RelativeLayout topLayout;

  private DialogFragmentSerialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addButton, @NonNull ImageView barcodeImageview,
      @NonNull RelativeLayout barcodeLayout, @NonNull ImageButton closeButton,
      @NonNull RelativeLayout contentLayout, @NonNull View line, @NonNull Button okButton,
      @NonNull InstantAutoComplete serialAutocomplete, @NonNull LinearLayout serialBorder,
      @NonNull RecyclerView serialRecyclerView, @NonNull TextView serialTextview,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.barcodeImageview = barcodeImageview;
    this.barcodeLayout = barcodeLayout;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.line = line;
    this.okButton = okButton;
    this.serialAutocomplete = serialAutocomplete;
    this.serialBorder = serialBorder;
    this.serialRecyclerView = serialRecyclerView;
    this.serialTextview = serialTextview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the two steps apart; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_serial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSerialBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the code after the block can report it; with add_button and
    // barcode_imageview found but barcode_layout absent, it holds R.id.barcode_layout when the
    // break happens.
    int id;
    missingId: {
      id = R.id.add_button;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.barcode_imageview;
      ImageView barcodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageview == null) {
        break missingId;
      }

      id = R.id.barcode_layout;
      RelativeLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.serial_autocomplete;
      // Resolved like the framework widgets; the generic return of findChildViewById is cast to
      // InstantAutoComplete at this assignment.
      InstantAutoComplete serialAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (serialAutocomplete == null) {
        break missingId;
      }

      id = R.id.serial_border;
      LinearLayout serialBorder = ViewBindings.findChildViewById(rootView, id);
      if (serialBorder == null) {
        break missingId;
      }

      id = R.id.serial_recycler_view;
      RecyclerView serialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serialRecyclerView == null) {
        break missingId;
      }

      id = R.id.serial_textview;
      TextView serialTextview = ViewBindings.findChildViewById(rootView, id);
      if (serialTextview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, so the constructor never
      // receives null.
      return new DialogFragmentSerialBinding((LinearLayout) rootView, addButton, barcodeImageview,
          barcodeLayout, closeButton, contentLayout, line, okButton, serialAutocomplete,
          serialBorder, serialRecyclerView, serialTextview, topLayout);
    }
    // getResourceName yields the full package:id/entry name, e.g. ending id/barcode_layout for the
    // case traced above, and it is appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
