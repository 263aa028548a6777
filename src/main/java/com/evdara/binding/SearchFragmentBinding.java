/*
 * Binds the fragment_search layout: an app bar, a collapsing toolbar and two included sections
 * wrapped as LayoutSubtitleBinding and SearchBarBinding. Only the three-argument inflate exists,
 * so callers always state a parent and whether to attach. bind looks up the ids in order and binds
 * each included section as soon as it is found. It throws a NullPointerException naming the first
 * missing id.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.inmovens.badi.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the same object as rootView; bind takes it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LayoutSubtitleBinding homeSearch;

  @NonNull
  public final SearchBarBinding search;

  private SearchFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutSubtitleBinding homeSearch,
      @NonNull SearchBarBinding search) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.homeSearch = homeSearch;
    this.search = search;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // This cast runs before the included sections are checked. A root of another class therefore
      // fails with ClassCastException even when a later id is missing too.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.view_home_search;
      View viewHomeSearch = rootView.findViewById(id);
      if (viewHomeSearch == null) {
        break missingId;
      }
      // The field is named homeSearch though the id is view_home_search. An exception from
      // LayoutSubtitleBinding.bind leaves this method uncaught, and the search bar is then never
      // looked up.
      LayoutSubtitleBinding binding_homeSearch = LayoutSubtitleBinding.bind(viewHomeSearch);

      id = R.id.view_search;
      View viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }
      SearchBarBinding binding_search = SearchBarBinding.bind(viewSearch);

      return new SearchFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, coordinatorLayout, binding_homeSearch, binding_search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
