/*
 * Binds the dialog_fragment_promotion_detail layout: inflate produces the view tree and bind
 * resolves thirteen required children below its RelativeLayout root into final fields. The lookups
 * run in the order written, and the first one that returns null ends the labelled block, so the
 * method throws instead of building a partly filled object. Every field is assigned once in the
 * private constructor, so none of the child fields of a built instance is null.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class DialogFragmentPromotionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, only cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.content_layout; the serial dialog binding reads an ID of the same name as a
   * RelativeLayout, which does not clash because each binding searches only below its own root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final LinearLayout dateLinearLayout;

  @NonNull
  public final TextView datePromotionTextView;

  @NonNull
  public final LinearLayout descLinearLayout;

  @NonNull
  public final ImageView descriptionImageView;

  @NonNull
  public final TextView descriptionPromotionTextView;

  @NonNull
  public final ImageButton infoPromotionImageButton;

  @NonNull
  public final ImageView noteImageView;

  @NonNull
  public final TextView notePromotionTextView;

  @NonNull
  public final RecyclerView productRecyclerview;

  @NonNull
  public final ImageView promotionImageView;

  @NonNull
  public final TextView titlePromotionTextview;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private DialogFragmentPromotionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView dateImageView,
      @NonNull LinearLayout dateLinearLayout, @NonNull TextView datePromotionTextView,
      @NonNull LinearLayout descLinearLayout, @NonNull ImageView descriptionImageView,
      @NonNull TextView descriptionPromotionTextView, @NonNull ImageButton infoPromotionImageButton,
      @NonNull ImageView noteImageView, @NonNull TextView notePromotionTextView,
      @NonNull RecyclerView productRecyclerview, @NonNull ImageView promotionImageView,
      @NonNull TextView titlePromotionTextview) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dateImageView = dateImageView;
    this.dateLinearLayout = dateLinearLayout;
    this.datePromotionTextView = datePromotionTextView;
    this.descLinearLayout = descLinearLayout;
    this.descriptionImageView = descriptionImageView;
    this.descriptionPromotionTextView = descriptionPromotionTextView;
    this.infoPromotionImageButton = infoPromotionImageButton;
    this.noteImageView = noteImageView;
    this.notePromotionTextView = notePromotionTextView;
    this.productRecyclerview = productRecyclerview;
    this.promotionImageView = promotionImageView;
    this.titlePromotionTextview = titlePromotionTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root's layout_ attributes are then not turned
    // into layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent's type without adding it; the addView below does the adding only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPromotionDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; because it is assigned before each call, a break
    // leaves it pointing at the missing view, e.g. R.id.desc_linearLayout when the first four
    // lookups succeed.
    int id;
    // Leaving this block by break is the only way to reach the throw below; the return at its end
    // is the success path.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById returns null when no view below rootView carries the ID, and a view of
      // another class makes the assignment throw ClassCastException rather than break.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_imageView;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.date_linearLayout;
      LinearLayout dateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLinearLayout == null) {
        break missingId;
      }

      id = R.id.date_promotion_textView;
      TextView datePromotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePromotionTextView == null) {
        break missingId;
      }

      id = R.id.desc_linearLayout;
      LinearLayout descLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLinearLayout == null) {
        break missingId;
      }

      id = R.id.description_imageView;
      ImageView descriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImageView == null) {
        break missingId;
      }

      id = R.id.description_promotion_textView;
      TextView descriptionPromotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPromotionTextView == null) {
        break missingId;
      }

      id = R.id.infoPromotionImageButton;
      ImageButton infoPromotionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (infoPromotionImageButton == null) {
        break missingId;
      }

      id = R.id.note_imageView;
      ImageView noteImageView = ViewBindings.findChildViewById(rootView, id);
      if (noteImageView == null) {
        break missingId;
      }

      id = R.id.note_promotion_textView;
      TextView notePromotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (notePromotionTextView == null) {
        break missingId;
      }

      id = R.id.product_recyclerview;
      RecyclerView productRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerview == null) {
        break missingId;
      }

      id = R.id.promotion_imageView;
      ImageView promotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotionImageView == null) {
        break missingId;
      }

      id = R.id.title_promotion_textview;
      TextView titlePromotionTextview = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotionTextview == null) {
        break missingId;
      }

      return new DialogFragmentPromotionDetailBinding((RelativeLayout) rootView, contentLayout,
          dateImageView, dateLinearLayout, datePromotionTextView, descLinearLayout,
          descriptionImageView, descriptionPromotionTextView, infoPromotionImageButton,
          noteImageView, notePromotionTextView, productRecyclerview, promotionImageView,
          titlePromotionTextview);
    }
    // Converts the failing numeric ID to its package:id/entry name so the message names the view,
    // ending in id/desc_linearLayout for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
