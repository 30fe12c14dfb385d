/*
 * Collects the sixteen child views of the order layout and its RelativeLayout root into public
 * final fields. inflate builds the layout and passes the root to bind. bind looks up each child by
 * ID, stops at the first one absent, and calls the private constructor only when every lookup
 * succeeds. Most child views come in pairs whose IDs end in 1 and 2, beside two RelativeLayout
 * containers; the binding treats both members of a pair alike and gives the suffix no meaning of
 * its own.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class OrderBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind's cast requires the view it is given to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkboxImageview1;

  @NonNull
  public final ImageView checkboxImageview2;

  @NonNull
  public final TextView discountTextview1;

  @NonNull
  public final TextView discountTextview2;

  @NonNull
  public final TextView discountTitleTextview1;

  @NonNull
  public final TextView discountTitleTextview2;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView nameTextview1;

  @NonNull
  public final TextView nameTextview2;

  @NonNull
  public final RelativeLayout noLayout;

  @NonNull
  public final TextView noTextview1;

  @NonNull
  public final TextView noTextview2;

  @NonNull
  public final TextView noteTextview1;

  @NonNull
  public final TextView noteTextview2;

  @NonNull
  public final TextView priceTextview1;

  @NonNull
  public final TextView priceTextview2;

  /**
   * Only bind calls this, and only after each lookup has returned a non-null view.
   */
  private OrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkboxImageview1,
      @NonNull ImageView checkboxImageview2, @NonNull TextView discountTextview1,
      @NonNull TextView discountTextview2, @NonNull TextView discountTitleTextview1,
      @NonNull TextView discountTitleTextview2, @NonNull RelativeLayout nameLayout,
      @NonNull TextView nameTextview1, @NonNull TextView nameTextview2,
      @NonNull RelativeLayout noLayout, @NonNull TextView noTextview1,
      @NonNull TextView noTextview2, @NonNull TextView noteTextview1,
      @NonNull TextView noteTextview2, @NonNull TextView priceTextview1,
      @NonNull TextView priceTextview2) {
    this.rootView = rootView;
    this.checkboxImageview1 = checkboxImageview1;
    this.checkboxImageview2 = checkboxImageview2;
    this.discountTextview1 = discountTextview1;
    this.discountTextview2 = discountTextview2;
    this.discountTitleTextview1 = discountTitleTextview1;
    this.discountTitleTextview2 = discountTitleTextview2;
    this.nameLayout = nameLayout;
    this.nameTextview1 = nameTextview1;
    this.nameTextview2 = nameTextview2;
    this.noLayout = noLayout;
    this.noTextview1 = noTextview1;
    this.noTextview2 = noTextview2;
    this.noteTextview1 = noteTextview1;
    this.noteTextview2 = noteTextview2;
    this.priceTextview1 = priceTextview1;
    this.priceTextview2 = priceTextview2;
  }

  /**
   * Returns the view passed to bind, the ancestor of every child field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot create layout parameters for the root; they are set when
   * the caller adds getRoot to a container.
   */
  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent; parent is
    // used only to build suitable layout parameters.
    View root = inflater.inflate(R.layout.order, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block; id then holds the missing view's ID.
    int id;
    // The search order follows the field order. If checkbox_imageview1 and checkbox_imageview2 are
    // found but discount_textview1 is not, id leaves the block as R.id.discount_textview1, and the
    // later fourteen IDs are never tried.
    missingId: {
      id = R.id.checkbox_imageview1;
      // Returns null when no view below rootView has this ID; a view with the ID but of another
      // class makes this assignment throw ClassCastException.
      ImageView checkboxImageview1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImageview1 == null) {
        break missingId;
      }

      id = R.id.checkbox_imageview2;
      ImageView checkboxImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImageview2 == null) {
        break missingId;
      }

      id = R.id.discount_textview1;
      TextView discountTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (discountTextview1 == null) {
        break missingId;
      }

      id = R.id.discount_textview2;
      TextView discountTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (discountTextview2 == null) {
        break missingId;
      }

      id = R.id.discount_title_textview1;
      TextView discountTitleTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTextview1 == null) {
        break missingId;
      }

      id = R.id.discount_title_textview2;
      TextView discountTitleTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTextview2 == null) {
        break missingId;
      }

      // The lookup reaches views at any depth below the root, so children of containers such as
      // this one are found by ID directly, without first going through the container.
      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_textview1;
      TextView nameTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview1 == null) {
        break missingId;
      }

      id = R.id.name_textview2;
      TextView nameTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview2 == null) {
        break missingId;
      }

      id = R.id.no_layout;
      RelativeLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.no_textview1;
      TextView noTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (noTextview1 == null) {
        break missingId;
      }

      id = R.id.no_textview2;
      TextView noTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (noTextview2 == null) {
        break missingId;
      }

      id = R.id.note_textview1;
      TextView noteTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (noteTextview1 == null) {
        break missingId;
      }

      id = R.id.note_textview2;
      TextView noteTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (noteTextview2 == null) {
        break missingId;
      }

      id = R.id.price_textview1;
      TextView priceTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview1 == null) {
        break missingId;
      }

      id = R.id.price_textview2;
      TextView priceTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check; every child is already known to be present.
      return new OrderBinding((RelativeLayout) rootView, checkboxImageview1, checkboxImageview2,
          discountTextview1, discountTextview2, discountTitleTextview1, discountTitleTextview2,
          nameLayout, nameTextview1, nameTextview2, noLayout, noTextview1, noTextview2,
          noteTextview1, noteTextview2, priceTextview1, priceTextview2);
    }
    // Converts the ID kept from the failed lookup into its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view ends in this exception, whose message names the
    // first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
