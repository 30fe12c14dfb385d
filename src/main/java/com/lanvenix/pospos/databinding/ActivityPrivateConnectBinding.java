/*
 * Gives typed access to thirteen views of the private-connect layout, plus its RelativeLayout
 * root. Both inflate overloads create the layout and pass its root to bind. bind fetches the views
 * one id at a time in a fixed order, and only when every one is present does it cast the root and
 * call the private constructor. If any view is absent, bind throws a NullPointerException naming
 * the first absent id, and no binding is made. The fields are final, so a binding keeps pointing
 * at the same views for its whole life.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds typed references to the activity_private_connect views: the nav bar with back and eye
 * buttons, the manual fields (switch, frontend and backend URLs, MQTT port and TLS) with their test
 * button, the connection-code field with its client name and connect button, and the spinner.
 */
public final class ActivityPrivateConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText backendUrlEdittext;

  @NonNull
  public final TextView clientNameTextView;

  @NonNull
  public final ImageButton eyeButton;

  @NonNull
  public final EditText frontendEdittext;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText mqttPortEdittext;

  @NonNull
  public final CheckBox mqttTlsCheckBox;

  @NonNull
  public final RelativeLayout navBarLayout;

  @NonNull
  public final EditText pinCodeEdittext;

  @NonNull
  public final Button pinConnectButton;

  @NonNull
  public final SwitchCompat privateConnectSwitch;

  @NonNull
  public final Button testConnectButton;

  private ActivityPrivateConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton,
      @NonNull EditText backendUrlEdittext,
      @NonNull TextView clientNameTextView,
      @NonNull ImageButton eyeButton,
      @NonNull EditText frontendEdittext,
      @NonNull ProgressBar loading,
      @NonNull EditText mqttPortEdittext,
      @NonNull CheckBox mqttTlsCheckBox,
      @NonNull RelativeLayout navBarLayout,
      @NonNull EditText pinCodeEdittext,
      @NonNull Button pinConnectButton,
      @NonNull SwitchCompat privateConnectSwitch,
      @NonNull Button testConnectButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backendUrlEdittext = backendUrlEdittext;
    this.clientNameTextView = clientNameTextView;
    this.eyeButton = eyeButton;
    this.frontendEdittext = frontendEdittext;
    this.loading = loading;
    this.mqttPortEdittext = mqttPortEdittext;
    this.mqttTlsCheckBox = mqttTlsCheckBox;
    this.navBarLayout = navBarLayout;
    this.pinCodeEdittext = pinCodeEdittext;
    this.pinConnectButton = pinConnectButton;
    this.privateConnectSwitch = privateConnectSwitch;
    this.testConnectButton = testConnectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView below,
    // because when attaching the inflater would return the parent, and bind would search from it.
    View root = inflater.inflate(R.layout.activity_private_connect, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateConnectBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    // Only the first absent view is reported: if eye_button and test_connect_button were both
    // absent, the message would name eye_button, and reordering the steps changes that.
    missingId: {
      id = R.id.back_button;
      // findChildViewById is a generic method, so the assignment casts the result. A view that has
      // this id but is not an ImageButton throws ClassCastException instead of breaking out.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backend_url_edittext;
      EditText backendUrlEdittext = ViewBindings.findChildViewById(rootView, id);
      if (backendUrlEdittext == null) {
        break missingId;
      }

      id = R.id.client_name_textView;
      TextView clientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTextView == null) {
        break missingId;
      }

      id = R.id.eye_button;
      ImageButton eyeButton = ViewBindings.findChildViewById(rootView, id);
      if (eyeButton == null) {
        break missingId;
      }

      id = R.id.frontend_edittext;
      EditText frontendEdittext = ViewBindings.findChildViewById(rootView, id);
      if (frontendEdittext == null) {
        break missingId;
      }

      // R.id.loading is one constant shared by every layout that uses that id name, so the
      // reported name alone does not tell which layout was being bound.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mqtt_port_edittext;
      EditText mqttPortEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mqttPortEdittext == null) {
        break missingId;
      }

      id = R.id.mqtt_tls_check_box;
      CheckBox mqttTlsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mqttTlsCheckBox == null) {
        break missingId;
      }

      id = R.id.nav_bar_layout;
      RelativeLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.pin_code_edittext;
      EditText pinCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeEdittext == null) {
        break missingId;
      }

      id = R.id.pin_connect_button;
      Button pinConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (pinConnectButton == null) {
        break missingId;
      }

      id = R.id.private_connect_switch;
      SwitchCompat privateConnectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (privateConnectSwitch == null) {
        break missingId;
      }

      id = R.id.test_connect_button;
      Button testConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (testConnectButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup. For a root that is the wrong class and also
      // lacks a view, the missing view is reported rather than the ClassCastException.
      return new ActivityPrivateConnectBinding((RelativeLayout) rootView, backButton,
          backendUrlEdittext, clientNameTextView, eyeButton, frontendEdittext, loading,
          mqttPortEdittext, mqttTlsCheckBox, navBarLayout, pinCodeEdittext, pinConnectButton,
          privateConnectSwitch, testConnectButton);
    }
    // Reached only through a break. getResourceName turns the int into a package:type/entry name,
    // so the message names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
