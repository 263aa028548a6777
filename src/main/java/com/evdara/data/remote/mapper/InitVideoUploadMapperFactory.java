/*
 * Supplies InitVideoUploadMapper instances. The shared factory from getInstance is built on first
 * use, and each create or get call constructs another mapper.
 */
package com.evdara.data.remote.mapper;

public final class InitVideoUploadMapperFactory implements javax.inject.Provider {
  public static InitVideoUploadMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static InitVideoUploadMapper create() {
    return new InitVideoUploadMapper();
  }

  @Override
  public InitVideoUploadMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final InitVideoUploadMapperFactory INSTANCE = new InitVideoUploadMapperFactory();
  }
}
