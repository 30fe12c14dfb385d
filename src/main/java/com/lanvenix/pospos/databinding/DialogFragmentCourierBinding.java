/*
 * Wraps the view tree of the dialog_fragment_courier layout in one object whose public final
 * fields point at 21 of its child views, each found by id. A caller gets an instance from inflate,
 * which builds the tree from the layout resource and passes its root on, or from bind on a tree
 * inflated elsewhere. bind looks the views up one at a time and calls the private constructor only
 * when every lookup has succeeded. A layout that lacks any of these ids therefore fails at binding
 * time rather than at first use. The layout's root must be a RelativeLayout.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenix.pospos.R;

/**
 * Holds typed references to the dialog_fragment_courier views: the courier grid, tracking number, the optional receiver form with its address spinners, and the buttons.
 */
public final class DialogFragmentCourierBinding implements ViewBinding {
  /**
   * Private, and read only by getRoot. It is the exact view handed to bind, after a cast, so the
   * root and the child fields belong to one tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressEdittext;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Spinner countrySpinner;

  /**
   * An androidx RecyclerView, not a platform widget. The element under courier_recyclerview must
   * be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RecyclerView courierRecyclerview;

  /**
   * districtLayout and districtSpinner are separate required lookups. Removing either id from the
   * layout makes bind throw, even if the other id remains.
   */
  @NonNull
  public final LinearLayout districtLayout;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText nameEdittext;

  @NonNull
  public final EditText numberEdittext;

  @NonNull
  public final LinearLayout optionalLayout;

  /**
   * The platform android.widget.Switch, unlike the SwitchCompat fields of the member binding.
   * SwitchCompat does not extend Switch, so a layout that declares one under optional_switch fails
   * the assignment in bind.
   */
  @NonNull
  public final Switch optionalSwitch;

  @NonNull
  public final EditText postCodeEdittext;

  @NonNull
  public final EditText provinceEdittext;

  /**
   * Both province containers, this one and provinceSpinnerLayout, are bound along with their
   * EditText and Spinner. bind sets no visibility, so which of them is shown is left to the layout
   * or the caller.
   */
  @NonNull
  public final LinearLayout provinceEdittextLayout;

  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final LinearLayout provinceSpinnerLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout subDistrictLayout;

  @NonNull
  public final Spinner subDistrictSpinner;

  @NonNull
  public final EditText telEdittext;

  @NonNull
  public final TextView weightTextview;

  /**
   * Private, so bind is the only way to build one. It stores each argument unchecked, in the order
   * bind passes them. Adding a view therefore means changing the field, this parameter list and
   * the call in bind together.
   */
  private DialogFragmentCourierBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressEdittext,
      @NonNull Button closeButton,
      @NonNull Spinner countrySpinner,
      @NonNull RecyclerView courierRecyclerview,
      @NonNull LinearLayout districtLayout,
      @NonNull Spinner districtSpinner,
      @NonNull ProgressBar loading,
      @NonNull EditText nameEdittext,
      @NonNull EditText numberEdittext,
      @NonNull LinearLayout optionalLayout,
      @NonNull Switch optionalSwitch,
      @NonNull EditText postCodeEdittext,
      @NonNull EditText provinceEdittext,
      @NonNull LinearLayout provinceEdittextLayout,
      @NonNull Spinner provinceSpinner,
      @NonNull LinearLayout provinceSpinnerLayout,
      @NonNull Button saveButton,
      @NonNull LinearLayout subDistrictLayout,
      @NonNull Spinner subDistrictSpinner,
      @NonNull EditText telEdittext,
      @NonNull TextView weightTextview) {
    this.rootView = rootView;
    this.addressEdittext = addressEdittext;
    this.closeButton = closeButton;
    this.countrySpinner = countrySpinner;
    this.courierRecyclerview = courierRecyclerview;
    this.districtLayout = districtLayout;
    this.districtSpinner = districtSpinner;
    this.loading = loading;
    this.nameEdittext = nameEdittext;
    this.numberEdittext = numberEdittext;
    this.optionalLayout = optionalLayout;
    this.optionalSwitch = optionalSwitch;
    this.postCodeEdittext = postCodeEdittext;
    this.provinceEdittext = provinceEdittext;
    this.provinceEdittextLayout = provinceEdittextLayout;
    this.provinceSpinner = provinceSpinner;
    this.provinceSpinnerLayout = provinceSpinnerLayout;
    this.saveButton = saveButton;
    this.subDistrictLayout = subDistrictLayout;
    this.subDistrictSpinner = subDistrictSpinner;
    this.telEdittext = telEdittext;
    this.weightTextview = weightTextview;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller has to place getRoot into a view tree itself.
   */
  @NonNull
  public static DialogFragmentCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it receives addView. When
   * attachToParent is false, parent only shapes the root's layout params and may be null.
   */
  @NonNull
  public static DialogFragmentCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root instead of
    // parent. With true it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_fragment_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById result is assigned straight to its typed local. A view
   * found with the wrong class throws ClassCastException at that assignment, not the missing-view
   * NullPointerException below.
   */
  @NonNull
  public static DialogFragmentCourierBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null check breaks out of this labeled block and skips the return. Reaching the return
    // means all 21 lookups found a view.
    missingId: {
      // Lookup order decides what is reported. If address_edittext and weight_textview were both
      // absent, only address_edittext would be named, because the first break ends the search.
      id = R.id.address_edittext;
      EditText addressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addressEdittext == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.courier_recyclerview;
      RecyclerView courierRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courierRecyclerview == null) {
        break missingId;
      }

      id = R.id.district_layout;
      LinearLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.district_spinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name_edittext;
      EditText nameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.number_edittext;
      EditText numberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (numberEdittext == null) {
        break missingId;
      }

      id = R.id.optional_layout;
      LinearLayout optionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionalLayout == null) {
        break missingId;
      }

      id = R.id.optional_switch;
      Switch optionalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optionalSwitch == null) {
        break missingId;
      }

      id = R.id.post_code_edittext;
      EditText postCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (postCodeEdittext == null) {
        break missingId;
      }

      id = R.id.province_edittext;
      EditText provinceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (provinceEdittext == null) {
        break missingId;
      }

      id = R.id.province_edittext_layout;
      LinearLayout provinceEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceEdittextLayout == null) {
        break missingId;
      }

      id = R.id.province_spinner;
      Spinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.province_spinner_layout;
      LinearLayout provinceSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sub_district_layout;
      LinearLayout subDistrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictLayout == null) {
        break missingId;
      }

      id = R.id.sub_district_spinner;
      Spinner subDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.tel_edittext;
      EditText telEdittext = ViewBindings.findChildViewById(rootView, id);
      if (telEdittext == null) {
        break missingId;
      }

      id = R.id.weight_textview;
      TextView weightTextview = ViewBindings.findChildViewById(rootView, id);
      if (weightTextview == null) {
        break missingId;
      }

      // The root is cast only after all child lookups have passed. A root of any class other than
      // RelativeLayout throws ClassCastException here.
      return new DialogFragmentCourierBinding((RelativeLayout) rootView, addressEdittext, closeButton, countrySpinner, courierRecyclerview, districtLayout, districtSpinner, loading, nameEdittext, numberEdittext, optionalLayout, optionalSwitch, postCodeEdittext, provinceEdittext, provinceEdittextLayout, provinceSpinner, provinceSpinnerLayout, saveButton, subDistrictLayout, subDistrictSpinner, telEdittext, weightTextview);
    }
    // Reached only through a break. This local can share the label's name because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the failing int id into a
    // full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name. For example, it ends in id/close_button when
    // close_button is the first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
