/*
 * Provider that builds an OverviewMapper around an OverviewSectionMapper. get() pulls the section
 * mapper from its provider on every call, and newInstance lets callers pass a ready-made one
 * directly.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class OverviewMapperFactory implements Provider<OverviewMapper> {
  private final Provider<OverviewSectionMapper> sectionMapperProvider;

  public OverviewMapperFactory(Provider<OverviewSectionMapper> sectionMapperProvider) {
    this.sectionMapperProvider = sectionMapperProvider;
  }

  @Override
  public OverviewMapper get() {
    // Each call returns a new OverviewMapper, and no instance is kept between calls.
    return newInstance(sectionMapperProvider.get());
  }

  public static OverviewMapperFactory create(
      Provider<OverviewSectionMapper> sectionMapperProvider) {
    return new OverviewMapperFactory(sectionMapperProvider);
  }

  public static OverviewMapper newInstance(OverviewSectionMapper sectionMapper) {
    return new OverviewMapper(sectionMapper);
  }
}
