package com.evdara.d.e.factory;

import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesMapper;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesRequestMapper;

import h.a.a;

/**
 * Despite the class name, this builds a SeekerPreferencesRepository from the API service and two
 * seeker-preference mappers.
 */
public final class RemoteMoveFactory implements a {
  private final a<BadiApiService> remoteRepositoryProvider;

  private final a<SeekerPreferencesRequestMapper> seekerPreferencesRequestMapperProvider;

  private final a<SeekerPreferencesMapper> seekerPreferencesMapperProvider;

  public RemoteMoveFactory(
      a<BadiApiService> remoteRepositoryProvider,
      a<SeekerPreferencesRequestMapper> seekerPreferencesRequestMapperProvider,
      a<SeekerPreferencesMapper> seekerPreferencesMapperProvider) {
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
    return newInstance(
        remoteRepositoryProvider.get(),
        seekerPreferencesRequestMapperProvider.get(),
        seekerPreferencesMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static RemoteMoveFactory create(
      a<BadiApiService> remoteRepositoryProvider,
      a<SeekerPreferencesRequestMapper> seekerPreferencesRequestMapperProvider,
      a<SeekerPreferencesMapper> seekerPreferencesMapperProvider) {
    return new RemoteMoveFactory(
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
    return new SeekerPreferencesRepository(
        badiApiService, seekerPreferencesRequestMapper, seekerPreferencesMapper);
  }
}
