/*
 * Builds a SetLegalUseCase from the same five dependency types that
 * MainScreenLegalStatusUseCaseFactory uses, but through
 * MainScreenModule.provideUserAnalyticsTrackingUseCase. get() pulls each provider once and
 * forwards the values to the static providePrivacyInteractor, which calls the module and
 * null-checks the result. Code that already holds the five objects can call that static method
 * directly and skip the providers.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.analytics.Analytics;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.usecase.legal.SetLegalUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/**
 * Provider of SetLegalUseCase built by MainScreenModule.provideUserAnalyticsTrackingUseCase from
 * the user repository, Analytics, AppPreferences and both event stream dependencies.
 */
public final class MainScreenSetLegalUseCaseFactory implements Provider<SetLegalUseCase> {
  /**
   * Shared by every get(); the factory holds no state besides this module and the five providers.
   */
  private final MainScreenModule module;

  private final Provider<UserRepository> userProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<EventStreamProvider> streamProvider;

  /**
   * Read last in get(), so it is asked only after the four earlier providers have returned.
   */
  private final Provider<EventStreamSource> streamSource;

  /**
   * Stores references only; nothing is resolved or validated until get().
   */
  public MainScreenSetLegalUseCaseFactory(MainScreenModule module,
      Provider<UserRepository> userProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<EventStreamProvider> streamProvider,
      Provider<EventStreamSource> streamSource) {
    this.module = module;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.streamProvider = streamProvider;
    this.streamSource = streamSource;
  }

  public static MainScreenSetLegalUseCaseFactory create(MainScreenModule module,
      Provider<UserRepository> userProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<EventStreamProvider> streamProvider,
      Provider<EventStreamSource> streamSource) {
    return new MainScreenSetLegalUseCaseFactory(module, userProvider, analyticsProvider, preferencesProvider, streamProvider, streamSource);
  }

  /**
   * Parameter order must match the module method: user, session, preferences, stream provider,
   * stream source.
   */
  public static SetLegalUseCase providePrivacyInteractor(MainScreenModule instance,
      UserRepository user, Analytics session, AppPreferences preferences,
      EventStreamProvider provider, EventStreamSource source) {
    // Here the parameter named session carries the Analytics instance; a null module result ends
    // in a NullPointerException from checkNotNullFromProvides.
    return checkNotNullFromProvides(instance.provideUserAnalyticsTrackingUseCase(user, session, preferences, provider, source));
  }

  @Override
  public SetLegalUseCase get() {
    // All five providers are read on every get, in argument order; nothing is cached here.
    return providePrivacyInteractor(module, userProvider.get(), analyticsProvider.get(), preferencesProvider.get(), streamProvider.get(), streamSource.get());
  }
}
