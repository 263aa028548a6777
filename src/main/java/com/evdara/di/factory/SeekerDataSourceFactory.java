/*
 * Turns a SettingsModule and an AccountRepository provider into SeekerDataSource values. get()
 * resolves the repository, and the static provide makes the module call and the null check, so the
 * instance path and direct callers share one code route.
 */
package com.evdara.di.factory;

import com.evdara.billing.AccountRepository;
import com.evdara.data.repository.SeekerDataSource;

import javax.inject.Provider;

/**
 * Provider for the SeekerDataSource that SettingsModule.asSettingsLoader builds; each get() asks the module again.
 */
public final class SeekerDataSourceFactory implements Provider<SeekerDataSource> {
  private final SettingsModule module;
  /**
   * Read only inside get(), so the repository is resolved lazily, once per request.
   */
  private final Provider<AccountRepository> repositoryProvider;

  public SeekerDataSourceFactory(SettingsModule module, Provider<AccountRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeekerDataSource get() {
    return provide(module, repositoryProvider.get());
  }

  public static SeekerDataSourceFactory create(SettingsModule module, Provider<AccountRepository> repositoryProvider) {
    return new SeekerDataSourceFactory(module, repositoryProvider);
  }

  public static SeekerDataSource provide(SettingsModule module, AccountRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.asSettingsLoader(repository));
  }
}
