/*
 * Inflates popup_weight and binds thirteen required views, including EditTexts, TextViews, nested
 * layouts, a RecyclerView and an ImageView, beneath a LinearLayout root. Both inflate overloads
 * lead into bind, which tries each ID in a fixed order and returns a binding only if every lookup
 * succeeds. The first failure ends the search and becomes a NullPointerException carrying that
 * ID's resource name. Found views are kept in final public fields, so callers read them directly
 * and no lookup is repeated after bind. Views inside nested layouts are found by the same search
 * from the root, since the lookup reaches past direct children.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds only view references and registers no listeners, so discarding the binding leaves the
 * views themselves untouched.
 */
public final class PopupWeightBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type must match the layout's top element for the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText weightCostEdittext;

  @NonNull
  public final LinearLayout weightCostLayout;

  @NonNull
  public final TextView weightCostTextview;

  @NonNull
  public final ImageView weightDropdownImageview;

  @NonNull
  public final LinearLayout weightOrderLayout;

  @NonNull
  public final RecyclerView weightOrderRecyclerview;

  @NonNull
  public final EditText weightPostalBoxEdittext;

  @NonNull
  public final LinearLayout weightPostalBoxLayout;

  @NonNull
  public final TextView weightPostalBoxTextview;

  @NonNull
  public final TextView weightTextview;

  @NonNull
  public final RelativeLayout weightTopLayout;

  @NonNull
  public final LinearLayout weightTotalLayout;

  @NonNull
  public final TextView weightTotolTextview;

  /**
   * Parameters follow the order of the lookups in bind; only bind calls this, after all thirteen
   * views were found.
   */
  private PopupWeightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText weightCostEdittext, @NonNull LinearLayout weightCostLayout,
      @NonNull TextView weightCostTextview, @NonNull ImageView weightDropdownImageview,
      @NonNull LinearLayout weightOrderLayout, @NonNull RecyclerView weightOrderRecyclerview,
      @NonNull EditText weightPostalBoxEdittext, @NonNull LinearLayout weightPostalBoxLayout,
      @NonNull TextView weightPostalBoxTextview, @NonNull TextView weightTextview,
      @NonNull RelativeLayout weightTopLayout, @NonNull LinearLayout weightTotalLayout,
      @NonNull TextView weightTotolTextview) {
    this.rootView = rootView;
    this.weightCostEdittext = weightCostEdittext;
    this.weightCostLayout = weightCostLayout;
    this.weightCostTextview = weightCostTextview;
    this.weightDropdownImageview = weightDropdownImageview;
    this.weightOrderLayout = weightOrderLayout;
    this.weightOrderRecyclerview = weightOrderRecyclerview;
    this.weightPostalBoxEdittext = weightPostalBoxEdittext;
    this.weightPostalBoxLayout = weightPostalBoxLayout;
    this.weightPostalBoxTextview = weightPostalBoxTextview;
    this.weightTextview = weightTextview;
    this.weightTopLayout = weightTopLayout;
    this.weightTotalLayout = weightTotalLayout;
    this.weightTotolTextview = weightTotolTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root for bind, while a non-null
    // parent still lets the inflater generate matching layout params.
    View root = inflater.inflate(R.layout.popup_weight, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWeightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so when a break happens id still holds the failing
      // view's ID for the message below.
      id = R.id.weight_cost_edittext;
      EditText weightCostEdittext = ViewBindings.findChildViewById(rootView, id);
      if (weightCostEdittext == null) {
        break missingId;
      }

      id = R.id.weight_cost_layout;
      LinearLayout weightCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightCostLayout == null) {
        break missingId;
      }

      id = R.id.weight_cost_textview;
      TextView weightCostTextview = ViewBindings.findChildViewById(rootView, id);
      if (weightCostTextview == null) {
        break missingId;
      }

      id = R.id.weight_dropdown_imageview;
      ImageView weightDropdownImageview = ViewBindings.findChildViewById(rootView, id);
      if (weightDropdownImageview == null) {
        break missingId;
      }

      id = R.id.weight_order_layout;
      LinearLayout weightOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightOrderLayout == null) {
        break missingId;
      }

      id = R.id.weight_order_recyclerview;
      RecyclerView weightOrderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (weightOrderRecyclerview == null) {
        break missingId;
      }

      id = R.id.weight_postal_box_edittext;
      EditText weightPostalBoxEdittext = ViewBindings.findChildViewById(rootView, id);
      if (weightPostalBoxEdittext == null) {
        break missingId;
      }

      id = R.id.weight_postal_box_layout;
      LinearLayout weightPostalBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightPostalBoxLayout == null) {
        break missingId;
      }

      id = R.id.weight_postal_box_textview;
      TextView weightPostalBoxTextview = ViewBindings.findChildViewById(rootView, id);
      if (weightPostalBoxTextview == null) {
        break missingId;
      }

      id = R.id.weight_textview;
      TextView weightTextview = ViewBindings.findChildViewById(rootView, id);
      if (weightTextview == null) {
        break missingId;
      }

      // If both weight_textview and weight_top_layout are missing, weight_textview is reported,
      // since it is looked up first.
      id = R.id.weight_top_layout;
      RelativeLayout weightTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightTopLayout == null) {
        break missingId;
      }

      id = R.id.weight_total_layout;
      LinearLayout weightTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightTotalLayout == null) {
        break missingId;
      }

      id = R.id.weight_totol_textview;
      TextView weightTotolTextview = ViewBindings.findChildViewById(rootView, id);
      if (weightTotolTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // even when all thirteen children were found.
      return new PopupWeightBinding((LinearLayout) rootView, weightCostEdittext, weightCostLayout,
          weightCostTextview, weightDropdownImageview, weightOrderLayout, weightOrderRecyclerview,
          weightPostalBoxEdittext, weightPostalBoxLayout, weightPostalBoxTextview, weightTextview,
          weightTopLayout, weightTotalLayout, weightTotolTextview);
    }
    // Example: without weight_order_recyclerview the message is "Missing required view with ID:
    // com.lanvenix.pospos:id/weight_order_recyclerview". An ID unknown to the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though the cause is a missing view, so code
    // guarding bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
