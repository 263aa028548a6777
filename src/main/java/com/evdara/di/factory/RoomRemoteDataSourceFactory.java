/*
 * Adapts a VideoFavoritesRepository into a RoomRemoteDataSource via AppModule.bindSettingsAdapter.
 * get() resolves the repository from stayProvider and hands it to the static provideStay, which
 * also serves callers already holding a repository. The module's result is null-checked on both
 * paths.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.api.RoomRemoteDataSource;
import com.evdara.data.repository.remote.VideoFavoritesRepository;
import javax.inject.Provider;

/**
 * Supplies a RoomRemoteDataSource by passing a VideoFavoritesRepository to
 * AppModule.bindSettingsAdapter.
 */
public final class RoomRemoteDataSourceFactory implements Provider<RoomRemoteDataSource> {
  private final AppModule module;
  
  /**
   * Stored unresolved; a repository is fetched from it on each get().
   */
  private final Provider<VideoFavoritesRepository> stayProvider;
  
  public RoomRemoteDataSourceFactory(AppModule paramAppModule, Provider<VideoFavoritesRepository> stayProvider) {
    this.module = paramAppModule;
    this.stayProvider = stayProvider;
  }
  
  public static RoomRemoteDataSourceFactory create(AppModule paramAppModule, Provider<VideoFavoritesRepository> stayProvider) {
    return new RoomRemoteDataSourceFactory(paramAppModule, stayProvider);
  }
  
  /**
   * If bindSettingsAdapter returns null, checkNotNullFromProvides throws a NullPointerException,
   * so the failure surfaces at the point of provision.
   */
  public static RoomRemoteDataSource provideStay(AppModule paramAppModule, VideoFavoritesRepository paramVideoFavoritesRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramAppModule.bindSettingsAdapter(paramVideoFavoritesRepository));
  }
  
  @Override
  public RoomRemoteDataSource get() {
    // stayProvider is read on every call; this factory keeps no instance of its own.
    return provideStay(this.module, this.stayProvider.get());
  }
}
