/*
 * Gives typed access to home-screen views inside a NestedScrollView root: a search button, three
 * RecyclerViews, a collections layout and a banner view. Only bind is offered, so the caller must
 * already hold the inflated view. bind finds each child by id and stores it in a final field,
 * throwing with the id's name on the first that is missing.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdara.views.HabitatBannerView;
import com.evdara.views.TransparentButtonWithIconView;

import es.inmovens.badi.R;

public final class HabitatHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TransparentButtonWithIconView buttonSearchListRoom;

  @NonNull
  public final RecyclerView recyclerViewCitiesNeighbourhoods;

  @NonNull
  public final RecyclerView recyclerViewCitiesOther;

  @NonNull
  public final RecyclerView recyclerViewCitiesTop;

  @NonNull
  public final LinearLayout roomCollectionsLayout;

  @NonNull
  public final HabitatBannerView viewReviewPending;

  private HabitatHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull TransparentButtonWithIconView buttonSearchListRoom,
      @NonNull RecyclerView recyclerViewCitiesNeighbourhoods,
      @NonNull RecyclerView recyclerViewCitiesOther,
      @NonNull RecyclerView recyclerViewCitiesTop, @NonNull LinearLayout roomCollectionsLayout,
      @NonNull HabitatBannerView viewReviewPending) {
    this.rootView = rootView;
    this.buttonSearchListRoom = buttonSearchListRoom;
    this.recyclerViewCitiesNeighbourhoods = recyclerViewCitiesNeighbourhoods;
    this.recyclerViewCitiesOther = recyclerViewCitiesOther;
    this.recyclerViewCitiesTop = recyclerViewCitiesTop;
    this.roomCollectionsLayout = roomCollectionsLayout;
    this.viewReviewPending = viewReviewPending;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitatHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_search_list_room;
      // findViewById is generic, so the cast to TransparentButtonWithIconView happens at this
      // assignment. A view with this id of another class throws ClassCastException rather than
      // taking the missing-view path.
      TransparentButtonWithIconView buttonSearchListRoom = rootView.findViewById(id);
      if (buttonSearchListRoom == null) {
        break missingId;
      }

      // The three RecyclerViews share a type, so only their ids tell them apart. They are checked
      // neighbourhoods, other, top, and the constructor takes them in that same order.
      id = R.id.recycler_view_cities_neighbourhoods;
      RecyclerView recyclerViewCitiesNeighbourhoods = rootView.findViewById(id);
      if (recyclerViewCitiesNeighbourhoods == null) {
        break missingId;
      }

      id = R.id.recycler_view_cities_other;
      RecyclerView recyclerViewCitiesOther = rootView.findViewById(id);
      if (recyclerViewCitiesOther == null) {
        break missingId;
      }

      id = R.id.recycler_view_cities_top;
      RecyclerView recyclerViewCitiesTop = rootView.findViewById(id);
      if (recyclerViewCitiesTop == null) {
        break missingId;
      }

      id = R.id.room_collections_layout;
      LinearLayout roomCollectionsLayout = rootView.findViewById(id);
      if (roomCollectionsLayout == null) {
        break missingId;
      }

      id = R.id.view_review_pending;
      // Same generic cast at assignment as above, here to HabitatBannerView.
      HabitatBannerView viewReviewPending = rootView.findViewById(id);
      if (viewReviewPending == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView; this cast runs only after all six lookups succeed.
      return new HabitatHomeBinding((NestedScrollView) rootView, buttonSearchListRoom,
          recyclerViewCitiesNeighbourhoods, recyclerViewCitiesOther, recyclerViewCitiesTop,
          roomCollectionsLayout, viewReviewPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
