/*
 * Wraps the map screen: a RelativeLayout root with a container for cards, an empty-results card, a
 * loading blocker frame, a loading card and a ViewPager of rooms. inflate builds the tree from
 * R.layout.fragment_map and passes it to bind, which performs five direct lookups. There are no
 * nested bindings, so every field is a view found straight under the root, and the first absent id
 * ends the lookup with an exception naming it.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import es.inmovens.badi.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cardsContainer;

  @NonNull
  public final CardView roomsMapEmptyCard;

  @NonNull
  public final FrameLayout searchBlockerLoading;

  @NonNull
  public final CardView searchLoadingCard;

  @NonNull
  public final ViewPager roomsPager;

  private FragmentMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cardsContainer, @NonNull CardView roomsMapEmptyCard,
      @NonNull FrameLayout searchBlockerLoading, @NonNull CardView searchLoadingCard,
      @NonNull ViewPager roomsPager) {
    this.rootView = rootView;
    this.cardsContainer = cardsContainer;
    this.roomsMapEmptyCard = roomsMapEmptyCard;
    this.searchBlockerLoading = searchBlockerLoading;
    this.searchLoadingCard = searchLoadingCard;
    this.roomsPager = roomsPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent gives layout params only, and attachment goes
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // Lookups run in declaration order. A break leaves id at the failing lookup's value, skips the
    // return, and falls through to the throw.
    missingId: {
      id = R.id.frame_cards_container;
      FrameLayout cardsContainer = rootView.findViewById(id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.view_map_rooms_empty;
      CardView roomsMapEmptyCard = rootView.findViewById(id);
      if (roomsMapEmptyCard == null) {
        break missingId;
      }

      id = R.id.view_search_blocker_loading;
      FrameLayout searchBlockerLoading = rootView.findViewById(id);
      if (searchBlockerLoading == null) {
        break missingId;
      }

      id = R.id.view_search_loading;
      CardView searchLoadingCard = rootView.findViewById(id);
      if (searchLoadingCard == null) {
        break missingId;
      }

      id = R.id.viewpager_rooms_map;
      ViewPager roomsPager = rootView.findViewById(id);
      if (roomsPager == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new FragmentMapBinding((RelativeLayout) rootView, cardsContainer, roomsMapEmptyCard,
          searchBlockerLoading, searchLoadingCard, roomsPager);
    }
    // The resource name is resolved only on failure, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
