/*
 * Gives typed access to the seven views of one item_serial row: an image button, three labelled
 * text views, one more text view, and two frame layouts. Callers either inflate the layout, which
 * always finishes in bind, or call bind on a row view they already have. bind resolves each child
 * in a fixed order and constructs the object only after all of them are found. Otherwise it throws
 * an exception that names the first missing ID.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Each public field is final and set once in the private constructor, so the references never
 * change after bind returns.
 */
public final class ItemSerialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the row's only clickable control. It is typed as ImageButton, and bind's lookup casts
   * to that type.
   */
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TextView imei1Textview;

  @NonNull
  public final TextView imei2Textview;

  /**
   * layoutHeader and layoutNormal are both FrameLayout children found by ID. Neither is the root,
   * which is a LinearLayout.
   */
  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutNormal;

  @NonNull
  public final TextView noTextview;

  @NonNull
  public final TextView serialTextview;

  private ItemSerialBinding(@NonNull LinearLayout rootView, @NonNull ImageButton clearButton,
      @NonNull TextView imei1Textview, @NonNull TextView imei2Textview,
      @NonNull FrameLayout layoutHeader, @NonNull FrameLayout layoutNormal,
      @NonNull TextView noTextview, @NonNull TextView serialTextview) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.imei1Textview = imei1Textview;
    this.imei2Textview = imei2Textview;
    this.layoutHeader = layoutHeader;
    this.layoutNormal = layoutNormal;
    this.noTextview = noTextview;
    this.serialTextview = serialTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overload passes a null parent and false, so the row comes back detached and
    // without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params, and leaves attaching to the explicit step below.
    View root = inflater.inflate(R.layout.item_serial, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error message. Because id is reassigned before every lookup, the first
    // null stops the scan. For example, if imei2_textview and serial_textview are both missing,
    // the exception names imei2_textview.
    missingId: {
      id = R.id.clear_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.imei1_textview;
      TextView imei1Textview = ViewBindings.findChildViewById(rootView, id);
      if (imei1Textview == null) {
        break missingId;
      }

      id = R.id.imei2_textview;
      TextView imei2Textview = ViewBindings.findChildViewById(rootView, id);
      if (imei2Textview == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // This lookup is typed as FrameLayout, so a same-ID view of another class fails at this
      // assignment with ClassCastException.
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      FrameLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.no_textview;
      TextView noTextview = ViewBindings.findChildViewById(rootView, id);
      if (noTextview == null) {
        break missingId;
      }

      id = R.id.serial_textview;
      TextView serialTextview = ViewBindings.findChildViewById(rootView, id);
      if (serialTextview == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a view of another root
      // type.
      return new ItemSerialBinding((LinearLayout) rootView, clearButton, imei1Textview,
          imei2Textview, layoutHeader, layoutNormal, noTextview, serialTextview);
    }
    // The failing ID is turned into its package:id/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
