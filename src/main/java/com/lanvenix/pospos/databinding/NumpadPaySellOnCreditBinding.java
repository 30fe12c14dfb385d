/*
 * Gathers the views of the numpad_pay_sell_on_credit layout into one object, so callers reach them
 * through public final fields and do not repeat lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind finds fifteen child views by ID and passes them, with the root,
 * to the private constructor. bind either returns a binding whose every field is non-null or
 * throws, so code holding a binding needs no null checks. After construction the object keeps only
 * these view references and never reassigns them.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class NumpadPaySellOnCreditBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts whatever view it receives to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton companyRadio;

  @NonNull
  public final TextView errorEnableTextview;

  @NonNull
  public final TextView errorGeneralTextview;

  @NonNull
  public final TextView errorNoVatTextview;

  @NonNull
  public final RadioButton multiplePayRadio;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final RadioButton personalRadio;

  @NonNull
  public final LinearLayout sellOnCreditLayout;

  @NonNull
  public final RadioButton sellOnCreditRadio;

  @NonNull
  public final RadioGroup sellOnCreditTypeGroup;

  @NonNull
  public final TextView typeCompanyTextview;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final TextView typeMultiplePayTextview;

  @NonNull
  public final TextView typePersonalTextview;

  @NonNull
  public final TextView typeSellOnCreditTextview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NumpadPaySellOnCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton companyRadio, @NonNull TextView errorEnableTextview,
      @NonNull TextView errorGeneralTextview, @NonNull TextView errorNoVatTextview,
      @NonNull RadioButton multiplePayRadio, @NonNull TextView nameTextview,
      @NonNull RadioButton personalRadio, @NonNull LinearLayout sellOnCreditLayout,
      @NonNull RadioButton sellOnCreditRadio, @NonNull RadioGroup sellOnCreditTypeGroup,
      @NonNull TextView typeCompanyTextview, @NonNull RadioGroup typeGroup,
      @NonNull TextView typeMultiplePayTextview, @NonNull TextView typePersonalTextview,
      @NonNull TextView typeSellOnCreditTextview) {
    this.rootView = rootView;
    this.companyRadio = companyRadio;
    this.errorEnableTextview = errorEnableTextview;
    this.errorGeneralTextview = errorGeneralTextview;
    this.errorNoVatTextview = errorNoVatTextview;
    this.multiplePayRadio = multiplePayRadio;
    this.nameTextview = nameTextview;
    this.personalRadio = personalRadio;
    this.sellOnCreditLayout = sellOnCreditLayout;
    this.sellOnCreditRadio = sellOnCreditRadio;
    this.sellOnCreditTypeGroup = sellOnCreditTypeGroup;
    this.typeCompanyTextview = typeCompanyTextview;
    this.typeGroup = typeGroup;
    this.typeMultiplePayTextview = typeMultiplePayTextview;
    this.typePersonalTextview = typePersonalTextview;
    this.typeSellOnCreditTextview = typeSellOnCreditTextview;
  }

  /**
   * Returns the very view handed to bind; all the child fields sit somewhere beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout parameters
   * for the root.
   */
  @NonNull
  public static NumpadPaySellOnCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadPaySellOnCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; the parent still supplies matching layout parameters, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.numpad_pay_sell_on_credit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadPaySellOnCreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block; id then holds the missing view's ID.
    int id;
    // Lookups run in alphabetical order of ID name and stop at the first absent view. For example,
    // if company_radio is found but error_enable_textview is not, id leaves the block as
    // R.id.error_enable_textview and no later ID is searched.
    missingId: {
      id = R.id.company_radio;
      // findChildViewById searches only below rootView and returns null when nothing matches; a
      // matching view of a different class fails this assignment with a ClassCastException instead
      // of yielding null.
      RadioButton companyRadio = ViewBindings.findChildViewById(rootView, id);
      if (companyRadio == null) {
        break missingId;
      }

      id = R.id.error_enable_textview;
      TextView errorEnableTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorEnableTextview == null) {
        break missingId;
      }

      id = R.id.error_general_textview;
      TextView errorGeneralTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorGeneralTextview == null) {
        break missingId;
      }

      id = R.id.error_no_vat_textview;
      TextView errorNoVatTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorNoVatTextview == null) {
        break missingId;
      }

      id = R.id.multiple_pay_radio;
      RadioButton multiplePayRadio = ViewBindings.findChildViewById(rootView, id);
      if (multiplePayRadio == null) {
        break missingId;
      }

      // Other bindings in this package also look up R.id.name_textview; because the search is
      // confined to rootView, each binding finds the view in its own layout.
      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.personal_radio;
      RadioButton personalRadio = ViewBindings.findChildViewById(rootView, id);
      if (personalRadio == null) {
        break missingId;
      }

      id = R.id.sell_on_credit_layout;
      LinearLayout sellOnCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellOnCreditLayout == null) {
        break missingId;
      }

      id = R.id.sell_on_credit_radio;
      RadioButton sellOnCreditRadio = ViewBindings.findChildViewById(rootView, id);
      if (sellOnCreditRadio == null) {
        break missingId;
      }

      id = R.id.sell_on_credit_type_group;
      RadioGroup sellOnCreditTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellOnCreditTypeGroup == null) {
        break missingId;
      }

      id = R.id.type_company_textview;
      TextView typeCompanyTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeCompanyTextview == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.type_multiple_pay_textview;
      TextView typeMultiplePayTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeMultiplePayTextview == null) {
        break missingId;
      }

      id = R.id.type_personal_textview;
      TextView typePersonalTextview = ViewBindings.findChildViewById(rootView, id);
      if (typePersonalTextview == null) {
        break missingId;
      }

      id = R.id.type_sell_on_credit_textview;
      TextView typeSellOnCreditTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeSellOnCreditTextview == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded.
      return new NumpadPaySellOnCreditBinding((RelativeLayout) rootView, companyRadio,
          errorEnableTextview, errorGeneralTextview, errorNoVatTextview, multiplePayRadio,
          nameTextview, personalRadio, sellOnCreditLayout, sellOnCreditRadio,
          sellOnCreditTypeGroup, typeCompanyTextview, typeGroup, typeMultiplePayTextview,
          typePersonalTextview, typeSellOnCreditTextview);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's non-null contract; a layout that lacks
    // any of these views fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
