/*
 * Binds the numeric-keypad payment dialog's view tree into one object whose public final fields
 * give typed access to its pay-method tabs, icons and text, amount displays, multiple-payment
 * keypad, note and member rows, image preview, quick-sale controls and eight nested pay-method
 * bindings. Both inflate overloads end in bind, which walks the ids in the order written and
 * collects each child under the root. For the include ids, bind passes the found view to that
 * binding class's own bind. Only after every lookup succeeds does bind call the private
 * constructor, so callers never get a half-filled instance. The first absent id stops the walk and
 * is reported through a NullPointerException carrying its resource name.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Binds the dialog_fragment_numpad_pay layout.
 */
public final class DialogFragmentNumpadPayBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a RelativeLayout; callers needing the whole dialog tree
   * go through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCartButton;

  /**
   * Bank, card, cash, edc and online each have a TextView with Amount in its name beside a plain
   * one; food delivery and sell on credit have only the plain one here.
   */
  @NonNull
  public final TextView bankAmountTextview;

  @NonNull
  public final TextView bankTextview;

  @NonNull
  public final TextView cardAmountTextview;

  @NonNull
  public final TextView cardTextview;

  @NonNull
  public final TextView cashAmountTextview;

  @NonNull
  public final TextView cashTextview;

  /**
   * clearButton and closeButton are ImageButtons, which extend ImageView rather than Button, so
   * Button-only calls such as setText will not compile on them.
   */
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView defaultExchangeImageview;

  @NonNull
  public final RelativeLayout displayLayout;

  @NonNull
  public final TextView displayTextview;

  @NonNull
  public final TextView edcAmountTextview;

  @NonNull
  public final TextView edcTextview;

  @NonNull
  public final Button equalButton;

  @NonNull
  public final TextView foodDeliveryTextview;

  /**
   * The only FrameLayout field; if the layout's view under this id were another ViewGroup, bind
   * would throw ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout foreignExchangeFrameLayout;

  @NonNull
  public final ImageView foreignExchangeImageview;

  @NonNull
  public final LinearLayout foreignExchangeLayout;

  @NonNull
  public final TextView foreignExchangeTextview;

  /**
   * Eight icon fields, one per pay method, sit beside matching lineUnder and tab fields; the
   * binding stores them side by side but links none of them.
   */
  @NonNull
  public final ImageView iconBankImageview;

  @NonNull
  public final ImageView iconCardImageview;

  @NonNull
  public final ImageView iconCashImageview;

  @NonNull
  public final ImageView iconEdcImageview;

  @NonNull
  public final ImageView iconFoodDeliveryImageview;

  @NonNull
  public final ImageView iconMultipleImageview;

  @NonNull
  public final ImageView iconOnlineImageview;

  @NonNull
  public final ImageView iconSellOnCreditImageview;

  /**
   * All eight lineUnder fields are typed plain View, so whatever view class the layout uses for
   * them passes the lookup.
   */
  @NonNull
  public final View lineUnderBank;

  @NonNull
  public final View lineUnderCard;

  @NonNull
  public final View lineUnderCash;

  @NonNull
  public final View lineUnderEdc;

  @NonNull
  public final View lineUnderFoodDelivery;

  @NonNull
  public final View lineUnderMultiple;

  @NonNull
  public final View lineUnderOnline;

  @NonNull
  public final View lineUnderSellOnCredit;

  @NonNull
  public final ImageView memberImageview;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final TextView memberTextview;

  /**
   * The keypad's delete key is an ImageButton, while its digit, dot, F and ok keys are Buttons.
   */
  @NonNull
  public final ImageButton multipleDeleteButton;

  @NonNull
  public final Button multipleDotButton;

  @NonNull
  public final Button multipleF1Button;

  @NonNull
  public final Button multipleF2Button;

  @NonNull
  public final Button multipleF3Button;

  @NonNull
  public final Button multipleF4Button;

  /**
   * The ten digit keys are separate fields, not an array; code that loops over them has to build
   * its own list.
   */
  @NonNull
  public final Button multipleNo0Button;

  @NonNull
  public final Button multipleNo1Button;

  @NonNull
  public final Button multipleNo2Button;

  @NonNull
  public final Button multipleNo3Button;

  @NonNull
  public final Button multipleNo4Button;

  @NonNull
  public final Button multipleNo5Button;

  @NonNull
  public final Button multipleNo6Button;

  @NonNull
  public final Button multipleNo7Button;

  @NonNull
  public final Button multipleNo8Button;

  @NonNull
  public final Button multipleNo9Button;

  @NonNull
  public final RelativeLayout multipleNumpadLayout;

  @NonNull
  public final View multipleNumpadLine;

  /**
   * multipleOkButton and okButton come from different ids, so each can be wired separately.
   */
  @NonNull
  public final Button multipleOkButton;

  @NonNull
  public final TextView multipleTextview;

  /**
   * A CheckBox, so its checked state is read through isChecked on this field.
   */
  @NonNull
  public final CheckBox noVatCheckbox;

  @NonNull
  public final ImageView noteImageview;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView noteTextview;

  @NonNull
  public final TextView numNetTextview;

  @NonNull
  public final TextView numRoundingAmountTextview;

  @NonNull
  public final TextView numServiceChargeTextview;

  @NonNull
  public final TextView numTotalTextview;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView onlineAmountTextview;

  @NonNull
  public final TextView onlineTextview;

  /**
   * A nested binding rather than a View: its own fields reach inside the pay-bank part of the
   * dialog, built from the view found under pay_bank_include.
   */
  @NonNull
  public final NumpadPayBankBinding payBankInclude;

  @NonNull
  public final NumpadPayCardBinding payCardInclude;

  @NonNull
  public final NumpadPayCashBinding payCashInclude;

  @NonNull
  public final NumpadPayEdcBinding payEdcInclude;

  @NonNull
  public final NumpadPayFoodDeliveryBinding payFoodDeliveryInclude;

  @NonNull
  public final NumpadPayOnlineBinding payOnlineInclude;

  /**
   * Same kind of nested binding, built from the view found under pay_quick_sale_include.
   */
  @NonNull
  public final NumpadPayQuickSaleBinding payQuickSaleInclude;

  @NonNull
  public final NumpadPaySellOnCreditBinding paySellOnCreditInclude;

  @NonNull
  public final LinearLayout quickSaleNumPayLayout;

  @NonNull
  public final Button quickSalePayBtn;

  @NonNull
  public final LinearLayout quickSalePayLayout;

  @NonNull
  public final TextView sellOnCreditTextview;

  @NonNull
  public final ImageButton showImageCloseButton;

  @NonNull
  public final ImageView showImageImageview;

  @NonNull
  public final RelativeLayout showImageLayout;

  /**
   * Nine tab fields are LinearLayouts; tabPayLayout is the one whose name carries no pay method.
   */
  @NonNull
  public final LinearLayout tabPayBank;

  @NonNull
  public final LinearLayout tabPayCard;

  @NonNull
  public final LinearLayout tabPayCash;

  @NonNull
  public final LinearLayout tabPayEdc;

  @NonNull
  public final LinearLayout tabPayFoodDelivery;

  @NonNull
  public final LinearLayout tabPayLayout;

  @NonNull
  public final LinearLayout tabPayMultiple;

  @NonNull
  public final LinearLayout tabPayOnline;

  @NonNull
  public final LinearLayout tabPaySellOnCredit;

  @NonNull
  public final TextView titleTextview;

  /**
   * Parameter order matches the argument list in bind; since many parameters share a type, such as
   * the TextViews, Buttons and Views, swapping two arguments still compiles and would silently
   * bind the wrong view.
   */
  private DialogFragmentNumpadPayBinding(@NonNull RelativeLayout rootView, @NonNull Button addCartButton, @NonNull TextView bankAmountTextview, @NonNull TextView bankTextview, @NonNull TextView cardAmountTextview, @NonNull TextView cardTextview, @NonNull TextView cashAmountTextview, @NonNull TextView cashTextview, @NonNull ImageButton clearButton, @NonNull ImageButton closeButton, @NonNull ImageView defaultExchangeImageview, @NonNull RelativeLayout displayLayout, @NonNull TextView displayTextview, @NonNull TextView edcAmountTextview, @NonNull TextView edcTextview, @NonNull Button equalButton, @NonNull TextView foodDeliveryTextview, @NonNull FrameLayout foreignExchangeFrameLayout, @NonNull ImageView foreignExchangeImageview, @NonNull LinearLayout foreignExchangeLayout, @NonNull TextView foreignExchangeTextview, @NonNull ImageView iconBankImageview, @NonNull ImageView iconCardImageview, @NonNull ImageView iconCashImageview, @NonNull ImageView iconEdcImageview, @NonNull ImageView iconFoodDeliveryImageview, @NonNull ImageView iconMultipleImageview, @NonNull ImageView iconOnlineImageview, @NonNull ImageView iconSellOnCreditImageview, @NonNull View lineUnderBank, @NonNull View lineUnderCard, @NonNull View lineUnderCash, @NonNull View lineUnderEdc, @NonNull View lineUnderFoodDelivery, @NonNull View lineUnderMultiple, @NonNull View lineUnderOnline, @NonNull View lineUnderSellOnCredit, @NonNull ImageView memberImageview, @NonNull LinearLayout memberLayout, @NonNull TextView memberTextview, @NonNull ImageButton multipleDeleteButton, @NonNull Button multipleDotButton, @NonNull Button multipleF1Button, @NonNull Button multipleF2Button, @NonNull Button multipleF3Button, @NonNull Button multipleF4Button, @NonNull Button multipleNo0Button, @NonNull Button multipleNo1Button, @NonNull Button multipleNo2Button, @NonNull Button multipleNo3Button, @NonNull Button multipleNo4Button, @NonNull Button multipleNo5Button, @NonNull Button multipleNo6Button, @NonNull Button multipleNo7Button, @NonNull Button multipleNo8Button, @NonNull Button multipleNo9Button, @NonNull RelativeLayout multipleNumpadLayout, @NonNull View multipleNumpadLine, @NonNull Button multipleOkButton, @NonNull TextView multipleTextview, @NonNull CheckBox noVatCheckbox, @NonNull ImageView noteImageview, @NonNull LinearLayout noteLayout, @NonNull TextView noteTextview, @NonNull TextView numNetTextview, @NonNull TextView numRoundingAmountTextview, @NonNull TextView numServiceChargeTextview, @NonNull TextView numTotalTextview, @NonNull Button okButton, @NonNull TextView onlineAmountTextview, @NonNull TextView onlineTextview, @NonNull NumpadPayBankBinding payBankInclude, @NonNull NumpadPayCardBinding payCardInclude, @NonNull NumpadPayCashBinding payCashInclude, @NonNull NumpadPayEdcBinding payEdcInclude, @NonNull NumpadPayFoodDeliveryBinding payFoodDeliveryInclude, @NonNull NumpadPayOnlineBinding payOnlineInclude, @NonNull NumpadPayQuickSaleBinding payQuickSaleInclude, @NonNull NumpadPaySellOnCreditBinding paySellOnCreditInclude, @NonNull LinearLayout quickSaleNumPayLayout, @NonNull Button quickSalePayBtn, @NonNull LinearLayout quickSalePayLayout, @NonNull TextView sellOnCreditTextview, @NonNull ImageButton showImageCloseButton, @NonNull ImageView showImageImageview, @NonNull RelativeLayout showImageLayout, @NonNull LinearLayout tabPayBank, @NonNull LinearLayout tabPayCard, @NonNull LinearLayout tabPayCash, @NonNull LinearLayout tabPayEdc, @NonNull LinearLayout tabPayFoodDelivery, @NonNull LinearLayout tabPayLayout, @NonNull LinearLayout tabPayMultiple, @NonNull LinearLayout tabPayOnline, @NonNull LinearLayout tabPaySellOnCredit, @NonNull TextView titleTextview) {
    // Only stores references; no listeners or state are set up, so all behavior comes from code
    // that reads these fields.
    this.rootView = rootView;
    this.addCartButton = addCartButton;
    this.bankAmountTextview = bankAmountTextview;
    this.bankTextview = bankTextview;
    this.cardAmountTextview = cardAmountTextview;
    this.cardTextview = cardTextview;
    this.cashAmountTextview = cashAmountTextview;
    this.cashTextview = cashTextview;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.defaultExchangeImageview = defaultExchangeImageview;
    this.displayLayout = displayLayout;
    this.displayTextview = displayTextview;
    this.edcAmountTextview = edcAmountTextview;
    this.edcTextview = edcTextview;
    this.equalButton = equalButton;
    this.foodDeliveryTextview = foodDeliveryTextview;
    this.foreignExchangeFrameLayout = foreignExchangeFrameLayout;
    this.foreignExchangeImageview = foreignExchangeImageview;
    this.foreignExchangeLayout = foreignExchangeLayout;
    this.foreignExchangeTextview = foreignExchangeTextview;
    this.iconBankImageview = iconBankImageview;
    this.iconCardImageview = iconCardImageview;
    this.iconCashImageview = iconCashImageview;
    this.iconEdcImageview = iconEdcImageview;
    this.iconFoodDeliveryImageview = iconFoodDeliveryImageview;
    this.iconMultipleImageview = iconMultipleImageview;
    this.iconOnlineImageview = iconOnlineImageview;
    this.iconSellOnCreditImageview = iconSellOnCreditImageview;
    this.lineUnderBank = lineUnderBank;
    this.lineUnderCard = lineUnderCard;
    this.lineUnderCash = lineUnderCash;
    this.lineUnderEdc = lineUnderEdc;
    this.lineUnderFoodDelivery = lineUnderFoodDelivery;
    this.lineUnderMultiple = lineUnderMultiple;
    this.lineUnderOnline = lineUnderOnline;
    this.lineUnderSellOnCredit = lineUnderSellOnCredit;
    this.memberImageview = memberImageview;
    this.memberLayout = memberLayout;
    this.memberTextview = memberTextview;
    this.multipleDeleteButton = multipleDeleteButton;
    this.multipleDotButton = multipleDotButton;
    this.multipleF1Button = multipleF1Button;
    this.multipleF2Button = multipleF2Button;
    this.multipleF3Button = multipleF3Button;
    this.multipleF4Button = multipleF4Button;
    this.multipleNo0Button = multipleNo0Button;
    this.multipleNo1Button = multipleNo1Button;
    this.multipleNo2Button = multipleNo2Button;
    this.multipleNo3Button = multipleNo3Button;
    this.multipleNo4Button = multipleNo4Button;
    this.multipleNo5Button = multipleNo5Button;
    this.multipleNo6Button = multipleNo6Button;
    this.multipleNo7Button = multipleNo7Button;
    this.multipleNo8Button = multipleNo8Button;
    this.multipleNo9Button = multipleNo9Button;
    this.multipleNumpadLayout = multipleNumpadLayout;
    this.multipleNumpadLine = multipleNumpadLine;
    this.multipleOkButton = multipleOkButton;
    this.multipleTextview = multipleTextview;
    this.noVatCheckbox = noVatCheckbox;
    this.noteImageview = noteImageview;
    this.noteLayout = noteLayout;
    this.noteTextview = noteTextview;
    this.numNetTextview = numNetTextview;
    this.numRoundingAmountTextview = numRoundingAmountTextview;
    this.numServiceChargeTextview = numServiceChargeTextview;
    this.numTotalTextview = numTotalTextview;
    this.okButton = okButton;
    this.onlineAmountTextview = onlineAmountTextview;
    this.onlineTextview = onlineTextview;
    this.payBankInclude = payBankInclude;
    this.payCardInclude = payCardInclude;
    this.payCashInclude = payCashInclude;
    this.payEdcInclude = payEdcInclude;
    this.payFoodDeliveryInclude = payFoodDeliveryInclude;
    this.payOnlineInclude = payOnlineInclude;
    this.payQuickSaleInclude = payQuickSaleInclude;
    this.paySellOnCreditInclude = paySellOnCreditInclude;
    this.quickSaleNumPayLayout = quickSaleNumPayLayout;
    this.quickSalePayBtn = quickSalePayBtn;
    this.quickSalePayLayout = quickSalePayLayout;
    this.sellOnCreditTextview = sellOnCreditTextview;
    this.showImageCloseButton = showImageCloseButton;
    this.showImageImageview = showImageImageview;
    this.showImageLayout = showImageLayout;
    this.tabPayBank = tabPayBank;
    this.tabPayCard = tabPayCard;
    this.tabPayCash = tabPayCash;
    this.tabPayEdc = tabPayEdc;
    this.tabPayFoodDelivery = tabPayFoodDelivery;
    this.tabPayLayout = tabPayLayout;
    this.tabPayMultiple = tabPayMultiple;
    this.tabPayOnline = tabPayOnline;
    this.tabPaySellOnCredit = tabPaySellOnCredit;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNumpadPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNumpadPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the dialog's own root; with true it
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_fragment_numpad_pay, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNumpadPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The walk order is the order written; the first failure wins, so with both close_button and
    // ok_button absent the message names close_button.
    missingId: {
      id = R.id.add_cart_button;
      // findChildViewById is generic, so the declared type picks the cast; a view with this id
      // that is not a Button throws ClassCastException here instead of taking the break.
      Button addCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.bank_amount_textview;
      TextView bankAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (bankAmountTextview == null) {
        break missingId;
      }

      id = R.id.bank_textview;
      TextView bankTextview = ViewBindings.findChildViewById(rootView, id);
      if (bankTextview == null) {
        break missingId;
      }

      id = R.id.card_amount_textview;
      TextView cardAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountTextview == null) {
        break missingId;
      }

      id = R.id.card_textview;
      TextView cardTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardTextview == null) {
        break missingId;
      }

      id = R.id.cash_amount_textview;
      TextView cashAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashAmountTextview == null) {
        break missingId;
      }

      id = R.id.cash_textview;
      TextView cashTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashTextview == null) {
        break missingId;
      }

      id = R.id.clear_button;
      // Assigned as ImageButton, so the view under clear_button must be an ImageButton or a
      // subclass.
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.default_exchange_imageview;
      ImageView defaultExchangeImageview = ViewBindings.findChildViewById(rootView, id);
      if (defaultExchangeImageview == null) {
        break missingId;
      }

      id = R.id.display_layout;
      // displayLayout and displayTextview are both looked up from the dialog root, not from each
      // other, so how they nest in the layout does not affect bind.
      RelativeLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.display_textview;
      // findChildViewById searches descendants of rootView but not rootView itself, so a root
      // bearing one of these ids would still count as missing.
      TextView displayTextview = ViewBindings.findChildViewById(rootView, id);
      if (displayTextview == null) {
        break missingId;
      }

      id = R.id.edc_amount_textview;
      TextView edcAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (edcAmountTextview == null) {
        break missingId;
      }

      id = R.id.edc_textview;
      TextView edcTextview = ViewBindings.findChildViewById(rootView, id);
      if (edcTextview == null) {
        break missingId;
      }

      id = R.id.equal_button;
      Button equalButton = ViewBindings.findChildViewById(rootView, id);
      if (equalButton == null) {
        break missingId;
      }

      id = R.id.food_delivery_textview;
      TextView foodDeliveryTextview = ViewBindings.findChildViewById(rootView, id);
      if (foodDeliveryTextview == null) {
        break missingId;
      }

      id = R.id.foreign_exchange_frame_layout;
      // FrameLayout cast: a view of another class under this id fails with ClassCastException
      // rather than being reported as missing.
      FrameLayout foreignExchangeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreignExchangeFrameLayout == null) {
        break missingId;
      }

      id = R.id.foreign_exchange_imageview;
      ImageView foreignExchangeImageview = ViewBindings.findChildViewById(rootView, id);
      if (foreignExchangeImageview == null) {
        break missingId;
      }

      id = R.id.foreign_exchange_layout;
      LinearLayout foreignExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreignExchangeLayout == null) {
        break missingId;
      }

      id = R.id.foreign_exchange_textview;
      TextView foreignExchangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (foreignExchangeTextview == null) {
        break missingId;
      }

      id = R.id.icon_bank_imageview;
      // First of the eight icon lookups; each one is required, so one absent icon stops the whole
      // bind.
      ImageView iconBankImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconBankImageview == null) {
        break missingId;
      }

      id = R.id.icon_card_imageview;
      ImageView iconCardImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconCardImageview == null) {
        break missingId;
      }

      id = R.id.icon_cash_imageview;
      ImageView iconCashImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconCashImageview == null) {
        break missingId;
      }

      id = R.id.icon_edc_imageview;
      ImageView iconEdcImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconEdcImageview == null) {
        break missingId;
      }

      id = R.id.icon_food_delivery_imageview;
      ImageView iconFoodDeliveryImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconFoodDeliveryImageview == null) {
        break missingId;
      }

      id = R.id.icon_multiple_imageview;
      ImageView iconMultipleImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconMultipleImageview == null) {
        break missingId;
      }

      id = R.id.icon_online_imageview;
      ImageView iconOnlineImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconOnlineImageview == null) {
        break missingId;
      }

      id = R.id.icon_sell_on_credit_imageview;
      ImageView iconSellOnCreditImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconSellOnCreditImageview == null) {
        break missingId;
      }

      id = R.id.line_under_bank;
      // Plain View target: this lookup can fail only by absence, never by a cast.
      View lineUnderBank = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderBank == null) {
        break missingId;
      }

      id = R.id.line_under_card;
      View lineUnderCard = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderCard == null) {
        break missingId;
      }

      id = R.id.line_under_cash;
      View lineUnderCash = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderCash == null) {
        break missingId;
      }

      id = R.id.line_under_edc;
      View lineUnderEdc = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderEdc == null) {
        break missingId;
      }

      id = R.id.line_under_food_delivery;
      View lineUnderFoodDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderFoodDelivery == null) {
        break missingId;
      }

      id = R.id.line_under_multiple;
      View lineUnderMultiple = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderMultiple == null) {
        break missingId;
      }

      id = R.id.line_under_online;
      View lineUnderOnline = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderOnline == null) {
        break missingId;
      }

      id = R.id.line_under_sell_on_credit;
      View lineUnderSellOnCredit = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderSellOnCredit == null) {
        break missingId;
      }

      id = R.id.member_imageview;
      ImageView memberImageview = ViewBindings.findChildViewById(rootView, id);
      if (memberImageview == null) {
        break missingId;
      }

      id = R.id.member_layout;
      // The member row's layout, image and text are three independent lookups; none is searched
      // inside another.
      LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.member_textview;
      TextView memberTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberTextview == null) {
        break missingId;
      }

      id = R.id.multiple_delete_button;
      // ImageButton cast, unlike the Button casts used for the rest of the keypad below.
      ImageButton multipleDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (multipleDeleteButton == null) {
        break missingId;
      }

      id = R.id.multiple_dot_button;
      Button multipleDotButton = ViewBindings.findChildViewById(rootView, id);
      if (multipleDotButton == null) {
        break missingId;
      }

      id = R.id.multiple_f1_button;
      // F1 through F4 are checked in numeric order, so with several absent the lowest-numbered is
      // reported.
      Button multipleF1Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleF1Button == null) {
        break missingId;
      }

      id = R.id.multiple_f2_button;
      Button multipleF2Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleF2Button == null) {
        break missingId;
      }

      id = R.id.multiple_f3_button;
      Button multipleF3Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleF3Button == null) {
        break missingId;
      }

      id = R.id.multiple_f4_button;
      Button multipleF4Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleF4Button == null) {
        break missingId;
      }

      id = R.id.multiple_no0_button;
      // Digits are checked from No0 up to No9; a layout missing only multiple_no5_button passes
      // five checks and breaks on the sixth.
      Button multipleNo0Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleNo0Button == null) {
        break missingId;
      }

      id = R.id.multiple_no1_button;
      Button multipleNo1Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleNo1Button == null) {
        break missingId;
      }

      id = R.id.multiple_no2_button;
      Button multipleNo2Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleNo2Button == null) {
        break missingId;
      }

      id = R.id.multiple_no3_button;
      Button multipleNo3Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleNo3Button == null) {
        break missingId;
      }

      id = R.id.multiple_no4_button;
      Button multipleNo4Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleNo4Button == null) {
        break missingId;
      }

      id = R.id.multiple_no5_button;
      Button multipleNo5Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleNo5Button == null) {
        break missingId;
      }

      id = R.id.multiple_no6_button;
      Button multipleNo6Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleNo6Button == null) {
        break missingId;
      }

      id = R.id.multiple_no7_button;
      Button multipleNo7Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleNo7Button == null) {
        break missingId;
      }

      id = R.id.multiple_no8_button;
      Button multipleNo8Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleNo8Button == null) {
        break missingId;
      }

      id = R.id.multiple_no9_button;
      Button multipleNo9Button = ViewBindings.findChildViewById(rootView, id);
      if (multipleNo9Button == null) {
        break missingId;
      }

      id = R.id.multiple_numpad_layout;
      // Checked after all keypad keys, so a layout missing both a key and this layout reports the
      // key.
      RelativeLayout multipleNumpadLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleNumpadLayout == null) {
        break missingId;
      }

      id = R.id.multiple_numpad_line;
      View multipleNumpadLine = ViewBindings.findChildViewById(rootView, id);
      if (multipleNumpadLine == null) {
        break missingId;
      }

      id = R.id.multiple_ok_button;
      Button multipleOkButton = ViewBindings.findChildViewById(rootView, id);
      if (multipleOkButton == null) {
        break missingId;
      }

      id = R.id.multiple_textview;
      TextView multipleTextview = ViewBindings.findChildViewById(rootView, id);
      if (multipleTextview == null) {
        break missingId;
      }

      id = R.id.no_vat_checkbox;
      // CheckBox cast at assignment: a plain view under no_vat_checkbox throws ClassCastException
      // here.
      CheckBox noVatCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (noVatCheckbox == null) {
        break missingId;
      }

      id = R.id.note_imageview;
      ImageView noteImageview = ViewBindings.findChildViewById(rootView, id);
      if (noteImageview == null) {
        break missingId;
      }

      id = R.id.note_layout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.note_textview;
      TextView noteTextview = ViewBindings.findChildViewById(rootView, id);
      if (noteTextview == null) {
        break missingId;
      }

      id = R.id.num_net_textview;
      // The four num fields are separate TextViews, each looked up on its own from the root.
      TextView numNetTextview = ViewBindings.findChildViewById(rootView, id);
      if (numNetTextview == null) {
        break missingId;
      }

      id = R.id.num_rounding_amount_textview;
      TextView numRoundingAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (numRoundingAmountTextview == null) {
        break missingId;
      }

      id = R.id.num_service_charge_textview;
      TextView numServiceChargeTextview = ViewBindings.findChildViewById(rootView, id);
      if (numServiceChargeTextview == null) {
        break missingId;
      }

      id = R.id.num_total_textview;
      TextView numTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (numTotalTextview == null) {
        break missingId;
      }

      id = R.id.ok_button;
      // ok_button is distinct from multiple_ok_button checked earlier; both must be present.
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.online_amount_textview;
      TextView onlineAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (onlineAmountTextview == null) {
        break missingId;
      }

      id = R.id.online_textview;
      TextView onlineTextview = ViewBindings.findChildViewById(rootView, id);
      if (onlineTextview == null) {
        break missingId;
      }

      id = R.id.pay_bank_include;
      // The include's view is first found as a plain View, so its absence goes through the same
      // break and id report as any other lookup.
      View payBankIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (payBankIncludeView == null) {
        break missingId;
      }
      // The found view is handed to NumpadPayBankBinding.bind and whatever that returns is stored;
      // any checks inside that call belong to the nested class, not to this block's id tracking.
      NumpadPayBankBinding payBankInclude = NumpadPayBankBinding.bind(payBankIncludeView);

      id = R.id.pay_card_include;
      View payCardIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (payCardIncludeView == null) {
        break missingId;
      }
      // The card include follows the same two steps: first find the view, then turn it into a
      // nested binding.
      NumpadPayCardBinding payCardInclude = NumpadPayCardBinding.bind(payCardIncludeView);

      id = R.id.pay_cash_include;
      View payCashIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (payCashIncludeView == null) {
        break missingId;
      }
      // If pay_cash_include is absent, id names it and no nested binding for cash is ever created.
      NumpadPayCashBinding payCashInclude = NumpadPayCashBinding.bind(payCashIncludeView);

      id = R.id.pay_edc_include;
      View payEdcIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (payEdcIncludeView == null) {
        break missingId;
      }
      // The edc include is resolved the same way as the others; its nested binding receives only
      // the view found here.
      NumpadPayEdcBinding payEdcInclude = NumpadPayEdcBinding.bind(payEdcIncludeView);

      id = R.id.pay_food_delivery_include;
      View payFoodDeliveryIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (payFoodDeliveryIncludeView == null) {
        break missingId;
      }
      // Food delivery include: found as View, then bound by its own class.
      NumpadPayFoodDeliveryBinding payFoodDeliveryInclude = NumpadPayFoodDeliveryBinding.bind(payFoodDeliveryIncludeView);

      id = R.id.pay_online_include;
      View payOnlineIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineIncludeView == null) {
        break missingId;
      }
      // Online include: the break covers only its absence under the root.
      NumpadPayOnlineBinding payOnlineInclude = NumpadPayOnlineBinding.bind(payOnlineIncludeView);

      id = R.id.pay_quick_sale_include;
      View payQuickSaleIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (payQuickSaleIncludeView == null) {
        break missingId;
      }
      // Quick sale include, bound the same way as the others.
      NumpadPayQuickSaleBinding payQuickSaleInclude = NumpadPayQuickSaleBinding.bind(payQuickSaleIncludeView);

      id = R.id.pay_sell_on_credit_include;
      View paySellOnCreditIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (paySellOnCreditIncludeView == null) {
        break missingId;
      }
      // Last of the eight includes; past this point every nested binding field has a value.
      NumpadPaySellOnCreditBinding paySellOnCreditInclude = NumpadPaySellOnCreditBinding.bind(paySellOnCreditIncludeView);

      id = R.id.quick_sale_num_pay_layout;
      // Back to plain widgets: quick sale layout, button and pay layout are ordinary lookups with
      // casts.
      LinearLayout quickSaleNumPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickSaleNumPayLayout == null) {
        break missingId;
      }

      id = R.id.quick_sale_pay_btn;
      // Button cast; a view of another class here throws ClassCastException.
      Button quickSalePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (quickSalePayBtn == null) {
        break missingId;
      }

      id = R.id.quick_sale_pay_layout;
      LinearLayout quickSalePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickSalePayLayout == null) {
        break missingId;
      }

      id = R.id.sell_on_credit_textview;
      TextView sellOnCreditTextview = ViewBindings.findChildViewById(rootView, id);
      if (sellOnCreditTextview == null) {
        break missingId;
      }

      id = R.id.show_image_close_button;
      // The image preview's close ImageButton, ImageView and RelativeLayout are three separate
      // required lookups.
      ImageButton showImageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (showImageCloseButton == null) {
        break missingId;
      }

      id = R.id.show_image_imageview;
      ImageView showImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (showImageImageview == null) {
        break missingId;
      }

      id = R.id.show_image_layout;
      RelativeLayout showImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (showImageLayout == null) {
        break missingId;
      }

      id = R.id.tab_pay_bank;
      // Tab lookups run bank, card, cash, edc, food delivery, layout, multiple, online, sell on
      // credit, so tab_pay_layout sits between food delivery and multiple in the report order.
      LinearLayout tabPayBank = ViewBindings.findChildViewById(rootView, id);
      if (tabPayBank == null) {
        break missingId;
      }

      id = R.id.tab_pay_card;
      LinearLayout tabPayCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPayCard == null) {
        break missingId;
      }

      id = R.id.tab_pay_cash;
      LinearLayout tabPayCash = ViewBindings.findChildViewById(rootView, id);
      if (tabPayCash == null) {
        break missingId;
      }

      id = R.id.tab_pay_edc;
      LinearLayout tabPayEdc = ViewBindings.findChildViewById(rootView, id);
      if (tabPayEdc == null) {
        break missingId;
      }

      id = R.id.tab_pay_food_delivery;
      LinearLayout tabPayFoodDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tabPayFoodDelivery == null) {
        break missingId;
      }

      id = R.id.tab_pay_layout;
      // LinearLayout cast, the same type as the per-method tabs.
      LinearLayout tabPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabPayLayout == null) {
        break missingId;
      }

      id = R.id.tab_pay_multiple;
      LinearLayout tabPayMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tabPayMultiple == null) {
        break missingId;
      }

      id = R.id.tab_pay_online;
      LinearLayout tabPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (tabPayOnline == null) {
        break missingId;
      }

      id = R.id.tab_pay_sell_on_credit;
      LinearLayout tabPaySellOnCredit = ViewBindings.findChildViewById(rootView, id);
      if (tabPaySellOnCredit == null) {
        break missingId;
      }

      id = R.id.title_textview;
      // The final check; getting past it means every id, including the eight include roots,
      // resolved.
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Builds the binding with every field non-null; the root must be a RelativeLayout or this
      // cast throws.
      return new DialogFragmentNumpadPayBinding((RelativeLayout) rootView, addCartButton, bankAmountTextview, bankTextview, cardAmountTextview, cardTextview, cashAmountTextview, cashTextview, clearButton, closeButton, defaultExchangeImageview, displayLayout, displayTextview, edcAmountTextview, edcTextview, equalButton, foodDeliveryTextview, foreignExchangeFrameLayout, foreignExchangeImageview, foreignExchangeLayout, foreignExchangeTextview, iconBankImageview, iconCardImageview, iconCashImageview, iconEdcImageview, iconFoodDeliveryImageview, iconMultipleImageview, iconOnlineImageview, iconSellOnCreditImageview, lineUnderBank, lineUnderCard, lineUnderCash, lineUnderEdc, lineUnderFoodDelivery, lineUnderMultiple, lineUnderOnline, lineUnderSellOnCredit, memberImageview, memberLayout, memberTextview, multipleDeleteButton, multipleDotButton, multipleF1Button, multipleF2Button, multipleF3Button, multipleF4Button, multipleNo0Button, multipleNo1Button, multipleNo2Button, multipleNo3Button, multipleNo4Button, multipleNo5Button, multipleNo6Button, multipleNo7Button, multipleNo8Button, multipleNo9Button, multipleNumpadLayout, multipleNumpadLine, multipleOkButton, multipleTextview, noVatCheckbox, noteImageview, noteLayout, noteTextview, numNetTextview, numRoundingAmountTextview, numServiceChargeTextview, numTotalTextview, okButton, onlineAmountTextview, onlineTextview, payBankInclude, payCardInclude, payCashInclude, payEdcInclude, payFoodDeliveryInclude, payOnlineInclude, payQuickSaleInclude, paySellOnCreditInclude, quickSaleNumPayLayout, quickSalePayBtn, quickSalePayLayout, sellOnCreditTextview, showImageCloseButton, showImageImageview, showImageLayout, tabPayBank, tabPayCard, tabPayCash, tabPayEdc, tabPayFoodDelivery, tabPayLayout, tabPayMultiple, tabPayOnline, tabPaySellOnCredit, titleTextview);
    }
    // Reached only by a break; id holds the failed lookup, and its resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
