/*
 * A stateless provider that returns a new SearchLocationMapper on each get(). getInstance returns
 * one shared factory, which the holder class creates lazily on first access.
 */
package com.evdara.presentation.mapper;

import javax.inject.Provider;

public final class SearchLocationMapperFactory implements Provider<SearchLocationMapper> {
  @Override
  public SearchLocationMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SearchLocationMapperFactory INSTANCE = new SearchLocationMapperFactory();
  }

  public static SearchLocationMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchLocationMapper newInstance() {
    return new SearchLocationMapper();
  }
}
