/*
 * Declares the operations an inbox list presenter can call on its view, covering list emptiness,
 * refreshing, retry, scrolling, network state changes and short messages, in addition to the four
 * base interfaces it extends.
 */
package com.evdara.presentation.inbox;

import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.RefreshListener;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;

public abstract interface InboxItemView extends ReadyView, ViewCallbacks, RefreshListener,
    PresenterAware {
  public abstract void showEmpty();

  public abstract void hideEmpty();

  public abstract void setRefreshing(boolean paramBoolean);

  public abstract void showRetry();

  public abstract void showTitle(String paramString);

  public abstract void scrollToTop();

  public abstract void dismissDialog();

  public abstract void showBadge(int paramInt);

  public abstract void setPosition(int paramInt);

  public abstract void onConnected();

  public abstract void onDisconnected();

  public abstract void showToast(String paramString);

  public abstract void showSnackbar();
}
