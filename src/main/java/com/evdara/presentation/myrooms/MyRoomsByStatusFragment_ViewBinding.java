/*
 * Looks up the empty-state, loading, loading-more and list views of a MyRoomsByStatusFragment
 * layout and stores them in the fragment's fields; unbind clears them again. No click listeners
 * are registered, so unbind only has fields to null.
 */
package com.evdara.presentation.myrooms;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyRoomsByStatusFragment_ViewBinding implements Unbinder {
  private MyRoomsByStatusFragment fragment;

  public MyRoomsByStatusFragment_ViewBinding(MyRoomsByStatusFragment fragment, View source) {
    this.fragment = fragment;

    // The three state containers are plain View fields, so they need no cast. The remaining
    // lookups check the type and fail if the id is missing or the view has another type.
    fragment.emptyView = Utils.findRequiredView(source, R.id.view_empty_state, "field 'emptyView'");
    fragment.loadingView = Utils.findRequiredView(source, R.id.view_loading_state, "field 'loadingView'");
    fragment.loadingMoreView = Utils.findRequiredView(source, R.id.view_loading_more, "field 'loadingMoreView'");
    fragment.myRoomsByStatusRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_rooms_by_status, "field 'myRoomsByStatusRecyclerView'", RecyclerView.class);
    fragment.emptyStateTitleText = Utils.findRequiredViewAsType(source, R.id.text_empty_title, "field 'emptyStateTitleText'", TextView.class);
    fragment.emptyStateDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_empty_description, "field 'emptyStateDescriptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRoomsByStatusFragment fragment = this.fragment;
    // Throws on a second call because the first call cleared this.fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.emptyView = null;
    fragment.loadingView = null;
    fragment.loadingMoreView = null;
    fragment.myRoomsByStatusRecyclerView = null;
    fragment.emptyStateTitleText = null;
    fragment.emptyStateDescriptionText = null;
  }
}
