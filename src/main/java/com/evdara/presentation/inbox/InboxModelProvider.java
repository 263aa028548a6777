/*
 * Supplies InboxModel instances through the javax.inject Provider interface; one lazily created
 * provider instance is shared, but each get call builds a new model.
 */
package com.evdara.presentation.inbox;

import javax.inject.Provider;

public final class InboxModelProvider implements Provider {
  public static InboxModelProvider getInstance() {
    return Holder.INSTANCE;
  }

  public static InboxModel newPresenter() {
    return new InboxModel();
  }

  @Override
  public InboxModel get() {
    return newPresenter();
  }

  private static final class Holder {
    private static final InboxModelProvider INSTANCE = new InboxModelProvider();
  }
}
