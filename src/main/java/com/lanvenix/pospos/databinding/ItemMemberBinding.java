/*
 * Wraps the item_member layout, whose root is a LinearLayout, in an object whose final fields give
 * typed access to the root and its child widgets without repeated id lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind finds each required child, casts the
 * root, and passes everything to the private constructor. bind can also be called directly on a
 * view tree that already exists. Fields are set once and never reassigned, so a binding stays tied
 * to the single tree it was built from.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemMemberBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as memberLayout; it is private and exposed only through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final TextView codeTextview;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView companyMobileTextview;

  @NonNull
  public final TextView companyNameTextview;

  @NonNull
  public final TextView idCardTextview;

  @NonNull
  public final RelativeLayout memberFavoriteLayout;

  /**
   * This is not a child lookup: bind stores the root view itself here, so memberLayout and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final TextView mobileTextview;

  @NonNull
  public final TextView nameTextview1;

  @NonNull
  public final TextView nameTextview2;

  @NonNull
  public final TextView taxIdTextview;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmarkIcon,
      @NonNull TextView codeTextview, @NonNull LinearLayout companyLayout,
      @NonNull TextView companyMobileTextview, @NonNull TextView companyNameTextview,
      @NonNull TextView idCardTextview, @NonNull RelativeLayout memberFavoriteLayout,
      @NonNull LinearLayout memberLayout, @NonNull TextView mobileTextview,
      @NonNull TextView nameTextview1, @NonNull TextView nameTextview2,
      @NonNull TextView taxIdTextview) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.codeTextview = codeTextview;
    this.companyLayout = companyLayout;
    this.companyMobileTextview = companyMobileTextview;
    this.companyNameTextview = companyNameTextview;
    this.idCardTextview = idCardTextview;
    this.memberFavoriteLayout = memberFavoriteLayout;
    this.memberLayout = memberLayout;
    this.mobileTextview = mobileTextview;
    this.nameTextview1 = nameTextview1;
    this.nameTextview2 = nameTextview2;
    this.taxIdTextview = taxIdTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attaching is always false
    // here because attaching during inflate would return the parent rather than the item root, and
    // bind needs the item root.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the NullPointerException for a missing id, this throws ClassCastException if rootView
   * is not a LinearLayout or a found view is not the declared widget type.
   */
  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // holding the failing id; finishing the block normally means all eleven lookups succeeded.
    missingId: {
      id = R.id.bookmark_icon;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.code_textview;
      TextView codeTextview = ViewBindings.findChildViewById(rootView, id);
      if (codeTextview == null) {
        break missingId;
      }

      id = R.id.company_layout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.company_mobile_textview;
      TextView companyMobileTextview = ViewBindings.findChildViewById(rootView, id);
      if (companyMobileTextview == null) {
        break missingId;
      }

      id = R.id.company_name_textview;
      TextView companyNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextview == null) {
        break missingId;
      }

      id = R.id.id_card_textview;
      TextView idCardTextview = ViewBindings.findChildViewById(rootView, id);
      if (idCardTextview == null) {
        break missingId;
      }

      id = R.id.member_favorite_layout;
      RelativeLayout memberFavoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberFavoriteLayout == null) {
        break missingId;
      }

      // The root needs no lookup or null check. If rootView is not a LinearLayout, this cast
      // throws before the remaining lookups run.
      LinearLayout memberLayout = (LinearLayout) rootView;

      id = R.id.mobile_textview;
      TextView mobileTextview = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextview == null) {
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

      id = R.id.tax_id_textview;
      TextView taxIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (taxIdTextview == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, which yields the same
      // object already held in memberLayout.
      return new ItemMemberBinding((LinearLayout) rootView, bookmarkIcon, codeTextview,
          companyLayout, companyMobileTextview, companyNameTextview, idCardTextview,
          memberFavoriteLayout, memberLayout, mobileTextview, nameTextview1, nameTextview2,
          taxIdTextview);
    }
    // Turns the int id into a readable name. For example, if bookmark_icon is found but
    // code_textview is not, id is still R.id.code_textview here, and the message ends with its
    // "package:id/code_textview" name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
