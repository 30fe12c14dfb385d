/*
 * Binds the item_cash_register layout. inflate creates the row and passes its root to bind, which
 * checks the one required child and builds the holder. The root serves twice, as rootView and as
 * cashRegisterLayout, so only name_textview is searched for. If that view is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemCashRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root; bind casts the root into it instead of searching for it.
   */
  @NonNull
  public final LinearLayout cashRegisterLayout;

  @NonNull
  public final TextView nameTextview;

  private ItemCashRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashRegisterLayout, @NonNull TextView nameTextview) {
    this.rootView = rootView;
    this.cashRegisterLayout = cashRegisterLayout;
    this.nameTextview = nameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_register, parent, false);
    // attachToParent true needs a non-null parent. inflate never attaches by itself, so it returns
    // the row's root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashRegisterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast happens before id is first assigned, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout cashRegisterLayout = (LinearLayout) rootView;

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      return new ItemCashRegisterBinding((LinearLayout) rootView, cashRegisterLayout,
          nameTextview);
    }
    // Reached only by the break, when name_textview was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
