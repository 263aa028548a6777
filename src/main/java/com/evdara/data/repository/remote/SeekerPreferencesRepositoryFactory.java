/*
 * Supplies SeekerPreferencesRepository instances to injection. The three stored providers are read
 * only when get() runs. Their values pass through newInstance into the repository constructor: the
 * API service first, then SeekerPreferencesRequestMapper, then SeekerPreferencesMapper.
 */
package com.evdara.data.repository.remote;

import com.evdara.mapper.seekerpreferences.SeekerPreferencesMapper;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesRequestMapper;

import javax.inject.Provider;

/**
 * Builds a SeekerPreferencesRepository from the API service and two
 * seeker-preference mappers.
 */
public final class SeekerPreferencesRepositoryFactory implements Provider {
  /**
   * Provider of the API service, the first value passed to newInstance.
   */
  private final Provider<BadiApiService> remoteRepositoryProvider;

  private final Provider<SeekerPreferencesRequestMapper> seekerPreferencesRequestMapperProvider;

  private final Provider<SeekerPreferencesMapper> seekerPreferencesMapperProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates the service
   * or either mapper.
   */
  public SeekerPreferencesRepositoryFactory(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<SeekerPreferencesRequestMapper> seekerPreferencesRequestMapperProvider,
      Provider<SeekerPreferencesMapper> seekerPreferencesMapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.seekerPreferencesRequestMapperProvider = seekerPreferencesRequestMapperProvider;
    this.seekerPreferencesMapperProvider = seekerPreferencesMapperProvider;
  }

  /**
   * Returns a new repository per call, and nothing is cached. SeekerPreferencesRequestMapper is
   * fetched before SeekerPreferencesMapper, matching the constructor.
   */
  @Override
  public SeekerPreferencesRepository get() {
    // Arguments are evaluated left to right. A provider that throws stops the call before the
    // providers after it are read and before any repository exists.
    return newInstance(
        remoteRepositoryProvider.get(),
        seekerPreferencesRequestMapperProvider.get(),
        seekerPreferencesMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static SeekerPreferencesRepositoryFactory create(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<SeekerPreferencesRequestMapper> seekerPreferencesRequestMapperProvider,
      Provider<SeekerPreferencesMapper> seekerPreferencesMapperProvider) {
    return new SeekerPreferencesRepositoryFactory(
        remoteRepositoryProvider,
        seekerPreferencesRequestMapperProvider,
        seekerPreferencesMapperProvider);
  }

  /**
   * Proxies to {@link SeekerPreferencesRepository} constructor.
   */
  public static SeekerPreferencesRepository newInstance(
      BadiApiService badiApiService,
      SeekerPreferencesRequestMapper seekerPreferencesRequestMapper,
      SeekerPreferencesMapper seekerPreferencesMapper) {
    // Any exception from the SeekerPreferencesRepository constructor propagates out of newInstance
    // and get() unchanged, because nothing is caught here.
    return new SeekerPreferencesRepository(
        badiApiService, seekerPreferencesRequestMapper, seekerPreferencesMapper);
  }
}
