package com.evdara.common.utils;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() resolves the context provider again and builds a new NeighbourhoodMap; nothing is
 * cached.
 */
public final class ContextBoundFactory implements Provider<NeighbourhoodMap> {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NeighbourhoodMap get() {
    return newInstance(contextProvider.get());
  }

  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static NeighbourhoodMap newInstance(Context context) {
    return new NeighbourhoodMap(context);
  }
}
