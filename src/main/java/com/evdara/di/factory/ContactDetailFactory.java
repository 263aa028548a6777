/*
 * Supplies ProfileUseCaseModule's ItemQuery binding: get fetches a UserRepository and the two
 * event-stream dependencies from its providers, passes them to
 * provideRequestPhoneConfirmationUseCase, and rejects a null result. Nothing is cached here, so
 * each get calls the module again.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.usecase.query.detail.ItemQuery;
import com.evdara.billing.UserRepository;
import javax.inject.Provider;

public final class ContactDetailFactory implements Provider<ItemQuery> {
  private final ProfileUseCaseModule module;
  
  /**
   * Named for contacts but typed as UserRepository; it fills the first argument of the module
   * call.
   */
  private final Provider<UserRepository> contactProvider;
  
  private final Provider<EventStreamProvider> settingsProvider;
  
  private final Provider<EventStreamSource> cacheProvider;
  
  public ContactDetailFactory(ProfileUseCaseModule paramProfileUseCaseModule, Provider<UserRepository> contactProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    this.module = paramProfileUseCaseModule;
    this.contactProvider = contactProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static ContactDetailFactory create(ProfileUseCaseModule paramProfileUseCaseModule, Provider<UserRepository> contactProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    return new ContactDetailFactory(paramProfileUseCaseModule, contactProvider, settingsProvider, cacheProvider);
  }
  
  /**
   * Callable without a factory instance when the three values are already resolved; a null return
   * from the module becomes a NullPointerException here instead of reaching the caller.
   */
  public static ItemQuery provideContactDetail(ProfileUseCaseModule paramProfileUseCaseModule, UserRepository paramUserRepository, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramProfileUseCaseModule.provideRequestPhoneConfirmationUseCase(paramUserRepository, paramEventStreamProvider, paramEventStreamSource));
  }
  
  @Override
  public ItemQuery get() {
    // Providers are resolved in parameter order on every call, matching repository, stream
    // provider, stream source.
    return provideContactDetail(this.module, this.contactProvider.get(), this.settingsProvider.get(), this.cacheProvider.get());
  }
}
