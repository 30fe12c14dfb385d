/*
 * Binds the views of the activity_setting_digital_scale layout, which carries the most controls of
 * these bindings. It holds 33 child views, among them two RecyclerViews, a SwitchCompat, a
 * Spinner, a CheckBox, two RadioButtons and a SegmentedGroup. inflate produces the tree and
 * delegates to bind, which resolves the ids one by one in alphabetical order of their fields and
 * aborts through the labeled block on the first miss. Only when every lookup succeeds does it call
 * the private constructor with the root plus all 33 views, so each public field is non-null for
 * the life of the binding.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Holds references only; it does not listen to or change any of the views, so wiring and state
 * belong to whoever uses the binding.
 */
public final class ActivitySettingDigitalScaleBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; it is reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat autoConnectSwitch;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RadioButton bluetoothButton;

  @NonNull
  public final RecyclerView bluetoothRecyclerview;

  @NonNull
  public final TextView brandTextview;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout connectedLayout;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final EditText dataEdittext;

  @NonNull
  public final TextView dataTextview;

  @NonNull
  public final RelativeLayout deviceLayout;

  @NonNull
  public final TextView deviceTextview;

  @NonNull
  public final Button disconnectAllButton;

  @NonNull
  public final EditText headEdittext;

  @NonNull
  public final TextView headTextview;

  @NonNull
  public final TextView lengthTextview;

  @NonNull
  public final CheckBox littleEndianCheckbox;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText optionEdittext;

  @NonNull
  public final Spinner optionSpinner;

  @NonNull
  public final TextView optionTextview;

  @NonNull
  public final RelativeLayout receiveLayout;

  @NonNull
  public final TextView receiveTextview;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final EditText sendEdittext;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final SegmentedGroup typeSegment;

  @NonNull
  public final EditText unitEdittext;

  @NonNull
  public final TextView unitTextview;

  @NonNull
  public final RadioButton usbButton;

  @NonNull
  public final RecyclerView usbRecyclerview;

  /**
   * Takes 34 parameters: the root first, then the child views in the same alphabetical order as
   * the lookups in bind. Many parameters share a type, so swapping two of the same type would
   * compile but bind the wrong views.
   */
  private ActivitySettingDigitalScaleBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat autoConnectSwitch, @NonNull ImageButton backButton,
      @NonNull RadioButton bluetoothButton, @NonNull RecyclerView bluetoothRecyclerview,
      @NonNull TextView brandTextview, @NonNull ImageButton closeButton,
      @NonNull LinearLayout connectedLayout, @NonNull LinearLayout customLayout,
      @NonNull EditText dataEdittext, @NonNull TextView dataTextview,
      @NonNull RelativeLayout deviceLayout, @NonNull TextView deviceTextview,
      @NonNull Button disconnectAllButton, @NonNull EditText headEdittext,
      @NonNull TextView headTextview, @NonNull TextView lengthTextview,
      @NonNull CheckBox littleEndianCheckbox, @NonNull ProgressBar loading,
      @NonNull EditText optionEdittext, @NonNull Spinner optionSpinner,
      @NonNull TextView optionTextview, @NonNull RelativeLayout receiveLayout,
      @NonNull TextView receiveTextview, @NonNull ImageButton sendButton,
      @NonNull EditText sendEdittext, @NonNull LinearLayout settingsContainer,
      @NonNull TextView titleTextview, @NonNull RelativeLayout topLayout,
      @NonNull SegmentedGroup typeSegment, @NonNull EditText unitEdittext,
      @NonNull TextView unitTextview, @NonNull RadioButton usbButton,
      @NonNull RecyclerView usbRecyclerview) {
    // Each field is final and assigned exactly once here, so the binding never points at a
    // different view later.
    this.rootView = rootView;
    this.autoConnectSwitch = autoConnectSwitch;
    this.backButton = backButton;
    this.bluetoothButton = bluetoothButton;
    this.bluetoothRecyclerview = bluetoothRecyclerview;
    this.brandTextview = brandTextview;
    this.closeButton = closeButton;
    this.connectedLayout = connectedLayout;
    this.customLayout = customLayout;
    this.dataEdittext = dataEdittext;
    this.dataTextview = dataTextview;
    this.deviceLayout = deviceLayout;
    this.deviceTextview = deviceTextview;
    this.disconnectAllButton = disconnectAllButton;
    this.headEdittext = headEdittext;
    this.headTextview = headTextview;
    this.lengthTextview = lengthTextview;
    this.littleEndianCheckbox = littleEndianCheckbox;
    this.loading = loading;
    this.optionEdittext = optionEdittext;
    this.optionSpinner = optionSpinner;
    this.optionTextview = optionTextview;
    this.receiveLayout = receiveLayout;
    this.receiveTextview = receiveTextview;
    this.sendButton = sendButton;
    this.sendEdittext = sendEdittext;
    this.settingsContainer = settingsContainer;
    this.titleTextview = titleTextview;
    this.topLayout = topLayout;
    this.typeSegment = typeSegment;
    this.unitEdittext = unitEdittext;
    this.unitTextview = unitTextview;
    this.usbButton = usbButton;
    this.usbRecyclerview = usbRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDigitalScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDigitalScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // type, while the attach decision is left to the flag below.
    View root = inflater.inflate(R.layout.activity_setting_digital_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same subtree in both paths.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDigitalScaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // First lookup in alphabetical order, so a missing auto_connect_switch is reported ahead of
      // any other missing id.
      id = R.id.auto_connect_switch;
      // The generic lookup casts to SwitchCompat on assignment, so a view with this id of another
      // class throws ClassCastException instead of breaking out.
      SwitchCompat autoConnectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectSwitch == null) {
        // Leaving the labeled block skips all later lookups and the constructor, going straight to
        // the exception code.
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bluetooth_button;
      RadioButton bluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothButton == null) {
        break missingId;
      }

      // Both RecyclerViews are looked up like any other view; no adapter or layout manager is set
      // here.
      id = R.id.bluetooth_recyclerview;
      RecyclerView bluetoothRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothRecyclerview == null) {
        break missingId;
      }

      id = R.id.brand_textview;
      TextView brandTextview = ViewBindings.findChildViewById(rootView, id);
      if (brandTextview == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connected_layout;
      LinearLayout connectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectedLayout == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      // data_edittext and data_textview are separate views with separate ids, and each is checked
      // on its own.
      id = R.id.data_edittext;
      EditText dataEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dataEdittext == null) {
        break missingId;
      }

      id = R.id.data_textview;
      TextView dataTextview = ViewBindings.findChildViewById(rootView, id);
      if (dataTextview == null) {
        break missingId;
      }

      id = R.id.device_layout;
      RelativeLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.device_textview;
      TextView deviceTextview = ViewBindings.findChildViewById(rootView, id);
      if (deviceTextview == null) {
        break missingId;
      }

      // Declared as Button, unlike the ImageButton fields, so the layout must use a Button or a
      // subclass for this id.
      id = R.id.disconnect_all_button;
      Button disconnectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectAllButton == null) {
        break missingId;
      }

      id = R.id.head_edittext;
      EditText headEdittext = ViewBindings.findChildViewById(rootView, id);
      if (headEdittext == null) {
        break missingId;
      }

      id = R.id.head_textview;
      TextView headTextview = ViewBindings.findChildViewById(rootView, id);
      if (headTextview == null) {
        break missingId;
      }

      id = R.id.length_textview;
      TextView lengthTextview = ViewBindings.findChildViewById(rootView, id);
      if (lengthTextview == null) {
        break missingId;
      }

      // Example: with both little_endian_checkbox and usb_button missing, the block is left here,
      // and only little_endian_checkbox appears in the exception.
      id = R.id.little_endian_checkbox;
      CheckBox littleEndianCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (littleEndianCheckbox == null) {
        break missingId;
      }

      // loading is a ProgressBar held like the others; its visibility is not touched during
      // binding.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.option_edittext;
      EditText optionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (optionEdittext == null) {
        break missingId;
      }

      // The Spinner is bound without setting an adapter or a selection.
      id = R.id.option_spinner;
      Spinner optionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (optionSpinner == null) {
        break missingId;
      }

      id = R.id.option_textview;
      TextView optionTextview = ViewBindings.findChildViewById(rootView, id);
      if (optionTextview == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      RelativeLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receive_textview;
      TextView receiveTextview = ViewBindings.findChildViewById(rootView, id);
      if (receiveTextview == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_edittext;
      EditText sendEdittext = ViewBindings.findChildViewById(rootView, id);
      if (sendEdittext == null) {
        break missingId;
      }

      // settingsContainer keeps its camelCase resource name, so its R.id constant differs in style
      // from the snake_case ids around it.
      id = R.id.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      // top_layout is a RelativeLayout found beneath the root; it is distinct from rootView, which
      // getRoot returns.
      if (topLayout == null) {
        break missingId;
      }

      // SegmentedGroup comes from an external library, so the layout must use that class for
      // type_segment or the assignment fails with ClassCastException.
      id = R.id.type_segment;
      SegmentedGroup typeSegment = ViewBindings.findChildViewById(rootView, id);
      if (typeSegment == null) {
        break missingId;
      }

      id = R.id.unit_edittext;
      EditText unitEdittext = ViewBindings.findChildViewById(rootView, id);
      if (unitEdittext == null) {
        break missingId;
      }

      id = R.id.unit_textview;
      TextView unitTextview = ViewBindings.findChildViewById(rootView, id);
      if (unitTextview == null) {
        break missingId;
      }

      // usb_button and bluetooth_button are both RadioButtons; this code does not group them,
      // whatever their parent in the layout.
      id = R.id.usb_button;
      RadioButton usbButton = ViewBindings.findChildViewById(rootView, id);
      if (usbButton == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists.
      id = R.id.usb_recyclerview;
      RecyclerView usbRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (usbRecyclerview == null) {
        break missingId;
      }

      // Reached only after all 33 checks pass; rootView must itself be a RelativeLayout or this
      // cast throws.
      return new ActivitySettingDigitalScaleBinding((RelativeLayout) rootView, autoConnectSwitch,
          backButton, bluetoothButton, bluetoothRecyclerview, brandTextview, closeButton,
          connectedLayout, customLayout, dataEdittext, dataTextview, deviceLayout, deviceTextview,
          disconnectAllButton, headEdittext, headTextview, lengthTextview, littleEndianCheckbox,
          loading, optionEdittext, optionSpinner, optionTextview, receiveLayout, receiveTextview,
          sendButton, sendEdittext, settingsContainer, titleTextview, topLayout, typeSegment,
          unitEdittext, unitTextview, usbButton, usbRecyclerview);
    }
    // Runs only after a break, with id holding the constant of the first view that was not found;
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as a failure that names the
    // id, rather than hitting a null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
