/*
 * Hands out a fresh VisitExpressInfoMapper on every get() through create(), while getInstance()
 * returns one shared factory.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class VisitExpressInfoMapperFactory implements Provider<VisitExpressInfoMapper> {
  @Override
  public VisitExpressInfoMapper get() {
    return create();
  }

  /**
   * The holder's static field is initialized once, when getInstance() first references it.
   */
  private static final class InstanceHolder {
    private static final VisitExpressInfoMapperFactory INSTANCE = new VisitExpressInfoMapperFactory();
  }

  public static VisitExpressInfoMapperFactory getInstance() {
    return VisitExpressInfoMapperFactory.InstanceHolder.INSTANCE;
  }

  public static VisitExpressInfoMapper create() {
    return new VisitExpressInfoMapper();
  }
}
