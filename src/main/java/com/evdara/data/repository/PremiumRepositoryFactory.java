/*
 * Produces PremiumRepository objects that combine a remote and a local premium data source. Each
 * get() asks both providers once, remote first, and passes the results to newInstance, so every
 * call returns a new repository. Whether the two sources are shared between repositories depends
 * only on the providers that are supplied.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.PremiumRemoteDataSource;
import com.evdara.repository.local.PremiumLocalDataSource;

import javax.inject.Provider;

public final class PremiumRepositoryFactory implements Provider<PremiumRepository> {
  private final Provider<PremiumRemoteDataSource> premiumRemoteDataSource;

  private final Provider<PremiumLocalDataSource> premiumLocalDataSource;

  public PremiumRepositoryFactory(Provider<PremiumRemoteDataSource> premiumRemoteDataSource, Provider<PremiumLocalDataSource> premiumLocalDataSource) {
    this.premiumRemoteDataSource = premiumRemoteDataSource;
    this.premiumLocalDataSource = premiumLocalDataSource;
  }

  @Override
  public PremiumRepository get() {
    return newInstance(premiumRemoteDataSource.get(), premiumLocalDataSource.get());
  }

  public static PremiumRepositoryFactory create(Provider<PremiumRemoteDataSource> premiumRemoteDataSource, Provider<PremiumLocalDataSource> premiumLocalDataSource) {
    return new PremiumRepositoryFactory(premiumRemoteDataSource, premiumLocalDataSource);
  }

  /**
   * Usable without a factory when both sources are already at hand; the arguments follow the
   * repository constructor's order, remote then local.
   */
  public static PremiumRepository newInstance(PremiumRemoteDataSource premiumRemoteDataSource, PremiumLocalDataSource premiumLocalDataSource) {
    return new PremiumRepository(premiumRemoteDataSource, premiumLocalDataSource);
  }
}
