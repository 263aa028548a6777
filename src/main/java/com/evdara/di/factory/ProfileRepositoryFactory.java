/*
 * Exposes an AccountRepository as a SeekerDataSource by passing the repository from the stored
 * provider to the AppModule's bindUserAdapter. create is a static alias for the constructor.
 */
package com.evdara.di.factory;

	public final class ProfileRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<com.evdara.billing.AccountRepository> provider;

  public ProfileRepositoryFactory(AppModule module,
      javax.inject.Provider<com.evdara.billing.AccountRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProfileRepositoryFactory create(AppModule module,
      javax.inject.Provider<com.evdara.billing.AccountRepository> provider) {
    return new ProfileRepositoryFactory(module, provider);
  }

  /**
   * The repository goes to the module's bind method, and its result is returned as
   * SeekerDataSource after Preconditions.checkNotNullFromProvides.
   */
  public static com.evdara.data.repository.SeekerDataSource provideProfileRepository(AppModule module,
      com.evdara.billing.AccountRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindUserAdapter(repository));
  }

  @Override
  public com.evdara.data.repository.SeekerDataSource get() {
    // A fresh provider lookup happens on each call, and the module runs only after it succeeds.
    return provideProfileRepository(module, provider.get());
  }
}
