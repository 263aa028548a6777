/*
 * Binds an already inflated visit-type item whose root must be a RelativeLayout, exposing an icon,
 * description and title texts, and the root again as container. Only bind is offered, so the
 * caller inflates the view and passes its root in. bind throws naming the first of the three ids
 * it does not find.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ItemVisitTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * The same object as the root, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  private ItemVisitTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView description, @NonNull TextView title,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.description = description;
    this.title = title;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // Three id lookups run in order; the first null breaks out with id set to that lookup.
    missingId: {
      id = R.id.ivVisitTypeImage;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvVisitTypeDescription;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvVisitTypeTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Needs no lookup, so it cannot cause the missing-view error; it is done after the lookups,
      // so a root of the wrong type is only detected once all three ids are found.
      RelativeLayout container = (RelativeLayout) rootView;

      // The root appears twice among the arguments, as the root and as container.
      return new ItemVisitTypeBinding((RelativeLayout) rootView, icon, description, title,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
