/*
 * Provides EmptyHolder with no dependencies. getInstance always returns one factory, created
 * lazily through Holder, yet each get builds a new EmptyHolder.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class EmptyHolderFactory implements Provider<EmptyHolder> {
  @Override
  public EmptyHolder get() {
    return newInstance();
  }

  public static EmptyHolderFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static EmptyHolder newInstance() {
    return new EmptyHolder();
  }

  private static final class Holder {
    private static final EmptyHolderFactory INSTANCE = new EmptyHolderFactory();
  }
}
