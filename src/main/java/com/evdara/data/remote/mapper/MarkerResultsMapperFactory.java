/*
 * Supplies MarkerResultsMapper objects: get and newInstance construct a new mapper on each call,
 * and create returns one factory that InstanceHolder builds lazily on first use.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class MarkerResultsMapperFactory implements Provider<MarkerResultsMapper> {

  @Override
  public MarkerResultsMapper get() {
    return newInstance();
  }

  public static MarkerResultsMapper newInstance() {
    return new MarkerResultsMapper();
  }

  public static MarkerResultsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final MarkerResultsMapperFactory INSTANCE = new MarkerResultsMapperFactory();
  }
}
