/*
 * Wraps the item_mqtt_split_left layout: a RelativeLayout root holding three text views and a
 * checkbox. inflate builds the tree, and bind finds all four children before handing them to the
 * private constructor. Unlike some sibling bindings, no field aliases the root, so it is reachable
 * only through getRoot.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemMqttSplitLeftBinding implements ViewBinding {
  /**
   * The only way to reach the root is through getRoot; none of the public fields points at it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTextview;

  @NonNull
  public final CheckBox chooseCheckbox;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView noTextview;

  private ItemMqttSplitLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTextview, @NonNull CheckBox chooseCheckbox,
      @NonNull TextView nameTextview, @NonNull TextView noTextview) {
    this.rootView = rootView;
    this.amountTextview = amountTextview;
    this.chooseCheckbox = chooseCheckbox;
    this.nameTextview = nameTextview;
    this.noTextview = noTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMqttSplitLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMqttSplitLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind needs. When
    // attachToParent is true, parent must be non-null, since it is added to directly.
    View root = inflater.inflate(R.layout.item_mqtt_split_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMqttSplitLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed check breaks out with id holding the id just searched. Completing the block means
    // all four children were found.
    missingId: {
      id = R.id.amount_textview;
      TextView amountTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountTextview == null) {
        break missingId;
      }

      id = R.id.choose_checkbox;
      CheckBox chooseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (chooseCheckbox == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.no_textview;
      TextView noTextview = ViewBindings.findChildViewById(rootView, id);
      if (noTextview == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a missing child is reported before
      // a wrong root type.
      return new ItemMqttSplitLeftBinding((RelativeLayout) rootView, amountTextview, chooseCheckbox,
          nameTextview, noTextview);
    }
    // For example, if amount_textview and choose_checkbox exist but name_textview does not, id is
    // R.id.name_textview when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
