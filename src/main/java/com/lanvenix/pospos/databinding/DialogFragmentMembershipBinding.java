/*
 * Wraps an inflated membership dialog view tree so callers reach its discount text, promotion
 * layout and promotion list through typed final fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which looks up the three children under the root. The private
 * constructor runs only after all three are found, so a returned instance never holds a null
 * field. A failed lookup ends in a NullPointerException that carries the missing id's resource
 * name, and a root that is not a RelativeLayout fails the cast in bind.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Binds the dialog_fragment_membership layout.
 */
public final class DialogFragmentMembershipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountPercentTextview;

  @NonNull
  public final RelativeLayout promotionMenberShipLayout;

  @NonNull
  public final RecyclerView promotionRecyclerveiew;

  private DialogFragmentMembershipBinding(@NonNull RelativeLayout rootView, @NonNull TextView discountPercentTextview, @NonNull RelativeLayout promotionMenberShipLayout, @NonNull RecyclerView promotionRecyclerveiew) {
    this.rootView = rootView;
    this.discountPercentTextview = discountPercentTextview;
    this.promotionMenberShipLayout = promotionMenberShipLayout;
    this.promotionRecyclerveiew = promotionRecyclerveiew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; parent only supplies layout params here, and attaching happens through addView below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMembershipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discount_percent_textview;
      TextView discountPercentTextview = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTextview == null) {
        break missingId;
      }

      id = R.id.promotion_menber_ship_layout;
      RelativeLayout promotionMenberShipLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionMenberShipLayout == null) {
        break missingId;
      }

      id = R.id.promotion_recyclerveiew;
      RecyclerView promotionRecyclerveiew = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecyclerveiew == null) {
        break missingId;
      }

      // Reached only when every check above passed; the cast requires the layout root to be a
      // RelativeLayout.
      return new DialogFragmentMembershipBinding((RelativeLayout) rootView, discountPercentTextview, promotionMenberShipLayout, promotionRecyclerveiew);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if only
    // the list is absent, id is R.id.promotion_recyclerveiew and its full resource name ends up in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
