package com.evdara.common.utils;

import android.content.Context;

import h.a.a;

/**
 * Each get() resolves the context provider again and builds a new ContextHolder; nothing is
 * cached.
 */
public final class ContextBoundFactory implements a<ContextHolder> {
  private final a<Context> contextProvider;

  public ContextBoundFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHolder get() {
    return newInstance(contextProvider.get());
  }

  public static ContextBoundFactory create(a<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static ContextHolder newInstance(Context context) {
    return new ContextHolder(context);
  }
}
