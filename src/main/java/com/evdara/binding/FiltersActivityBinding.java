/*
 * Binds the activity_filters layout: an apply button, a collapsing toolbar, a toolbar and a nested
 * filter section wrapped as FiltersBinding. inflate builds the layout and passes its root to bind.
 * bind looks up each id in turn and throws a NullPointerException naming the first absent one.
 * Otherwise it casts the root to CoordinatorLayout and returns the filled binding.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.inmovens.badi.R;

public final class FiltersActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonFiltersApply;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding rather than a view, so the filter controls are reached as contentFilters' own
   * fields.
   */
  @NonNull
  public final FiltersBinding contentFilters;

  @NonNull
  public final Toolbar toolbar;

  private FiltersActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonFiltersApply, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FiltersBinding contentFilters, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonFiltersApply = buttonFiltersApply;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFilters = contentFilters;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root, not the parent, goes to bind. A true attachToParent
    // requires a non-null parent for the later addView.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_filters_apply;
      Button buttonFiltersApply = rootView.findViewById(id);
      if (buttonFiltersApply == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_filters;
      View contentFilters = rootView.findViewById(id);
      if (contentFilters == null) {
        break missingId;
      }
      // The filter section is bound before the toolbar lookup runs. An exception from
      // FiltersBinding.bind therefore surfaces even when the toolbar is also missing, and the
      // toolbar is then never reported.
      FiltersBinding binding_contentFilters = FiltersBinding.bind(contentFilters);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FiltersActivityBinding((CoordinatorLayout) rootView, buttonFiltersApply,
          collapsingToolbar, binding_contentFilters, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
