/*
 * Turns a PurchaseRepository into a PremiumActionDataSource. get() fetches the repository from its
 * provider and calls the static proxy, which has the stored module's
 * providePurchaseRemoteDataSource build the data source and null-checks it. Nothing is cached, so
 * every get() repeats both steps.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.api.PremiumActionDataSource;
import com.evdara.data.repository.remote.PurchaseRepository;

public final class ItemProviderFactory implements javax.inject.Provider {
  private final javax.inject.Provider<PurchaseRepository> providerProvider;

  private final PurchaseModule module;

  public ItemProviderFactory(PurchaseModule module, javax.inject.Provider<PurchaseRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PremiumActionDataSource get() {
    return proxyProviderProductPurchase(module, providerProvider.get());
  }

  public static ItemProviderFactory create(PurchaseModule module,
      javax.inject.Provider<PurchaseRepository> providerProvider) {
    return new ItemProviderFactory(module, providerProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider. The module's result goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PremiumActionDataSource proxyProviderProductPurchase(
      PurchaseModule instance, PurchaseRepository provider) {
    // A null from the module stops here as a NullPointerException instead of propagating to
    // callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePurchaseRemoteDataSource(provider));
  }
}
