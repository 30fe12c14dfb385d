/*
 * Binds the memory usage dialog's view tree into an object whose public final fields give direct,
 * typed access to its five text views and its restart button. The inflate overloads inflate the
 * dialog_fragment_memory_usage layout detached, attach it only on request, then pass the root to
 * bind. bind resolves each id under the root in a fixed order and builds the instance only when
 * all are present. The first absent id stops the walk and is reported by resource name in a
 * NullPointerException. No state exists beyond the stored view references.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

/**
 * Binds the dialog_fragment_memory_usage layout.
 */
public final class DialogFragmentMemoryUsageBinding implements ViewBinding {
  /**
   * The layout root, typed LinearLayout; getRoot returns it with that narrower type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appMemoryUsageTextView;

  @NonNull
  public final TextView appRemainingRomTextView;

  @NonNull
  public final TextView availableMemoryTextView;

  @NonNull
  public final TextView lowMemoryTextView;

  @NonNull
  public final Button restartAppButton;

  @NonNull
  public final TextView totalMemoryTextView;

  private DialogFragmentMemoryUsageBinding(@NonNull LinearLayout rootView, @NonNull TextView appMemoryUsageTextView, @NonNull TextView appRemainingRomTextView, @NonNull TextView availableMemoryTextView, @NonNull TextView lowMemoryTextView, @NonNull Button restartAppButton, @NonNull TextView totalMemoryTextView) {
    this.rootView = rootView;
    this.appMemoryUsageTextView = appMemoryUsageTextView;
    this.appRemainingRomTextView = appRemainingRomTextView;
    this.availableMemoryTextView = availableMemoryTextView;
    this.lowMemoryTextView = lowMemoryTextView;
    this.restartAppButton = restartAppButton;
    this.totalMemoryTextView = totalMemoryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMemoryUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMemoryUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the memory usage root rather
    // than parent, which is what bind must receive. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_memory_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMemoryUsageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order written, so the reported id depends on that order; if both
    // restartAppButton and totalMemoryTextView were absent, the message would name
    // restartAppButton because it is checked first.
    missingId: {
      id = R.id.appMemoryUsageTextView;
      TextView appMemoryUsageTextView = ViewBindings.findChildViewById(rootView, id);
      if (appMemoryUsageTextView == null) {
        break missingId;
      }

      id = R.id.appRemainingRomTextView;
      TextView appRemainingRomTextView = ViewBindings.findChildViewById(rootView, id);
      if (appRemainingRomTextView == null) {
        break missingId;
      }

      id = R.id.availableMemoryTextView;
      TextView availableMemoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableMemoryTextView == null) {
        break missingId;
      }

      id = R.id.lowMemoryTextView;
      TextView lowMemoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowMemoryTextView == null) {
        break missingId;
      }

      id = R.id.restartAppButton;
      // findChildViewById is generic, so the declared variable type picks the cast; a view with
      // this id that is not a Button throws ClassCastException here instead of taking the break.
      Button restartAppButton = ViewBindings.findChildViewById(rootView, id);
      if (restartAppButton == null) {
        break missingId;
      }

      id = R.id.totalMemoryTextView;
      TextView totalMemoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalMemoryTextView == null) {
        break missingId;
      }

      // All six lookups succeeded; casting the root to LinearLayout means a layout whose root is
      // another ViewGroup fails here rather than in the lookups.
      return new DialogFragmentMemoryUsageBinding((LinearLayout) rootView, appMemoryUsageTextView, appRemainingRomTextView, availableMemoryTextView, lowMemoryTextView, restartAppButton, totalMemoryTextView);
    }
    // id names the lookup that broke out; getResourceName turns it into the full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
