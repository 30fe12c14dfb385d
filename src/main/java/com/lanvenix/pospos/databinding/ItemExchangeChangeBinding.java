/*
 * Binds the item_exchange_change layout: two TextViews for a name and a rate, plus an icon
 * ImageView, inside a RelativeLayout root. inflate creates the tree and delegates to bind. bind
 * finds the three children by id and returns a holder, or throws a NullPointerException naming the
 * first id that is absent. The root is kept only as rootView and does not appear as a named field.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemExchangeChangeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root only after all three children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exchangeNameTextview;

  @NonNull
  public final TextView exchangeRateTextview;

  @NonNull
  public final ImageView iconExchangeChangeImageview;

  private ItemExchangeChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exchangeNameTextview, @NonNull TextView exchangeRateTextview,
      @NonNull ImageView iconExchangeChangeImageview) {
    this.rootView = rootView;
    this.exchangeNameTextview = exchangeNameTextview;
    this.exchangeRateTextview = exchangeRateTextview;
    this.iconExchangeChangeImageview = iconExchangeChangeImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unapplied until a caller adds the view to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching is done below so that bind gets
    // the row's root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeChangeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run name, rate, icon. If the rate view and the icon are both missing, the message
    // names exchange_rate_textview.
    missingId: {
      id = R.id.exchange_name_textview;
      TextView exchangeNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNameTextview == null) {
        break missingId;
      }

      id = R.id.exchange_rate_textview;
      TextView exchangeRateTextview = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateTextview == null) {
        break missingId;
      }

      id = R.id.icon_exchange_change_imageview;
      ImageView iconExchangeChangeImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconExchangeChangeImageview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // lookup has succeeded.
      return new ItemExchangeChangeBinding((RelativeLayout) rootView, exchangeNameTextview,
          exchangeRateTextview, iconExchangeChangeImageview);
    }
    // Reached only by a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
