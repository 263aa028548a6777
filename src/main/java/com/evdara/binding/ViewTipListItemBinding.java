/*
 * Binds a tip list item with a title and a description text. Unlike the other bindings, inflate
 * adds the item's views straight into a caller-supplied parent and binds that parent, so the root
 * stored here is the container and is typed as a plain View.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

import java.util.Objects;

public final class ViewTipListItemBinding implements ViewBinding {
  /**
   * For bindings made by inflate this is the parent passed in, not a view created by the inflater,
   * so getRoot returns the container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ViewTipListItemBinding(@NonNull View rootView, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Views are inflated straight into the parent, which then serves as the root.
    inflater.inflate(R.layout.view_tip_list_item, parent);
    // Binding the parent works because findViewById searches its whole subtree, which now includes
    // the views just added.
    return bind(parent);
  }

  @NonNull
  public static ViewTipListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of each lookup in turn, so a failure reports the right view.
    int id;
    missingId: {
      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // No cast is needed, since any View can serve as the root here.
      return new ViewTipListItemBinding(rootView, textDescription, textTitle);
    }
    // Reached only through a break; the missing ID is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
