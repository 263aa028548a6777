/*
 * Builds OverviewProgressMapper objects, asking the stored provider for an OverviewActionMapper
 * each time get is called. newInstance accepts that dependency directly.
 */
package com.evdara.data.remote.mapper;

public final class OverviewProgressMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<OverviewActionMapper> provider;

  public OverviewProgressMapperFactory(javax.inject.Provider<OverviewActionMapper> provider) {
    this.provider = provider;
  }

  public static OverviewProgressMapperFactory create(
      javax.inject.Provider<OverviewActionMapper> provider) {
    return new OverviewProgressMapperFactory(provider);
  }

  public static OverviewProgressMapper newInstance(OverviewActionMapper param1) {
    return new OverviewProgressMapper(param1);
  }

  @Override
  public OverviewProgressMapper get() {
    return newInstance(provider.get());
  }
}
