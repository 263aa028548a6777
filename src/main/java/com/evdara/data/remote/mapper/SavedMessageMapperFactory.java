/*
 * Supplies a new SavedMessageMapper on each get() by delegating to newInstance(); getInstance()
 * hands back one shared factory.
 */
package com.evdara.data.remote.mapper;

public final class SavedMessageMapperFactory implements javax.inject.Provider<SavedMessageMapper> {
  @Override
  public SavedMessageMapper get() {
    return newInstance();
  }

  public static SavedMessageMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedMessageMapper newInstance() {
    return new SavedMessageMapper();
  }

  /**
   * Nested holder builds the shared factory lazily, on the first getInstance() call, through JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final SavedMessageMapperFactory INSTANCE = new SavedMessageMapperFactory();
  }
}
