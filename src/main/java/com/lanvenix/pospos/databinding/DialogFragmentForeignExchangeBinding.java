/*
 * Maps the dialog_fragment_foreign_exchange layout onto 27 public final view fields plus its
 * RelativeLayout root. inflate builds the tree from the layout resource, adds it to a parent if
 * asked, and hands the root to bind. bind finds the 27 views one after another, in ascending
 * id-name order, before calling the private constructor. A missing view stops binding with an
 * exception that names it, so every instance has all its fields set. Ten of the fields, no0Button
 * to no9Button, are separate Buttons rather than a collection.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Binds the dialog_fragment_foreign_exchange layout.
 */
public final class DialogFragmentForeignExchangeBinding implements ViewBinding {
  /**
   * Private and read only by getRoot. Callers reach the tree through getRoot or through the public
   * child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clearButton, clearPaymentButton, deleteButton and editButton are ImageButtons, which extend
   * ImageView, not TextView. They take images and click listeners but have no setText, unlike the
   * Button fields.
   */
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton clearPaymentButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * dotButton, exactButton and okButton are plain Buttons, and so TextViews, which lets their
   * labels be changed from code.
   */
  @NonNull
  public final Button dotButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final LinearLayout editGrandTotalLinearLayout;

  @NonNull
  public final Button exactButton;

  @NonNull
  public final RelativeLayout exchangeRateContentRelativeLayout;

  @NonNull
  public final TextView exchangeRateNoSettingTextview;

  /**
   * bind only finds this Spinner and sets no adapter or listener on it. Its items must come from
   * the layout or from a caller.
   */
  @NonNull
  public final Spinner exchangeRateSpinner;

  /**
   * The layout must declare an EditText under grand_total_edittext and a separate TextView under
   * grand_total_textview. bind requires and keeps both.
   */
  @NonNull
  public final EditText grandTotalEdittext;

  @NonNull
  public final LinearLayout grandTotalLinearLayout;

  @NonNull
  public final TextView grandTotalTextview;

  /**
   * no0Button to no9Button are ten independent fields with ten lookups in bind. The layout must
   * define every one, and code that treats them as a group has to list them itself.
   */
  @NonNull
  public final Button no0Button;

  @NonNull
  public final Button no1Button;

  @NonNull
  public final Button no2Button;

  @NonNull
  public final Button no3Button;

  @NonNull
  public final Button no4Button;

  @NonNull
  public final Button no5Button;

  @NonNull
  public final Button no6Button;

  @NonNull
  public final Button no7Button;

  @NonNull
  public final Button no8Button;

  @NonNull
  public final Button no9Button;

  @NonNull
  public final Button okButton;

  /**
   * paymentTextview and symbolGrandTotalTextview only need to be TextViews. Any TextView subclass
   * under these ids, an EditText included, passes the assignment in bind.
   */
  @NonNull
  public final TextView paymentTextview;

  @NonNull
  public final TextView symbolGrandTotalTextview;

  /**
   * Private and unchecked: it copies 28 references as given, the root first. It relies on bind
   * passing them in the declared order. Swapping two arguments of the same type, such as no3Button
   * and no4Button, would still compile and would bind the wrong views.
   */
  private DialogFragmentForeignExchangeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton clearButton, @NonNull ImageButton clearPaymentButton, @NonNull LinearLayout contentLayout, @NonNull ImageButton deleteButton, @NonNull Button dotButton, @NonNull ImageButton editButton, @NonNull LinearLayout editGrandTotalLinearLayout, @NonNull Button exactButton, @NonNull RelativeLayout exchangeRateContentRelativeLayout, @NonNull TextView exchangeRateNoSettingTextview, @NonNull Spinner exchangeRateSpinner, @NonNull EditText grandTotalEdittext, @NonNull LinearLayout grandTotalLinearLayout, @NonNull TextView grandTotalTextview, @NonNull Button no0Button, @NonNull Button no1Button, @NonNull Button no2Button, @NonNull Button no3Button, @NonNull Button no4Button, @NonNull Button no5Button, @NonNull Button no6Button, @NonNull Button no7Button, @NonNull Button no8Button, @NonNull Button no9Button, @NonNull Button okButton, @NonNull TextView paymentTextview, @NonNull TextView symbolGrandTotalTextview) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.clearPaymentButton = clearPaymentButton;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.dotButton = dotButton;
    this.editButton = editButton;
    this.editGrandTotalLinearLayout = editGrandTotalLinearLayout;
    this.exactButton = exactButton;
    this.exchangeRateContentRelativeLayout = exchangeRateContentRelativeLayout;
    this.exchangeRateNoSettingTextview = exchangeRateNoSettingTextview;
    this.exchangeRateSpinner = exchangeRateSpinner;
    this.grandTotalEdittext = grandTotalEdittext;
    this.grandTotalLinearLayout = grandTotalLinearLayout;
    this.grandTotalTextview = grandTotalTextview;
    this.no0Button = no0Button;
    this.no1Button = no1Button;
    this.no2Button = no2Button;
    this.no3Button = no3Button;
    this.no4Button = no4Button;
    this.no5Button = no5Button;
    this.no6Button = no6Button;
    this.no7Button = no7Button;
    this.no8Button = no8Button;
    this.no9Button = no9Button;
    this.okButton = okButton;
    this.paymentTextview = paymentTextview;
    this.symbolGrandTotalTextview = symbolGrandTotalTextview;
  }

  /**
   * Returns the stored root with the narrower RelativeLayout type that ViewBinding's getRoot
   * allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentForeignExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it. bind runs after that addView, so a failed lookup leaves the new root already inside
   * parent.
   */
  @NonNull
  public static DialogFragmentForeignExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_fragment_foreign_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id goes through ViewBindings.findChildViewById, and the result is typed by the local it
   * is assigned to. A view of the wrong class therefore fails with ClassCastException, not at the
   * null checks.
   */
  @NonNull
  public static DialogFragmentForeignExchangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left early only through the breaks. The single normal way out is the return at
    // its end, so code after the block runs only for a missing view.
    missingId: {
      id = R.id.clear_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_payment_button;
      ImageButton clearPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (clearPaymentButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dot_button;
      Button dotButton = ViewBindings.findChildViewById(rootView, id);
      if (dotButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_grand_total_linear_layout;
      LinearLayout editGrandTotalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (editGrandTotalLinearLayout == null) {
        break missingId;
      }

      id = R.id.exact_button;
      Button exactButton = ViewBindings.findChildViewById(rootView, id);
      if (exactButton == null) {
        break missingId;
      }

      id = R.id.exchange_rate_content_relative_layout;
      RelativeLayout exchangeRateContentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateContentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.exchange_rate_no_setting_textview;
      TextView exchangeRateNoSettingTextview = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateNoSettingTextview == null) {
        break missingId;
      }

      id = R.id.exchange_rate_spinner;
      Spinner exchangeRateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateSpinner == null) {
        break missingId;
      }

      id = R.id.grand_total_edittext;
      EditText grandTotalEdittext = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalEdittext == null) {
        break missingId;
      }

      id = R.id.grand_total_linear_layout;
      LinearLayout grandTotalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLinearLayout == null) {
        break missingId;
      }

      id = R.id.grand_total_textview;
      TextView grandTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTextview == null) {
        break missingId;
      }

      // Ten digit-named lookups in a row. If no0_button exists but no1_button does not, bind
      // reports no1_button and never looks up no2_button or anything after it.
      id = R.id.no0_button;
      Button no0Button = ViewBindings.findChildViewById(rootView, id);
      if (no0Button == null) {
        break missingId;
      }

      id = R.id.no1_button;
      Button no1Button = ViewBindings.findChildViewById(rootView, id);
      if (no1Button == null) {
        break missingId;
      }

      id = R.id.no2_button;
      Button no2Button = ViewBindings.findChildViewById(rootView, id);
      if (no2Button == null) {
        break missingId;
      }

      id = R.id.no3_button;
      Button no3Button = ViewBindings.findChildViewById(rootView, id);
      if (no3Button == null) {
        break missingId;
      }

      id = R.id.no4_button;
      Button no4Button = ViewBindings.findChildViewById(rootView, id);
      if (no4Button == null) {
        break missingId;
      }

      id = R.id.no5_button;
      Button no5Button = ViewBindings.findChildViewById(rootView, id);
      if (no5Button == null) {
        break missingId;
      }

      id = R.id.no6_button;
      Button no6Button = ViewBindings.findChildViewById(rootView, id);
      if (no6Button == null) {
        break missingId;
      }

      id = R.id.no7_button;
      Button no7Button = ViewBindings.findChildViewById(rootView, id);
      if (no7Button == null) {
        break missingId;
      }

      id = R.id.no8_button;
      Button no8Button = ViewBindings.findChildViewById(rootView, id);
      if (no8Button == null) {
        break missingId;
      }

      id = R.id.no9_button;
      Button no9Button = ViewBindings.findChildViewById(rootView, id);
      if (no9Button == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.payment_textview;
      TextView paymentTextview = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextview == null) {
        break missingId;
      }

      id = R.id.symbol_grand_total_textview;
      TextView symbolGrandTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (symbolGrandTotalTextview == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. The RelativeLayout cast
      // runs only now, so a root of another class throws ClassCastException after every child was
      // found.
      return new DialogFragmentForeignExchangeBinding((RelativeLayout) rootView, clearButton, clearPaymentButton, contentLayout, deleteButton, dotButton, editButton, editGrandTotalLinearLayout, exactButton, exchangeRateContentRelativeLayout, exchangeRateNoSettingTextview, exchangeRateSpinner, grandTotalEdittext, grandTotalLinearLayout, grandTotalTextview, no0Button, no1Button, no2Button, no3Button, no4Button, no5Button, no6Button, no7Button, no8Button, no9Button, okButton, paymentTextview, symbolGrandTotalTextview);
    }
    // getResourceName turns the int id back into a full resource name. The local may reuse the
    // label's name because labels and variables are separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither inflate nor bind declares it. Callers learn of
    // a missing view only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
