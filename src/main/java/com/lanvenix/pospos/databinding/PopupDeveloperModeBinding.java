/*
 * Wraps the popup_developer_mode layout and exposes its password input and check button as typed
 * fields. inflate builds the tree and calls bind. bind requires both views to exist beneath the
 * LinearLayout root and otherwise throws, naming the first missing id.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class PopupDeveloperModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkPasswordButton;

  /**
   * Typed as EditText rather than TextView, so callers can read the entered text through getText.
   */
  @NonNull
  public final EditText passwordEdittext;

  private PopupDeveloperModeBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkPasswordButton, @NonNull EditText passwordEdittext) {
    this.rootView = rootView;
    this.checkPasswordButton = checkPasswordButton;
    this.passwordEdittext = passwordEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeveloperModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned root is the popup's own
    // LinearLayout. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_developer_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeveloperModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // check_password_button is looked up before password_edittext, so if both are absent the
    // message names the button.
    missingId: {
      id = R.id.check_password_button;
      Button checkPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordButton == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      EditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      return new PopupDeveloperModeBinding((LinearLayout) rootView, checkPasswordButton,
          passwordEdittext);
    }
    // Converts the failing id into its resource name for the exception text; id still holds the
    // value from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
