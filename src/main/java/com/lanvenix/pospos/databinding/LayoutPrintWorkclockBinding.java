/*
 * Gives code a typed handle on a layout_print_workclock tree. Control runs inflate, then bind,
 * then the private constructor. bind resolves 31 TextViews by id in alphabetical order of id name.
 * It takes the root by cast in its alphabetical slot between print_workclock_in_textview and
 * print_workclock_out_textview, and constructs only once every step has passed. An absent id ends
 * bind with a NullPointerException naming it; a view of the wrong class or a non-LinearLayout root
 * ends it with a ClassCastException. Each call returns a new binding, and nothing is shared
 * between instances.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds the views of layout_print_workclock, the shift summary drawn to a bitmap for printing.
 * The root doubles as printWorkclockLayout.
 */
public final class LayoutPrintWorkclockBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; printWorkclockLayout holds the same reference, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Their ids carry a cash_register prefix rather than print_, but bind requires each of the nine
   * like every other id, so this layout must contain all of them.
   */
  @NonNull
  public final TextView cashRegisterActualCashTextview;

  @NonNull
  public final TextView cashRegisterCashPaidTextview;

  @NonNull
  public final TextView cashRegisterCashReturnedTextview;

  @NonNull
  public final TextView cashRegisterCashStartTextview;

  @NonNull
  public final TextView cashRegisterCreditCashTextview;

  @NonNull
  public final TextView cashRegisterDiffCashTextview;

  @NonNull
  public final TextView cashRegisterExpenseTextview;

  @NonNull
  public final TextView cashRegisterIncomeTextview;

  @NonNull
  public final TextView cashRegisterPredictionCashTextview;

  /**
   * Eighteen print_summary fields follow. Every field but printWorkclockLayout is a TextView, so a
   * view under one of these ids that is not a TextView fails on its assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final TextView printSummaryCashTextview;

  @NonNull
  public final TextView printSummaryCreditTextview;

  @NonNull
  public final TextView printSummaryDateTextview;

  @NonNull
  public final TextView printSummaryDebitTextview;

  @NonNull
  public final TextView printSummaryDiscountTextview;

  @NonNull
  public final TextView printSummaryEdcTextview;

  @NonNull
  public final TextView printSummaryKbankTextview;

  @NonNull
  public final TextView printSummaryLazadaTextview;

  @NonNull
  public final TextView printSummaryNetTextview;

  @NonNull
  public final TextView printSummaryOnlineTextview;

  @NonNull
  public final TextView printSummaryQrTextview;

  @NonNull
  public final TextView printSummaryRefundTextview;

  @NonNull
  public final TextView printSummaryRoundingAmountTextview;

  @NonNull
  public final TextView printSummarySellOnCreditTextview;

  @NonNull
  public final TextView printSummaryShopNameTextview;

  @NonNull
  public final TextView printSummaryShopeeTextview;

  @NonNull
  public final TextView printSummaryTotalTextview;

  @NonNull
  public final TextView printSummaryTransferTextview;

  /**
   * First of the print_workclock fields. The layout among them is the root; the other four are
   * looked up.
   */
  @NonNull
  public final TextView printWorkclockInTextview;

  /**
   * Not found by id: bind fills it with the cast root, so it is the same object returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout printWorkclockLayout;

  @NonNull
  public final TextView printWorkclockOutTextview;

  @NonNull
  public final TextView printWorkclockRoundTextview;

  @NonNull
  public final TextView printWorkclockStaffNameTextview;

  /**
   * Positional, with 32 parameters after the root, 31 of them TextViews. Swapping two TextView
   * arguments in bind's call still compiles and binds each field to the wrong view. A new view
   * therefore needs its field, parameter, assignment, lookup and argument added in the same slot.
   */
  private LayoutPrintWorkclockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashRegisterActualCashTextview,
      @NonNull TextView cashRegisterCashPaidTextview,
      @NonNull TextView cashRegisterCashReturnedTextview,
      @NonNull TextView cashRegisterCashStartTextview,
      @NonNull TextView cashRegisterCreditCashTextview,
      @NonNull TextView cashRegisterDiffCashTextview, @NonNull TextView cashRegisterExpenseTextview,
      @NonNull TextView cashRegisterIncomeTextview,
      @NonNull TextView cashRegisterPredictionCashTextview,
      @NonNull TextView printSummaryCashTextview, @NonNull TextView printSummaryCreditTextview,
      @NonNull TextView printSummaryDateTextview, @NonNull TextView printSummaryDebitTextview,
      @NonNull TextView printSummaryDiscountTextview, @NonNull TextView printSummaryEdcTextview,
      @NonNull TextView printSummaryKbankTextview, @NonNull TextView printSummaryLazadaTextview,
      @NonNull TextView printSummaryNetTextview, @NonNull TextView printSummaryOnlineTextview,
      @NonNull TextView printSummaryQrTextview, @NonNull TextView printSummaryRefundTextview,
      @NonNull TextView printSummaryRoundingAmountTextview,
      @NonNull TextView printSummarySellOnCreditTextview,
      @NonNull TextView printSummaryShopNameTextview, @NonNull TextView printSummaryShopeeTextview,
      @NonNull TextView printSummaryTotalTextview, @NonNull TextView printSummaryTransferTextview,
      @NonNull TextView printWorkclockInTextview, @NonNull LinearLayout printWorkclockLayout,
      @NonNull TextView printWorkclockOutTextview, @NonNull TextView printWorkclockRoundTextview,
      @NonNull TextView printWorkclockStaffNameTextview) {
    // Plain copies; the non-null guarantee rests on bind rejecting every null before calling here.
    this.rootView = rootView;
    this.cashRegisterActualCashTextview = cashRegisterActualCashTextview;
    this.cashRegisterCashPaidTextview = cashRegisterCashPaidTextview;
    this.cashRegisterCashReturnedTextview = cashRegisterCashReturnedTextview;
    this.cashRegisterCashStartTextview = cashRegisterCashStartTextview;
    this.cashRegisterCreditCashTextview = cashRegisterCreditCashTextview;
    this.cashRegisterDiffCashTextview = cashRegisterDiffCashTextview;
    this.cashRegisterExpenseTextview = cashRegisterExpenseTextview;
    this.cashRegisterIncomeTextview = cashRegisterIncomeTextview;
    this.cashRegisterPredictionCashTextview = cashRegisterPredictionCashTextview;
    this.printSummaryCashTextview = printSummaryCashTextview;
    this.printSummaryCreditTextview = printSummaryCreditTextview;
    this.printSummaryDateTextview = printSummaryDateTextview;
    this.printSummaryDebitTextview = printSummaryDebitTextview;
    this.printSummaryDiscountTextview = printSummaryDiscountTextview;
    this.printSummaryEdcTextview = printSummaryEdcTextview;
    this.printSummaryKbankTextview = printSummaryKbankTextview;
    this.printSummaryLazadaTextview = printSummaryLazadaTextview;
    this.printSummaryNetTextview = printSummaryNetTextview;
    this.printSummaryOnlineTextview = printSummaryOnlineTextview;
    this.printSummaryQrTextview = printSummaryQrTextview;
    this.printSummaryRefundTextview = printSummaryRefundTextview;
    this.printSummaryRoundingAmountTextview = printSummaryRoundingAmountTextview;
    this.printSummarySellOnCreditTextview = printSummarySellOnCreditTextview;
    this.printSummaryShopNameTextview = printSummaryShopNameTextview;
    this.printSummaryShopeeTextview = printSummaryShopeeTextview;
    this.printSummaryTotalTextview = printSummaryTotalTextview;
    this.printSummaryTransferTextview = printSummaryTransferTextview;
    this.printWorkclockInTextview = printWorkclockInTextview;
    this.printWorkclockLayout = printWorkclockLayout;
    this.printWorkclockOutTextview = printWorkclockOutTextview;
    this.printWorkclockRoundTextview = printWorkclockRoundTextview;
    this.printWorkclockStaffNameTextview = printWorkclockStaffNameTextview;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can treat the root as
   * one without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: root layout attributes that need a container are dropped and nothing is
   * attached.
   */
  @NonNull
  public static LayoutPrintWorkclockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static LayoutPrintWorkclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case; the parent, if any, only supplies layout params, and
    // attaching waits for the addView below.
    View root = inflater.inflate(R.layout.layout_print_workclock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a bind failure leaves the inflated view attached to parent even
    // though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view but expects a layout_print_workclock root: the lookups search its descendants
   * and the root must be a LinearLayout. Binding one tree twice gives two objects over the same
   * views.
   */
  @NonNull
  public static LayoutPrintWorkclockBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is named in the error.
    int id;
    // Success leaves this block only through the return at its end. Falling out of it means a
    // break fired with id still set to the null view's id.
    missingId: {
      // All nine cash_register ids sort before the print_ ids and are checked first. With both
      // cash_register_income_textview and print_summary_net_textview absent, the error names the
      // income view.
      id = R.id.cash_register_actual_cash_textview;
      // findChildViewById looks through the root's children at any depth. If two views share an
      // id, the first met in child order is bound.
      TextView cashRegisterActualCashTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterActualCashTextview == null) {
        break missingId;
      }

      id = R.id.cash_register_cash_paid_textview;
      TextView cashRegisterCashPaidTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterCashPaidTextview == null) {
        break missingId;
      }

      id = R.id.cash_register_cash_returned_textview;
      TextView cashRegisterCashReturnedTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterCashReturnedTextview == null) {
        break missingId;
      }

      id = R.id.cash_register_cash_start_textview;
      TextView cashRegisterCashStartTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterCashStartTextview == null) {
        break missingId;
      }

      id = R.id.cash_register_credit_cash_textview;
      TextView cashRegisterCreditCashTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterCreditCashTextview == null) {
        break missingId;
      }

      id = R.id.cash_register_diff_cash_textview;
      TextView cashRegisterDiffCashTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterDiffCashTextview == null) {
        break missingId;
      }

      id = R.id.cash_register_expense_textview;
      TextView cashRegisterExpenseTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterExpenseTextview == null) {
        break missingId;
      }

      id = R.id.cash_register_income_textview;
      TextView cashRegisterIncomeTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterIncomeTextview == null) {
        break missingId;
      }

      id = R.id.cash_register_prediction_cash_textview;
      TextView cashRegisterPredictionCashTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterPredictionCashTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_cash_textview;
      TextView printSummaryCashTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryCashTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_credit_textview;
      TextView printSummaryCreditTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryCreditTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_date_textview;
      TextView printSummaryDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryDateTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_debit_textview;
      TextView printSummaryDebitTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryDebitTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_discount_textview;
      TextView printSummaryDiscountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryDiscountTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_edc_textview;
      TextView printSummaryEdcTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryEdcTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_kbank_textview;
      TextView printSummaryKbankTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryKbankTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_lazada_textview;
      TextView printSummaryLazadaTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryLazadaTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_net_textview;
      TextView printSummaryNetTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryNetTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_online_textview;
      TextView printSummaryOnlineTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryOnlineTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_qr_textview;
      TextView printSummaryQrTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryQrTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_refund_textview;
      TextView printSummaryRefundTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryRefundTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_rounding_amount_textview;
      TextView printSummaryRoundingAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryRoundingAmountTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_sell_on_credit_textview;
      TextView printSummarySellOnCreditTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummarySellOnCreditTextview == null) {
        break missingId;
      }

      // Checked in its alphabetical slot after sell_on_credit; this position says nothing about
      // where the view sits in the layout.
      id = R.id.print_summary_shop_name_textview;
      TextView printSummaryShopNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryShopNameTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_shopee_textview;
      TextView printSummaryShopeeTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryShopeeTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_total_textview;
      TextView printSummaryTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryTotalTextview == null) {
        break missingId;
      }

      id = R.id.print_summary_transfer_textview;
      TextView printSummaryTransferTextview = ViewBindings.findChildViewById(rootView, id);
      if (printSummaryTransferTextview == null) {
        break missingId;
      }

      // Last lookup before the root cast, which comes next because print_workclock_layout sorts
      // between the in and out ids.
      id = R.id.print_workclock_in_textview;
      TextView printWorkclockInTextview = ViewBindings.findChildViewById(rootView, id);
      if (printWorkclockInTextview == null) {
        break missingId;
      }

      // The root is cast mid-sequence. With a wrong-class root and print_workclock_out_textview
      // absent, this line's ClassCastException is thrown and the missing view is never reported.
      // With print_summary_qr_textview absent instead, the NullPointerException comes first.
      LinearLayout printWorkclockLayout = (LinearLayout) rootView;

      // The three lookups after the cast run only once the root is known to be a LinearLayout.
      id = R.id.print_workclock_out_textview;
      TextView printWorkclockOutTextview = ViewBindings.findChildViewById(rootView, id);
      if (printWorkclockOutTextview == null) {
        break missingId;
      }

      id = R.id.print_workclock_round_textview;
      TextView printWorkclockRoundTextview = ViewBindings.findChildViewById(rootView, id);
      if (printWorkclockRoundTextview == null) {
        break missingId;
      }

      // Final lookup; once it passes, all 31 id-based views are non-null and the root is a
      // LinearLayout, which the constructor call relies on.
      id = R.id.print_workclock_staff_name_textview;
      TextView printWorkclockStaffNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (printWorkclockStaffNameTextview == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; printWorkclockLayout sits between
      // the in and out text views, as in the field list.
      return new LayoutPrintWorkclockBinding((LinearLayout) rootView,
          cashRegisterActualCashTextview, cashRegisterCashPaidTextview,
          cashRegisterCashReturnedTextview, cashRegisterCashStartTextview,
          cashRegisterCreditCashTextview, cashRegisterDiffCashTextview, cashRegisterExpenseTextview,
          cashRegisterIncomeTextview, cashRegisterPredictionCashTextview, printSummaryCashTextview,
          printSummaryCreditTextview, printSummaryDateTextview, printSummaryDebitTextview,
          printSummaryDiscountTextview, printSummaryEdcTextview, printSummaryKbankTextview,
          printSummaryLazadaTextview, printSummaryNetTextview, printSummaryOnlineTextview,
          printSummaryQrTextview, printSummaryRefundTextview, printSummaryRoundingAmountTextview,
          printSummarySellOnCreditTextview, printSummaryShopNameTextview,
          printSummaryShopeeTextview, printSummaryTotalTextview, printSummaryTransferTextview,
          printWorkclockInTextview, printWorkclockLayout, printWorkclockOutTextview,
          printWorkclockRoundTextview, printWorkclockStaffNameTextview);
    }
    // getResourceName gives package:type/name, so a missing staff name view yields a message
    // ending in id/print_workclock_staff_name_textview.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so it also leaves both inflate methods; only the message prefix sets it
    // apart from other NullPointerExceptions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
