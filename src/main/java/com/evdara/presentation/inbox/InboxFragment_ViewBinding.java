/*
 * Binds the inbox screen's spinner, filter label, swipe layout, recycler view, empty view and two
 * buttons by id. It routes clicks on the filter label, the help button and the virtual-agent
 * button to the fragment's handlers. All the work happens in the constructor. unbind clears the
 * seven fields and removes the three listeners, and it may run only once.
 */
package com.evdara.presentation.inbox;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class InboxFragment_ViewBinding implements Unbinder {
  private InboxFragment target;

  /**
   * These three view references exist so that unbind can remove the listeners even after the
   * fragment's fields have been cleared.
   */
  private View roomFilterTextView;

  private View menuHelpButtonView;

  private View virtualAgentButtonView;

  public InboxFragment_ViewBinding(final InboxFragment target, View source) {
    this.target = target;

    View view;
    target.categoryConnectionsSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_category_connections, "field 'categoryConnectionsSpinner'", Spinner.class);
    // The filter label is both a field and a click target, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.text_room_filter, "field 'roomFilterText' and method 'onRoomFilterTextClick'");
    target.roomFilterText = Utils.castView(view, R.id.text_room_filter, "field 'roomFilterText'", TextView.class);
    roomFilterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomFilterTextClick();
      }
    });
    // These three views have no click handler and are only looked up and cast.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.connectionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_connections, "field 'connectionsRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
    // The help button and the virtual-agent button follow the same pattern as the filter label:
    // one lookup, a cast, then a listener.
    view = Utils.findRequiredView(source, R.id.button_menu_help, "field 'menuHelpButton' and method 'onClickMenuHelp'");
    target.menuHelpButton = Utils.castView(view, R.id.button_menu_help, "field 'menuHelpButton'", ImageButton.class);
    menuHelpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_virtual_agent, "field 'virtualAgentButton' and method 'onClickVirtualAgent'");
    target.virtualAgentButton = Utils.castView(view, R.id.button_virtual_agent, "field 'virtualAgentButton'", TextView.class);
    virtualAgentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVirtualAgent();
      }
    });
  }

  @Override
  public void unbind() {
    InboxFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryConnectionsSpinner = null;
    target.roomFilterText = null;
    target.swipeRefreshLayout = null;
    target.connectionsRecyclerView = null;
    target.emptyView = null;
    target.menuHelpButton = null;
    target.virtualAgentButton = null;

    // Removing each listener drops the anonymous class that still refers to the fragment.
    roomFilterTextView.setOnClickListener(null);
    roomFilterTextView = null;
    menuHelpButtonView.setOnClickListener(null);
    menuHelpButtonView = null;
    virtualAgentButtonView.setOnClickListener(null);
    virtualAgentButtonView = null;
  }
}
