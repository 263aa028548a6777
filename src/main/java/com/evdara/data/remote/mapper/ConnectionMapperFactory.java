package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Returns a new ConnectionStatusMapper on every get(). getInstance() shares one factory.
 */
public final class ConnectionMapperFactory implements Provider<ConnectionStatusMapper> {
  @Override
  public ConnectionStatusMapper get() {
    return create();
  }

  /**
   * The holder defers creating INSTANCE until the first getInstance() call. Class initialization
   * then runs it only once.
   */
  private static final class InstanceHolder {
    private static final ConnectionMapperFactory INSTANCE = new ConnectionMapperFactory();
  }

  public static ConnectionMapperFactory getInstance() {
    return ConnectionMapperFactory.InstanceHolder.INSTANCE;
  }

  public static ConnectionStatusMapper create() {
    return new ConnectionStatusMapper();
  }
}
