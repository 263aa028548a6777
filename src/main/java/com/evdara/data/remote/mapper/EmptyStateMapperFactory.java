/*
 * Provider for EmptyStateMapper: getInstance returns one shared factory that the holder class
 * creates lazily on first access, while get() and create() build a new mapper on every call.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class EmptyStateMapperFactory implements Provider<EmptyStateMapper> {
  @Override
  public EmptyStateMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final EmptyStateMapperFactory INSTANCE = new EmptyStateMapperFactory();
  }

  public static EmptyStateMapperFactory getInstance() {
    return EmptyStateMapperFactory.InstanceHolder.INSTANCE;
  }

  public static EmptyStateMapper create() {
    return new EmptyStateMapper();
  }
}
