/*
 * Provider for UriToRequestMapper: get and newInstance create a new mapper on every call, and
 * getInstance returns one factory created on first use of the holder class.
 */
package com.evdara.presentation.mapper;

import javax.inject.Provider;

public final class UriToRequestMapperFactory implements Provider<UriToRequestMapper> {
  @Override
  public UriToRequestMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final UriToRequestMapperFactory INSTANCE = new UriToRequestMapperFactory();
  }

  public static UriToRequestMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UriToRequestMapper newInstance() {
    return new UriToRequestMapper();
  }
}
