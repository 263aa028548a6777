/*
 * Builds a GetDeleteAccountReasonsTask by calling SettingsModule.createPrivacyLoader with an
 * AccountRepository, AppPreferences, an EventStreamProvider and an EventStreamSource. The factory
 * holds the module and four providers, and create() is the static equivalent of the constructor.
 * get() resolves the providers and passes the values to the static provide method, which performs
 * the module call and the null check. Any sharing of the task between calls comes from the module
 * or the providers.
 */
package com.evdara.di.factory;

import com.evdara.billing.AccountRepository;
import com.evdara.domain.usecase.account.GetDeleteAccountReasonsTask;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/**
 * Provider for the GetDeleteAccountReasonsTask that SettingsModule.createPrivacyLoader builds; each get() asks the module again.
 */
public final class GetDeleteAccountReasonsTaskFactory implements Provider<GetDeleteAccountReasonsTask> {
  private final SettingsModule module;
  private final Provider<AccountRepository> repositoryProvider;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<EventStreamProvider> providerProvider;
  private final Provider<EventStreamSource> sourceProvider;

  public GetDeleteAccountReasonsTaskFactory(SettingsModule module, Provider<AccountRepository> repositoryProvider, Provider<AppPreferences> preferencesProvider, Provider<EventStreamProvider> providerProvider, Provider<EventStreamSource> sourceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.providerProvider = providerProvider;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Providers are asked left to right: repository, preferences, stream provider, source. If one
   * throws, the later ones are not asked and the module is not called.
   */
  @Override
  public GetDeleteAccountReasonsTask get() {
    return provide(module, repositoryProvider.get(), preferencesProvider.get(), providerProvider.get(), sourceProvider.get());
  }

  public static GetDeleteAccountReasonsTaskFactory create(SettingsModule module, Provider<AccountRepository> repositoryProvider, Provider<AppPreferences> preferencesProvider, Provider<EventStreamProvider> providerProvider, Provider<EventStreamSource> sourceProvider) {
    return new GetDeleteAccountReasonsTaskFactory(module, repositoryProvider, preferencesProvider, providerProvider, sourceProvider);
  }

  /**
   * Argument order must follow createPrivacyLoader's parameters; a null from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static GetDeleteAccountReasonsTask provide(SettingsModule module, AccountRepository repository, AppPreferences preferences, EventStreamProvider provider, EventStreamSource source) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createPrivacyLoader(repository, preferences, provider, source));
  }
}
