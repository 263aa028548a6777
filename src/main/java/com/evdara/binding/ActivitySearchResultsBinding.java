/*
 * Binds the search-results screen layout, giving typed access to its app bar, toolbar, filter
 * views, list and map containers and address row. The inflate overloads create the view tree and
 * pass it to bind, which can also take a root inflated elsewhere. bind resolves each required view
 * in turn, throws on the first absent one and otherwise builds an immutable binding through the
 * private constructor. getRoot and the coordinator field both return the root CoordinatorLayout
 * itself.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.filtersstatusview.FiltersStatusView;
import com.google.android.material.appbar.AppBarLayout;

import es.inmovens.badi.R;

public final class ActivitySearchResultsBinding implements ViewBinding {
  /**
   * Private root behind getRoot; bind stores the same instance in coordinator as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonCreateAlert;

  @NonNull
  public final Button buttonSaveSearch;

  @NonNull
  public final LinearLayout filtersBar;

  @NonNull
  public final FiltersStatusView filtersIconView;

  /**
   * The list and map containers are held as plain FrameLayouts; what they show is decided by code
   * outside this binding.
   */
  @NonNull
  public final FrameLayout frameListContainer;

  @NonNull
  public final FrameLayout frameMapContainer;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  /**
   * Same object as the root, not a separate child; bind assigns it by casting rather than by ID
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton buttonBack,
      @NonNull Button buttonCreateAlert, @NonNull Button buttonSaveSearch,
      @NonNull LinearLayout filtersBar, @NonNull FiltersStatusView filtersIconView,
      @NonNull FrameLayout frameListContainer, @NonNull FrameLayout frameMapContainer,
      @NonNull LinearLayout layoutAddress, @NonNull RecyclerView recyclerViewFilters,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView textAddress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonBack = buttonBack;
    this.buttonCreateAlert = buttonCreateAlert;
    this.buttonSaveSearch = buttonSaveSearch;
    this.filtersBar = filtersBar;
    this.filtersIconView = filtersIconView;
    this.frameListContainer = frameListContainer;
    this.frameMapContainer = frameMapContainer;
    this.layoutAddress = layoutAddress;
    this.recyclerViewFilters = recyclerViewFilters;
    this.coordinator = coordinator;
    this.textAddress = textAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the inflater only reads parent for layout params; bind
    // always gets the inflated root, whether or not it is added below.
    View root = inflater.inflate(R.layout.activity_search_results, parent, false);
    // Requires a non-null parent when true, since parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a failed one it still holds the missing view's ID.
    int id;
    // Every null result breaks to the code after this block. The order is fixed, from app_bar
    // through toolbar, so with several views absent the earliest in that order is the one
    // reported.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches the root and its descendants; if a view with this ID has a different
      // type, the implicit cast throws ClassCastException instead of breaking out.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_create_alert;
      Button buttonCreateAlert = rootView.findViewById(id);
      if (buttonCreateAlert == null) {
        break missingId;
      }

      id = R.id.button_save_search;
      Button buttonSaveSearch = rootView.findViewById(id);
      if (buttonSaveSearch == null) {
        break missingId;
      }

      id = R.id.filters_bar;
      LinearLayout filtersBar = rootView.findViewById(id);
      if (filtersBar == null) {
        break missingId;
      }

      id = R.id.filters_icon_view;
      FiltersStatusView filtersIconView = rootView.findViewById(id);
      if (filtersIconView == null) {
        break missingId;
      }

      id = R.id.frame_list_container;
      FrameLayout frameListContainer = rootView.findViewById(id);
      if (frameListContainer == null) {
        break missingId;
      }

      id = R.id.frame_map_container;
      FrameLayout frameMapContainer = rootView.findViewById(id);
      if (frameMapContainer == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.recycler_view_filters;
      RecyclerView recyclerViewFilters = rootView.findViewById(id);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      // Cast instead of looked up; a root of any other type throws ClassCastException here, before
      // text_address and toolbar are checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchResultsBinding((CoordinatorLayout) rootView, appBar, buttonBack,
          buttonCreateAlert, buttonSaveSearch, filtersBar, filtersIconView, frameListContainer,
          frameMapContainer, layoutAddress, recyclerViewFilters, coordinator, textAddress, toolbar);
    }
    // Runs only after a break. The numeric ID becomes its package:type/entry resource name, which
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
