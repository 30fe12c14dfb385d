/*
 * Binds the views of the dialog_fragment_tax layout, whose root is a RelativeLayout, to typed
 * final fields. The inflate overloads inflate that layout and pass its root to bind, and bind may
 * also be called on a root inflated elsewhere. bind checks 16 ids in a fixed order and returns an
 * instance only when each one is found; otherwise it throws with the resource name of the first
 * missing one. Besides framework widgets, the layout must supply an AppCompat SearchView, a
 * RecyclerView and a Material TabLayout under their ids.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Built only by bind through the private constructor, so the root and all 16 view fields are
 * non-null for the life of the instance.
 */
public final class DialogFragmentTaxBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to RelativeLayout, which fails with a
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RadioButton companyRadio;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout memberLayout;

  @NonNull
  public final RecyclerView memberRecyclerView;

  /**
   * Typed as the AppCompat SearchView, not android.widget.SearchView. The view with this id must
   * be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SearchView memberSearchView;

  @NonNull
  public final TextView notfoundTextview;

  @NonNull
  public final RadioButton personalRadio;

  @NonNull
  public final Button sentButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout taxLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final EditText transactionidEdittext;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Stores the references without checks. The argument order must match the call in bind.
   */
  private DialogFragmentTaxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RadioButton companyRadio,
      @NonNull TextView errorTextview, @NonNull FrameLayout frameLayout,
      @NonNull ProgressBar loading, @NonNull RelativeLayout memberLayout,
      @NonNull RecyclerView memberRecyclerView, @NonNull SearchView memberSearchView,
      @NonNull TextView notfoundTextview, @NonNull RadioButton personalRadio,
      @NonNull Button sentButton, @NonNull TabLayout tabLayout, @NonNull RelativeLayout taxLayout,
      @NonNull RelativeLayout topLayout, @NonNull EditText transactionidEdittext,
      @NonNull RadioGroup typeGroup) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.companyRadio = companyRadio;
    this.errorTextview = errorTextview;
    this.frameLayout = frameLayout;
    this.loading = loading;
    this.memberLayout = memberLayout;
    this.memberRecyclerView = memberRecyclerView;
    this.memberSearchView = memberSearchView;
    this.notfoundTextview = notfoundTextview;
    this.personalRadio = personalRadio;
    this.sentButton = sentButton;
    this.tabLayout = tabLayout;
    this.taxLayout = taxLayout;
    this.topLayout = topLayout;
    this.transactionidEdittext = transactionidEdittext;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root rather than parent. When
    // attaching is requested, the addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Fails fast on the first missing id in the order below. Later views are not looked up, and
   * every view is required.
   */
  @NonNull
  public static DialogFragmentTaxBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if close_button and company_radio exist but error_textview does not, id holds
      // R.id.error_textview when the break runs. The thrown message then ends with that id's
      // resource name.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.company_radio;
      RadioButton companyRadio = ViewBindings.findChildViewById(rootView, id);
      if (companyRadio == null) {
        break missingId;
      }

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.member_layout;
      RelativeLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.member_recycler_view;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.member_search_view;
      SearchView memberSearchView = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchView == null) {
        break missingId;
      }

      id = R.id.notfound_textview;
      TextView notfoundTextview = ViewBindings.findChildViewById(rootView, id);
      if (notfoundTextview == null) {
        break missingId;
      }

      id = R.id.personal_radio;
      RadioButton personalRadio = ViewBindings.findChildViewById(rootView, id);
      if (personalRadio == null) {
        break missingId;
      }

      id = R.id.sent_button;
      Button sentButton = ViewBindings.findChildViewById(rootView, id);
      if (sentButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout comes from the Material Components library, so the layout must use that class,
      // or a subclass, under tab_layout.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tax_layout;
      RelativeLayout taxLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.transactionid_edittext;
      EditText transactionidEdittext = ViewBindings.findChildViewById(rootView, id);
      if (transactionidEdittext == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed. The cast of the root is the last check.
      return new DialogFragmentTaxBinding((RelativeLayout) rootView, closeButton, companyRadio,
          errorTextview, frameLayout, loading, memberLayout, memberRecyclerView, memberSearchView,
          notfoundTextview, personalRadio, sentButton, tabLayout, taxLayout, topLayout,
          transactionidEdittext, typeGroup);
    }
    // id still holds the value of the failed lookup, because each break is taken right after that
    // id is assigned and tested.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever receiving a binding with absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
