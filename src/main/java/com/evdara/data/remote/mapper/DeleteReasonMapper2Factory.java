package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class DeleteReasonMapper2Factory implements Provider<DeleteReasonMapper2> {

  @Override
  public DeleteReasonMapper2 get() {
    // Each call builds a new DeleteReasonMapper2; nothing is cached.
    return newInstance();
  }

  public static DeleteReasonMapper2 newInstance() {
    return new DeleteReasonMapper2();
  }

  /**
   * Returns the single shared factory, which the holder class creates lazily on first use.
   */
  public static DeleteReasonMapper2Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final DeleteReasonMapper2Factory INSTANCE = new DeleteReasonMapper2Factory();
  }
}
