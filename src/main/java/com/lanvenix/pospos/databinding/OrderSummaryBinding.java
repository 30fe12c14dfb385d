/*
 * Binds the order_summary layout: a LinearLayout root plus TextViews for name, number, note and
 * price, found by ID. inflate builds the layout and delegates to bind. bind stops at the first
 * absent view and throws with its name; otherwise it builds the binding from the root and the four
 * views.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class OrderSummaryBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind fails with ClassCastException if the root is not a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView noTextview;

  @NonNull
  public final TextView noteTextview;

  @NonNull
  public final TextView priceTextview;

  private OrderSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTextview,
      @NonNull TextView noTextview, @NonNull TextView noteTextview,
      @NonNull TextView priceTextview) {
    this.rootView = rootView;
    this.nameTextview = nameTextview;
    this.noTextview = noTextview;
    this.noteTextview = noteTextview;
    this.priceTextview = priceTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs; when
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block; id then holds the missing view's ID.
    int id;
    // For example, if name_textview and no_textview are found but note_textview is not, id leaves
    // the block as R.id.note_textview.
    missingId: {
      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.no_textview;
      TextView noTextview = ViewBindings.findChildViewById(rootView, id);
      if (noTextview == null) {
        break missingId;
      }

      id = R.id.note_textview;
      TextView noteTextview = ViewBindings.findChildViewById(rootView, id);
      if (noteTextview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new OrderSummaryBinding((LinearLayout) rootView, nameTextview, noTextview, noteTextview,
          priceTextview);
    }
    // Resolves the ID left from the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
