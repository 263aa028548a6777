/*
 * Supplies Debouncer: create() stores the TimerExecutor provider, and get() resolves it on each
 * call and hands the result to newInstance().
 */
package com.evdara.common.utils;

import javax.inject.Provider;

/**
 * Each get() builds a new Debouncer around a freshly provided TimerExecutor.
 */
public final class DebouncerFactory implements Provider<Debouncer> {
  private final Provider<TimerExecutor> provider;

  public DebouncerFactory(Provider<TimerExecutor> provider) {
    this.provider = provider;
  }

  @Override
  public Debouncer get() {
    // A new Debouncer is built on every call; whether two of them share a timer depends only on
    // the provider.
    return newInstance(provider.get());
  }

  public static DebouncerFactory create(Provider<TimerExecutor> provider) {
    return new DebouncerFactory(provider);
  }

  public static Debouncer newInstance(TimerExecutor timerExecutor) {
    return new Debouncer(timerExecutor);
  }
}
