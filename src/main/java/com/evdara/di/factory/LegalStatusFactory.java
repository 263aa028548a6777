/*
 * Assembles a LegalStatusUseCase from five dependencies via
 * SettingsModule.createPrivacyInteractor. The constructor only stores the module and the
 * providers, and nothing is resolved until get(). That method pulls each provider once per call
 * and passes the values to the static provide method, where the module's result is null-checked.
 */
package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.usecase.legal.LegalStatusUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/**
 * Provider for the LegalStatusUseCase that SettingsModule.createPrivacyInteractor builds; each get() asks the module again.
 */
public final class LegalStatusFactory implements Provider<LegalStatusUseCase> {
  private final SettingsModule module;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<AppPreferences> preferencesProvider;
  /**
   * providerProvider yields the EventStreamProvider and sourceProvider the EventStreamSource; they
   * fill the fourth and fifth arguments of createPrivacyInteractor.
   */
  private final Provider<EventStreamProvider> providerProvider;
  private final Provider<EventStreamSource> sourceProvider;

  public LegalStatusFactory(SettingsModule module, Provider<UserRepository> repositoryProvider, Provider<Analytics> analyticsProvider, Provider<AppPreferences> preferencesProvider, Provider<EventStreamProvider> providerProvider, Provider<EventStreamSource> sourceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.providerProvider = providerProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LegalStatusUseCase get() {
    // Java evaluates arguments left to right, so if repositoryProvider throws, the other four
    // providers are never asked.
    return provide(module, repositoryProvider.get(), analyticsProvider.get(), preferencesProvider.get(), providerProvider.get(), sourceProvider.get());
  }

  public static LegalStatusFactory create(SettingsModule module, Provider<UserRepository> repositoryProvider, Provider<Analytics> analyticsProvider, Provider<AppPreferences> preferencesProvider, Provider<EventStreamProvider> providerProvider, Provider<EventStreamSource> sourceProvider) {
    return new LegalStatusFactory(module, repositoryProvider, analyticsProvider, preferencesProvider, providerProvider, sourceProvider);
  }

  public static LegalStatusUseCase provide(SettingsModule module, UserRepository repository, Analytics analytics, AppPreferences preferences, EventStreamProvider provider, EventStreamSource source) {
    // A null result from the module shows up here as a NullPointerException rather than as a null
    // use case further on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createPrivacyInteractor(repository, analytics, preferences, provider, source));
  }
}
