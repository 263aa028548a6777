/*
 * Supplies RequestsSummaryMapper objects with no dependencies. get() and newInstance() build a new
 * mapper per call, and getInstance() returns one lazily created factory.
 */
package com.evdara.data.remote.mapper;

public final class RequestsSummaryMapperFactory implements javax.inject.Provider<RequestsSummaryMapper> {
  @Override
  public RequestsSummaryMapper get() {
    return newInstance();
  }

  public static RequestsSummaryMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestsSummaryMapper newInstance() {
    return new RequestsSummaryMapper();
  }

  private static final class InstanceHolder {
    private static final RequestsSummaryMapperFactory INSTANCE = new RequestsSummaryMapperFactory();
  }
}
