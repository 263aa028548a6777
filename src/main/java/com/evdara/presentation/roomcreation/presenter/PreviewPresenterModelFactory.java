/*
 * Provider that builds a fresh PreviewPresenterModel on every get() call, while create() always
 * hands out one shared factory instance.
 */
package com.evdara.presentation.roomcreation.presenter;

import javax.inject.Provider;

public final class PreviewPresenterModelFactory implements Provider<PreviewPresenterModel> {
  @Override
  public PreviewPresenterModel get() {
    return provideInstance();
  }

  public static PreviewPresenterModel provideInstance() {
    return new PreviewPresenterModel();
  }

  public static PreviewPresenterModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the shared factory is built
   * lazily and only once, under JVM class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final PreviewPresenterModelFactory INSTANCE = new PreviewPresenterModelFactory();
  }
}
