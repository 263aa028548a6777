/*
 * A Provider that builds a new StringToIconItemMapper on each get(), giving it a ResourceHelper
 * taken from the injected provider at that moment. create wraps the provider in a factory, and
 * newInstance builds the mapper directly from an existing helper.
 */
package com.evdara.presentation.mapper;

import com.evdara.common.utils.ResourceHelper;

import javax.inject.Provider;

public final class StringToIconItemMapperFactory implements Provider<StringToIconItemMapper> {
  private final Provider<ResourceHelper> resourcesProvider;

  public StringToIconItemMapperFactory(Provider<ResourceHelper> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringToIconItemMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static StringToIconItemMapperFactory create(Provider<ResourceHelper> resourcesProvider) {
    return new StringToIconItemMapperFactory(resourcesProvider);
  }

  public static StringToIconItemMapper newInstance(ResourceHelper resources) {
    return new StringToIconItemMapper(resources);
  }
}
