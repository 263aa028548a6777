/*
 * Declares the commands a presenter of the connection request screen must accept; through
 * PresenterLifecycle it is tied to a ConnectionRequestActivityView, and
 * ConnectionRequestActivityInjector places an implementation into the activity.
 */
package com.evdara.presentation.inbox;

import com.evdara.presentation.base.PresenterLifecycle;

/**
 * Presenter for the connection request screen, attached to a ConnectionRequestActivityView.
 */
public abstract interface ConnectionRequestPresenter extends PresenterLifecycle<ConnectionRequestActivityView> {
  public abstract void showBack();

  public abstract void showEnabled();

  public abstract void showHint();

  public abstract void showPending();

  public abstract void hideRequest();

  public abstract void showDone();

  public abstract void showDate(int requestCode, int resultCode, int expectedResult);

  public abstract void showStatus(Integer position, Boolean enabled);

  public abstract void showRequestSent();
}
