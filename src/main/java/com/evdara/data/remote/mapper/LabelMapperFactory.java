/*
 * Builds LabelMapper objects on top of a LabelDescriptionMapper source. get asks the injected
 * provider for a description mapper on every call and wraps it in a new LabelMapper; create
 * returns a new factory each time, and newInstance accepts an existing description mapper
 * directly.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class LabelMapperFactory implements Provider<LabelMapper> {
  private final Provider<LabelDescriptionMapper> labelDescriptionMapperProvider;

  public LabelMapperFactory(Provider<LabelDescriptionMapper> labelDescriptionMapperProvider) {
    this.labelDescriptionMapperProvider = labelDescriptionMapperProvider;
  }

  @Override
  public LabelMapper get() {
    return newInstance(labelDescriptionMapperProvider.get());
  }

  public static LabelMapperFactory create(Provider<LabelDescriptionMapper> labelDescriptionMapperProvider) {
    return new LabelMapperFactory(labelDescriptionMapperProvider);
  }

  public static LabelMapper newInstance(LabelDescriptionMapper labelDescriptionMapper) {
    return new LabelMapper(labelDescriptionMapper);
  }
}
