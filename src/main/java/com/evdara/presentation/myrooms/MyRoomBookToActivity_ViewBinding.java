/*
 * Connects a MyRoomBookToActivity to the views in its layout. The constructor looks up each view
 * by id in the given root, stores it in the activity's field, and makes both share buttons call
 * onShareClicked. unbind undoes this by clearing the fields and the listeners, and it can run only
 * once.
 */
package com.evdara.presentation.myrooms;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyRoomBookToActivity_ViewBinding implements Unbinder {
  private MyRoomBookToActivity target;

  /**
   * Kept so that unbind can remove the click listeners set here.
   */
  private View shareRoomButton;
  private View shareRoomEmptyButton;

  public MyRoomBookToActivity_ViewBinding(MyRoomBookToActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type, and
    // names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentView = Utils.findRequiredView(source, R.id.layout_content_book_to, "field 'contentView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.emptyView = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyView'");
    target.usersRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.recycler_view_book_to, "field 'usersRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_share_room, "method 'onShareClicked'");
    shareRoomButton = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap shares only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_share_room_empty_state, "method 'onShareClicked'");
    shareRoomEmptyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyRoomBookToActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentView = null;
    target.progressView = null;
    target.emptyView = null;
    target.usersRecyclerView = null;

    shareRoomButton.setOnClickListener(null);
    shareRoomButton = null;
    shareRoomEmptyButton.setOnClickListener(null);
    shareRoomEmptyButton = null;
  }
}
