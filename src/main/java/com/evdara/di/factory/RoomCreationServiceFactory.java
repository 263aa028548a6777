/*
 * Adapts a RoomDraftRepository into a RoomCreationService via AppModule.bindListingAdapter. get()
 * pulls the repository from remoteHostProvider and calls the static provideRemoteHostAdapter,
 * which callers holding a repository can also use directly. No service is stored between calls.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.RoomCreationService;
import com.evdara.billing.RoomDraftRepository;
import javax.inject.Provider;

/**
 * Supplies a RoomCreationService by passing a RoomDraftRepository to AppModule.bindListingAdapter.
 */
public final class RoomCreationServiceFactory implements Provider<RoomCreationService> {
  private final AppModule module;
  
  /**
   * Only the provider is stored, so the repository is not resolved until the first get().
   */
  private final Provider<RoomDraftRepository> remoteHostProvider;
  
  public RoomCreationServiceFactory(AppModule paramAppModule, Provider<RoomDraftRepository> remoteHostProvider) {
    this.module = paramAppModule;
    this.remoteHostProvider = remoteHostProvider;
  }
  
  public static RoomCreationServiceFactory create(AppModule paramAppModule, Provider<RoomDraftRepository> remoteHostProvider) {
    return new RoomCreationServiceFactory(paramAppModule, remoteHostProvider);
  }
  
  /**
   * Passes the repository through unchanged; if bindListingAdapter returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of returning it.
   */
  public static RoomCreationService provideRemoteHostAdapter(AppModule paramAppModule, RoomDraftRepository paramRoomDraftRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramAppModule.bindListingAdapter(paramRoomDraftRepository));
  }
  
  @Override
  public RoomCreationService get() {
    // remoteHostProvider is read on every call; this factory keeps no instance of its own.
    return provideRemoteHostAdapter(this.module, this.remoteHostProvider.get());
  }
}
