/*
 * Provider for ContentSectionMapper: get and newInstance both build a new mapper on each call,
 * while getInstance returns one shared factory that the JVM creates on first use of the holder
 * class.
 */
package com.evdara.presentation.mapper;

import javax.inject.Provider;

public final class ContentSectionMapperFactory implements Provider<ContentSectionMapper> {
  @Override
  public ContentSectionMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ContentSectionMapperFactory INSTANCE = new ContentSectionMapperFactory();
  }

  public static ContentSectionMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentSectionMapper newInstance() {
    return new ContentSectionMapper();
  }
}
