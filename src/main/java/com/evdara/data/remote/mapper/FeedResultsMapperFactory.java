package com.evdara.data.remote.mapper;

import h.a.a;

public final class FeedResultsMapperFactory implements a {
  private final a<StringToStatusMapper> stringToStatusMapperProvider;

  public FeedResultsMapperFactory(a<StringToStatusMapper> stringToStatusMapperProvider) {
    this.stringToStatusMapperProvider = stringToStatusMapperProvider;
  }

  /**
   * Builds a new FeedResultsMapper per call around whatever stringToStatusMapperProvider.get()
   * returns. Nothing is cached here.
   */
  @Override
  public FeedResultsMapper get() {
    return newInstance(stringToStatusMapperProvider.get());
  }

  public static FeedResultsMapperFactory create(a<StringToStatusMapper> stringToStatusMapperProvider) {
    return new FeedResultsMapperFactory(stringToStatusMapperProvider);
  }

  /**
   * Proxies to {@link FeedResultsMapper} constructor.
   */
  public static FeedResultsMapper newInstance(StringToStatusMapper stringToStatusMapper) {
    return new FeedResultsMapper(stringToStatusMapper);
  }
}
