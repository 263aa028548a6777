/*
 * Adapts a BookingRemoteRepository into a RequestService through AppModule.bindRideAdapter. get()
 * reads the repository from remoteProvider, while the static provideRemoteHost serves callers that
 * already hold a repository. Both paths apply the same null check to the module's result.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.remote.BookingRemoteRepository;
import com.evdara.data.repository.api.RequestService;
import javax.inject.Provider;

/**
 * Supplies a RequestService by passing a BookingRemoteRepository to AppModule.bindRideAdapter.
 */
public final class RequestServiceFactory implements Provider<RequestService> {
  private final AppModule module;
  
  private final Provider<BookingRemoteRepository> remoteProvider;
  
  public RequestServiceFactory(AppModule paramAppModule, Provider<BookingRemoteRepository> remoteProvider) {
    this.module = paramAppModule;
    this.remoteProvider = remoteProvider;
  }
  
  public static RequestServiceFactory create(AppModule paramAppModule, Provider<BookingRemoteRepository> remoteProvider) {
    return new RequestServiceFactory(paramAppModule, remoteProvider);
  }
  
  /**
   * A null from bindRideAdapter makes checkNotNullFromProvides throw a NullPointerException, so
   * this method never returns null.
   */
  public static RequestService provideRemoteHost(AppModule paramAppModule, BookingRemoteRepository paramBookingRemoteRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramAppModule.bindRideAdapter(paramBookingRemoteRepository));
  }
  
  @Override
  public RequestService get() {
    // remoteProvider is read on every call, so reuse depends on how that provider is scoped.
    return provideRemoteHost(this.module, this.remoteProvider.get());
  }
}
