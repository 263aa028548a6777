/*
 * Supplies BankAccountMapper instances. getInstance returns one shared factory, created on first
 * request, and each create or get call returns a new mapper.
 */
package com.evdara.data.remote.mapper;

public final class BankAccountMapperFactory implements javax.inject.Provider {
  public static BankAccountMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static BankAccountMapper create() {
    return new BankAccountMapper();
  }

  @Override
  public BankAccountMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final BankAccountMapperFactory INSTANCE = new BankAccountMapperFactory();
  }
}
