/*
 * Wraps the item_mqtt layout, rooted in a RelativeLayout, as an object with final typed references
 * to its amount, table-number and image children. inflate creates the tree and forwards it to
 * bind. bind resolves every required child, treats the root itself as mqttLayout, and builds the
 * instance through the private constructor. A failed lookup stops construction and raises an
 * exception naming the first absent id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemMqttBinding implements ViewBinding {
  /**
   * The same object as mqttLayout; it is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout customerAmountLayout;

  @NonNull
  public final TextView customerAmountTextview;

  /**
   * Filled from the root view itself, not from a child search.
   */
  @NonNull
  public final RelativeLayout mqttLayout;

  @NonNull
  public final LinearLayout orderAmountLayout;

  @NonNull
  public final TextView orderAmountTextview;

  @NonNull
  public final ImageView tableFavoriteImageview;

  @NonNull
  public final TextView tableNoTextview;

  @NonNull
  public final ImageView tableProcessImageview;

  @NonNull
  public final ImageView tablePromotionImageview;

  private ItemMqttBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customerAmountLayout, @NonNull TextView customerAmountTextview,
      @NonNull RelativeLayout mqttLayout, @NonNull LinearLayout orderAmountLayout,
      @NonNull TextView orderAmountTextview, @NonNull ImageView tableFavoriteImageview,
      @NonNull TextView tableNoTextview, @NonNull ImageView tableProcessImageview,
      @NonNull ImageView tablePromotionImageview) {
    this.rootView = rootView;
    this.customerAmountLayout = customerAmountLayout;
    this.customerAmountTextview = customerAmountTextview;
    this.mqttLayout = mqttLayout;
    this.orderAmountLayout = orderAmountLayout;
    this.orderAmountTextview = orderAmountTextview;
    this.tableFavoriteImageview = tableFavoriteImageview;
    this.tableNoTextview = tableNoTextview;
    this.tableProcessImageview = tableProcessImageview;
    this.tablePromotionImageview = tablePromotionImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMqttBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the item root rather than parent. parent is
    // still passed so the root's layout attributes can be resolved against it.
    View root = inflater.inflate(R.layout.item_mqtt, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMqttBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed null check breaks out with id set to the id being searched, so the code after
    // the block always knows which view was missing.
    missingId: {
      id = R.id.customer_amount_layout;
      LinearLayout customerAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerAmountLayout == null) {
        break missingId;
      }

      id = R.id.customer_amount_textview;
      TextView customerAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerAmountTextview == null) {
        break missingId;
      }

      // The root is taken as mqttLayout without a lookup. Because this cast sits after the two
      // customer_amount lookups, a missing customer_amount_layout is reported before a wrong root
      // type.
      RelativeLayout mqttLayout = (RelativeLayout) rootView;

      id = R.id.order_amount_layout;
      LinearLayout orderAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountLayout == null) {
        break missingId;
      }

      id = R.id.order_amount_textview;
      TextView orderAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTextview == null) {
        break missingId;
      }

      id = R.id.table_favorite_imageview;
      ImageView tableFavoriteImageview = ViewBindings.findChildViewById(rootView, id);
      if (tableFavoriteImageview == null) {
        break missingId;
      }

      id = R.id.table_no_textview;
      TextView tableNoTextview = ViewBindings.findChildViewById(rootView, id);
      if (tableNoTextview == null) {
        break missingId;
      }

      id = R.id.table_process_imageview;
      ImageView tableProcessImageview = ViewBindings.findChildViewById(rootView, id);
      if (tableProcessImageview == null) {
        break missingId;
      }

      id = R.id.table_promotion_imageview;
      ImageView tablePromotionImageview = ViewBindings.findChildViewById(rootView, id);
      if (tablePromotionImageview == null) {
        break missingId;
      }

      // Reached only after all seven child lookups returned non-null.
      return new ItemMqttBinding((RelativeLayout) rootView, customerAmountLayout,
          customerAmountTextview, mqttLayout, orderAmountLayout, orderAmountTextview,
          tableFavoriteImageview, tableNoTextview, tableProcessImageview, tablePromotionImageview);
    }
    // For example, if table_no_textview is absent, the earlier lookups pass, id equals
    // R.id.table_no_textview here, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
