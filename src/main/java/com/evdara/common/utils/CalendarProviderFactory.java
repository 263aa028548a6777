/*
 * Provider that creates a new CalendarProvider on every get, while getInstance returns one shared
 * factory held in a lazily loaded nested holder class.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class CalendarProviderFactory implements Provider<CalendarProvider> {
  public static CalendarProviderFactory getInstance() {
    return CalendarProviderFactoryHolder.INSTANCE;
  }

  public static CalendarProvider create() {
    return new CalendarProvider();
  }

  @Override
  public CalendarProvider get() {
    return create();
  }

  private static final class CalendarProviderFactoryHolder {
    private static final CalendarProviderFactory INSTANCE = new CalendarProviderFactory();
  }
}
