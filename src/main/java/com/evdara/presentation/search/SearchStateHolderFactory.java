/*
 * Provider for SearchStateHolder that builds a new holder on every get() call, so callers going
 * through it never share state. The factory itself is a single instance, created on first
 * getInstance() call through nested-class initialisation.
 */
package com.evdara.presentation.search;

public final class SearchStateHolderFactory implements javax.inject.Provider {
  /**
   * Proxies {@link SearchStateHolder#SearchStateHolder()}.
   *
   */
  public static SearchStateHolder createStateHolder() {
    return new SearchStateHolder();
  }

  @Override
  public SearchStateHolder get() {
    return createStateHolder();
  }

  public static SearchStateHolderFactory getInstance() {
    return SearchStateHolderFactory.InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final SearchStateHolderFactory INSTANCE = new SearchStateHolderFactory();
  }
}
