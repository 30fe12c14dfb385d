/*
 * Gives typed access to the views of the activity_setting_mqtt layout, so callers use fields
 * instead of looking each one up by id. Either inflate overload inflates the layout and passes its
 * root to bind. bind can also be called directly on a view that already holds this layout. bind
 * looks up every required id beneath the root in a fixed order, then either passes all the views
 * to the private constructor or throws on the first id that is absent. An instance keeps only the
 * root and these final references, set once and never changed.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Instances come only from bind, because the constructor is private, so every instance has all of
 * its view fields filled. The only behaviour beyond the fields is getRoot.
 */
public final class ActivitySettingMqttBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy, which getRoot returns. It is kept private, unlike the child
   * views, and is typed RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view found under the matching R.id entry, such as
   * R.id.back_button here. The fields are declared in the same alphabetical order that bind uses
   * to look them up.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The many SwitchCompat fields share one type, so the compiler cannot catch a swap between them.
   * A mix-up in bind or the constructor would silently wire one switch's reference to another's
   * field.
   */
  @NonNull
  public final SwitchCompat cashierSwitch;

  @NonNull
  public final SwitchCompat chooseTableSwitch;

  @NonNull
  public final TextView clientIdTextview;

  @NonNull
  public final RadioButton commonRadio;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final EditText deviceNameEdittext;

  @NonNull
  public final TextView emenuTextview;

  @NonNull
  public final SwitchCompat enableEmenuSwitch;

  @NonNull
  public final SwitchCompat exceptAtStoreSwitch;

  @NonNull
  public final SwitchCompat exceptTakeAwaySwitch;

  @NonNull
  public final Button hardConnectButton;

  @NonNull
  public final SwitchCompat historyShowTableSwitch;

  @NonNull
  public final LinearLayout hostLayout;

  @NonNull
  public final EditText ipEdittext;

  @NonNull
  public final TextView ipTextview;

  @NonNull
  public final TextView kitchenOrderCategoryTextview;

  @NonNull
  public final SwitchCompat kitchenOrderPaidOnlyNoTableSwitch;

  /**
   * The three Spinner fields are bound the same way as the switches. Nothing here sets their
   * adapters or selections.
   */
  @NonNull
  public final Spinner kitchenOrderPaidRepeatSpinner;

  @NonNull
  public final SwitchCompat kitchenOrderSeparateSwitch;

  @NonNull
  public final Spinner kitchenRepeatPrintSpinner;

  @NonNull
  public final SwitchCompat kitchenShowQueueSwitch;

  /**
   * The ProgressBar is stored like any other view. Its visibility is whatever the layout declares
   * until a caller changes it.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * Its field name matches its resource id exactly (R.id.logsRecyclerView), unlike the snake_case
   * ids used for the other fields. Renaming the id in the layout therefore means updating this
   * lookup as well.
   */
  @NonNull
  public final RecyclerView logsRecyclerView;

  @NonNull
  public final TextView mainOrderCategoryTextview;

  @NonNull
  public final SwitchCompat mainOrderPaidOnlyNoTableSwitch;

  @NonNull
  public final SwitchCompat mainOrderSeparateSwitch;

  @NonNull
  public final SwitchCompat mainPrintSwitch;

  @NonNull
  public final Spinner mainRepeatPrintSpinner;

  @NonNull
  public final SwitchCompat mainShowQueueSwitch;

  /**
   * The RadioGroup and the RadioButton fields are bound separately. Reaching a button through this
   * field does not go through the group, so checked state must still be read from the views
   * themselves.
   */
  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final SwitchCompat orderShowNoteSwitch;

  @NonNull
  public final SwitchCompat orderShowShopSwitch;

  @NonNull
  public final SwitchCompat printWindowsSwitch;

  @NonNull
  public final RadioButton restaurantRadio;

  @NonNull
  public final SwitchCompat sameQueueSwitch;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final EditText serviceChargeEdittext;

  @NonNull
  public final TextView serviceChargeTextview;

  @NonNull
  public final SwitchCompat slipShowNoteSwitch;

  @NonNull
  public final SwitchCompat slipShowShopSwitch;

  @NonNull
  public final SwitchCompat statusSwitch;

  @NonNull
  public final TextView statusTextview;

  @NonNull
  public final TextView statusTitleTextview;

  @NonNull
  public final EditText tableAmountEdittext;

  @NonNull
  public final Button tableEditButton;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RadioButton typeOrderButton;

  /**
   * typeOrderLayout and typePosLayout are both ScrollView fields, next to the RadioButtons
   * typeOrderButton and typePosButton. Each is still located by its own id, regardless of where it
   * sits in the hierarchy.
   */
  @NonNull
  public final ScrollView typeOrderLayout;

  @NonNull
  public final RadioButton typePosButton;

  @NonNull
  public final ScrollView typePosLayout;

  /**
   * SegmentedGroup comes from the info.hoang8f segmented library rather than the platform. The
   * layout must use that class at R.id.type_segment, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SegmentedGroup typeSegment;

  @NonNull
  public final ImageView youtubeImageview;

  @NonNull
  public final TextView youtubeTextview;

  /**
   * Takes every view already resolved by bind. Arguments are matched by position, so the call in
   * bind must list them in exactly this parameter order.
   */
  private ActivitySettingMqttBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout bottomLayout,
      @NonNull SwitchCompat cashierSwitch, @NonNull SwitchCompat chooseTableSwitch,
      @NonNull TextView clientIdTextview, @NonNull RadioButton commonRadio,
      @NonNull Button connectButton, @NonNull EditText deviceNameEdittext,
      @NonNull TextView emenuTextview, @NonNull SwitchCompat enableEmenuSwitch,
      @NonNull SwitchCompat exceptAtStoreSwitch, @NonNull SwitchCompat exceptTakeAwaySwitch,
      @NonNull Button hardConnectButton, @NonNull SwitchCompat historyShowTableSwitch,
      @NonNull LinearLayout hostLayout, @NonNull EditText ipEdittext, @NonNull TextView ipTextview,
      @NonNull TextView kitchenOrderCategoryTextview,
      @NonNull SwitchCompat kitchenOrderPaidOnlyNoTableSwitch,
      @NonNull Spinner kitchenOrderPaidRepeatSpinner,
      @NonNull SwitchCompat kitchenOrderSeparateSwitch,
      @NonNull Spinner kitchenRepeatPrintSpinner, @NonNull SwitchCompat kitchenShowQueueSwitch,
      @NonNull ProgressBar loading, @NonNull RecyclerView logsRecyclerView,
      @NonNull TextView mainOrderCategoryTextview,
      @NonNull SwitchCompat mainOrderPaidOnlyNoTableSwitch,
      @NonNull SwitchCompat mainOrderSeparateSwitch, @NonNull SwitchCompat mainPrintSwitch,
      @NonNull Spinner mainRepeatPrintSpinner, @NonNull SwitchCompat mainShowQueueSwitch,
      @NonNull RadioGroup modeGroup, @NonNull SwitchCompat orderShowNoteSwitch,
      @NonNull SwitchCompat orderShowShopSwitch, @NonNull SwitchCompat printWindowsSwitch,
      @NonNull RadioButton restaurantRadio, @NonNull SwitchCompat sameQueueSwitch,
      @NonNull Button saveButton, @NonNull Button scanButton,
      @NonNull EditText serviceChargeEdittext, @NonNull TextView serviceChargeTextview,
      @NonNull SwitchCompat slipShowNoteSwitch, @NonNull SwitchCompat slipShowShopSwitch,
      @NonNull SwitchCompat statusSwitch, @NonNull TextView statusTextview,
      @NonNull TextView statusTitleTextview, @NonNull EditText tableAmountEdittext,
      @NonNull Button tableEditButton, @NonNull TextView titleTextview,
      @NonNull RelativeLayout topLayout, @NonNull RadioButton typeOrderButton,
      @NonNull ScrollView typeOrderLayout, @NonNull RadioButton typePosButton,
      @NonNull ScrollView typePosLayout, @NonNull SegmentedGroup typeSegment,
      @NonNull ImageView youtubeImageview, @NonNull TextView youtubeTextview) {
    // Each argument is stored as given, with no checks or copies. Non-null values are guaranteed
    // only because bind reaches this call after every lookup has succeeded.
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.cashierSwitch = cashierSwitch;
    this.chooseTableSwitch = chooseTableSwitch;
    this.clientIdTextview = clientIdTextview;
    this.commonRadio = commonRadio;
    this.connectButton = connectButton;
    this.deviceNameEdittext = deviceNameEdittext;
    this.emenuTextview = emenuTextview;
    this.enableEmenuSwitch = enableEmenuSwitch;
    this.exceptAtStoreSwitch = exceptAtStoreSwitch;
    this.exceptTakeAwaySwitch = exceptTakeAwaySwitch;
    this.hardConnectButton = hardConnectButton;
    this.historyShowTableSwitch = historyShowTableSwitch;
    this.hostLayout = hostLayout;
    this.ipEdittext = ipEdittext;
    this.ipTextview = ipTextview;
    this.kitchenOrderCategoryTextview = kitchenOrderCategoryTextview;
    this.kitchenOrderPaidOnlyNoTableSwitch = kitchenOrderPaidOnlyNoTableSwitch;
    this.kitchenOrderPaidRepeatSpinner = kitchenOrderPaidRepeatSpinner;
    this.kitchenOrderSeparateSwitch = kitchenOrderSeparateSwitch;
    this.kitchenRepeatPrintSpinner = kitchenRepeatPrintSpinner;
    this.kitchenShowQueueSwitch = kitchenShowQueueSwitch;
    this.loading = loading;
    this.logsRecyclerView = logsRecyclerView;
    this.mainOrderCategoryTextview = mainOrderCategoryTextview;
    this.mainOrderPaidOnlyNoTableSwitch = mainOrderPaidOnlyNoTableSwitch;
    this.mainOrderSeparateSwitch = mainOrderSeparateSwitch;
    this.mainPrintSwitch = mainPrintSwitch;
    this.mainRepeatPrintSpinner = mainRepeatPrintSpinner;
    this.mainShowQueueSwitch = mainShowQueueSwitch;
    this.modeGroup = modeGroup;
    this.orderShowNoteSwitch = orderShowNoteSwitch;
    this.orderShowShopSwitch = orderShowShopSwitch;
    this.printWindowsSwitch = printWindowsSwitch;
    this.restaurantRadio = restaurantRadio;
    this.sameQueueSwitch = sameQueueSwitch;
    this.saveButton = saveButton;
    this.scanButton = scanButton;
    this.serviceChargeEdittext = serviceChargeEdittext;
    this.serviceChargeTextview = serviceChargeTextview;
    this.slipShowNoteSwitch = slipShowNoteSwitch;
    this.slipShowShopSwitch = slipShowShopSwitch;
    this.statusSwitch = statusSwitch;
    this.statusTextview = statusTextview;
    this.statusTitleTextview = statusTitleTextview;
    this.tableAmountEdittext = tableAmountEdittext;
    this.tableEditButton = tableEditButton;
    this.titleTextview = titleTextview;
    this.topLayout = topLayout;
    this.typeOrderButton = typeOrderButton;
    this.typeOrderLayout = typeOrderLayout;
    this.typePosButton = typePosButton;
    this.typePosLayout = typePosLayout;
    this.typeSegment = typeSegment;
    this.youtubeImageview = youtubeImageview;
    this.youtubeTextview = youtubeTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, whichever inflate path produced it.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout parameters on the root are not resolved
   * against a container, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivitySettingMqttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly. A
   * null parent with true throws NullPointerException after inflation. With false, parent is only
   * used by the inflater and is never modified here.
   */
  @NonNull
  public static ActivitySettingMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. When LayoutInflater
    // attaches, it returns the parent rather than the new root. Passing that parent to bind would
    // search the wrong subtree and break the RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_setting_mqtt, parent, false);
    // Attaching is done by hand after inflation, so root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind surfaces from inflate as well. A caller of either overload can
    // receive the NullPointerException described below.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView. rootView must be the root of this layout and a
   * RelativeLayout; a different class gives ClassCastException at the cast in the constructor
   * call. Each local is typed to the expected view class. Because the lookup's result is cast at
   * assignment, a view of another class under a known id also throws ClassCastException rather
   * than returning null.
   */
  @NonNull
  public static ActivitySettingMqttBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labelled block lets any failed lookup jump straight to the throwing code after the block
    // with one break. The only normal exit is the return at its end. The label shares its name
    // with the String declared after the block, which Java allows because labels and variables are
    // in separate namespaces.
    missingId: {
      id = R.id.back_button;
      // ViewBindings.findChildViewById looks for the id beneath rootView and yields null when no
      // such view is found. Each null check below relies on that.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent view. If both back_button and bottom_layout were missing,
      // only back_button would be reported, because it is checked first.
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cashier_switch;
      SwitchCompat cashierSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cashierSwitch == null) {
        break missingId;
      }

      id = R.id.choose_table_switch;
      SwitchCompat chooseTableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chooseTableSwitch == null) {
        break missingId;
      }

      id = R.id.client_id_textview;
      TextView clientIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (clientIdTextview == null) {
        break missingId;
      }

      id = R.id.common_radio;
      RadioButton commonRadio = ViewBindings.findChildViewById(rootView, id);
      if (commonRadio == null) {
        break missingId;
      }

      id = R.id.connect_button;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.device_name_edittext;
      EditText deviceNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameEdittext == null) {
        break missingId;
      }

      id = R.id.emenu_textview;
      TextView emenuTextview = ViewBindings.findChildViewById(rootView, id);
      if (emenuTextview == null) {
        break missingId;
      }

      id = R.id.enable_emenu_switch;
      SwitchCompat enableEmenuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableEmenuSwitch == null) {
        break missingId;
      }

      id = R.id.except_at_store_switch;
      SwitchCompat exceptAtStoreSwitch = ViewBindings.findChildViewById(rootView, id);
      if (exceptAtStoreSwitch == null) {
        break missingId;
      }

      id = R.id.except_take_away_switch;
      SwitchCompat exceptTakeAwaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (exceptTakeAwaySwitch == null) {
        break missingId;
      }

      id = R.id.hard_connect_button;
      Button hardConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (hardConnectButton == null) {
        break missingId;
      }

      id = R.id.history_show_table_switch;
      SwitchCompat historyShowTableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (historyShowTableSwitch == null) {
        break missingId;
      }

      id = R.id.host_layout;
      LinearLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.ip_edittext;
      EditText ipEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ipEdittext == null) {
        break missingId;
      }

      id = R.id.ip_textview;
      TextView ipTextview = ViewBindings.findChildViewById(rootView, id);
      if (ipTextview == null) {
        break missingId;
      }

      id = R.id.kitchen_order_category_textview;
      TextView kitchenOrderCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (kitchenOrderCategoryTextview == null) {
        break missingId;
      }

      id = R.id.kitchen_order_paid_only_no_table_switch;
      SwitchCompat kitchenOrderPaidOnlyNoTableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (kitchenOrderPaidOnlyNoTableSwitch == null) {
        break missingId;
      }

      id = R.id.kitchen_order_paid_repeat_spinner;
      Spinner kitchenOrderPaidRepeatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (kitchenOrderPaidRepeatSpinner == null) {
        break missingId;
      }

      id = R.id.kitchen_order_separate_switch;
      SwitchCompat kitchenOrderSeparateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (kitchenOrderSeparateSwitch == null) {
        break missingId;
      }

      id = R.id.kitchen_repeat_print_spinner;
      Spinner kitchenRepeatPrintSpinner = ViewBindings.findChildViewById(rootView, id);
      if (kitchenRepeatPrintSpinner == null) {
        break missingId;
      }

      id = R.id.kitchen_show_queue_switch;
      SwitchCompat kitchenShowQueueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (kitchenShowQueueSwitch == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This lookup uses the camelCase id; all others in the block use snake_case names.
      id = R.id.logsRecyclerView;
      RecyclerView logsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (logsRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_order_category_textview;
      TextView mainOrderCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderCategoryTextview == null) {
        break missingId;
      }

      id = R.id.main_order_paid_only_no_table_switch;
      SwitchCompat mainOrderPaidOnlyNoTableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderPaidOnlyNoTableSwitch == null) {
        break missingId;
      }

      id = R.id.main_order_separate_switch;
      SwitchCompat mainOrderSeparateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderSeparateSwitch == null) {
        break missingId;
      }

      id = R.id.main_print_switch;
      SwitchCompat mainPrintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainPrintSwitch == null) {
        break missingId;
      }

      id = R.id.main_repeat_print_spinner;
      Spinner mainRepeatPrintSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mainRepeatPrintSpinner == null) {
        break missingId;
      }

      id = R.id.main_show_queue_switch;
      SwitchCompat mainShowQueueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainShowQueueSwitch == null) {
        break missingId;
      }

      id = R.id.mode_group;
      RadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.order_show_note_switch;
      SwitchCompat orderShowNoteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orderShowNoteSwitch == null) {
        break missingId;
      }

      id = R.id.order_show_shop_switch;
      SwitchCompat orderShowShopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orderShowShopSwitch == null) {
        break missingId;
      }

      id = R.id.print_windows_switch;
      SwitchCompat printWindowsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (printWindowsSwitch == null) {
        break missingId;
      }

      id = R.id.restaurant_radio;
      RadioButton restaurantRadio = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRadio == null) {
        break missingId;
      }

      id = R.id.same_queue_switch;
      SwitchCompat sameQueueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sameQueueSwitch == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.service_charge_edittext;
      EditText serviceChargeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeEdittext == null) {
        break missingId;
      }

      id = R.id.service_charge_textview;
      TextView serviceChargeTextview = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeTextview == null) {
        break missingId;
      }

      id = R.id.slip_show_note_switch;
      SwitchCompat slipShowNoteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (slipShowNoteSwitch == null) {
        break missingId;
      }

      id = R.id.slip_show_shop_switch;
      SwitchCompat slipShowShopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (slipShowShopSwitch == null) {
        break missingId;
      }

      id = R.id.status_switch;
      SwitchCompat statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
        break missingId;
      }

      id = R.id.status_textview;
      TextView statusTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      id = R.id.status_title_textview;
      TextView statusTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTextview == null) {
        break missingId;
      }

      id = R.id.table_amount_edittext;
      EditText tableAmountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (tableAmountEdittext == null) {
        break missingId;
      }

      id = R.id.table_edit_button;
      Button tableEditButton = ViewBindings.findChildViewById(rootView, id);
      if (tableEditButton == null) {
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

      id = R.id.type_order_button;
      RadioButton typeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (typeOrderButton == null) {
        break missingId;
      }

      id = R.id.type_order_layout;
      ScrollView typeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeOrderLayout == null) {
        break missingId;
      }

      id = R.id.type_pos_button;
      RadioButton typePosButton = ViewBindings.findChildViewById(rootView, id);
      if (typePosButton == null) {
        break missingId;
      }

      id = R.id.type_pos_layout;
      ScrollView typePosLayout = ViewBindings.findChildViewById(rootView, id);
      if (typePosLayout == null) {
        break missingId;
      }

      // SegmentedGroup is third-party, so this assignment is where a layout that uses a plain
      // RadioGroup at this id would fail with ClassCastException.
      id = R.id.type_segment;
      SegmentedGroup typeSegment = ViewBindings.findChildViewById(rootView, id);
      if (typeSegment == null) {
        break missingId;
      }

      id = R.id.youtube_imageview;
      ImageView youtubeImageview = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImageview == null) {
        break missingId;
      }

      // The last lookup. Reaching the line after it means every view was found and every local
      // below is non-null.
      id = R.id.youtube_textview;
      TextView youtubeTextview = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTextview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. Adding a view means adding
      // a field, a constructor parameter and assignment, a lookup above, and an argument here, all
      // in the same relative position.
      return new ActivitySettingMqttBinding((RelativeLayout) rootView, backButton, bottomLayout,
          cashierSwitch, chooseTableSwitch, clientIdTextview, commonRadio, connectButton,
          deviceNameEdittext, emenuTextview, enableEmenuSwitch, exceptAtStoreSwitch,
          exceptTakeAwaySwitch, hardConnectButton, historyShowTableSwitch, hostLayout, ipEdittext,
          ipTextview, kitchenOrderCategoryTextview, kitchenOrderPaidOnlyNoTableSwitch,
          kitchenOrderPaidRepeatSpinner, kitchenOrderSeparateSwitch, kitchenRepeatPrintSpinner,
          kitchenShowQueueSwitch, loading, logsRecyclerView, mainOrderCategoryTextview,
          mainOrderPaidOnlyNoTableSwitch, mainOrderSeparateSwitch, mainPrintSwitch,
          mainRepeatPrintSpinner, mainShowQueueSwitch, modeGroup, orderShowNoteSwitch,
          orderShowShopSwitch, printWindowsSwitch, restaurantRadio, sameQueueSwitch, saveButton,
          scanButton, serviceChargeEdittext, serviceChargeTextview, slipShowNoteSwitch,
          slipShowShopSwitch, statusSwitch, statusTextview, statusTitleTextview, tableAmountEdittext,
          tableEditButton, titleTextview, topLayout, typeOrderButton, typeOrderLayout, typePosButton,
          typePosLayout, typeSegment, youtubeImageview, youtubeTextview);
    }
    // Reached only through a break, when id still holds the first id that failed. getResourceName
    // turns it into a full name in package:type/entry form. For example, a missing back button
    // yields a name ending in id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException with the resource name appended. A caller
    // that catches exceptions from bind or inflate can tell which view was absent from the message
    // alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
