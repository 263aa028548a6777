/*
 * Binds MyRoomRentedToActivity's toolbar, content, progress, empty and list views, and wires two
 * separate buttons to the same onRentedToNonBadiClicked handler. unbind clears the fields,
 * detaches both listeners and may run only once.
 */
package com.evdara.presentation.myrooms;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyRoomRentedToActivity_ViewBinding implements Unbinder {
  private MyRoomRentedToActivity target;

  private View nonBadiView;

  private View nonBadiEmptyStateView;

  public MyRoomRentedToActivity_ViewBinding(final MyRoomRentedToActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups cast to Toolbar or RecyclerView. They fail with an error naming the field if
    // the view is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentView = Utils.findRequiredView(source, R.id.layout_content_rented_to, "field 'contentView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.emptyView = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyView'");
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_rented_to, "field 'usersRecyclerView'", RecyclerView.class);
    // Both this button and the empty-state button call the same activity method, so the action is
    // offered from either one.
    view = Utils.findRequiredView(source, R.id.button_rented_to_non_badi, "method 'onRentedToNonBadiClicked'");
    nonBadiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRentedToNonBadiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rented_to_non_badi_empty_state, "method 'onRentedToNonBadiClicked'");
    nonBadiEmptyStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRentedToNonBadiClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyRoomRentedToActivity target = this.target;
    // Throws IllegalStateException on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentView = null;
    target.progressView = null;
    target.emptyView = null;
    target.usersRecyclerView = null;

    // Detaching the listeners stops both buttons from calling into the activity after unbind.
    nonBadiView.setOnClickListener(null);
    nonBadiView = null;
    nonBadiEmptyStateView.setOnClickListener(null);
    nonBadiEmptyStateView = null;
  }
}
