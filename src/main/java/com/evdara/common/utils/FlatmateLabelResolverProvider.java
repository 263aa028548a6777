/*
 * Provider that builds a new FlatmateLabelResolver, with its occupation table filled, on each get.
 * getInstance returns one shared provider held by a lazily initialised nested class.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class FlatmateLabelResolverProvider implements Provider<FlatmateLabelResolver> {
  public static FlatmateLabelResolverProvider getInstance() {
    return FlatmateLabelResolverProviderHolder.INSTANCE;
  }

  public static FlatmateLabelResolver create() {
    return new FlatmateLabelResolver();
  }

  @Override
  public FlatmateLabelResolver get() {
    return create();
  }

  private static final class FlatmateLabelResolverProviderHolder {
    private static final FlatmateLabelResolverProvider INSTANCE = new FlatmateLabelResolverProvider();
  }
}
