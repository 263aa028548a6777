/*
 * Supplies FeedResultsMapper instances for dependency injection: get() pulls a
 * StringToStatusMapper from the stored provider and hands it to newInstance, so each call
 * constructs a new FeedResultsMapper.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class FeedResultsMapperFactory implements Provider {
  private final Provider<StringToStatusMapper> stringToStatusMapperProvider;

  public FeedResultsMapperFactory(Provider<StringToStatusMapper> stringToStatusMapperProvider) {
    this.stringToStatusMapperProvider = stringToStatusMapperProvider;
  }

  @Override
  public FeedResultsMapper get() {
    return newInstance(stringToStatusMapperProvider.get());
  }

  /**
   * Equivalent to the public constructor; both store the provider without checking it for null.
   */
  public static FeedResultsMapperFactory create(Provider<StringToStatusMapper> stringToStatusMapperProvider) {
    return new FeedResultsMapperFactory(stringToStatusMapperProvider);
  }

  /**
   * Proxies to {@link FeedResultsMapper} constructor.
   */
  public static FeedResultsMapper newInstance(StringToStatusMapper stringToStatusMapper) {
    return new FeedResultsMapper(stringToStatusMapper);
  }
}
