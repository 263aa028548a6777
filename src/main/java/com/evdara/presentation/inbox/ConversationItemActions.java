package com.evdara.presentation.inbox;

/**
 * Actions for one conversation row, passed to InboxListPresenter.bindItem together with the row position.
 * Methods that take a String receive the value to show or select.
 */
public abstract interface ConversationItemActions {
  public abstract void showAttachment(String paramString);

  public abstract void retryMessage();

  public abstract void dismissItem();

  public abstract void openProfile();

  public abstract void openBooking();

  public abstract void showTitle(String paramString);

  public abstract void onSelect(String paramString);

  public abstract void onArchive();

  public abstract void onMute();

  public abstract void showSubtitle(String paramString);

  public abstract void onPin();

  public abstract void onUnpin();

  public abstract void showMessage(String paramString);

  public abstract void onDelete();

  public abstract void onReply();

  public abstract void showAvatar(String paramString);

  public abstract void showName(String paramString);

  public abstract void onRefresh();
}
