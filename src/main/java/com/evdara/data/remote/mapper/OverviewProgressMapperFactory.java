package com.evdara.data.remote.mapper;

/**
 * Builds an OverviewProgressMapper with an action mapper fetched from the source on each get()
 * call.
 */
public final class OverviewProgressMapperFactory implements h.a.a {
  private final h.a.a<OverviewActionMapper> provider;

  public OverviewProgressMapperFactory(h.a.a<OverviewActionMapper> provider) {
    this.provider = provider;
  }

  public static OverviewProgressMapperFactory create(
      h.a.a<OverviewActionMapper> provider) {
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
