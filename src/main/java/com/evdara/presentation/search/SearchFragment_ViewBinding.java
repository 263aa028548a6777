/*
 * Binds a SearchFragment's fields and click handlers to views in an inflated layout, in the
 * ButterKnife style. The constructor looks up each required view by id, assigns five view fields
 * on the fragment, and attaches debouncing click listeners to three buttons that call fragment
 * methods. The binding keeps the fragment and the three clickable views so that unbind can later
 * null the fields and detach the listeners. Unbind may run once per binding.
 */
package com.evdara.presentation.search;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View listRoomButtonView;

  private View currentLocationButtonView;

  private View searchPlaceButtonView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error. This view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.button_search_list_room, "field 'listRoomButton' and method 'onClickButtonListARoom'");
    target.listRoomButton = Utils.castView(view, R.id.button_search_list_room, "field 'listRoomButton'", RelativeLayout.class);
    listRoomButtonView = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonListARoom();
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchView'", NestedScrollView.class);
    target.citiesTopRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_cities_top, "field 'citiesTopRecycleView'", RecyclerView.class);
    target.citiesOtherRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_cities_other, "field 'citiesOtherRecycleView'", RecyclerView.class);
    // No fragment field holds this button, so only the reference kept here lets unbind remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.button_search_place, "method 'onClickButtonSearchPlace'");
    searchPlaceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonSearchPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_current_location, "method 'onCurrentLocationButtonClick'");
    currentLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCurrentLocationButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Target is cleared right after this check, so a second unbind fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRoomButton = null;
    target.collapsingToolbar = null;
    target.searchView = null;
    target.citiesTopRecycleView = null;
    target.citiesOtherRecycleView = null;

    // Each listener captures target, so removing them stops these views from keeping the fragment
    // reachable.
    listRoomButtonView.setOnClickListener(null);
    listRoomButtonView = null;
    searchPlaceButtonView.setOnClickListener(null);
    searchPlaceButtonView = null;
    currentLocationButtonView.setOnClickListener(null);
    currentLocationButtonView = null;
  }
}
