/*
 * Binds the fragment_mqtt_split_right layout to the views under product_recyclerview and
 * title_textview inside a LinearLayout root. The lookups run in bind, which either returns a fully
 * set binding or throws naming the first absent id.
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
 * Binds the fragment_mqtt_split_right layout.
 */
public final class FragmentMqttSplitRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productRecyclerview;

  /**
   * Looked up second, so if both views are missing only product_recyclerview is named in the
   * error, because it is checked first.
   */
  @NonNull
  public final TextView titleTextview;

  private FragmentMqttSplitRightBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView productRecyclerview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.productRecyclerview = productRecyclerview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMqttSplitRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container, so the root gets no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMqttSplitRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own root; a true attachToParent with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_mqtt_split_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMqttSplitRightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.product_recyclerview;
      RecyclerView productRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Cast to LinearLayout; another root type throws ClassCastException.
      return new FragmentMqttSplitRightBinding((LinearLayout) rootView, productRecyclerview, titleTextview);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
