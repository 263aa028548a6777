/*
 * Supplies DeleteReasonRequestMapper objects, which take no dependencies, through the Provider
 * interface.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class DeleteReasonRequestMapperFactory implements Provider<DeleteReasonRequestMapper> {

  @Override
  public DeleteReasonRequestMapper get() {
    // Each call builds a new DeleteReasonRequestMapper; nothing is cached.
    return newInstance();
  }

  public static DeleteReasonRequestMapper newInstance() {
    return new DeleteReasonRequestMapper();
  }

  /**
   * create() returns the single factory held by InstanceHolder rather than building a new one. The
   * JVM builds that factory on first access.
   */
  public static DeleteReasonRequestMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final DeleteReasonRequestMapperFactory INSTANCE = new DeleteReasonRequestMapperFactory();
  }
}
