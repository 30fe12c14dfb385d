/*
 * Turns the dialog_fragment_promotion layout into one object holding typed references to its eight
 * required child views plus its RelativeLayout root. Both inflate methods end in bind, which looks
 * up each ID in a fixed order and either builds the object through the private constructor or
 * throws, naming the first ID it could not find. Once built, the fields never change, so callers
 * read views straight from them instead of calling findViewById.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class DialogFragmentPromotionBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the passed view to RelativeLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountPercentTextview;

  @NonNull
  public final TextView headerPromotionTextview;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout promotionLayout;

  @NonNull
  public final RecyclerView promotionRecyclerveiew;

  @NonNull
  public final LinearLayout tatalPromotionLayout;

  private DialogFragmentPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discountPercentTextview, @NonNull TextView headerPromotionTextview,
      @NonNull View line1, @NonNull View line2, @NonNull ProgressBar loading,
      @NonNull RelativeLayout promotionLayout, @NonNull RecyclerView promotionRecyclerveiew,
      @NonNull LinearLayout tatalPromotionLayout) {
    this.rootView = rootView;
    this.discountPercentTextview = discountPercentTextview;
    this.headerPromotionTextview = headerPromotionTextview;
    this.line1 = line1;
    this.line2 = line2;
    this.loading = loading;
    this.promotionLayout = promotionLayout;
    this.promotionRecyclerveiew = promotionRecyclerveiew;
    this.tatalPromotionLayout = tatalPromotionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view by hand when asked; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static DialogFragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPromotionBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left early it still holds the ID that failed,
    // e.g. R.id.header_promotion_textview if only discount_percent_textview was found.
    int id;
    missingId: {
      id = R.id.discount_percent_textview;
      // findChildViewById searches the views below rootView and returns null on no match; a view
      // of the wrong class fails the assignment with a ClassCastException instead of reaching the
      // null check.
      TextView discountPercentTextview = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTextview == null) {
        break missingId;
      }

      id = R.id.header_promotion_textview;
      TextView headerPromotionTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerPromotionTextview == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.promotion_layout;
      RelativeLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.promotion_recyclerveiew;
      RecyclerView promotionRecyclerveiew = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecyclerveiew == null) {
        break missingId;
      }

      id = R.id.tatal_promotion_layout;
      LinearLayout tatalPromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tatalPromotionLayout == null) {
        break missingId;
      }

      return new DialogFragmentPromotionBinding((RelativeLayout) rootView, discountPercentTextview,
          headerPromotionTextview, line1, line2, loading, promotionLayout, promotionRecyclerveiew,
          tatalPromotionLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
