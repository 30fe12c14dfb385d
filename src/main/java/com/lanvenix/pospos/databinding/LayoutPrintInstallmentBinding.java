/*
 * Holds typed references to the views of the R.layout.layout_print_installment layout: a
 * LinearLayout root, four LinearLayout sections, one ImageView and fifteen TextViews. The inflate
 * overloads inflate the layout, optionally add it to a parent by hand, and pass the root to bind.
 * bind runs twenty id lookups in a fixed order, uses the root itself as printInstallmentLayout,
 * and only when every lookup succeeds calls the private constructor. On the first missing id it
 * resolves the id to its resource name and throws a NullPointerException, so callers either get a
 * binding with every field set or an exception, never a partial binding.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Immutable holder: each of the twenty-one public fields is final and assigned once, so a binding
 * always refers to the views of the one inflated tree it was built from.
 */
public final class LayoutPrintInstallmentBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and printInstallmentLayout holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView printInstallmentCodeTextview;

  @NonNull
  public final TextView printInstallmentDateTextview;

  @NonNull
  public final TextView printInstallmentFooterTextview;

  @NonNull
  public final TextView printInstallmentHeaderTextview;

  /**
   * Not found by lookup: bind casts the root to fill this field, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout printInstallmentLayout;

  /**
   * The only ImageView in the binding; bind checks it exists like the text views, so it is never
   * null here.
   */
  @NonNull
  public final ImageView printInstallmentLogoImageview;

  /**
   * This and the next three section fields are typed as LinearLayout, so their children can be
   * changed through the ViewGroup API without a cast.
   */
  @NonNull
  public final LinearLayout printInstallmentMainFooterLayout;

  @NonNull
  public final LinearLayout printInstallmentMainHeaderLayout;

  @NonNull
  public final LinearLayout printInstallmentMainOrderLayout;

  @NonNull
  public final LinearLayout printInstallmentMainSummaryLayout;

  @NonNull
  public final TextView printInstallmentMemberTextview;

  @NonNull
  public final TextView printInstallmentNumberTextview;

  @NonNull
  public final TextView printInstallmentPaymentTextview;

  @NonNull
  public final TextView printInstallmentShopNameTextview;

  @NonNull
  public final TextView printInstallmentStaffTextview;

  @NonNull
  public final TextView printInstallmentTitleCodeTextview;

  @NonNull
  public final TextView printInstallmentTitleMemberTextview;

  @NonNull
  public final TextView printInstallmentTitlePaymentTextview;

  @NonNull
  public final TextView printInstallmentTitleStaffTextview;

  @NonNull
  public final TextView printInstallmentTitleTextview;

  @NonNull
  public final TextView printInstallmentTotalTextview;

  /**
   * Private, so the only way to get an instance is bind, which guarantees each argument is a
   * non-null view of the expected type.
   */
  private LayoutPrintInstallmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView printInstallmentCodeTextview,
      @NonNull TextView printInstallmentDateTextview,
      @NonNull TextView printInstallmentFooterTextview,
      @NonNull TextView printInstallmentHeaderTextview,
      @NonNull LinearLayout printInstallmentLayout,
      @NonNull ImageView printInstallmentLogoImageview,
      @NonNull LinearLayout printInstallmentMainFooterLayout,
      @NonNull LinearLayout printInstallmentMainHeaderLayout,
      @NonNull LinearLayout printInstallmentMainOrderLayout,
      @NonNull LinearLayout printInstallmentMainSummaryLayout,
      @NonNull TextView printInstallmentMemberTextview,
      @NonNull TextView printInstallmentNumberTextview,
      @NonNull TextView printInstallmentPaymentTextview,
      @NonNull TextView printInstallmentShopNameTextview,
      @NonNull TextView printInstallmentStaffTextview,
      @NonNull TextView printInstallmentTitleCodeTextview,
      @NonNull TextView printInstallmentTitleMemberTextview,
      @NonNull TextView printInstallmentTitlePaymentTextview,
      @NonNull TextView printInstallmentTitleStaffTextview,
      @NonNull TextView printInstallmentTitleTextview,
      @NonNull TextView printInstallmentTotalTextview) {
    this.rootView = rootView;
    this.printInstallmentCodeTextview = printInstallmentCodeTextview;
    this.printInstallmentDateTextview = printInstallmentDateTextview;
    this.printInstallmentFooterTextview = printInstallmentFooterTextview;
    this.printInstallmentHeaderTextview = printInstallmentHeaderTextview;
    this.printInstallmentLayout = printInstallmentLayout;
    this.printInstallmentLogoImageview = printInstallmentLogoImageview;
    this.printInstallmentMainFooterLayout = printInstallmentMainFooterLayout;
    this.printInstallmentMainHeaderLayout = printInstallmentMainHeaderLayout;
    this.printInstallmentMainOrderLayout = printInstallmentMainOrderLayout;
    this.printInstallmentMainSummaryLayout = printInstallmentMainSummaryLayout;
    this.printInstallmentMemberTextview = printInstallmentMemberTextview;
    this.printInstallmentNumberTextview = printInstallmentNumberTextview;
    this.printInstallmentPaymentTextview = printInstallmentPaymentTextview;
    this.printInstallmentShopNameTextview = printInstallmentShopNameTextview;
    this.printInstallmentStaffTextview = printInstallmentStaffTextview;
    this.printInstallmentTitleCodeTextview = printInstallmentTitleCodeTextview;
    this.printInstallmentTitleMemberTextview = printInstallmentTitleMemberTextview;
    this.printInstallmentTitlePaymentTextview = printInstallmentTitlePaymentTextview;
    this.printInstallmentTitleStaffTextview = printInstallmentTitleStaffTextview;
    this.printInstallmentTitleTextview = printInstallmentTitleTextview;
    this.printInstallmentTotalTextview = printInstallmentTotalTextview;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can treat the root as one
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root gets no layout params from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build layout params for the root;
    // attach is false so the call returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.layout_print_installment, parent, false);
    // Attaching happens here rather than in the inflater; a true flag with a null parent fails on
    // addView, so parent must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups, so inflate and bind produce the same kind of binding and share one
    // error path.
    return bind(root);
  }

  @NonNull
  public static LayoutPrintInstallmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, the error path knows exactly which id
    // was not found.
    int id;
    // The labelled block acts as an early exit: any failed lookup breaks out past the return
    // below, straight to the exception.
    missingId: {
      // Lookups run in the order written, which decides which id is reported when several are
      // missing; for example, if both the code and the total views were absent, only the code id
      // would appear in the message.
      id = R.id.print_installment_code_textview;
      TextView printInstallmentCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentCodeTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_date_textview;
      TextView printInstallmentDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentDateTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_footer_textview;
      TextView printInstallmentFooterTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentFooterTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_header_textview;
      TextView printInstallmentHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentHeaderTextview == null) {
        break missingId;
      }

      // The root is the element carrying this id, so it is cast rather than searched for; a root
      // that is not a LinearLayout throws ClassCastException before the remaining lookups run.
      LinearLayout printInstallmentLayout = (LinearLayout) rootView;

      id = R.id.print_installment_logo_imageview;
      ImageView printInstallmentLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentLogoImageview == null) {
        break missingId;
      }

      id = R.id.print_installment_main_footer_layout;
      // findChildViewById is generic, so this assignment casts its result; a view with this id
      // that is not a LinearLayout throws ClassCastException instead of reaching the null check.
      LinearLayout printInstallmentMainFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentMainFooterLayout == null) {
        break missingId;
      }

      id = R.id.print_installment_main_header_layout;
      LinearLayout printInstallmentMainHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentMainHeaderLayout == null) {
        break missingId;
      }

      id = R.id.print_installment_main_order_layout;
      LinearLayout printInstallmentMainOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentMainOrderLayout == null) {
        break missingId;
      }

      id = R.id.print_installment_main_summary_layout;
      LinearLayout printInstallmentMainSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentMainSummaryLayout == null) {
        break missingId;
      }

      id = R.id.print_installment_member_textview;
      TextView printInstallmentMemberTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentMemberTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_number_textview;
      TextView printInstallmentNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentNumberTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_payment_textview;
      TextView printInstallmentPaymentTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentPaymentTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_shop_name_textview;
      TextView printInstallmentShopNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentShopNameTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_staff_textview;
      TextView printInstallmentStaffTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentStaffTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_title_code_textview;
      TextView printInstallmentTitleCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentTitleCodeTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_title_member_textview;
      TextView printInstallmentTitleMemberTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentTitleMemberTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_title_payment_textview;
      TextView printInstallmentTitlePaymentTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentTitlePaymentTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_title_staff_textview;
      TextView printInstallmentTitleStaffTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentTitleStaffTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_title_textview;
      TextView printInstallmentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentTitleTextview == null) {
        break missingId;
      }

      id = R.id.print_installment_total_textview;
      TextView printInstallmentTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printInstallmentTotalTextview == null) {
        break missingId;
      }

      // Reached only after all twenty child lookups returned non-null views; the root is cast
      // again here, the same cast used for printInstallmentLayout.
      return new LayoutPrintInstallmentBinding((LinearLayout) rootView, printInstallmentCodeTextview,
          printInstallmentDateTextview, printInstallmentFooterTextview,
          printInstallmentHeaderTextview, printInstallmentLayout, printInstallmentLogoImageview,
          printInstallmentMainFooterLayout, printInstallmentMainHeaderLayout,
          printInstallmentMainOrderLayout, printInstallmentMainSummaryLayout,
          printInstallmentMemberTextview, printInstallmentNumberTextview,
          printInstallmentPaymentTextview, printInstallmentShopNameTextview,
          printInstallmentStaffTextview, printInstallmentTitleCodeTextview,
          printInstallmentTitleMemberTextview, printInstallmentTitlePaymentTextview,
          printInstallmentTitleStaffTextview, printInstallmentTitleTextview,
          printInstallmentTotalTextview);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a missing view surfaces at bind time instead
    // of later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
