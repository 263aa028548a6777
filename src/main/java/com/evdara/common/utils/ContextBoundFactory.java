package com.evdara.common.utils;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() resolves the context provider again and builds a new ContextHolder; nothing is
 * cached.
 */
public final class ContextBoundFactory implements Provider<ContextHolder> {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHolder get() {
    return newInstance(contextProvider.get());
  }

  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static ContextHolder newInstance(Context context) {
    return new ContextHolder(context);
  }
}
