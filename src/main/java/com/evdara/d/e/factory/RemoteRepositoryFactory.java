package com.evdara.d.e.factory;

import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.remote.mapper.ListerScoreMapper;
import com.evdara.data.remote.mapper.OverviewMapper;
import com.evdara.data.remote.mapper.OverviewProgressMapper;
import com.evdara.data.remote.mapper.OverviewRoomsMapper;

import h.a.a;

/**
 * Despite the class name, this builds an OverviewRepository from one API service and four mappers.
 */
public final class RemoteRepositoryFactory implements a {
  /**
   * Despite its name, this holds the BadiApiService passed to the repository.
   */
  private final a<BadiApiService> remoteRepositoryProvider;

  private final a<OverviewMapper> overviewMapperProvider;

  private final a<OverviewRoomsMapper> overviewRoomsMapperProvider;

  private final a<OverviewProgressMapper> overviewProgressMapperProvider;

  private final a<ListerScoreMapper> listerScoreMapperProvider;

  public RemoteRepositoryFactory(
      a<BadiApiService> remoteRepositoryProvider,
      a<OverviewMapper> overviewMapperProvider,
      a<OverviewRoomsMapper> overviewRoomsMapperProvider,
      a<OverviewProgressMapper> overviewProgressMapperProvider,
      a<ListerScoreMapper> listerScoreMapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.overviewMapperProvider = overviewMapperProvider;
    this.overviewRoomsMapperProvider = overviewRoomsMapperProvider;
    this.overviewProgressMapperProvider = overviewProgressMapperProvider;
    this.listerScoreMapperProvider = listerScoreMapperProvider;
  }

  /**
   * Returns a new OverviewRepository on each call, and nothing is cached here. Whether instances
   * share parts depends only on what the held fields return. Arguments are evaluated left to
   * right.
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

  /**
   * Equivalent to calling the constructor with identical arguments.
   */
  public static RemoteRepositoryFactory create(
      a<BadiApiService> remoteRepositoryProvider,
      a<OverviewMapper> overviewMapperProvider,
      a<OverviewRoomsMapper> overviewRoomsMapperProvider,
      a<OverviewProgressMapper> overviewProgressMapperProvider,
      a<ListerScoreMapper> listerScoreMapperProvider) {
    return new RemoteRepositoryFactory(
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
    // Every parameter has a distinct type, so a reordering here fails to compile instead of mixing
    // up mappers.
    return new OverviewRepository(
        badiApiService,
        overviewMapper,
        overviewRoomsMapper,
        overviewProgressMapper,
        listerScoreMapper);
  }
}
