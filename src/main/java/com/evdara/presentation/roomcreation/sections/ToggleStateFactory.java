/*
 * Supplies ToggleState for injection: create returns one shared factory that InstanceHolder builds
 * on first use, and every get() builds a new ToggleState.
 */
package com.evdara.presentation.roomcreation.sections;

import javax.inject.Provider;

public final class ToggleStateFactory implements Provider<ToggleState> {
  @Override
  public ToggleState get() {
    return provideInstance();
  }

  public static ToggleState provideInstance() {
    return new ToggleState();
  }

  public static ToggleStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final ToggleStateFactory INSTANCE = new ToggleStateFactory();
  }
}
