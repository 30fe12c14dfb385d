/*
 * Binds the activity_setting_edc layout to typed fields. inflate creates the tree without
 * attaching it, optionally adds it to a parent, and passes the result to bind. bind resolves
 * twenty child views by id and builds the binding in one constructor call. The fields cover two
 * Spinner views, six SwitchCompat toggles (five of which share a name prefix with a RelativeLayout
 * row), a ProgressBar, and button and text views. bind either returns a fully populated instance
 * or throws, so code using the fields need not null-check them.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ActivitySettingEdcBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to RelativeLayout, and it is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alipayLayout;

  /**
   * The toggle fields use the androidx appcompat SwitchCompat class. A view of any other class
   * under one of these ids throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final SwitchCompat alipaySwitch;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Spinner bankSpinner;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final SwitchCompat cardSwitch;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Spinner portSpinner;

  @NonNull
  public final RelativeLayout promptpayLayout;

  @NonNull
  public final SwitchCompat promptpaySwitch;

  @NonNull
  public final RelativeLayout qrCreditLayout;

  @NonNull
  public final SwitchCompat qrCreditSwitch;

  /**
   * Typed as ImageView rather than a button class, so only ImageView and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final SwitchCompat statusSwitch;

  @NonNull
  public final Button testButton;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final SwitchCompat wechatSwitch;

  /**
   * Parameters follow the same alphabetical order as the fields, and bind passes them in that
   * order. Many neighbouring parameters share a type, such as the RelativeLayout and SwitchCompat
   * pairs, so a swapped argument would still compile. Adding a view means changing the fields,
   * this list and the call in bind together.
   */
  private ActivitySettingEdcBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alipayLayout, @NonNull SwitchCompat alipaySwitch,
      @NonNull ImageButton backButton, @NonNull Spinner bankSpinner,
      @NonNull RelativeLayout cardLayout, @NonNull SwitchCompat cardSwitch,
      @NonNull LinearLayout customLayout, @NonNull ProgressBar loading,
      @NonNull Spinner portSpinner, @NonNull RelativeLayout promptpayLayout,
      @NonNull SwitchCompat promptpaySwitch, @NonNull RelativeLayout qrCreditLayout,
      @NonNull SwitchCompat qrCreditSwitch, @NonNull ImageView refreshButton,
      @NonNull SwitchCompat statusSwitch, @NonNull Button testButton,
      @NonNull TextView titleTextview, @NonNull RelativeLayout topLayout,
      @NonNull RelativeLayout wechatLayout, @NonNull SwitchCompat wechatSwitch) {
    this.rootView = rootView;
    this.alipayLayout = alipayLayout;
    this.alipaySwitch = alipaySwitch;
    this.backButton = backButton;
    this.bankSpinner = bankSpinner;
    this.cardLayout = cardLayout;
    this.cardSwitch = cardSwitch;
    this.customLayout = customLayout;
    this.loading = loading;
    this.portSpinner = portSpinner;
    this.promptpayLayout = promptpayLayout;
    this.promptpaySwitch = promptpaySwitch;
    this.qrCreditLayout = qrCreditLayout;
    this.qrCreditSwitch = qrCreditSwitch;
    this.refreshButton = refreshButton;
    this.statusSwitch = statusSwitch;
    this.testButton = testButton;
    this.titleTextview = titleTextview;
    this.topLayout = topLayout;
    this.wechatLayout = wechatLayout;
    this.wechatSwitch = wechatSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingEdcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached tree whose root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingEdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_edc, parent, false);
    // With attachToParent true, a null parent would throw at addView, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingEdcBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the block. When all ids are present,
      // control reaches the return inside the block and the code after it never runs.
      id = R.id.alipay_layout;
      RelativeLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.alipay_switch;
      SwitchCompat alipaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (alipaySwitch == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bank_spinner;
      Spinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.card_layout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_switch;
      SwitchCompat cardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitch == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.port_spinner;
      Spinner portSpinner = ViewBindings.findChildViewById(rootView, id);
      if (portSpinner == null) {
        break missingId;
      }

      id = R.id.promptpay_layout;
      RelativeLayout promptpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptpayLayout == null) {
        break missingId;
      }

      id = R.id.promptpay_switch;
      SwitchCompat promptpaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (promptpaySwitch == null) {
        break missingId;
      }

      id = R.id.qr_credit_layout;
      RelativeLayout qrCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCreditLayout == null) {
        break missingId;
      }

      id = R.id.qr_credit_switch;
      SwitchCompat qrCreditSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qrCreditSwitch == null) {
        break missingId;
      }

      // If refresh_button is missing, the thirteen lookups before it succeed, id is left holding
      // refresh_button, and later ids such as status_switch are never checked.
      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.status_switch;
      SwitchCompat statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
        break missingId;
      }

      id = R.id.test_button;
      Button testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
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

      id = R.id.wechat_layout;
      RelativeLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.wechat_switch;
      SwitchCompat wechatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wechatSwitch == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown instead of the named-id error.
      return new ActivitySettingEdcBinding((RelativeLayout) rootView, alipayLayout, alipaySwitch,
          backButton, bankSpinner, cardLayout, cardSwitch, customLayout, loading, portSpinner,
          promptpayLayout, promptpaySwitch, qrCreditLayout, qrCreditSwitch, refreshButton,
          statusSwitch, testButton, titleTextview, topLayout, wechatLayout, wechatSwitch);
    }
    // Only reached through a break, so id names the view that was not found. getResourceName turns
    // that id into the package:type/entry string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
