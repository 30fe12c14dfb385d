/*
 * Holds typed references to the views of the popup_bill layout, so callers can reach them without
 * repeated findViewById calls. Either inflate overload builds the layout tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor; it can also be called directly on a tree inflated elsewhere. Every field is
 * final and set once, and getRoot exposes the outer LinearLayout that the caller attaches or
 * displays. If the layout lacks any of the twenty-four child ids, bind throws instead of returning
 * a partly filled object.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class PopupBillBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree. It is kept private and exposed through getRoot, which
   * returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven bill_*_layout containers are declared as LinearLayout. If the layout changes one of
   * them to another container class, the assignment in bind fails with a ClassCastException unless
   * the field type changes too.
   */
  @NonNull
  public final LinearLayout billCallLayout;

  @NonNull
  public final LinearLayout billCustomerLayout;

  @NonNull
  public final LinearLayout billEditLayout;

  @NonNull
  public final ImageView billImageview;

  @NonNull
  public final LinearLayout billMergeLayout;

  @NonNull
  public final LinearLayout billMoveLayout;

  @NonNull
  public final LinearLayout billPrintLayout;

  @NonNull
  public final ImageView deleteImageview;

  @NonNull
  public final ImageView favoriteImageview;

  @NonNull
  public final TextView orderTextview;

  /**
   * payLayout, paySeparateLayout and topLayout are RelativeLayouts, unlike the LinearLayout
   * containers above, and their declared type must match the layout element in the same way.
   */
  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final ImageView paySeparateImageview;

  @NonNull
  public final RelativeLayout paySeparateLayout;

  @NonNull
  public final TextView paySeparateTextview;

  /**
   * The only field typed as Button; the other entries are LinearLayout, RelativeLayout, ImageView
   * or TextView.
   */
  @NonNull
  public final Button printSlipButton;

  @NonNull
  public final TextView tableTextview;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView topOrderAmountImageview;

  @NonNull
  public final TextView topOrderAmountTextview;

  @NonNull
  public final ImageView topProcessImageview;

  @NonNull
  public final TextView topProcessTextview;

  @NonNull
  public final ImageView topTimeImageview;

  @NonNull
  public final TextView topTimeTextview;

  @NonNull
  public final TextView totalTextview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checks and stores each reference as given.
   */
  private PopupBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billCallLayout,
      @NonNull LinearLayout billCustomerLayout, @NonNull LinearLayout billEditLayout,
      @NonNull ImageView billImageview, @NonNull LinearLayout billMergeLayout,
      @NonNull LinearLayout billMoveLayout, @NonNull LinearLayout billPrintLayout,
      @NonNull ImageView deleteImageview, @NonNull ImageView favoriteImageview,
      @NonNull TextView orderTextview, @NonNull RelativeLayout payLayout,
      @NonNull ImageView paySeparateImageview, @NonNull RelativeLayout paySeparateLayout,
      @NonNull TextView paySeparateTextview, @NonNull Button printSlipButton,
      @NonNull TextView tableTextview, @NonNull RelativeLayout topLayout,
      @NonNull ImageView topOrderAmountImageview, @NonNull TextView topOrderAmountTextview,
      @NonNull ImageView topProcessImageview, @NonNull TextView topProcessTextview,
      @NonNull ImageView topTimeImageview, @NonNull TextView topTimeTextview,
      @NonNull TextView totalTextview) {
    this.rootView = rootView;
    this.billCallLayout = billCallLayout;
    this.billCustomerLayout = billCustomerLayout;
    this.billEditLayout = billEditLayout;
    this.billImageview = billImageview;
    this.billMergeLayout = billMergeLayout;
    this.billMoveLayout = billMoveLayout;
    this.billPrintLayout = billPrintLayout;
    this.deleteImageview = deleteImageview;
    this.favoriteImageview = favoriteImageview;
    this.orderTextview = orderTextview;
    this.payLayout = payLayout;
    this.paySeparateImageview = paySeparateImageview;
    this.paySeparateLayout = paySeparateLayout;
    this.paySeparateTextview = paySeparateTextview;
    this.printSlipButton = printSlipButton;
    this.tableTextview = tableTextview;
    this.topLayout = topLayout;
    this.topOrderAmountImageview = topOrderAmountImageview;
    this.topOrderAmountTextview = topOrderAmountTextview;
    this.topProcessImageview = topProcessImageview;
    this.topProcessTextview = topProcessTextview;
    this.topTimeImageview = topTimeImageview;
    this.topTimeTextview = topTimeTextview;
    this.totalTextview = totalTextview;
  }

  /**
   * Returns the same root instance on every call; it is the view that was passed to bind, cast to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller must add or display getRoot itself.
   */
  @NonNull
  public static PopupBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates popup_bill against parent and binds the result; attachToParent decides whether the
   * new root is added to parent afterwards. Passing true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static PopupBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, while still using parent to build the root's layout params.
    View root = inflater.inflate(R.layout.popup_bill, parent, false);
    // Attaching by hand after inflation means bind below always receives the inflated root,
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required descendant of rootView by id and returns a binding holding all of them,
   * or throws if any is absent. rootView is cast to LinearLayout only after every lookup succeeds,
   * so a root of the wrong type surfaces as a ClassCastException rather than as the missing-view
   * error.
   */
  @NonNull
  public static PopupBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // id always holds the id currently being looked up, so when a break leaves the block it names
    // the first view not found. Views are checked in the order listed: for example, if both
    // bill_call_layout and total_textview are absent, only bill_call_layout is reported.
    missingId: {
      id = R.id.bill_call_layout;
      // findChildViewById searches the views beneath rootView and returns null rather than
      // throwing when nothing matches, and that null is what triggers each break.
      LinearLayout billCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (billCallLayout == null) {
        break missingId;
      }

      id = R.id.bill_customer_layout;
      LinearLayout billCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (billCustomerLayout == null) {
        break missingId;
      }

      id = R.id.bill_edit_layout;
      LinearLayout billEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (billEditLayout == null) {
        break missingId;
      }

      id = R.id.bill_imageview;
      ImageView billImageview = ViewBindings.findChildViewById(rootView, id);
      if (billImageview == null) {
        break missingId;
      }

      id = R.id.bill_merge_layout;
      LinearLayout billMergeLayout = ViewBindings.findChildViewById(rootView, id);
      if (billMergeLayout == null) {
        break missingId;
      }

      id = R.id.bill_move_layout;
      LinearLayout billMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (billMoveLayout == null) {
        break missingId;
      }

      id = R.id.bill_print_layout;
      LinearLayout billPrintLayout = ViewBindings.findChildViewById(rootView, id);
      if (billPrintLayout == null) {
        break missingId;
      }

      id = R.id.delete_imageview;
      ImageView deleteImageview = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageview == null) {
        break missingId;
      }

      id = R.id.favorite_imageview;
      ImageView favoriteImageview = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageview == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_separate_imageview;
      ImageView paySeparateImageview = ViewBindings.findChildViewById(rootView, id);
      if (paySeparateImageview == null) {
        break missingId;
      }

      id = R.id.pay_separate_layout;
      RelativeLayout paySeparateLayout = ViewBindings.findChildViewById(rootView, id);
      if (paySeparateLayout == null) {
        break missingId;
      }

      id = R.id.pay_separate_textview;
      TextView paySeparateTextview = ViewBindings.findChildViewById(rootView, id);
      if (paySeparateTextview == null) {
        break missingId;
      }

      id = R.id.print_slip_button;
      Button printSlipButton = ViewBindings.findChildViewById(rootView, id);
      if (printSlipButton == null) {
        break missingId;
      }

      id = R.id.table_textview;
      TextView tableTextview = ViewBindings.findChildViewById(rootView, id);
      if (tableTextview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_order_amount_imageview;
      ImageView topOrderAmountImageview = ViewBindings.findChildViewById(rootView, id);
      if (topOrderAmountImageview == null) {
        break missingId;
      }

      id = R.id.top_order_amount_textview;
      TextView topOrderAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (topOrderAmountTextview == null) {
        break missingId;
      }

      id = R.id.top_process_imageview;
      ImageView topProcessImageview = ViewBindings.findChildViewById(rootView, id);
      if (topProcessImageview == null) {
        break missingId;
      }

      id = R.id.top_process_textview;
      TextView topProcessTextview = ViewBindings.findChildViewById(rootView, id);
      if (topProcessTextview == null) {
        break missingId;
      }

      id = R.id.top_time_imageview;
      ImageView topTimeImageview = ViewBindings.findChildViewById(rootView, id);
      if (topTimeImageview == null) {
        break missingId;
      }

      id = R.id.top_time_textview;
      TextView topTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (topTimeTextview == null) {
        break missingId;
      }

      id = R.id.total_textview;
      TextView totalTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalTextview == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null, so the constructor never
      // receives a null view.
      return new PopupBillBinding((LinearLayout) rootView, billCallLayout, billCustomerLayout,
          billEditLayout, billImageview, billMergeLayout, billMoveLayout, billPrintLayout,
          deleteImageview, favoriteImageview, orderTextview, payLayout, paySeparateImageview,
          paySeparateLayout, paySeparateTextview, printSlipButton, tableTextview, topLayout,
          topOrderAmountImageview, topOrderAmountTextview, topProcessImageview, topProcessTextview,
          topTimeImageview, topTimeTextview, totalTextview);
    }
    // getResourceName turns the numeric id into its full package:type/name resource name. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name. Nothing catches it here, so it propagates out of bind and out of either inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
