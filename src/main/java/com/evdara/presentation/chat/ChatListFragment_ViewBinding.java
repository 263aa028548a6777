/*
 * Connects the five view fields of ChatListFragment to their views in the inflated layout when
 * constructed, and nulls them again on unbind. findRequiredView fails with an exception naming the
 * field when an id is missing from the layout.
 */
package com.evdara.presentation.chat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class ChatListFragment_ViewBinding implements Unbinder {
  private ChatListFragment target;

  public ChatListFragment_ViewBinding(ChatListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.chatListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat_list, "field 'chatListRecyclerView'", RecyclerView.class);
    target.chatListEmptyView = Utils.findRequiredView(source, R.id.view_chat_list_empty, "field 'chatListEmptyView'");
    target.chatListErrorView = Utils.findRequiredView(source, R.id.view_chat_list_error, "field 'chatListErrorView'");
  }

  @Override
  public void unbind() {
    ChatListFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.chatListRecyclerView = null;
    target.chatListEmptyView = null;
    target.chatListErrorView = null;
  }
}
