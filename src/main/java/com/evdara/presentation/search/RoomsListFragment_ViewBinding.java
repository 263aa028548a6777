/*
 * Binds a fragment's view fields to views found by resource id inside a source view, and clears
 * those fields again on unbind. The constructor does all lookups at once; unbind may run only once
 * per binding.
 */
package com.evdara.presentation.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class RoomsListFragment_ViewBinding implements Unbinder {
  private RoomsListFragment target;

  public RoomsListFragment_ViewBinding(RoomsListFragment target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view has another type, naming the
    // quoted field in the error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_rooms, "field 'recyclerView'", RecyclerView.class);
    target.distanceFromRoomText = Utils.findRequiredViewAsType(source, R.id.text_distance_from_room, "field 'distanceFromRoomText'", TextView.class);
    // Kept as a plain View, so no type check applies.
    target.roomListEmptyView = Utils.findRequiredView(source, R.id.view_room_list_empty, "field 'roomListEmptyView'");
  }

  @Override
  public void unbind() {
    RoomsListFragment target = this.target;
    // The target is nulled next, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.distanceFromRoomText = null;
    target.roomListEmptyView = null;
  }
}
