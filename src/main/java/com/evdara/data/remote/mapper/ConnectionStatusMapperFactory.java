/*
 * Supplies ConnectionStatusMapper objects through the Provider interface. There are no
 * dependencies to resolve, and get() simply delegates to the static create().
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Returns a new ConnectionStatusMapper on every get(). getInstance() shares one factory.
 */
public final class ConnectionStatusMapperFactory implements Provider<ConnectionStatusMapper> {
  @Override
  public ConnectionStatusMapper get() {
    return create();
  }

  /**
   * The JVM initializes this holder class once, on the first getInstance() call, so the shared
   * factory is built lazily and with no locking.
   */
  private static final class InstanceHolder {
    private static final ConnectionStatusMapperFactory INSTANCE = new ConnectionStatusMapperFactory();
  }

  public static ConnectionStatusMapperFactory getInstance() {
    return ConnectionStatusMapperFactory.InstanceHolder.INSTANCE;
  }

  public static ConnectionStatusMapper create() {
    return new ConnectionStatusMapper();
  }
}
