package com.evdara.presentation.mapper;

import javax.inject.Provider;

/**
 * Stateless provider. getInstance() shares one factory, created lazily by the holder class, while
 * get() always builds a new mapper.
 */
public final class FilterStateFactory implements Provider<ContentSectionMapper> {
  @Override
  public ContentSectionMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final FilterStateFactory INSTANCE = new FilterStateFactory();
  }

  public static FilterStateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentSectionMapper newInstance() {
    return new ContentSectionMapper();
  }
}
