/*
 * Provider that returns a new MainThreadRunner from every get call, while one shared provider
 * instance sits in a nested holder class until first requested.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class MainThreadRunnerProvider implements Provider<MainThreadRunner> {
  public static MainThreadRunnerProvider getInstance() {
    return MainThreadRunnerProviderHolder.INSTANCE;
  }

  public static MainThreadRunner create() {
    return new MainThreadRunner();
  }

  @Override
  public MainThreadRunner get() {
    return create();
  }

  private static final class MainThreadRunnerProviderHolder {
    private static final MainThreadRunnerProvider INSTANCE = new MainThreadRunnerProvider();
  }
}
