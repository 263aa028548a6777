/*
 * Adds the label layout's content into a caller-given parent and binds that parent, so getRoot
 * returns the parent rather than a view of its own. bind finds an ImageView and a TextView by id
 * under whatever root it is given, and throws naming the first id missing. The root is kept as a
 * plain View and never cast.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

import java.util.Objects;

public final class ViewLabelWithIconBinding implements ViewBinding {
  /**
   * Typed as plain View because, through inflateInto, it is the caller's parent and may be of any
   * ViewGroup type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ViewLabelWithIconBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelWithIconBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException carrying the message "parent" before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, this inflate overload attaches the layout's content
    // to parent directly.
    inflater.inflate(R.layout.view_label_with_icon, parent);
    // Binds the parent, so the lookups search the whole parent subtree, including any children it
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewLabelWithIconBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // The first of the two lookups to return null breaks out with id set to that lookup.
    missingId: {
      id = R.id.image_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as the root.
      return new ViewLabelWithIconBinding(rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
