/*
 * Supplies ProfileUseCaseModule's StatusQuery binding: get resolves a UserRepository plus the
 * event-stream provider and source, forwards them to provideRequestEmailConfirmationUseCase, and
 * throws instead of returning null. The factory stores only the module and three providers, so
 * repeated get calls each reach the module again.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.usecase.query.detail.StatusQuery;
import com.evdara.billing.UserRepository;
import javax.inject.Provider;

public final class ContactListFactory implements Provider<StatusQuery> {
  private final ProfileUseCaseModule module;
  
  /**
   * Typed as UserRepository whatever its name; it supplies the repository argument of the module
   * call.
   */
  private final Provider<UserRepository> listingProvider;
  
  private final Provider<EventStreamProvider> settingsProvider;
  
  private final Provider<EventStreamSource> cacheProvider;
  
  public ContactListFactory(ProfileUseCaseModule paramProfileUseCaseModule, Provider<UserRepository> listingProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    this.module = paramProfileUseCaseModule;
    this.listingProvider = listingProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static ContactListFactory create(ProfileUseCaseModule paramProfileUseCaseModule, Provider<UserRepository> listingProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    return new ContactListFactory(paramProfileUseCaseModule, listingProvider, settingsProvider, cacheProvider);
  }
  
  /**
   * Works without a factory instance; checkNotNullFromProvides turns a null module result into a
   * NullPointerException.
   */
  public static StatusQuery provideContactList(ProfileUseCaseModule paramProfileUseCaseModule, UserRepository paramUserRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramProfileUseCaseModule.provideRequestEmailConfirmationUseCase(paramUserRepository, paramEventStreamProvider, paramEventStreamSource));
  }
  
  @Override
  public StatusQuery get() {
    // Each call pulls fresh values from all three providers in the order the module method
    // expects.
    return provideContactList(this.module, this.listingProvider.get(), this.settingsProvider.get(), this.cacheProvider.get());
  }
}
