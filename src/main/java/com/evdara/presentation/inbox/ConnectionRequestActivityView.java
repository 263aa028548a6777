/*
 * The view side of the connection request screen, driven by ConnectionRequestPresenterImpl. The
 * presenter fills showDraft, showUser, showRoom and showRecipient from the fetched request. It
 * puts the status label in showBody, and shows the matching state with showSending,
 * showAttachments, showAttachmentPicker and focusInput. For invites it sends the availability date
 * through showSubject and the formatted room price through showError.
 */
package com.evdara.presentation.inbox;

import com.evdara.common.utils.userview.UserItem;
import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.room.RoomMvp;

public abstract interface ConnectionRequestActivityView extends ReadyView, PresenterAware {
  public abstract void showAttachments();

  public abstract void showDraft(String paramString);

  public abstract void showSender(String paramString);

  public abstract void showRecipient(String paramString);

  public abstract void showSending();

  public abstract void hideSending();

  public abstract void scrollToBottom();

  public abstract void showTyping();

  public abstract void showBody(String paramString);

  public abstract void clearInput();

  public abstract void focusInput();

  public abstract void showEmptyState();

  public abstract void hideKeyboard();

  public abstract void showKeyboard();

  public abstract void showUser(UserItem paramUserItem);

  public abstract void showMenu();

  public abstract void hideMenu();

  public abstract void showUnread(Integer paramInteger);

  public abstract void showSubject(String paramString);

  public abstract void showRoom(RoomMvp paramRoomMvp);

  public abstract void showAttachmentPicker();

  public abstract void hideAttachmentPicker();

  /**
   * The presenter passes a colour here, resolved through ResourceHelper.getColor, not a count.
   */
  public abstract void showMessageCount(int paramInt);

  public abstract void showRetryButton();

  public abstract void showError(String paramString);

  public abstract void navigateBack();
}
