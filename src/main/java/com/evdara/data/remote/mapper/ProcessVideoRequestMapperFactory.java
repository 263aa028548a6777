/*
 * Supplies ProcessVideoRequestMapper objects, which take no dependencies. get() delegates to
 * create(), which builds a new mapper per call, and getInstance() returns one factory that the JVM
 * creates on first access.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class ProcessVideoRequestMapperFactory implements Provider<ProcessVideoRequestMapper> {
  @Override
  public ProcessVideoRequestMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ProcessVideoRequestMapperFactory INSTANCE = new ProcessVideoRequestMapperFactory();
  }

  public static ProcessVideoRequestMapperFactory getInstance() {
    return ProcessVideoRequestMapperFactory.InstanceHolder.INSTANCE;
  }

  public static ProcessVideoRequestMapper create() {
    return new ProcessVideoRequestMapper();
  }
}
