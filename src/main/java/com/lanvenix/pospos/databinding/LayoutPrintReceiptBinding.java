/*
 * Gives code a typed handle on a layout_print_receipt tree, either freshly inflated or already
 * built. Control runs inflate, then bind, then the private constructor. bind resolves 48 child
 * views by id in alphabetical order of their id names and stops at the first absent one; it then
 * casts the root and only then constructs, so holding an instance means every lookup succeeded. An
 * absent id ends in a NullPointerException naming it, a view of the wrong class ends in a
 * ClassCastException at its own lookup, and a root that is not a LinearLayout ends in a
 * ClassCastException at the final cast. No state is shared between instances; each bind call
 * returns a new object over the views it was given.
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
 * Holds typed references to the layout_print_receipt views: the sale receipt drawn for printing (shop header, order rows, totals, footer).
 */
public final class LayoutPrintReceiptBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot or its public twin printReceiptLayout.
   * bind passes the same reference to both, so they cannot point at different views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so bind casts the view carrying print_receipt_change_layout on
   * assignment. A view of another class throws ClassCastException there instead of the
   * missing-view error. Eleven more LinearLayout fields are filled the same way.
   */
  @NonNull
  public final LinearLayout printReceiptChangeLayout;

  /**
   * Each TextView field is the view found under the root by the snake_case form of its name, such
   * as print_receipt_change_textview here; 34 of the 49 fields are TextViews.
   */
  @NonNull
  public final TextView printReceiptChangeTextview;

  @NonNull
  public final TextView printReceiptCodeTextview;

  @NonNull
  public final TextView printReceiptCopyTextview;

  @NonNull
  public final TextView printReceiptDateTextview;

  @NonNull
  public final LinearLayout printReceiptDiscountLayout;

  @NonNull
  public final TextView printReceiptDiscountTextview;

  @NonNull
  public final TextView printReceiptFooterTextview;

  @NonNull
  public final TextView printReceiptGrandTotalTextview;

  @NonNull
  public final TextView printReceiptHeaderTextview;

  /**
   * Unlike the other 48 fields, this one is not looked up by id: bind fills it with the cast root,
   * the same object as rootView.
   */
  @NonNull
  public final LinearLayout printReceiptLayout;

  /**
   * One of two ImageView fields, with printReceiptQrcodeImageview; a view whose class extends
   * ImageView also passes the cast at its lookup.
   */
  @NonNull
  public final ImageView printReceiptLogoImageview;

  /**
   * bind checks only that each of the four Main layouts exists somewhere under the root. How they
   * nest, and which views sit inside each, is set by the layout resource and never checked here.
   */
  @NonNull
  public final LinearLayout printReceiptMainFooterLayout;

  @NonNull
  public final LinearLayout printReceiptMainHeaderLayout;

  @NonNull
  public final LinearLayout printReceiptMainOrderLayout;

  @NonNull
  public final LinearLayout printReceiptMainSummaryLayout;

  /**
   * As with the other layout and text view pairs that share a name, the two are bound as
   * independent fields. bind does not check that the layout contains the text view.
   */
  @NonNull
  public final LinearLayout printReceiptMemberLayout;

  @NonNull
  public final TextView printReceiptMemberTextview;

  @NonNull
  public final TextView printReceiptNoteTextview;

  @NonNull
  public final LinearLayout printReceiptOrderLayout;

  @NonNull
  public final TextView printReceiptPaidTextview;

  @NonNull
  public final ImageView printReceiptQrcodeImageview;

  @NonNull
  public final TextView printReceiptQueueTextview;

  @NonNull
  public final LinearLayout printReceiptRoundingAmountLayout;

  @NonNull
  public final TextView printReceiptRoundingAmountTextview;

  @NonNull
  public final LinearLayout printReceiptServiceChargeLayout;

  @NonNull
  public final TextView printReceiptServiceChargeTextview;

  @NonNull
  public final TextView printReceiptShopAddressTextview;

  @NonNull
  public final TextView printReceiptShopBranchTextview;

  @NonNull
  public final TextView printReceiptShopNameTextview;

  @NonNull
  public final TextView printReceiptShopTaxTextview;

  @NonNull
  public final TextView printReceiptStaffTextview;

  @NonNull
  public final LinearLayout printReceiptSubTotalLayout;

  @NonNull
  public final TextView printReceiptSubTotalTextview;

  /**
   * The thirteen Title fields are views separate from the value fields, for example
   * printReceiptTitleVatTextview apart from printReceiptVatTextview. Each has its own id, lookup
   * and parameter.
   */
  @NonNull
  public final TextView printReceiptTitleChangeTextview;

  @NonNull
  public final TextView printReceiptTitleCodeTextview;

  @NonNull
  public final TextView printReceiptTitleDateTextview;

  @NonNull
  public final TextView printReceiptTitleDiscountTextview;

  @NonNull
  public final TextView printReceiptTitleGrandTotalTextview;

  @NonNull
  public final TextView printReceiptTitleMemberTextview;

  @NonNull
  public final TextView printReceiptTitlePaidTextview;

  @NonNull
  public final TextView printReceiptTitleRoundingAmountTextview;

  @NonNull
  public final TextView printReceiptTitleServiceChargeTextview;

  @NonNull
  public final TextView printReceiptTitleStaffTextview;

  @NonNull
  public final TextView printReceiptTitleSubTotalTextview;

  @NonNull
  public final TextView printReceiptTitleTextview;

  @NonNull
  public final TextView printReceiptTitleVatTextview;

  @NonNull
  public final LinearLayout printReceiptVatLayout;

  @NonNull
  public final TextView printReceiptVatTextview;

  /**
   * Positional, with 50 parameters of which 34 are TextViews. Two TextView arguments swapped in
   * bind's call still compile and silently bind each field to the other's view. Adding a view
   * therefore means editing field, parameter, assignment, lookup and call argument in the same
   * alphabetical slot.
   */
  private LayoutPrintReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout printReceiptChangeLayout,
      @NonNull TextView printReceiptChangeTextview,
      @NonNull TextView printReceiptCodeTextview,
      @NonNull TextView printReceiptCopyTextview,
      @NonNull TextView printReceiptDateTextview,
      @NonNull LinearLayout printReceiptDiscountLayout,
      @NonNull TextView printReceiptDiscountTextview,
      @NonNull TextView printReceiptFooterTextview,
      @NonNull TextView printReceiptGrandTotalTextview,
      @NonNull TextView printReceiptHeaderTextview,
      @NonNull LinearLayout printReceiptLayout,
      @NonNull ImageView printReceiptLogoImageview,
      @NonNull LinearLayout printReceiptMainFooterLayout,
      @NonNull LinearLayout printReceiptMainHeaderLayout,
      @NonNull LinearLayout printReceiptMainOrderLayout,
      @NonNull LinearLayout printReceiptMainSummaryLayout,
      @NonNull LinearLayout printReceiptMemberLayout,
      @NonNull TextView printReceiptMemberTextview,
      @NonNull TextView printReceiptNoteTextview,
      @NonNull LinearLayout printReceiptOrderLayout,
      @NonNull TextView printReceiptPaidTextview,
      @NonNull ImageView printReceiptQrcodeImageview,
      @NonNull TextView printReceiptQueueTextview,
      @NonNull LinearLayout printReceiptRoundingAmountLayout,
      @NonNull TextView printReceiptRoundingAmountTextview,
      @NonNull LinearLayout printReceiptServiceChargeLayout,
      @NonNull TextView printReceiptServiceChargeTextview,
      @NonNull TextView printReceiptShopAddressTextview,
      @NonNull TextView printReceiptShopBranchTextview,
      @NonNull TextView printReceiptShopNameTextview,
      @NonNull TextView printReceiptShopTaxTextview,
      @NonNull TextView printReceiptStaffTextview,
      @NonNull LinearLayout printReceiptSubTotalLayout,
      @NonNull TextView printReceiptSubTotalTextview,
      @NonNull TextView printReceiptTitleChangeTextview,
      @NonNull TextView printReceiptTitleCodeTextview,
      @NonNull TextView printReceiptTitleDateTextview,
      @NonNull TextView printReceiptTitleDiscountTextview,
      @NonNull TextView printReceiptTitleGrandTotalTextview,
      @NonNull TextView printReceiptTitleMemberTextview,
      @NonNull TextView printReceiptTitlePaidTextview,
      @NonNull TextView printReceiptTitleRoundingAmountTextview,
      @NonNull TextView printReceiptTitleServiceChargeTextview,
      @NonNull TextView printReceiptTitleStaffTextview,
      @NonNull TextView printReceiptTitleSubTotalTextview,
      @NonNull TextView printReceiptTitleTextview,
      @NonNull TextView printReceiptTitleVatTextview,
      @NonNull LinearLayout printReceiptVatLayout,
      @NonNull TextView printReceiptVatTextview) {
    // Plain copies with no checks of their own; the non-null promise rests entirely on bind having
    // rejected every null before calling here.
    this.rootView = rootView;
    this.printReceiptChangeLayout = printReceiptChangeLayout;
    this.printReceiptChangeTextview = printReceiptChangeTextview;
    this.printReceiptCodeTextview = printReceiptCodeTextview;
    this.printReceiptCopyTextview = printReceiptCopyTextview;
    this.printReceiptDateTextview = printReceiptDateTextview;
    this.printReceiptDiscountLayout = printReceiptDiscountLayout;
    this.printReceiptDiscountTextview = printReceiptDiscountTextview;
    this.printReceiptFooterTextview = printReceiptFooterTextview;
    this.printReceiptGrandTotalTextview = printReceiptGrandTotalTextview;
    this.printReceiptHeaderTextview = printReceiptHeaderTextview;
    // Receives the same reference as rootView when called from bind.
    this.printReceiptLayout = printReceiptLayout;
    this.printReceiptLogoImageview = printReceiptLogoImageview;
    this.printReceiptMainFooterLayout = printReceiptMainFooterLayout;
    this.printReceiptMainHeaderLayout = printReceiptMainHeaderLayout;
    this.printReceiptMainOrderLayout = printReceiptMainOrderLayout;
    this.printReceiptMainSummaryLayout = printReceiptMainSummaryLayout;
    this.printReceiptMemberLayout = printReceiptMemberLayout;
    this.printReceiptMemberTextview = printReceiptMemberTextview;
    this.printReceiptNoteTextview = printReceiptNoteTextview;
    this.printReceiptOrderLayout = printReceiptOrderLayout;
    this.printReceiptPaidTextview = printReceiptPaidTextview;
    this.printReceiptQrcodeImageview = printReceiptQrcodeImageview;
    this.printReceiptQueueTextview = printReceiptQueueTextview;
    this.printReceiptRoundingAmountLayout = printReceiptRoundingAmountLayout;
    this.printReceiptRoundingAmountTextview = printReceiptRoundingAmountTextview;
    this.printReceiptServiceChargeLayout = printReceiptServiceChargeLayout;
    this.printReceiptServiceChargeTextview = printReceiptServiceChargeTextview;
    this.printReceiptShopAddressTextview = printReceiptShopAddressTextview;
    this.printReceiptShopBranchTextview = printReceiptShopBranchTextview;
    this.printReceiptShopNameTextview = printReceiptShopNameTextview;
    this.printReceiptShopTaxTextview = printReceiptShopTaxTextview;
    this.printReceiptStaffTextview = printReceiptStaffTextview;
    this.printReceiptSubTotalLayout = printReceiptSubTotalLayout;
    this.printReceiptSubTotalTextview = printReceiptSubTotalTextview;
    this.printReceiptTitleChangeTextview = printReceiptTitleChangeTextview;
    this.printReceiptTitleCodeTextview = printReceiptTitleCodeTextview;
    this.printReceiptTitleDateTextview = printReceiptTitleDateTextview;
    this.printReceiptTitleDiscountTextview = printReceiptTitleDiscountTextview;
    this.printReceiptTitleGrandTotalTextview = printReceiptTitleGrandTotalTextview;
    this.printReceiptTitleMemberTextview = printReceiptTitleMemberTextview;
    this.printReceiptTitlePaidTextview = printReceiptTitlePaidTextview;
    this.printReceiptTitleRoundingAmountTextview = printReceiptTitleRoundingAmountTextview;
    this.printReceiptTitleServiceChargeTextview = printReceiptTitleServiceChargeTextview;
    this.printReceiptTitleStaffTextview = printReceiptTitleStaffTextview;
    this.printReceiptTitleSubTotalTextview = printReceiptTitleSubTotalTextview;
    this.printReceiptTitleTextview = printReceiptTitleTextview;
    this.printReceiptTitleVatTextview = printReceiptTitleVatTextview;
    this.printReceiptVatLayout = printReceiptVatLayout;
    this.printReceiptVatTextview = printReceiptVatTextview;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that need a container are
   * dropped. The three-argument form lets a parent supply them.
   */
  @NonNull
  public static LayoutPrintReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static LayoutPrintReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call here. The parent, if given, only supplies layout params,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.layout_print_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached, so lookup and failure rules do not
    // depend on the parent arguments. A bind failure after addView leaves the inflated view
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of a layout_print_receipt tree: lookups search only
   * below it, and it must itself be a LinearLayout. Calling bind twice on one tree yields two
   * bindings that share the same views.
   */
  @NonNull
  public static LayoutPrintReceiptBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every success leaves this block through the return at its end. Code after it is reached only
    // through a break, with id naming the null view.
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first null. With both
      // print_receipt_change_layout and print_receipt_vat_layout absent, only the change layout is
      // reported; the vat layout shows up once the first is restored.
      id = R.id.print_receipt_change_layout;
      // findChildViewById searches the root's children and their descendants, so the view may sit
      // at any depth. If two views share this id, the first one met in child order is bound.
      LinearLayout printReceiptChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptChangeLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_change_textview;
      TextView printReceiptChangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptChangeTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_code_textview;
      TextView printReceiptCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptCodeTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_copy_textview;
      TextView printReceiptCopyTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptCopyTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_date_textview;
      TextView printReceiptDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptDateTextview == null) {
        break missingId;
      }

      // The cast to LinearLayout happens on this assignment, before the null check. A discount
      // layout declared as some other widget throws ClassCastException here rather than breaking
      // out.
      id = R.id.print_receipt_discount_layout;
      LinearLayout printReceiptDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptDiscountLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_discount_textview;
      TextView printReceiptDiscountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptDiscountTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_footer_textview;
      TextView printReceiptFooterTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptFooterTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_grand_total_textview;
      TextView printReceiptGrandTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptGrandTotalTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_header_textview;
      TextView printReceiptHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptHeaderTextview == null) {
        break missingId;
      }

      // An ImageView lookup; as with the layouts, a view of an unrelated class under this id fails
      // on the assignment, not at the null check.
      id = R.id.print_receipt_logo_imageview;
      ImageView printReceiptLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptLogoImageview == null) {
        break missingId;
      }

      id = R.id.print_receipt_main_footer_layout;
      LinearLayout printReceiptMainFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptMainFooterLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_main_header_layout;
      LinearLayout printReceiptMainHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptMainHeaderLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_main_order_layout;
      LinearLayout printReceiptMainOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptMainOrderLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_main_summary_layout;
      LinearLayout printReceiptMainSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptMainSummaryLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_member_layout;
      LinearLayout printReceiptMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptMemberLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_member_textview;
      TextView printReceiptMemberTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptMemberTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_note_textview;
      TextView printReceiptNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptNoteTextview == null) {
        break missingId;
      }

      // Only existence and class are checked for this container, not how many rows or children it
      // holds.
      id = R.id.print_receipt_order_layout;
      LinearLayout printReceiptOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptOrderLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_paid_textview;
      TextView printReceiptPaidTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptPaidTextview == null) {
        break missingId;
      }

      // bind has no optional views: all 48 ids are checked the same way, so dropping the QR image,
      // or any other view, from the layout makes every bind of it fail.
      id = R.id.print_receipt_qrcode_imageview;
      ImageView printReceiptQrcodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptQrcodeImageview == null) {
        break missingId;
      }

      id = R.id.print_receipt_queue_textview;
      TextView printReceiptQueueTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptQueueTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_rounding_amount_layout;
      LinearLayout printReceiptRoundingAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptRoundingAmountLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_rounding_amount_textview;
      TextView printReceiptRoundingAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptRoundingAmountTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_service_charge_layout;
      LinearLayout printReceiptServiceChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptServiceChargeLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_service_charge_textview;
      TextView printReceiptServiceChargeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptServiceChargeTextview == null) {
        break missingId;
      }

      // The four shop text views are looked up in alphabetical order (address, branch, name, tax),
      // which is also their order as fields and parameters.
      id = R.id.print_receipt_shop_address_textview;
      TextView printReceiptShopAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptShopAddressTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_shop_branch_textview;
      TextView printReceiptShopBranchTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptShopBranchTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_shop_name_textview;
      TextView printReceiptShopNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptShopNameTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_shop_tax_textview;
      TextView printReceiptShopTaxTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptShopTaxTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_staff_textview;
      TextView printReceiptStaffTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptStaffTextview == null) {
        break missingId;
      }

      // The sub total layout and its text view are checked one after the other because their ids
      // sort together; either one missing fails bind.
      id = R.id.print_receipt_sub_total_layout;
      LinearLayout printReceiptSubTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptSubTotalLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt_sub_total_textview;
      TextView printReceiptSubTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptSubTotalTextview == null) {
        break missingId;
      }

      // The thirteen Title lookups start here, still in alphabetical order, so
      // print_receipt_title_sub_total_textview is checked before print_receipt_title_textview.
      id = R.id.print_receipt_title_change_textview;
      TextView printReceiptTitleChangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleChangeTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_code_textview;
      TextView printReceiptTitleCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleCodeTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_date_textview;
      TextView printReceiptTitleDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleDateTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_discount_textview;
      TextView printReceiptTitleDiscountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleDiscountTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_grand_total_textview;
      TextView printReceiptTitleGrandTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleGrandTotalTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_member_textview;
      TextView printReceiptTitleMemberTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleMemberTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_paid_textview;
      TextView printReceiptTitlePaidTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitlePaidTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_rounding_amount_textview;
      TextView printReceiptTitleRoundingAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleRoundingAmountTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_service_charge_textview;
      TextView printReceiptTitleServiceChargeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleServiceChargeTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_staff_textview;
      TextView printReceiptTitleStaffTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleStaffTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_sub_total_textview;
      TextView printReceiptTitleSubTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleSubTotalTextview == null) {
        break missingId;
      }

      // print_receipt_title_textview is an id distinct from the twelve title_ ids around it and is
      // looked up on its own.
      id = R.id.print_receipt_title_textview;
      TextView printReceiptTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_title_vat_textview;
      TextView printReceiptTitleVatTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptTitleVatTextview == null) {
        break missingId;
      }

      id = R.id.print_receipt_vat_layout;
      LinearLayout printReceiptVatLayout = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptVatLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the line after it means all 48 id-based views are non-null.
      id = R.id.print_receipt_vat_textview;
      TextView printReceiptVatTextview = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptVatTextview == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the lookups cover only views below it. A
      // root of another class throws ClassCastException here even though every child was found.
      LinearLayout printReceiptLayout = (LinearLayout) rootView;

      // Arguments must match the constructor's parameter order. printReceiptLayout is the twelfth
      // argument, in its alphabetical slot, even though bind obtains it last.
      return new LayoutPrintReceiptBinding((LinearLayout) rootView, printReceiptChangeLayout, printReceiptChangeTextview, printReceiptCodeTextview, printReceiptCopyTextview, printReceiptDateTextview, printReceiptDiscountLayout, printReceiptDiscountTextview, printReceiptFooterTextview, printReceiptGrandTotalTextview, printReceiptHeaderTextview, printReceiptLayout, printReceiptLogoImageview, printReceiptMainFooterLayout, printReceiptMainHeaderLayout, printReceiptMainOrderLayout, printReceiptMainSummaryLayout, printReceiptMemberLayout, printReceiptMemberTextview, printReceiptNoteTextview, printReceiptOrderLayout, printReceiptPaidTextview, printReceiptQrcodeImageview, printReceiptQueueTextview, printReceiptRoundingAmountLayout, printReceiptRoundingAmountTextview, printReceiptServiceChargeLayout, printReceiptServiceChargeTextview, printReceiptShopAddressTextview, printReceiptShopBranchTextview, printReceiptShopNameTextview, printReceiptShopTaxTextview, printReceiptStaffTextview, printReceiptSubTotalLayout, printReceiptSubTotalTextview, printReceiptTitleChangeTextview, printReceiptTitleCodeTextview, printReceiptTitleDateTextview, printReceiptTitleDiscountTextview, printReceiptTitleGrandTotalTextview, printReceiptTitleMemberTextview, printReceiptTitlePaidTextview, printReceiptTitleRoundingAmountTextview, printReceiptTitleServiceChargeTextview, printReceiptTitleStaffTextview, printReceiptTitleSubTotalTextview, printReceiptTitleTextview, printReceiptTitleVatTextview, printReceiptVatLayout, printReceiptVatTextview);
    }
    // getResourceName returns the package:type/name form, so a missing VAT text view gives a
    // message ending in id/print_receipt_vat_textview.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it also propagates out of both inflate methods. Only
    // its message prefix sets it apart from other NullPointerExceptions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
