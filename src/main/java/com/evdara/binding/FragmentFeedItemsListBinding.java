/*
 * Wraps the feed-item list layout: a RelativeLayout root holding a swipe-to-refresh container, a
 * RecyclerView for feed items and an included empty-state sub-layout. inflate builds the tree from
 * R.layout.fragment_feed_items_list and passes it to bind. bind resolves the three ids in order,
 * wraps the empty-state view in FrameRootBinding, and throws naming the first absent id.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class FragmentFeedItemsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the FrameRootBinding built from the view under view_room_list_empty rather than the view
   * itself.
   */
  @NonNull
  public final FrameRootBinding roomListEmpty;

  private FragmentFeedItemsListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull FrameRootBinding roomListEmpty) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.roomListEmpty = roomListEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedItemsListBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, so the throw below
    // reports exactly which one failed.
    missingId: {
      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view_feed_items;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_room_list_empty;
      View roomListEmpty = rootView.findViewById(id);
      if (roomListEmpty == null) {
        break missingId;
      }
      // FrameRootBinding.bind runs its own lookups on this sub-view and can throw before this
      // binding is built.
      FrameRootBinding binding_roomListEmpty = FrameRootBinding.bind(roomListEmpty);

      // The cast requires the root to be a RelativeLayout; any other type fails with
      // ClassCastException.
      return new FragmentFeedItemsListBinding((RelativeLayout) rootView, swipeRefresh, recyclerView,
          binding_roomListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
