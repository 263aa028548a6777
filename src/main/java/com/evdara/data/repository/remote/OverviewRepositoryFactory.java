/*
 * Resolves the API service and four overview-related mappers from its providers and forwards them,
 * via newInstance, to the OverviewRepository constructor. get() does this afresh on each call, so
 * every call returns a new repository. create mirrors the constructor, and newInstance can be used
 * directly with dependencies already in hand.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.ListerScoreMapper;
import com.evdara.data.remote.mapper.OverviewMapper;
import com.evdara.data.remote.mapper.OverviewProgressMapper;
import com.evdara.data.remote.mapper.OverviewRoomsMapper;

import javax.inject.Provider;

/**
 * Builds an OverviewRepository from one API service and four mappers.
 */
public final class OverviewRepositoryFactory implements Provider {
  /**
   * Named for a remote repository, but provides the API service, which reaches the constructor as
   * its first argument.
   */
  private final Provider<BadiApiService> remoteRepositoryProvider;

  private final Provider<OverviewMapper> overviewMapperProvider;

  private final Provider<OverviewRoomsMapper> overviewRoomsMapperProvider;

  private final Provider<OverviewProgressMapper> overviewProgressMapperProvider;

  /**
   * ListerScoreMapper, like the other three mappers, is imported from the remote mapper package.
   */
  private final Provider<ListerScoreMapper> listerScoreMapperProvider;

  /**
   * Providers are stored as given, without null checks; a null one fails only inside get().
   */
  public OverviewRepositoryFactory(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<OverviewMapper> overviewMapperProvider,
      Provider<OverviewRoomsMapper> overviewRoomsMapperProvider,
      Provider<OverviewProgressMapper> overviewProgressMapperProvider,
      Provider<ListerScoreMapper> listerScoreMapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.overviewMapperProvider = overviewMapperProvider;
    this.overviewRoomsMapperProvider = overviewRoomsMapperProvider;
    this.overviewProgressMapperProvider = overviewProgressMapperProvider;
    this.listerScoreMapperProvider = listerScoreMapperProvider;
  }

  /**
   * Each provider is asked once per call, in field order; an exception from one stops the rest
   * from being asked.
   */
  @Override
  public OverviewRepository get() {
    return newInstance(
        remoteRepositoryProvider.get(),
        overviewMapperProvider.get(),
        overviewRoomsMapperProvider.get(),
        overviewProgressMapperProvider.get(),
        listerScoreMapperProvider.get());
  }

  public static OverviewRepositoryFactory create(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<OverviewMapper> overviewMapperProvider,
      Provider<OverviewRoomsMapper> overviewRoomsMapperProvider,
      Provider<OverviewProgressMapper> overviewProgressMapperProvider,
      Provider<ListerScoreMapper> listerScoreMapperProvider) {
    return new OverviewRepositoryFactory(
        remoteRepositoryProvider,
        overviewMapperProvider,
        overviewRoomsMapperProvider,
        overviewProgressMapperProvider,
        listerScoreMapperProvider);
  }

  /**
   * Proxies to {@link OverviewRepository} constructor.
   */
  public static OverviewRepository newInstance(
      BadiApiService badiApiService,
      OverviewMapper overviewMapper,
      OverviewRoomsMapper overviewRoomsMapper,
      OverviewProgressMapper overviewProgressMapper,
      ListerScoreMapper listerScoreMapper) {
    // Constructor arguments keep the same order as this method's parameters.
    return new OverviewRepository(
        badiApiService,
        overviewMapper,
        overviewRoomsMapper,
        overviewProgressMapper,
        listerScoreMapper);
  }
}
