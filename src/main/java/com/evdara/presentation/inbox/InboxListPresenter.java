/*
 * Contract for the inbox list presenter that drives an InboxItemView. In InboxListPresenterImpl,
 * getUnreadCount returns the number of rows and bindItem fills one row's ConversationItemActions.
 * showConversation there receives a request code, a result code, the expected result code, and an
 * optional enquiry id and room.
 */
package com.evdara.presentation.inbox;

import com.evdara.model.Room;
import com.evdara.presentation.base.PresenterLifecycle;

public abstract interface InboxListPresenter extends PresenterLifecycle<InboxItemView> {
  public abstract void showUnreadBadge(int paramInt);

  public abstract void showEmptyMessage(String paramString);

  public abstract int getUnreadCount();

  public abstract void bindItem(ConversationItemActions paramConversationItemActions,
      int paramInt);

  public abstract void showLoading();

  public abstract void showPosition(int paramInt);

  public abstract void hideLoading();

  public abstract void showConversation(int paramInt1, int paramInt2, int paramInt3,
      Integer paramInteger, Room paramRoom2);

  public abstract void showProgress();

  public abstract void hideProgress();

  public abstract void showError();

  public abstract void clearList();

  public abstract void onResume();

  public abstract void showCount(int paramInt);

  public abstract void showHeader(String paramString);

  public abstract void showTimestamp(Integer paramInteger);
}
