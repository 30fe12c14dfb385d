/*
 * Binds the fragment_transaction layout: a ProgressBar under the id loading and a RecyclerView
 * under transaction_recyclerview, inside a RelativeLayout root. bind resolves both or throws
 * naming the first one missing.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Holds typed references to the fragment_transaction views: the sales list and its spinner.
 */
public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the id loading; being final, it always refers to the same ProgressBar for this
   * binding's lifetime.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView transactionRecyclerview;

  private FragmentTransactionBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading, @NonNull RecyclerView transactionRecyclerview) {
    this.rootView = rootView;
    this.loading = loading;
    this.transactionRecyclerview = transactionRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root. addView below attaches it only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing loading view is reported before transaction_recyclerview is ever looked up.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.transaction_recyclerview;
      RecyclerView transactionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerview == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a different root type throws ClassCastException.
      return new FragmentTransactionBinding((RelativeLayout) rootView, loading, transactionRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
