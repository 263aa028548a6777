package com.evdara.common.utils;

import h.a.a;

/**
 * Each get() builds a new Debouncer around a freshly provided TimerExecutor.
 */
public final class PresenterFactory implements a<Debouncer> {
  private final a<TimerExecutor> provider;

  public PresenterFactory(a<TimerExecutor> provider) {
    this.provider = provider;
  }

  @Override
  public Debouncer get() {
    return newInstance(provider.get());
  }

  public static PresenterFactory create(a<TimerExecutor> provider) {
    return new PresenterFactory(provider);
  }

  public static Debouncer newInstance(TimerExecutor timerExecutor) {
    return new Debouncer(timerExecutor);
  }
}
