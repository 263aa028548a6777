/*
 * Supplies MetadataMapper instances. The single factory from getInstance is created on first
 * request, and create or get returns a new mapper each time.
 */
package com.evdara.data.remote.mapper;

public final class MetadataMapperFactory implements javax.inject.Provider {
  public static MetadataMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static MetadataMapper create() {
    return new MetadataMapper();
  }

  @Override
  public MetadataMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final MetadataMapperFactory INSTANCE = new MetadataMapperFactory();
  }
}
