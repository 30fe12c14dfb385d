/*
 * Binds the activity_choose_cash_register layout to typed view fields. The inflate methods inflate
 * the layout, add it to a parent when asked, and pass the root to bind. bind looks up the three
 * required children by id and builds the binding only when every one is found. If a child is
 * missing, bind throws a NullPointerException naming its resource, so a caller gets either a
 * complete binding or an exception.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds typed references to the activity_choose_cash_register views: the register grid
 * (cashRegisterLayout, hidden until a list is set) and the loading spinner.
 */
public final class ActivityChooseCashRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cashRegisterLayout;

  @NonNull
  public final RecyclerView cashRegisterRecyclerView;

  @NonNull
  public final ProgressBar loading;

  private ActivityChooseCashRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cashRegisterLayout, @NonNull RecyclerView cashRegisterRecyclerView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.cashRegisterLayout = cashRegisterLayout;
    this.cashRegisterRecyclerView = cashRegisterRecyclerView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCashRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true the inflater would return the parent instead
    // of the layout root. The parent only supplies layout params here, and attaching is done by
    // hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_cash_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCashRegisterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field order, and the first null one jumps past the return to the throw,
    // so only the first missing view is named.
    missingId: {
      id = R.id.cash_register_layout;
      LinearLayout cashRegisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterLayout == null) {
        break missingId;
      }

      id = R.id.cash_register_recycler_view;
      RecyclerView cashRegisterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityChooseCashRegisterBinding((RelativeLayout) rootView, cashRegisterLayout,
          cashRegisterRecyclerView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
