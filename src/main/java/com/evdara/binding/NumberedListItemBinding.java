/*
 * Holds the three text views of a numbered list row. inflate adds the layout's views straight into
 * the given parent and then searches that parent, so bind accepts any view whose subtree holds all
 * three IDs. A missing ID fails with the name of the first one not found.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class NumberedListItemBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private NumberedListItemBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberedListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that came back
    // null; for example, a row lacking tvNumber produces the message "Missing required view with
    // ID: <package>:id/tvNumber".
    missingId: {
      id = R.id.tvDescription;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NumberedListItemBinding(rootView, description, number, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NumberedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become part of
    // parent's subtree, which is why bind is handed parent rather than a separate root.
    inflater.inflate(R.layout.view_numbered_list_item, parent);
    return bind(parent);
  }
}
