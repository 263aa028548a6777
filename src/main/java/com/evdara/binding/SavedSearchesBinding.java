/*
 * Binds the saved-searches screen: a CoordinatorLayout holding a toolbar, title and description
 * texts, the list's RecyclerView, a content layout and two included sub-layouts. inflate loads
 * activity_saved_searchs and passes the root to bind. bind resolves the direct views by id. For
 * each included layout it then finds the layout's root view and hands it to that layout's own
 * binding class, ProgressViewBinding or EmptyStateBinding. The nested bindings are stored as
 * fields, so their children are reached through progressView and emptyStateView rather than
 * through this class. Any id missing at this level ends in a NullPointerException that names it.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evdara.recommendations.binding.EmptyStateBinding;

import es.inmovens.badi.R;

public final class SavedSearchesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView savedSearchList;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the progress sub-layout, built from the view with id view_progress.
   */
  @NonNull
  public final ProgressViewBinding progressView;

  /**
   * Nested binding for the empty-state sub-layout, built from the view with id
   * view_saved_search_list_empty.
   */
  @NonNull
  public final EmptyStateBinding emptyStateView;

  private SavedSearchesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView savedSearchList,
      @NonNull TextView descriptionText, @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull ProgressViewBinding progressView, @NonNull EmptyStateBinding emptyStateView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.savedSearchList = savedSearchList;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.progressView = progressView;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_saved_searchs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.content_saved_searches;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_saved_search_list;
      RecyclerView savedSearchList = rootView.findViewById(id);
      if (savedSearchList == null) {
        break missingId;
      }

      id = R.id.text_saved_search_description;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_saved_search_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // For an included layout the id is checked on this root first, so a missing include is
      // reported by this class under this id.
      id = R.id.view_progress;
      View view_progress = rootView.findViewById(id);
      if (view_progress == null) {
        break missingId;
      }
      // An exception thrown inside ProgressViewBinding.bind propagates straight out of this method
      // and does not take the missing-id path below.
      ProgressViewBinding progressView = ProgressViewBinding.bind(view_progress);

      id = R.id.view_saved_search_list_empty;
      View view_saved_search_list_empty = rootView.findViewById(id);
      if (view_saved_search_list_empty == null) {
        break missingId;
      }
      // This runs only after the progress sub-binding has succeeded, and a failure here leaves no
      // holder even though every earlier lookup passed.
      EmptyStateBinding emptyStateView = EmptyStateBinding.bind(view_saved_search_list_empty);

      return new SavedSearchesBinding((CoordinatorLayout) rootView, contentLayout, savedSearchList,
          descriptionText, titleText, toolbar, progressView, emptyStateView);
    }
    // For example, if the toolbar is absent, id is R.id.toolbar at the break, the message ends in
    // ":id/toolbar", and the two included layouts are never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
