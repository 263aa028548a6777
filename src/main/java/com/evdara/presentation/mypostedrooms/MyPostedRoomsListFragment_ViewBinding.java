/*
 * Connects the list fragment's annotated fields to views found by ID in the inflated layout, and
 * clears them again on unbind.
 */
package com.evdara.presentation.mypostedrooms;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyPostedRoomsListFragment_ViewBinding implements Unbinder {
  private MyPostedRoomsListFragment target;

  public MyPostedRoomsListFragment_ViewBinding(MyPostedRoomsListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that ID or the view has
    // another type, so a layout change shows up at bind time.
    target.toolbarContent = Utils.findRequiredViewAsType(source, R.id.toolbar_content, "field 'toolbarContent'", Toolbar.class);
    target.toolbarEmpty = Utils.findRequiredViewAsType(source, R.id.toolbar_empty, "field 'toolbarEmpty'", Toolbar.class);
    target.myPostedRoomsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_posted_rooms, "field 'myPostedRoomsRecyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.contentView = Utils.findRequiredView(source, R.id.my_posted_room_list, "field 'contentView'");
    target.emptyView = Utils.findRequiredView(source, R.id.my_posted_room_list_empty_state, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    MyPostedRoomsListFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarContent = null;
    target.toolbarEmpty = null;
    target.myPostedRoomsRecyclerView = null;
    target.progressView = null;
    target.contentView = null;
    target.emptyView = null;
  }
}
