/*
 * Provides VisitsRemoteDataSource by handing a VisitsRepository to
 * VisitsModule.provideVisitsRemoteDataSource. The module is fixed at construction, and the
 * repository provider is queried on every get().
 */
package com.evdara.visits.di;

import com.evdara.di.providers.VisitsRepository;
import com.evdara.visits.domain.VisitsRemoteDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VisitsRemoteDataSourceFactory implements Provider<VisitsRemoteDataSource> {
  private final VisitsModule module;

  private final Provider<VisitsRepository> visitsDataProvider;

  public VisitsRemoteDataSourceFactory(VisitsModule module,
      Provider<VisitsRepository> visitsDataProvider) {
    this.module = module;
    this.visitsDataProvider = visitsDataProvider;
  }

  public static VisitsRemoteDataSourceFactory create(VisitsModule module,
      Provider<VisitsRepository> visitsDataProvider) {
    return new VisitsRemoteDataSourceFactory(module, visitsDataProvider);
  }

  public static VisitsRemoteDataSource provideVisitsService(VisitsModule instance,
      VisitsRepository visitsDataProvider) {
    // Because this entry point is static, it works with any module and repository without a
    // factory instance. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitsRemoteDataSource(visitsDataProvider));
  }

  @Override
  public VisitsRemoteDataSource get() {
    return provideVisitsService(module, visitsDataProvider.get());
  }
}
