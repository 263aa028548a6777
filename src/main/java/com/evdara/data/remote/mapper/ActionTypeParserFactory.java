/*
 * Supplies ActionTypeParser objects to injection code: get and newInstance build a new parser on
 * every call, while create always returns one shared factory.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class ActionTypeParserFactory implements Provider<ActionTypeParser> {

  @Override
  public ActionTypeParser get() {
    return newInstance();
  }

  public static ActionTypeParser newInstance() {
    return new ActionTypeParser();
  }

  public static ActionTypeParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder on the first create call, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ActionTypeParserFactory INSTANCE = new ActionTypeParserFactory();
  }
}
