/*
 * Gives typed access to the two text views of one item_topping_header row. The inflate overloads
 * inflate the layout and always finish in bind. bind can also be called on an existing row view.
 * bind finds both children before it constructs the object. If one is absent, bind throws an
 * exception naming it, so a returned instance never holds null views.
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

public final class ItemToppingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView optionTextview;

  private ItemToppingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTextview, @NonNull TextView optionTextview) {
    this.rootView = rootView;
    this.nameTextview = nameTextview;
    this.optionTextview = optionTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToppingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from it.
    // Attaching happens explicitly just below.
    View root = inflater.inflate(R.layout.item_topping_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToppingHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // name_textview is checked before option_textview. If both are missing, the error names only
    // name_textview.
    missingId: {
      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.option_textview;
      TextView optionTextview = ViewBindings.findChildViewById(rootView, id);
      if (optionTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new ItemToppingHeaderBinding((LinearLayout) rootView, nameTextview, optionTextview);
    }
    // getResourceName turns the failing ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
