/*
 * Gives typed access to one item_table row: an editable name field, a text view, and the
 * RelativeLayout root, which is also exposed as tableLayout. The inflate overloads inflate the
 * layout and always call bind. bind can also be given an existing row view. bind looks up the two
 * children and constructs the object only if both are found.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ItemTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view under this ID must accept input for bind's cast to succeed.
   */
  @NonNull
  public final EditText nameEdittext;

  @NonNull
  public final TextView noTextview;

  /**
   * Refers to the same object as rootView and as the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout tableLayout;

  private ItemTableBinding(@NonNull RelativeLayout rootView, @NonNull EditText nameEdittext,
      @NonNull TextView noTextview, @NonNull RelativeLayout tableLayout) {
    this.rootView = rootView;
    this.nameEdittext = nameEdittext;
    this.noTextview = noTextview;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, with attach set to false. A true attachToParent with a
    // null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The name field is checked first. If both children are missing, the error names
    // name_edittext.
    missingId: {
      id = R.id.name_edittext;
      EditText nameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.no_textview;
      TextView noTextview = ViewBindings.findChildViewById(rootView, id);
      if (noTextview == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout tableLayout = (RelativeLayout) rootView;

      return new ItemTableBinding((RelativeLayout) rootView, nameEdittext, noTextview, tableLayout);
    }
    // Reached only through a break, so id is the ID that was not found, shown by its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
