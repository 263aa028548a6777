/*
 * Supplies InboxState objects: one provider instance, reached through getInstance(), returns a
 * brand-new state on every get().
 */
package com.evdara.presentation.inbox;

import javax.inject.Provider;

public final class InboxStateProvider implements Provider {
  public static InboxStateProvider getInstance() {
    return Holder.INSTANCE;
  }

  public static InboxState newState() {
    return new InboxState();
  }

  @Override
  public InboxState get() {
    return newState();
  }

  /**
   * Loaded on the first getInstance() call, so class initialization creates the single instance
   * lazily and thread-safely.
   */
  private static final class Holder {
    private static final InboxStateProvider INSTANCE = new InboxStateProvider();
  }
}
