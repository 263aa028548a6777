/*
 * Provides a CompletableApi by passing the InvitationRemoteRepository from its provider to
 * AppModule.bindRemoteAdapter. get() resolves the repository on each call and goes through the
 * static providePayoutMethod. That static method also serves callers that already hold a
 * repository.
 */
package com.evdara.di.factory;

	public final class CompletableApiFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<com.evdara.data.repository.remote.InvitationRemoteRepository> provider;

  public CompletableApiFactory(AppModule module,
      javax.inject.Provider<com.evdara.data.repository.remote.InvitationRemoteRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CompletableApiFactory create(AppModule module,
      javax.inject.Provider<com.evdara.data.repository.remote.InvitationRemoteRepository> provider) {
    return new CompletableApiFactory(module, provider);
  }

  /**
   * Hands the remote repository to the module and returns the result typed as CompletableApi,
   * after Preconditions.checkNotNullFromProvides.
   */
  public static com.evdara.data.repository.api.CompletableApi providePayoutMethod(AppModule module,
      com.evdara.data.repository.remote.InvitationRemoteRepository remoteDataStore) {
    // A null from bindRemoteAdapter makes checkNotNullFromProvides throw NullPointerException.
    // Nothing is cached, so the module is consulted on every get().
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindRemoteAdapter(remoteDataStore));
  }

  @Override
  public com.evdara.data.repository.api.CompletableApi get() {
    return providePayoutMethod(module, provider.get());
  }
}
