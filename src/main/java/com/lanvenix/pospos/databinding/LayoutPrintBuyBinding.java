/*
 * Binds the views of R.layout.layout_print_buy to final, typed fields so callers can fill the
 * print-out without looking views up again. Control enters through inflate, which builds the tree
 * and optionally attaches it, or directly through bind when a tree already exists. bind looks up
 * each child id in a fixed order, stops at the first id that is absent and throws with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, which
 * stores each view once. The binding keeps no other state and never sets text, images or
 * visibility itself.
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
 * Holds typed references to the layout_print_buy views: the purchase document drawn for printing (header, vendor and contact blocks, order rows, summary rows, footer).
 */
public final class LayoutPrintBuyBinding implements ViewBinding {
  /**
   * The tree root that getRoot returns. bind passes the same object into printBuyLayout, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, it is assigned once in the constructor from a lookup in
   * bind that succeeded. It is therefore non-null for the binding's whole life and never replaced.
   * Removing or renaming this id in the layout makes bind throw; the field is never left null.
   */
  @NonNull
  public final LinearLayout printBuyBeforeVatLayout;

  /**
   * Held only. Neither the constructor nor bind sets its text, so what it shows is decided by the
   * code that uses the binding.
   */
  @NonNull
  public final TextView printBuyBeforeVatTextview;

  /**
   * Separate from printBuyTitleCodeTextview. Both must exist in the layout, each under its own id.
   */
  @NonNull
  public final TextView printBuyCodeTextview;

  @NonNull
  public final LinearLayout printBuyCommissionLayout;

  /**
   * Distinct from printBuyPercentCommissionTextview. Both are required and bound to different ids,
   * so writing to one leaves the other untouched.
   */
  @NonNull
  public final TextView printBuyCommissionTextview;

  /**
   * Required like every other field. bind fails if print_buy_copy_textview is absent, even when a
   * caller never touches this view.
   */
  @NonNull
  public final TextView printBuyCopyTextview;

  @NonNull
  public final TextView printBuyDateTextview;

  /**
   * Typed as LinearLayout. If the layout declares a different view class under
   * print_buy_discount_layout, the assignment in bind throws ClassCastException instead of
   * reaching the missing-view check.
   */
  @NonNull
  public final LinearLayout printBuyDiscountLayout;

  @NonNull
  public final TextView printBuyDiscountTextview;

  @NonNull
  public final LinearLayout printBuyExcludeVatLayout;

  @NonNull
  public final TextView printBuyExcludeVatTextview;

  @NonNull
  public final TextView printBuyFooterTextview;

  @NonNull
  public final TextView printBuyGrandTotalTextview;

  @NonNull
  public final TextView printBuyHeaderTextview;

  /**
   * The container and printBuyIncludeDiscountTextview are looked up independently. The layout must
   * provide both ids, whatever their nesting.
   */
  @NonNull
  public final LinearLayout printBuyIncludeDiscountLayout;

  @NonNull
  public final TextView printBuyIncludeDiscountTextview;

  /**
   * The name, phone and plate views below are found by their own ids through a search from the
   * root, not through this container. They still bind if they are moved elsewhere in the tree, as
   * long as their ids stay.
   */
  @NonNull
  public final LinearLayout printBuyInfoLayout;

  @NonNull
  public final TextView printBuyInfoNameTextview;

  @NonNull
  public final TextView printBuyInfoPhoneTextview;

  @NonNull
  public final TextView printBuyInfoPlateNumberTextview;

  @NonNull
  public final TextView printBuyInfoTitleNameTextview;

  @NonNull
  public final TextView printBuyInfoTitlePhoneTextview;

  @NonNull
  public final TextView printBuyInfoTitlePlateNumberTextview;

  /**
   * Not found by id like the others. bind casts the root view itself into this field, so it is the
   * same object getRoot returns, and changes made through it act on the whole tree.
   */
  @NonNull
  public final LinearLayout printBuyLayout;

  /**
   * An ImageView, so a view of another type under print_buy_logo_imageview fails with
   * ClassCastException during bind, not with the missing-view exception.
   */
  @NonNull
  public final ImageView printBuyLogoImageview;

  /**
   * The four main section containers are required like the rows inside them. A layout that drops
   * one section fails to bind even if its child views remain.
   */
  @NonNull
  public final LinearLayout printBuyMainFooterLayout;

  @NonNull
  public final LinearLayout printBuyMainHeaderLayout;

  @NonNull
  public final LinearLayout printBuyMainOrderLayout;

  @NonNull
  public final LinearLayout printBuyMainSummaryLayout;

  /**
   * Bound by id only. Its contents come from callers after binding.
   */
  @NonNull
  public final TextView printBuyNoteTextview;

  @NonNull
  public final LinearLayout printBuyOrderLayout;

  /**
   * Paired by name with printBuyCommissionTextview but bound separately, so each must be filled on
   * its own.
   */
  @NonNull
  public final TextView printBuyPercentCommissionTextview;

  @NonNull
  public final TextView printBuyPercentVatTextview;

  /**
   * The second ImageView. It must be present even when nothing is drawn into it, because bind
   * requires every id.
   */
  @NonNull
  public final ImageView printBuyQrcodeImageview;

  /**
   * The rounding row container, required independently of printBuyRoundingAmountTextview and
   * printBuyTitleRoundingAmountTextview.
   */
  @NonNull
  public final LinearLayout printBuyRoundingAmountLayout;

  @NonNull
  public final TextView printBuyRoundingAmountTextview;

  @NonNull
  public final TextView printBuyShopAddressTextview;

  @NonNull
  public final TextView printBuyShopBranchTextview;

  @NonNull
  public final TextView printBuyShopNameTextview;

  @NonNull
  public final TextView printBuyShopTaxTextview;

  /**
   * The value view for staff. The matching label view printBuyTitleStaffTextview is a separate
   * required field.
   */
  @NonNull
  public final TextView printBuyStaffTextview;

  @NonNull
  public final LinearLayout printBuySubTotalLayout;

  @NonNull
  public final TextView printBuySubTotalTextview;

  @NonNull
  public final TextView printBuyTitleBeforeVatTextview;

  @NonNull
  public final TextView printBuyTitleCodeTextview;

  @NonNull
  public final TextView printBuyTitleDateTextview;

  @NonNull
  public final TextView printBuyTitleDiscountTextview;

  @NonNull
  public final TextView printBuyTitleExcludeVatTextview;

  @NonNull
  public final TextView printBuyTitleGrandTotalTextview;

  @NonNull
  public final TextView printBuyTitleIncludeDiscountTextview;

  /**
   * Receiver and sender label views are separate required fields with no shared state.
   */
  @NonNull
  public final TextView printBuyTitleReceiverTextview;

  @NonNull
  public final TextView printBuyTitleRoundingAmountTextview;

  @NonNull
  public final TextView printBuyTitleSenderTextview;

  @NonNull
  public final TextView printBuyTitleStaffTextview;

  @NonNull
  public final TextView printBuyTitleSubTotalTextview;

  /**
   * Its id, print_buy_title_textview, sorts after the other title ids, so bind looks it up after
   * print_buy_title_sub_total_textview.
   */
  @NonNull
  public final TextView printBuyTitleTextview;

  /**
   * The VAT row container, required alongside printBuyVatTextview and printBuyPercentVatTextview,
   * which are bound by their own ids.
   */
  @NonNull
  public final LinearLayout printBuyVatLayout;

  @NonNull
  public final TextView printBuyVatTextview;

  @NonNull
  public final TextView printBuyVendorAddressTextview;

  @NonNull
  public final TextView printBuyVendorBranchTextview;

  @NonNull
  public final TextView printBuyVendorCodeTextview;

  /**
   * Like printBuyInfoLayout, this container is not used to find the vendor views below. Each of
   * those is searched for from the root.
   */
  @NonNull
  public final LinearLayout printBuyVendorLayout;

  @NonNull
  public final TextView printBuyVendorNameTextview;

  /**
   * A LinearLayout under print_buy_vendor_tax_id_layout, required separately from the tax id label
   * and value views.
   */
  @NonNull
  public final LinearLayout printBuyVendorTaxIdLayout;

  @NonNull
  public final TextView printBuyVendorTaxIdTextview;

  @NonNull
  public final TextView printBuyVendorTelTextview;

  @NonNull
  public final TextView printBuyVendorTitleAddressTextview;

  @NonNull
  public final TextView printBuyVendorTitleBranchTextview;

  @NonNull
  public final TextView printBuyVendorTitleCodeTextview;

  @NonNull
  public final TextView printBuyVendorTitleNameTextview;

  @NonNull
  public final TextView printBuyVendorTitleTaxIdTextview;

  /**
   * The last field in the alphabetical sequence that the constructor parameters and bind's lookups
   * both follow.
   */
  @NonNull
  public final TextView printBuyVendorTitleTelTextview;

  /**
   * Private, so instances come only from bind, which has already checked each argument. Many
   * neighbouring parameters share a type, so a swap in bind's argument list would still compile
   * but put views in the wrong fields. The order here must match that list exactly.
   */
  private LayoutPrintBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout printBuyBeforeVatLayout,
      @NonNull TextView printBuyBeforeVatTextview,
      @NonNull TextView printBuyCodeTextview,
      @NonNull LinearLayout printBuyCommissionLayout,
      @NonNull TextView printBuyCommissionTextview,
      @NonNull TextView printBuyCopyTextview,
      @NonNull TextView printBuyDateTextview,
      @NonNull LinearLayout printBuyDiscountLayout,
      @NonNull TextView printBuyDiscountTextview,
      @NonNull LinearLayout printBuyExcludeVatLayout,
      @NonNull TextView printBuyExcludeVatTextview,
      @NonNull TextView printBuyFooterTextview,
      @NonNull TextView printBuyGrandTotalTextview,
      @NonNull TextView printBuyHeaderTextview,
      @NonNull LinearLayout printBuyIncludeDiscountLayout,
      @NonNull TextView printBuyIncludeDiscountTextview,
      @NonNull LinearLayout printBuyInfoLayout,
      @NonNull TextView printBuyInfoNameTextview,
      @NonNull TextView printBuyInfoPhoneTextview,
      @NonNull TextView printBuyInfoPlateNumberTextview,
      @NonNull TextView printBuyInfoTitleNameTextview,
      @NonNull TextView printBuyInfoTitlePhoneTextview,
      @NonNull TextView printBuyInfoTitlePlateNumberTextview,
      @NonNull LinearLayout printBuyLayout,
      @NonNull ImageView printBuyLogoImageview,
      @NonNull LinearLayout printBuyMainFooterLayout,
      @NonNull LinearLayout printBuyMainHeaderLayout,
      @NonNull LinearLayout printBuyMainOrderLayout,
      @NonNull LinearLayout printBuyMainSummaryLayout,
      @NonNull TextView printBuyNoteTextview,
      @NonNull LinearLayout printBuyOrderLayout,
      @NonNull TextView printBuyPercentCommissionTextview,
      @NonNull TextView printBuyPercentVatTextview,
      @NonNull ImageView printBuyQrcodeImageview,
      @NonNull LinearLayout printBuyRoundingAmountLayout,
      @NonNull TextView printBuyRoundingAmountTextview,
      @NonNull TextView printBuyShopAddressTextview,
      @NonNull TextView printBuyShopBranchTextview,
      @NonNull TextView printBuyShopNameTextview,
      @NonNull TextView printBuyShopTaxTextview,
      @NonNull TextView printBuyStaffTextview,
      @NonNull LinearLayout printBuySubTotalLayout,
      @NonNull TextView printBuySubTotalTextview,
      @NonNull TextView printBuyTitleBeforeVatTextview,
      @NonNull TextView printBuyTitleCodeTextview,
      @NonNull TextView printBuyTitleDateTextview,
      @NonNull TextView printBuyTitleDiscountTextview,
      @NonNull TextView printBuyTitleExcludeVatTextview,
      @NonNull TextView printBuyTitleGrandTotalTextview,
      @NonNull TextView printBuyTitleIncludeDiscountTextview,
      @NonNull TextView printBuyTitleReceiverTextview,
      @NonNull TextView printBuyTitleRoundingAmountTextview,
      @NonNull TextView printBuyTitleSenderTextview,
      @NonNull TextView printBuyTitleStaffTextview,
      @NonNull TextView printBuyTitleSubTotalTextview,
      @NonNull TextView printBuyTitleTextview,
      @NonNull LinearLayout printBuyVatLayout,
      @NonNull TextView printBuyVatTextview,
      @NonNull TextView printBuyVendorAddressTextview,
      @NonNull TextView printBuyVendorBranchTextview,
      @NonNull TextView printBuyVendorCodeTextview,
      @NonNull LinearLayout printBuyVendorLayout,
      @NonNull TextView printBuyVendorNameTextview,
      @NonNull LinearLayout printBuyVendorTaxIdLayout,
      @NonNull TextView printBuyVendorTaxIdTextview,
      @NonNull TextView printBuyVendorTelTextview,
      @NonNull TextView printBuyVendorTitleAddressTextview,
      @NonNull TextView printBuyVendorTitleBranchTextview,
      @NonNull TextView printBuyVendorTitleCodeTextview,
      @NonNull TextView printBuyVendorTitleNameTextview,
      @NonNull TextView printBuyVendorTitleTaxIdTextview,
      @NonNull TextView printBuyVendorTitleTelTextview) {
    // Plain assignments with no checks. The @NonNull markers are annotations only, so the non-null
    // guarantee rests on bind having returned early on any null.
    this.rootView = rootView;
    this.printBuyBeforeVatLayout = printBuyBeforeVatLayout;
    this.printBuyBeforeVatTextview = printBuyBeforeVatTextview;
    this.printBuyCodeTextview = printBuyCodeTextview;
    this.printBuyCommissionLayout = printBuyCommissionLayout;
    this.printBuyCommissionTextview = printBuyCommissionTextview;
    this.printBuyCopyTextview = printBuyCopyTextview;
    this.printBuyDateTextview = printBuyDateTextview;
    this.printBuyDiscountLayout = printBuyDiscountLayout;
    this.printBuyDiscountTextview = printBuyDiscountTextview;
    this.printBuyExcludeVatLayout = printBuyExcludeVatLayout;
    this.printBuyExcludeVatTextview = printBuyExcludeVatTextview;
    this.printBuyFooterTextview = printBuyFooterTextview;
    this.printBuyGrandTotalTextview = printBuyGrandTotalTextview;
    this.printBuyHeaderTextview = printBuyHeaderTextview;
    this.printBuyIncludeDiscountLayout = printBuyIncludeDiscountLayout;
    this.printBuyIncludeDiscountTextview = printBuyIncludeDiscountTextview;
    this.printBuyInfoLayout = printBuyInfoLayout;
    this.printBuyInfoNameTextview = printBuyInfoNameTextview;
    this.printBuyInfoPhoneTextview = printBuyInfoPhoneTextview;
    this.printBuyInfoPlateNumberTextview = printBuyInfoPlateNumberTextview;
    this.printBuyInfoTitleNameTextview = printBuyInfoTitleNameTextview;
    this.printBuyInfoTitlePhoneTextview = printBuyInfoTitlePhoneTextview;
    this.printBuyInfoTitlePlateNumberTextview = printBuyInfoTitlePlateNumberTextview;
    // Receives the same reference as rootView, because bind passes the cast root for both.
    this.printBuyLayout = printBuyLayout;
    this.printBuyLogoImageview = printBuyLogoImageview;
    this.printBuyMainFooterLayout = printBuyMainFooterLayout;
    this.printBuyMainHeaderLayout = printBuyMainHeaderLayout;
    this.printBuyMainOrderLayout = printBuyMainOrderLayout;
    this.printBuyMainSummaryLayout = printBuyMainSummaryLayout;
    this.printBuyNoteTextview = printBuyNoteTextview;
    this.printBuyOrderLayout = printBuyOrderLayout;
    this.printBuyPercentCommissionTextview = printBuyPercentCommissionTextview;
    this.printBuyPercentVatTextview = printBuyPercentVatTextview;
    this.printBuyQrcodeImageview = printBuyQrcodeImageview;
    this.printBuyRoundingAmountLayout = printBuyRoundingAmountLayout;
    this.printBuyRoundingAmountTextview = printBuyRoundingAmountTextview;
    this.printBuyShopAddressTextview = printBuyShopAddressTextview;
    this.printBuyShopBranchTextview = printBuyShopBranchTextview;
    this.printBuyShopNameTextview = printBuyShopNameTextview;
    this.printBuyShopTaxTextview = printBuyShopTaxTextview;
    this.printBuyStaffTextview = printBuyStaffTextview;
    this.printBuySubTotalLayout = printBuySubTotalLayout;
    this.printBuySubTotalTextview = printBuySubTotalTextview;
    this.printBuyTitleBeforeVatTextview = printBuyTitleBeforeVatTextview;
    this.printBuyTitleCodeTextview = printBuyTitleCodeTextview;
    this.printBuyTitleDateTextview = printBuyTitleDateTextview;
    this.printBuyTitleDiscountTextview = printBuyTitleDiscountTextview;
    this.printBuyTitleExcludeVatTextview = printBuyTitleExcludeVatTextview;
    this.printBuyTitleGrandTotalTextview = printBuyTitleGrandTotalTextview;
    this.printBuyTitleIncludeDiscountTextview = printBuyTitleIncludeDiscountTextview;
    this.printBuyTitleReceiverTextview = printBuyTitleReceiverTextview;
    this.printBuyTitleRoundingAmountTextview = printBuyTitleRoundingAmountTextview;
    this.printBuyTitleSenderTextview = printBuyTitleSenderTextview;
    this.printBuyTitleStaffTextview = printBuyTitleStaffTextview;
    this.printBuyTitleSubTotalTextview = printBuyTitleSubTotalTextview;
    this.printBuyTitleTextview = printBuyTitleTextview;
    this.printBuyVatLayout = printBuyVatLayout;
    this.printBuyVatTextview = printBuyVatTextview;
    this.printBuyVendorAddressTextview = printBuyVendorAddressTextview;
    this.printBuyVendorBranchTextview = printBuyVendorBranchTextview;
    this.printBuyVendorCodeTextview = printBuyVendorCodeTextview;
    this.printBuyVendorLayout = printBuyVendorLayout;
    this.printBuyVendorNameTextview = printBuyVendorNameTextview;
    this.printBuyVendorTaxIdLayout = printBuyVendorTaxIdLayout;
    this.printBuyVendorTaxIdTextview = printBuyVendorTaxIdTextview;
    this.printBuyVendorTelTextview = printBuyVendorTelTextview;
    this.printBuyVendorTitleAddressTextview = printBuyVendorTitleAddressTextview;
    this.printBuyVendorTitleBranchTextview = printBuyVendorTitleBranchTextview;
    this.printBuyVendorTitleCodeTextview = printBuyVendorTitleCodeTextview;
    this.printBuyVendorTitleNameTextview = printBuyVendorTitleNameTextview;
    this.printBuyVendorTitleTaxIdTextview = printBuyVendorTitleTaxIdTextview;
    this.printBuyVendorTitleTelTextview = printBuyVendorTitleTelTextview;
  }

  /**
   * Satisfies ViewBinding. The return type can be LinearLayout because bind only constructs a
   * binding after the root has been cast to one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters for, so the root's
    // own layout_width and layout_height attributes are not applied. The result is a detached
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater returns
    // the parent rather than the inflated root, and bind would then search the wrong view. Passing
    // the parent still gives the root layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.layout_print_buy, parent, false);
    // Attaching happens here, after inflation. parent must be non-null when attachToParent is
    // true; otherwise addView is called on null and throws NullPointerException before any binding
    // exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached. If bind throws, a root added at the
    // previous step stays inside parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a LinearLayout holding views under all the ids below,
   * not only on one produced by inflate.
   */
  @NonNull
  public static LayoutPrintBuyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup uses break to jump straight past the block. The block can only finish
    // through its return statement, so reaching the code after it means some lookup returned null.
    missingId: {
      id = R.id.print_buy_before_vat_layout;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // If rootView is not a ViewGroup, this first lookup already yields null, and the error names
      // print_buy_before_vat_layout.
      LinearLayout printBuyBeforeVatLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyBeforeVatLayout == null) {
        // For example, if this first view is absent, id still holds
        // R.id.print_buy_before_vat_layout when control leaves the block, so the exception message
        // ends with that name.
        break missingId;
      }

      id = R.id.print_buy_before_vat_textview;
      TextView printBuyBeforeVatTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyBeforeVatTextview == null) {
        break missingId;
      }

      // Lookups follow the same alphabetical order as the fields, and this order decides which id
      // is reported. If both print_buy_code_textview and print_buy_vat_textview are missing, only
      // print_buy_code_textview appears in the message.
      id = R.id.print_buy_code_textview;
      TextView printBuyCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyCodeTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_commission_layout;
      // The row container and its text view are separate lookups. A layout that keeps one and
      // drops the other fails at whichever comes first in this sequence.
      LinearLayout printBuyCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyCommissionLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_commission_textview;
      TextView printBuyCommissionTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyCommissionTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_copy_textview;
      TextView printBuyCopyTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyCopyTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_date_textview;
      TextView printBuyDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyDateTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_discount_layout;
      LinearLayout printBuyDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyDiscountLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_discount_textview;
      TextView printBuyDiscountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyDiscountTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_exclude_vat_layout;
      LinearLayout printBuyExcludeVatLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyExcludeVatLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_exclude_vat_textview;
      TextView printBuyExcludeVatTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyExcludeVatTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_footer_textview;
      TextView printBuyFooterTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyFooterTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_grand_total_textview;
      TextView printBuyGrandTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyGrandTotalTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_header_textview;
      TextView printBuyHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyHeaderTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_include_discount_layout;
      LinearLayout printBuyIncludeDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyIncludeDiscountLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_include_discount_textview;
      TextView printBuyIncludeDiscountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyIncludeDiscountTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_info_layout;
      LinearLayout printBuyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyInfoLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_info_name_textview;
      TextView printBuyInfoNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyInfoNameTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_info_phone_textview;
      TextView printBuyInfoPhoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyInfoPhoneTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_info_plate_number_textview;
      TextView printBuyInfoPlateNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyInfoPlateNumberTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_info_title_name_textview;
      TextView printBuyInfoTitleNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyInfoTitleNameTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_info_title_phone_textview;
      TextView printBuyInfoTitlePhoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyInfoTitlePhoneTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_info_title_plate_number_textview;
      TextView printBuyInfoTitlePlateNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyInfoTitlePlateNumberTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_logo_imageview;
      // Image views go through the same generic lookup. The target type is inferred from the local
      // variable, so the type check happens on assignment.
      ImageView printBuyLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyLogoImageview == null) {
        break missingId;
      }

      id = R.id.print_buy_main_footer_layout;
      LinearLayout printBuyMainFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyMainFooterLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_main_header_layout;
      LinearLayout printBuyMainHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyMainHeaderLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_main_order_layout;
      LinearLayout printBuyMainOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyMainOrderLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_main_summary_layout;
      LinearLayout printBuyMainSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyMainSummaryLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_note_textview;
      TextView printBuyNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyNoteTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_order_layout;
      // Only the id is checked. How many children this container has, including none, does not
      // affect binding.
      LinearLayout printBuyOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyOrderLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_percent_commission_textview;
      TextView printBuyPercentCommissionTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyPercentCommissionTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_percent_vat_textview;
      TextView printBuyPercentVatTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyPercentVatTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_qrcode_imageview;
      ImageView printBuyQrcodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyQrcodeImageview == null) {
        break missingId;
      }

      id = R.id.print_buy_rounding_amount_layout;
      LinearLayout printBuyRoundingAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyRoundingAmountLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_rounding_amount_textview;
      TextView printBuyRoundingAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyRoundingAmountTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_shop_address_textview;
      TextView printBuyShopAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyShopAddressTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_shop_branch_textview;
      TextView printBuyShopBranchTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyShopBranchTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_shop_name_textview;
      TextView printBuyShopNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyShopNameTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_shop_tax_textview;
      TextView printBuyShopTaxTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyShopTaxTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_staff_textview;
      TextView printBuyStaffTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyStaffTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_sub_total_layout;
      LinearLayout printBuySubTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuySubTotalLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_sub_total_textview;
      TextView printBuySubTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuySubTotalTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_before_vat_textview;
      TextView printBuyTitleBeforeVatTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleBeforeVatTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_code_textview;
      TextView printBuyTitleCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleCodeTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_date_textview;
      TextView printBuyTitleDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleDateTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_discount_textview;
      TextView printBuyTitleDiscountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleDiscountTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_exclude_vat_textview;
      TextView printBuyTitleExcludeVatTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleExcludeVatTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_grand_total_textview;
      TextView printBuyTitleGrandTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleGrandTotalTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_include_discount_textview;
      TextView printBuyTitleIncludeDiscountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleIncludeDiscountTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_receiver_textview;
      TextView printBuyTitleReceiverTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleReceiverTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_rounding_amount_textview;
      TextView printBuyTitleRoundingAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleRoundingAmountTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_sender_textview;
      TextView printBuyTitleSenderTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleSenderTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_staff_textview;
      TextView printBuyTitleStaffTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleStaffTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_sub_total_textview;
      TextView printBuyTitleSubTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleSubTotalTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_title_textview;
      // Looked up after print_buy_title_sub_total_textview, matching the field order, not the
      // position of the view in the layout.
      TextView printBuyTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyTitleTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vat_layout;
      LinearLayout printBuyVatLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVatLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_vat_textview;
      TextView printBuyVatTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVatTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_address_textview;
      TextView printBuyVendorAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorAddressTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_branch_textview;
      TextView printBuyVendorBranchTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorBranchTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_code_textview;
      TextView printBuyVendorCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorCodeTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_layout;
      LinearLayout printBuyVendorLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_name_textview;
      TextView printBuyVendorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorNameTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_tax_id_layout;
      LinearLayout printBuyVendorTaxIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorTaxIdLayout == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_tax_id_textview;
      TextView printBuyVendorTaxIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorTaxIdTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_tel_textview;
      TextView printBuyVendorTelTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorTelTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_title_address_textview;
      TextView printBuyVendorTitleAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorTitleAddressTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_title_branch_textview;
      TextView printBuyVendorTitleBranchTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorTitleBranchTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_title_code_textview;
      TextView printBuyVendorTitleCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorTitleCodeTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_title_name_textview;
      TextView printBuyVendorTitleNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorTitleNameTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_title_tax_id_textview;
      TextView printBuyVendorTitleTaxIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorTitleTaxIdTextview == null) {
        break missingId;
      }

      id = R.id.print_buy_vendor_title_tel_textview;
      // The last of the 71 child lookups. Reaching the next line means every child id resolved.
      TextView printBuyVendorTitleTelTextview = ViewBindings.findChildViewById(rootView, id);
      if (printBuyVendorTitleTelTextview == null) {
        break missingId;
      }

      // The root supplies printBuyLayout instead of a lookup. This cast throws ClassCastException
      // if rootView is not a LinearLayout, and that can only happen after all 71 child lookups
      // have succeeded.
      LinearLayout printBuyLayout = (LinearLayout) rootView;

      // Arguments line up one-to-one with the constructor's parameters. rootView is cast a second
      // time for the first argument, giving the same object as printBuyLayout.
      return new LayoutPrintBuyBinding((LinearLayout) rootView, printBuyBeforeVatLayout, printBuyBeforeVatTextview, printBuyCodeTextview, printBuyCommissionLayout, printBuyCommissionTextview, printBuyCopyTextview, printBuyDateTextview, printBuyDiscountLayout, printBuyDiscountTextview, printBuyExcludeVatLayout, printBuyExcludeVatTextview, printBuyFooterTextview, printBuyGrandTotalTextview, printBuyHeaderTextview, printBuyIncludeDiscountLayout, printBuyIncludeDiscountTextview, printBuyInfoLayout, printBuyInfoNameTextview, printBuyInfoPhoneTextview, printBuyInfoPlateNumberTextview, printBuyInfoTitleNameTextview, printBuyInfoTitlePhoneTextview, printBuyInfoTitlePlateNumberTextview, printBuyLayout, printBuyLogoImageview, printBuyMainFooterLayout, printBuyMainHeaderLayout, printBuyMainOrderLayout, printBuyMainSummaryLayout, printBuyNoteTextview, printBuyOrderLayout, printBuyPercentCommissionTextview, printBuyPercentVatTextview, printBuyQrcodeImageview, printBuyRoundingAmountLayout, printBuyRoundingAmountTextview, printBuyShopAddressTextview, printBuyShopBranchTextview, printBuyShopNameTextview, printBuyShopTaxTextview, printBuyStaffTextview, printBuySubTotalLayout, printBuySubTotalTextview, printBuyTitleBeforeVatTextview, printBuyTitleCodeTextview, printBuyTitleDateTextview, printBuyTitleDiscountTextview, printBuyTitleExcludeVatTextview, printBuyTitleGrandTotalTextview, printBuyTitleIncludeDiscountTextview, printBuyTitleReceiverTextview, printBuyTitleRoundingAmountTextview, printBuyTitleSenderTextview, printBuyTitleStaffTextview, printBuyTitleSubTotalTextview, printBuyTitleTextview, printBuyVatLayout, printBuyVatTextview, printBuyVendorAddressTextview, printBuyVendorBranchTextview, printBuyVendorCodeTextview, printBuyVendorLayout, printBuyVendorNameTextview, printBuyVendorTaxIdLayout, printBuyVendorTaxIdTextview, printBuyVendorTelTextview, printBuyVendorTitleAddressTextview, printBuyVendorTitleBranchTextview, printBuyVendorTitleCodeTextview, printBuyVendorTitleNameTextview, printBuyVendorTitleTaxIdTextview, printBuyVendorTitleTelTextview);
    }
    // Reached only through a break, with id holding the resource id of the failed lookup.
    // getResourceName returns it in package:type/entry form, so a missing print_buy_vat_textview
    // is reported as the package name followed by :id/print_buy_vat_textview. This String shares
    // the label's name without conflict, because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it. No binding object exists
    // when it is thrown, and nothing is cleaned up from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
