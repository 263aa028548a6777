/*
 * Builds a new VisitsRepository on each get(), over a VisitsRemoteDataSource resolved from its
 * provider at that call. Only create reaches the private constructor, and no instance is kept
 * between calls.
 */
package com.evdara.visits.domain;

import javax.inject.Provider;

/** Builds the visits repository over its remote data source on each get(). */
public final class VisitsRepositoryFactory implements Provider<VisitsRepository> {
  private final Provider<VisitsRemoteDataSource> remoteDataSource;

  private VisitsRepositoryFactory(Provider<VisitsRemoteDataSource> remoteDataSource) {
    this.remoteDataSource = remoteDataSource;
  }

  public static VisitsRepositoryFactory create(Provider<VisitsRemoteDataSource> remoteDataSource) {
    return new VisitsRepositoryFactory(remoteDataSource);
  }

  @Override
  public VisitsRepository get() {
    // Whether repositories share one data source depends only on how remoteDataSource is scoped;
    // this factory adds no scoping of its own.
    return new VisitsRepository(remoteDataSource.get());
  }
}
