package com.evdara.common.utils;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() resolves the context provider again and builds a new NeighbourhoodMap; nothing is
 * cached.
 */
public final class NeighbourhoodMapFactory implements Provider<NeighbourhoodMap> {
  private final Provider<Context> contextProvider;

  public NeighbourhoodMapFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NeighbourhoodMap get() {
    return newInstance(contextProvider.get());
  }

  public static NeighbourhoodMapFactory create(Provider<Context> contextProvider) {
    return new NeighbourhoodMapFactory(contextProvider);
  }

  public static NeighbourhoodMap newInstance(Context context) {
    return new NeighbourhoodMap(context);
  }
}
