/*
 * Creates PurchaseRepository objects for dependency injection from the API service and three
 * mappers imported from the purchase mapper package. get() resolves the four providers once each,
 * in field order, and passes the results through newInstance to the repository constructor, giving
 * a new repository on every call.
 */
package com.evdara.data.repository.remote;

import com.evdara.mapper.purchase.PurchaseIntentMapper;
import com.evdara.mapper.purchase.PurchaseIntentStatusMapper;
import com.evdara.mapper.purchase.PurchaseMapper;

import javax.inject.Provider;

public final class PurchaseRepositoryFactory implements Provider {
  /**
   * Named for a remote repository, but supplies the API service, which becomes the constructor's
   * first argument.
   */
  private final Provider<BadiApiService> remoteRepositoryProvider;

  private final Provider<PurchaseMapper> purchaseMapperProvider;

  private final Provider<PurchaseIntentMapper> purchaseIntentMapperProvider;

  private final Provider<PurchaseIntentStatusMapper> purchaseIntentStatusMapperProvider;

  /**
   * Providers are stored without null checks; a null one fails only when get() calls it.
   */
  public PurchaseRepositoryFactory(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<PurchaseMapper> purchaseMapperProvider,
      Provider<PurchaseIntentMapper> purchaseIntentMapperProvider,
      Provider<PurchaseIntentStatusMapper> purchaseIntentStatusMapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.purchaseMapperProvider = purchaseMapperProvider;
    this.purchaseIntentMapperProvider = purchaseIntentMapperProvider;
    this.purchaseIntentStatusMapperProvider = purchaseIntentStatusMapperProvider;
  }

  /**
   * An exception from an earlier provider stops the later ones from being asked.
   */
  @Override
  public PurchaseRepository get() {
    return newInstance(
        remoteRepositoryProvider.get(),
        purchaseMapperProvider.get(),
        purchaseIntentMapperProvider.get(),
        purchaseIntentStatusMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static PurchaseRepositoryFactory create(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<PurchaseMapper> purchaseMapperProvider,
      Provider<PurchaseIntentMapper> purchaseIntentMapperProvider,
      Provider<PurchaseIntentStatusMapper> purchaseIntentStatusMapperProvider) {
    return new PurchaseRepositoryFactory(
        remoteRepositoryProvider,
        purchaseMapperProvider,
        purchaseIntentMapperProvider,
        purchaseIntentStatusMapperProvider);
  }

  /**
   * Proxies to {@link PurchaseRepository} constructor.
   */
  public static PurchaseRepository newInstance(
      BadiApiService badiApiService,
      PurchaseMapper purchaseMapper,
      PurchaseIntentMapper purchaseIntentMapper,
      PurchaseIntentStatusMapper purchaseIntentStatusMapper) {
    // Arguments keep the order of this method's parameters.
    return new PurchaseRepository(
        badiApiService, purchaseMapper, purchaseIntentMapper, purchaseIntentStatusMapper);
  }
}
