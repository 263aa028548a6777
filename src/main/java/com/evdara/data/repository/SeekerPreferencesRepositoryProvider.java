/*
 * Holds a provider of the remote data source, resolves it on each get() and hands the result to
 * newInstance; create mirrors the constructor for callers that only hold that provider.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource;

import javax.inject.Provider;

/**
 * Supplies SeekerPreferencesRepository from a single remote data source. Each get() call
 * constructs a new repository, so instances are never shared between callers.
 */
public final class SeekerPreferencesRepositoryProvider implements Provider<SeekerPreferencesRepository> {
  private final Provider<SeekerPreferencesRemoteDataSource> seekerPreferencesRemoteDataSource;

  public SeekerPreferencesRepositoryProvider(Provider<SeekerPreferencesRemoteDataSource> seekerPreferencesRemoteDataSource) {
    this.seekerPreferencesRemoteDataSource = seekerPreferencesRemoteDataSource;
  }

  @Override
  public SeekerPreferencesRepository get() {
    // The data source is fetched at call time rather than at construction, so each repository gets
    // whatever the held provider returns at that moment.
    return newInstance(seekerPreferencesRemoteDataSource.get());
  }

  public static SeekerPreferencesRepositoryProvider create(Provider<SeekerPreferencesRemoteDataSource> seekerPreferencesRemoteDataSource) {
    return new SeekerPreferencesRepositoryProvider(seekerPreferencesRemoteDataSource);
  }

  /**
   * Lets a caller that already holds a data source build the repository without a provider.
   */
  public static SeekerPreferencesRepository newInstance(SeekerPreferencesRemoteDataSource seekerPreferencesRemoteDataSource) {
    return new SeekerPreferencesRepository(seekerPreferencesRemoteDataSource);
  }
}
