/*
 * Adapts SettingsModule.createPrivacyAdapter to the Provider interface. get() pulls a
 * UserRepository, an EventStreamProvider and an EventStreamSource from its three providers. It
 * hands them, with the module, to the static provide(), which calls the module and rejects a null
 * result.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.data.usecase.GetAccountSettingUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/**
 * Provider for the GetAccountSettingUseCase that SettingsModule.createPrivacyAdapter builds; each get() asks the module again.
 */
public final class AccountSettingFactory implements Provider<GetAccountSettingUseCase> {
  private final SettingsModule module;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<EventStreamProvider> providerProvider;
  private final Provider<EventStreamSource> sourceProvider;

  /**
   * Only stores its arguments. No provider is read until get(), so building the factory does no
   * work and cannot fail on a dependency.
   */
  public AccountSettingFactory(SettingsModule module, Provider<UserRepository> repositoryProvider, Provider<EventStreamProvider> providerProvider, Provider<EventStreamSource> sourceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.providerProvider = providerProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetAccountSettingUseCase get() {
    // The providers are read left to right. If one throws, the later ones are never asked and the
    // module is not reached.
    return provide(module, repositoryProvider.get(), providerProvider.get(), sourceProvider.get());
  }

  public static AccountSettingFactory create(SettingsModule module, Provider<UserRepository> repositoryProvider, Provider<EventStreamProvider> providerProvider, Provider<EventStreamSource> sourceProvider) {
    return new AccountSettingFactory(module, repositoryProvider, providerProvider, sourceProvider);
  }

  public static GetAccountSettingUseCase provide(SettingsModule module, UserRepository repository, EventStreamProvider provider, EventStreamSource source) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createPrivacyAdapter(repository, provider, source));
  }
}
