/*
 * Supplies Repository objects as a Provider: every get() builds a new one, and getInstance returns
 * one shared factory that the nested holder class creates on first use.
 */
package com.evdara.presentation.di;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
  public static RepositoryFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static Repository newRepository() {
    return new Repository();
  }

  @Override
  public Repository get() {
    return newRepository();
  }

  private static final class SingletonHolder {
    private static final RepositoryFactory INSTANCE = new RepositoryFactory();
  }
}
