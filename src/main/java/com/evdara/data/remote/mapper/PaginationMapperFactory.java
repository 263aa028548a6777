/*
 * Provider for the PaginationMapper from the mapping package: getInstance returns one shared
 * factory that the holder class creates on first use, while get() and create() build a new
 * PaginationMapper on every call.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;
import javax.inject.Provider;

public final class PaginationMapperFactory implements Provider<PaginationMapper> {
  @Override
  public PaginationMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final PaginationMapperFactory INSTANCE = new PaginationMapperFactory();
  }

  public static PaginationMapperFactory getInstance() {
    return PaginationMapperFactory.InstanceHolder.INSTANCE;
  }

  public static PaginationMapper create() {
    return new PaginationMapper();
  }
}
