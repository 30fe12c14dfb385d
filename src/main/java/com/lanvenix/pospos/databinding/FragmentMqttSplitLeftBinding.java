/*
 * Binds the fragment_mqtt_split_left layout to a RecyclerView and a TextView under its
 * LinearLayout root. Both inflate and bind produce a binding only when the two views exist;
 * otherwise bind throws naming the missing id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Binds the fragment_mqtt_split_left layout.
 */
public final class FragmentMqttSplitLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final TextView tableTextview;

  /**
   * Private, so instances come from bind, which passes the looked-up views in this parameter
   * order.
   */
  private FragmentMqttSplitLeftBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView orderRecyclerview, @NonNull TextView tableTextview) {
    this.rootView = rootView;
    this.orderRecyclerview = orderRecyclerview;
    this.tableTextview = tableTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMqttSplitLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have nothing
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMqttSplitLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root; attaching, if requested, is done
    // with addView below on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mqtt_split_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMqttSplitLeftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.table_textview;
      TextView tableTextview = ViewBindings.findChildViewById(rootView, id);
      if (tableTextview == null) {
        break missingId;
      }

      // Reached after both lookups succeed; the cast to LinearLayout throws ClassCastException for
      // any other root type.
      return new FragmentMqttSplitLeftBinding((LinearLayout) rootView, orderRecyclerview, tableTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
