/*
 * Holds typed references to the views of the place-search screen layout, so callers can reach each
 * widget without repeated lookups. Both inflate overloads build the view tree and then call bind,
 * and bind is also usable on a tree inflated elsewhere. bind resolves every required view by ID,
 * fails fast on the first one that is absent, and only then calls the private constructor, which
 * just stores what it is given. All fields are final and assigned once, so a binding never changes
 * after bind returns.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdara.views.TertiaryButton;

import es.inmovens.badi.R;

public final class ActivitySearchPlaceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind also stores in
   * coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonClearText;

  @NonNull
  public final TertiaryButton buttonClose;

  @NonNull
  public final EditText editTextAutocomplete;

  @NonNull
  public final FrameLayout layoutButtonCancelContainer;

  @NonNull
  public final LinearLayout layoutCurrentLocation;

  @NonNull
  public final LinearLayout layoutInputSearch;

  /**
   * Not found by ID: bind fills it with the root view itself, so coordinator and getRoot() always
   * refer to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recyclerViewAutocompletePlaces;

  @NonNull
  public final RecyclerView recyclerViewSearches;

  @NonNull
  public final TextView textPlaceTitle;

  private ActivitySearchPlaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonClearText, @NonNull TertiaryButton buttonClose,
      @NonNull EditText editTextAutocomplete, @NonNull FrameLayout layoutButtonCancelContainer,
      @NonNull LinearLayout layoutCurrentLocation, @NonNull LinearLayout layoutInputSearch,
      @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView recyclerViewAutocompletePlaces, @NonNull RecyclerView recyclerViewSearches,
      @NonNull TextView textPlaceTitle) {
    this.rootView = rootView;
    this.buttonClearText = buttonClearText;
    this.buttonClose = buttonClose;
    this.editTextAutocomplete = editTextAutocomplete;
    this.layoutButtonCancelContainer = layoutButtonCancelContainer;
    this.layoutCurrentLocation = layoutCurrentLocation;
    this.layoutInputSearch = layoutInputSearch;
    this.coordinator = coordinator;
    this.recyclerViewAutocompletePlaces = recyclerViewAutocompletePlaces;
    this.recyclerViewSearches = recyclerViewSearches;
    this.textPlaceTitle = textPlaceTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is used
    // only to build matching layout params, and attaching is done by hand below so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_search_place, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPlaceBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so when one fails it still names the missing view
    // for the error message below.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. Lookups run in a
    // fixed order, so if both the close button and the title are absent only button_close is
    // reported.
    missingId: {
      id = R.id.button_clear_text;
      ImageView buttonClearText = rootView.findViewById(id);
      if (buttonClearText == null) {
        break missingId;
      }

      id = R.id.button_close;
      TertiaryButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.edit_text_autocomplete;
      EditText editTextAutocomplete = rootView.findViewById(id);
      if (editTextAutocomplete == null) {
        break missingId;
      }

      id = R.id.layout_button_cancel_container;
      FrameLayout layoutButtonCancelContainer = rootView.findViewById(id);
      if (layoutButtonCancelContainer == null) {
        break missingId;
      }

      id = R.id.layout_current_location;
      LinearLayout layoutCurrentLocation = rootView.findViewById(id);
      if (layoutCurrentLocation == null) {
        break missingId;
      }

      id = R.id.layout_input_search;
      LinearLayout layoutInputSearch = rootView.findViewById(id);
      if (layoutInputSearch == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a CoordinatorLayout throws
      // ClassCastException here, before the recycler views are checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.recycler_view_autocomplete_places;
      RecyclerView recyclerViewAutocompletePlaces = rootView.findViewById(id);
      if (recyclerViewAutocompletePlaces == null) {
        break missingId;
      }

      id = R.id.recycler_view_searches;
      RecyclerView recyclerViewSearches = rootView.findViewById(id);
      if (recyclerViewSearches == null) {
        break missingId;
      }

      id = R.id.text_place_title;
      TextView textPlaceTitle = rootView.findViewById(id);
      if (textPlaceTitle == null) {
        break missingId;
      }

      return new ActivitySearchPlaceBinding((CoordinatorLayout) rootView, buttonClearText,
          buttonClose, editTextAutocomplete, layoutButtonCancelContainer, layoutCurrentLocation,
          layoutInputSearch, coordinator, recyclerViewAutocompletePlaces, recyclerViewSearches,
          textPlaceTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the exception names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
