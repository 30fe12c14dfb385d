/*
 * Binds an item_printer layout whose RelativeLayout root shows three TextViews: a name, an address
 * and a status. The inflate overloads inflate that layout and hand the root to bind. bind looks up
 * the three text views and also exposes the root a second time as printerLayout. Any missing text
 * view ends bind with an exception naming its id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemPrinterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView nameTextview;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final RelativeLayout printerLayout;

  @NonNull
  public final TextView statusTextview;

  private ItemPrinterBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTextview,
      @NonNull TextView nameTextview, @NonNull RelativeLayout printerLayout,
      @NonNull TextView statusTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.nameTextview = nameTextview;
    this.printerLayout = printerLayout;
    this.statusTextview = statusTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout parameters apply. The view is added to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only address, name and status are looked up by id. A missing one reports the first absent id
    // in that order; for example, a layout lacking both address_textview and status_textview
    // reports address_textview.
    missingId: {
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      // No lookup is done for printerLayout; the root itself is cast. The root therefore has to be
      // a RelativeLayout, or this line throws ClassCastException before the status lookup runs.
      RelativeLayout printerLayout = (RelativeLayout) rootView;

      id = R.id.status_textview;
      TextView statusTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      return new ItemPrinterBinding((RelativeLayout) rootView, addressTextview, nameTextview,
          printerLayout, statusTextview);
    }
    // Reached only through a break, with id holding the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
