/*
 * Supplies a RoomCollectionsRemoteDataSource by handing a RoomCollectionsRepository to
 * RoomCollectionsModule.provideRoomCollectionsRepository. get() takes the repository from
 * repositoryProvider and forwards to the static provideListingLoader. Both entry points therefore
 * throw NullPointerException when the module returns null.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.data.repository.remote.RoomCollectionsRepository;
import com.evdara.data.repository.api.RoomCollectionsRemoteDataSource;

import javax.inject.Provider;

public final class RoomCollectionsRemoteDataSourceFactory implements Provider<RoomCollectionsRemoteDataSource> {
  private final RoomCollectionsModule module;

  private final Provider<RoomCollectionsRepository> repositoryProvider;

  public RoomCollectionsRemoteDataSourceFactory(RoomCollectionsModule module,
      Provider<RoomCollectionsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RoomCollectionsRemoteDataSourceFactory create(RoomCollectionsModule module,
      Provider<RoomCollectionsRepository> repositoryProvider) {
    return new RoomCollectionsRemoteDataSourceFactory(module, repositoryProvider);
  }

  public static RoomCollectionsRemoteDataSource provideListingLoader(RoomCollectionsModule instance,
      RoomCollectionsRepository repository) {
    return checkNotNullFromProvides(instance.provideRoomCollectionsRepository(repository));
  }

  @Override
  public RoomCollectionsRemoteDataSource get() {
    // The repository provider is consulted on every call. The factory keeps no instance itself, so
    // sharing depends on that provider's scope.
    return provideListingLoader(module, repositoryProvider.get());
  }
}
