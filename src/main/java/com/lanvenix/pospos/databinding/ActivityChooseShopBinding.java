/*
 * Binds the activity_choose_shop layout to typed view fields. The inflate methods inflate the
 * layout, attach it to a parent only on request, and pass the root to bind. bind finds the four
 * required children by id: the count text, the spinner, the list container and the RecyclerView.
 * It returns a binding only when all four exist, and otherwise throws a NullPointerException
 * carrying the resource name of the first one missing.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds typed references to the activity_choose_shop views: the branch list (shopLayout, hidden
 * until a list is set), its count line and the loading spinner.
 */
public final class ActivityChooseShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allTextview;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final RecyclerView shopRecyclerView;

  private ActivityChooseShopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allTextview, @NonNull ProgressBar loading,
      @NonNull LinearLayout shopLayout, @NonNull RecyclerView shopRecyclerView) {
    this.rootView = rootView;
    this.allTextview = allTextview;
    this.loading = loading;
    this.shopLayout = shopLayout;
    this.shopRecyclerView = shopRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's own layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; false keeps the inflater
    // returning the layout root rather than the parent. Adding the root by hand then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseShopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run in the order all_textview, loading, shop_layout, then shop_recycler_view. For
    // example, if both the spinner and the list are absent, the exception names loading.
    missingId: {
      id = R.id.all_textview;
      TextView allTextview = ViewBindings.findChildViewById(rootView, id);
      if (allTextview == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shop_recycler_view;
      RecyclerView shopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root of another type fails here with
      // ClassCastException.
      return new ActivityChooseShopBinding((RelativeLayout) rootView, allTextview, loading,
          shopLayout, shopRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
