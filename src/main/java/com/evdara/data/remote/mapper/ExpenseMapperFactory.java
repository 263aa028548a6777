package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Returns a new SocialMediaLinkMapper2 on every get(). getInstance() shares one factory.
 */
public final class ExpenseMapperFactory implements Provider<SocialMediaLinkMapper2> {
  @Override
  public SocialMediaLinkMapper2 get() {
    return create();
  }

  /**
   * The holder defers creating INSTANCE until the first getInstance() call. Class initialization
   * then runs it only once.
   */
  private static final class InstanceHolder {
    private static final ExpenseMapperFactory INSTANCE = new ExpenseMapperFactory();
  }

  public static ExpenseMapperFactory getInstance() {
    return ExpenseMapperFactory.InstanceHolder.INSTANCE;
  }

  public static SocialMediaLinkMapper2 create() {
    return new SocialMediaLinkMapper2();
  }
}
