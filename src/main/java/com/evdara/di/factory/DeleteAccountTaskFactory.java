/*
 * Adapts SettingsModule.createDeleteAccountLoader to a Provider. The constructor stores the module
 * and three providers. get() pulls an AccountRepository, an EventStreamProvider and an
 * EventStreamSource from them and hands all four to the static provide, which calls the module and
 * null-checks the task.
 */
package com.evdara.di.factory;

import com.evdara.billing.AccountRepository;
import com.evdara.domain.usecase.account.DeleteAccountTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/**
 * Provider for the DeleteAccountTask that SettingsModule.createDeleteAccountLoader builds; each get() asks the module again.
 */
public final class DeleteAccountTaskFactory implements Provider<DeleteAccountTask> {
  private final SettingsModule module;
  /**
   * Read on every get(), so whether successive tasks share a repository depends on how this
   * provider is scoped.
   */
  private final Provider<AccountRepository> repositoryProvider;
  private final Provider<EventStreamProvider> providerProvider;
  private final Provider<EventStreamSource> sourceProvider;

  public DeleteAccountTaskFactory(SettingsModule module, Provider<AccountRepository> repositoryProvider, Provider<EventStreamProvider> providerProvider, Provider<EventStreamSource> sourceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.providerProvider = providerProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DeleteAccountTask get() {
    // Arguments are evaluated left to right, so the repository provider is read before the two
    // stream providers. An exception from any provider stops the module call.
    return provide(module, repositoryProvider.get(), providerProvider.get(), sourceProvider.get());
  }

  public static DeleteAccountTaskFactory create(SettingsModule module, Provider<AccountRepository> repositoryProvider, Provider<EventStreamProvider> providerProvider, Provider<EventStreamSource> sourceProvider) {
    return new DeleteAccountTaskFactory(module, repositoryProvider, providerProvider, sourceProvider);
  }

  public static DeleteAccountTask provide(SettingsModule module, AccountRepository repository, EventStreamProvider provider, EventStreamSource source) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDeleteAccountLoader(repository, provider, source));
  }
}
