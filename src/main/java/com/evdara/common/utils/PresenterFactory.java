package com.evdara.common.utils;

import javax.inject.Provider;

/**
 * Each get() builds a new Debouncer around a freshly provided TimerExecutor.
 */
public final class PresenterFactory implements Provider<Debouncer> {
  private final Provider<TimerExecutor> provider;

  public PresenterFactory(Provider<TimerExecutor> provider) {
    this.provider = provider;
  }

  @Override
  public Debouncer get() {
    return newInstance(provider.get());
  }

  public static PresenterFactory create(Provider<TimerExecutor> provider) {
    return new PresenterFactory(provider);
  }

  public static Debouncer newInstance(TimerExecutor timerExecutor) {
    return new Debouncer(timerExecutor);
  }
}
