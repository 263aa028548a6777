/*
 * Supplies VisitFormState through Provider. get() and newInstance() create a new state each time,
 * while getInstance() returns one provider held by a static nested class.
 */
package com.evdara.presentation.visit;

import javax.inject.Provider;

public final class VisitFormStateProvider implements Provider<VisitFormState> {
  @Override
  public VisitFormState get() {
    return newInstance();
  }

  public static VisitFormStateProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static VisitFormState newInstance() {
    return new VisitFormState();
  }

  private static final class SingletonHolder {
    private static final VisitFormStateProvider INSTANCE = new VisitFormStateProvider();
  }
}
