/*
 * Collects the views of the search home content from a root that is already inflated. bind looks
 * up six views in field order, list button first and the other-cities list last, and builds the
 * binding only if all six are present. The root is kept as a NestedScrollView and returned from
 * getRoot. A missing view ends in a NullPointerException that names its id.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdara.views.TransparentButtonWithIconView;

import es.inmovens.badi.R;

/**
 * Binds the search home content included as view_search in the search fragment: the list-a-room
 * button, the pending review banner, the room collections and the three city lists.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The view under list_room_button must be a TransparentButtonWithIconView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TransparentButtonWithIconView listRoomButton;

  /**
   * Kept as a plain View, so view_review_pending of any class passes without a cast.
   */
  @NonNull
  public final View viewReviewPending;

  @NonNull
  public final LinearLayout roomCollectionsLayout;

  /**
   * Three RecyclerView fields share one type, so the constructor call in bind keeps each list on
   * its own field only by argument position.
   */
  @NonNull
  public final RecyclerView recyclerViewCitiesNeighbourhoods;

  @NonNull
  public final RecyclerView recyclerViewCitiesTop;

  @NonNull
  public final RecyclerView recyclerViewCitiesOther;

  private SearchBarBinding(@NonNull NestedScrollView rootView,
      @NonNull TransparentButtonWithIconView listRoomButton, @NonNull View viewReviewPending,
      @NonNull LinearLayout roomCollectionsLayout,
      @NonNull RecyclerView recyclerViewCitiesNeighbourhoods,
      @NonNull RecyclerView recyclerViewCitiesTop, @NonNull RecyclerView recyclerViewCitiesOther) {
    this.rootView = rootView;
    this.listRoomButton = listRoomButton;
    this.viewReviewPending = viewReviewPending;
    this.roomCollectionsLayout = roomCollectionsLayout;
    this.recyclerViewCitiesNeighbourhoods = recyclerViewCitiesNeighbourhoods;
    this.recyclerViewCitiesTop = recyclerViewCitiesTop;
    this.recyclerViewCitiesOther = recyclerViewCitiesOther;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message. For example, if
    // recycler_view_cities_top is missing, the neighbourhoods list has been found but is
    // discarded, and the other-cities list is never searched.
    missingId: {
      id = R.id.list_room_button;
      TransparentButtonWithIconView listRoomButton = rootView.findViewById(id);
      if (listRoomButton == null) {
        break missingId;
      }

      id = R.id.view_review_pending;
      View viewReviewPending = rootView.findViewById(id);
      if (viewReviewPending == null) {
        break missingId;
      }

      id = R.id.room_collections_layout;
      LinearLayout roomCollectionsLayout = rootView.findViewById(id);
      if (roomCollectionsLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_cities_neighbourhoods;
      RecyclerView recyclerViewCitiesNeighbourhoods = rootView.findViewById(id);
      if (recyclerViewCitiesNeighbourhoods == null) {
        break missingId;
      }

      id = R.id.recycler_view_cities_top;
      RecyclerView recyclerViewCitiesTop = rootView.findViewById(id);
      if (recyclerViewCitiesTop == null) {
        break missingId;
      }

      id = R.id.recycler_view_cities_other;
      RecyclerView recyclerViewCitiesOther = rootView.findViewById(id);
      if (recyclerViewCitiesOther == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all six
      // lookups have passed.
      return new SearchBarBinding((NestedScrollView) rootView, listRoomButton, viewReviewPending,
          roomCollectionsLayout, recyclerViewCitiesNeighbourhoods, recyclerViewCitiesTop,
          recyclerViewCitiesOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
