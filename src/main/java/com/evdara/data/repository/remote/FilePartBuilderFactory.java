/*
 * Supplies a new FilePartBuilder on every get or newInstance call, while create always returns one
 * shared factory.
 */
package com.evdara.data.repository.remote;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FilePartBuilderFactory implements Provider {
  @Override
  public FilePartBuilder get() {
    return new FilePartBuilder();
  }

  public static FilePartBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilePartBuilder newInstance() {
    return new FilePartBuilder();
  }

  /**
   * The holder class puts off creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final FilePartBuilderFactory INSTANCE = new FilePartBuilderFactory();
  }
}
