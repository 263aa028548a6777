/*
 * Connects the fragment's view fields and two click handlers to views in a given root view, and
 * later undoes that. The constructor looks up each view by id with ButterKnife's required-view
 * helpers, assigns the fields and attaches debouncing click listeners that call the fragment's
 * handler methods. unbind nulls the fields, removes the listeners and refuses a second call. The
 * fragment gets one of these from ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView.
 */
package com.evdara.presentation.myrooms;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyRoomsListFragment_ViewBinding implements Unbinder {
  private MyRoomsListFragment target;

  /**
   * Kept so unbind can detach the click listener; the two listener fields are the only references
   * this object keeps to the clickable views.
   */
  private View viewListRoomButton;

  private View viewNavigateListRoom;

  public MyRoomsListFragment_ViewBinding(final MyRoomsListFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.myRoomsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_rooms, "field 'myRoomsRecyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.emptyView = Utils.findRequiredView(source, R.id.my_rooms_list_empty_state, "field 'emptyView'");
    // One lookup serves both the listRoomButton field and its click handler; the view is then cast
    // to Button.
    view = Utils.findRequiredView(source, R.id.button_my_rooms_list_room, "field 'listRoomButton' and method 'onListRoomButtonClick'");
    target.listRoomButton = Utils.castView(view, R.id.button_my_rooms_list_room, "field 'listRoomButton'", Button.class);
    viewListRoomButton = view;
    // A debouncing listener drops rapid repeated taps, so the list-room flow is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onListRoomButtonClick();
      }
    });
    // This button is only a click target; no fragment field points at it.
    view = Utils.findRequiredView(source, R.id.button_navigate_list_room, "method 'onEmptyListRoomButtonClick'");
    viewNavigateListRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmptyListRoomButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyRoomsListFragment target = this.target;
    // A second unbind throws. The fragment makes one binding per onCreateView and unbinds it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.myRoomsRecyclerView = null;
    target.progressView = null;
    target.emptyView = null;
    target.listRoomButton = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment along with
    // them.
    viewListRoomButton.setOnClickListener(null);
    viewListRoomButton = null;
    viewNavigateListRoom.setOnClickListener(null);
    viewNavigateListRoom = null;
  }
}
