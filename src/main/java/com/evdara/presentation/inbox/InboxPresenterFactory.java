/*
 * Provider that returns a new InboxPresenterModel on every get call. getInstance returns one
 * shared factory.
 */
package com.evdara.presentation.inbox;

public final class InboxPresenterFactory implements javax.inject.Provider {
  public static InboxPresenterFactory getInstance() {
    return InboxPresenterFactory.SingletonHolder.instance;
  }

  public static InboxPresenterModel createPresenter() {
    return new InboxPresenterModel();
  }

  @Override
  public InboxPresenterModel get() {
    return createPresenter();
  }

  /**
   * The JVM initializes this holder class on the first getInstance call, so the factory is created
   * lazily and only once.
   */
  private static final class SingletonHolder {
    private static final InboxPresenterFactory instance = new InboxPresenterFactory();
  }
}
