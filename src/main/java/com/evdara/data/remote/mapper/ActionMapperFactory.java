/*
 * Hands out ActionMapper objects: getInstance returns one shared factory object, while create and
 * get build a new mapper on every call.
 */
package com.evdara.data.remote.mapper;

public final class ActionMapperFactory implements javax.inject.Provider {
  public static ActionMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ActionMapper create() {
    return new ActionMapper();
  }

  @Override
  public ActionMapper get() {
    return create();
  }

  /**
   * Class initialization creates INSTANCE only when getInstance is first called.
   */
  private static final class SingletonHolder {
    private static final ActionMapperFactory INSTANCE = new ActionMapperFactory();
  }
}
