/*
 * Stateless provider of Permissions: one factory instance is shared through a lazily loaded holder
 * class, and each get() returns a new Permissions.
 */
package com.evdara.presentation.factory;

public final class PermissionsFactory implements javax.inject.Provider {
  @Override
  public Permissions get() {
    return newInstance();
  }

  public static PermissionsFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static Permissions newInstance() {
    return new Permissions();
  }

  /**
   * The JVM initialises the holder only on the first getInstance() call, and class initialisation
   * runs once, so every caller gets the same factory.
   */
  private static final class SingletonHolder {
    private static final PermissionsFactory INSTANCE = new PermissionsFactory();
  }
}
