/*
 * Supplies SectionMapper objects built around an ElementMapper that get fetches anew from the
 * injected provider on each call. The class also holds a no-argument create overload that returns
 * a mapper of a different type, OverviewSectionMapper, rather than a factory.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class SectionMapperFactory implements Provider<SectionMapper> {
  private final Provider<ElementMapper> elementMapperProvider;

  public SectionMapperFactory(Provider<ElementMapper> elementMapperProvider) {
    this.elementMapperProvider = elementMapperProvider;
  }

  @Override
  public SectionMapper get() {
    return newInstance(elementMapperProvider.get());
  }

  public static SectionMapperFactory create(Provider<ElementMapper> elementMapperProvider) {
    return new SectionMapperFactory(elementMapperProvider);
  }

  public static SectionMapper newInstance(ElementMapper elementMapper) {
    return new SectionMapper(elementMapper);
  }

  /**
   * Returns a new OverviewSectionMapper on every call.
   */
  public static OverviewSectionMapper create() {
    // create() yields a mapper, while create(Provider) yields a factory; only the number of
    // arguments decides which one a call reaches.
    return new OverviewSectionMapper();
  }
}
