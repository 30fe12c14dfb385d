/*
 * Looks up each id'd view of R.layout.activity_setting_order_price_rounding once and keeps it in a
 * public final field. A screen can then reach the back button, the two spinners with their images
 * and layouts, the example text views and the title without searching again. inflate builds the
 * view tree and passes it to bind. bind finds every view in a fixed order, stops at the first one
 * missing and throws with its resource name. Otherwise the constructor stores them all.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds direct references to the views of R.layout.activity_setting_order_price_rounding so
 * callers do not look them up again. Every field is assigned once, in the private constructor,
 * and is never null, because bind throws before construction if any view is absent.
 */
public final class ActivitySettingOrderPriceRoundingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after it is cast to RelativeLayout; getRoot returns this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView conditionImageview;

  @NonNull
  public final RelativeLayout conditionLayout;

  @NonNull
  public final Spinner conditionSpinner;

  @NonNull
  public final TextView exFourTextview;

  @NonNull
  public final TextView exOneTextview;

  @NonNull
  public final TextView exThreeTextview;

  @NonNull
  public final TextView exTwoTextview;

  @NonNull
  public final LinearLayout exampleLayout;

  @NonNull
  public final ImageView roundingValueImageview;

  @NonNull
  public final RelativeLayout roundingValueLayout;

  @NonNull
  public final Spinner roundingValueSpinner;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivitySettingOrderPriceRoundingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView conditionImageview,
      @NonNull RelativeLayout conditionLayout, @NonNull Spinner conditionSpinner,
      @NonNull TextView exFourTextview, @NonNull TextView exOneTextview,
      @NonNull TextView exThreeTextview, @NonNull TextView exTwoTextview,
      @NonNull LinearLayout exampleLayout, @NonNull ImageView roundingValueImageview,
      @NonNull RelativeLayout roundingValueLayout, @NonNull Spinner roundingValueSpinner,
      @NonNull TextView titleTextview, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.conditionImageview = conditionImageview;
    this.conditionLayout = conditionLayout;
    this.conditionSpinner = conditionSpinner;
    this.exFourTextview = exFourTextview;
    this.exOneTextview = exOneTextview;
    this.exThreeTextview = exThreeTextview;
    this.exTwoTextview = exTwoTextview;
    this.exampleLayout = exampleLayout;
    this.roundingValueImageview = roundingValueImageview;
    this.roundingValueLayout = roundingValueLayout;
    this.roundingValueSpinner = roundingValueSpinner;
    this.titleTextview = titleTextview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOrderPriceRoundingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the root; with true it
   * must not be null, or addView fails.
   */
  @NonNull
  public static ActivitySettingOrderPriceRoundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so bind receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_setting_order_price_rounding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOrderPriceRoundingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // the view that was missing. For example, if condition_spinner is absent, the three views
    // before it are found and id holds R.id.condition_spinner. The message then reads "Missing
    // required view with ID: " followed by that view's full resource name.
    missingId: {
      id = R.id.back_button;
      // findChildViewById gives null rather than throwing when no view below rootView has the id;
      // a view of another type under the id fails its cast at this assignment instead.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.condition_imageview;
      ImageView conditionImageview = ViewBindings.findChildViewById(rootView, id);
      if (conditionImageview == null) {
        break missingId;
      }

      id = R.id.condition_layout;
      RelativeLayout conditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLayout == null) {
        break missingId;
      }

      id = R.id.condition_spinner;
      Spinner conditionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (conditionSpinner == null) {
        break missingId;
      }

      id = R.id.ex_four_textview;
      TextView exFourTextview = ViewBindings.findChildViewById(rootView, id);
      if (exFourTextview == null) {
        break missingId;
      }

      id = R.id.ex_one_textview;
      TextView exOneTextview = ViewBindings.findChildViewById(rootView, id);
      if (exOneTextview == null) {
        break missingId;
      }

      id = R.id.ex_three_textview;
      TextView exThreeTextview = ViewBindings.findChildViewById(rootView, id);
      if (exThreeTextview == null) {
        break missingId;
      }

      id = R.id.ex_two_textview;
      TextView exTwoTextview = ViewBindings.findChildViewById(rootView, id);
      if (exTwoTextview == null) {
        break missingId;
      }

      id = R.id.example_layout;
      LinearLayout exampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exampleLayout == null) {
        break missingId;
      }

      id = R.id.rounding_value_imageview;
      ImageView roundingValueImageview = ViewBindings.findChildViewById(rootView, id);
      if (roundingValueImageview == null) {
        break missingId;
      }

      id = R.id.rounding_value_layout;
      RelativeLayout roundingValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundingValueLayout == null) {
        break missingId;
      }

      id = R.id.rounding_value_spinner;
      Spinner roundingValueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (roundingValueSpinner == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast needs the layout's top
      // view to be a RelativeLayout.
      return new ActivitySettingOrderPriceRoundingBinding((RelativeLayout) rootView, backButton,
          conditionImageview, conditionLayout, conditionSpinner, exFourTextview, exOneTextview,
          exThreeTextview, exTwoTextview, exampleLayout, roundingValueImageview,
          roundingValueLayout, roundingValueSpinner, titleTextview, topLayout);
    }
    // getResourceName gives the package:type/entry form of the id; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
