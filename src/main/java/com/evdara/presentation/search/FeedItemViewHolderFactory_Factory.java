/*
 * getInstance returns one shared provider, created by class initialization of InstanceHolder the
 * first time it is read. get delegates to the static createOptionFactory, which builds a new
 * FeedItemViewHolderFactory on each call.
 */
package com.evdara.presentation.search;

/**
 * Single factory instance that returns a new FeedItemViewHolderFactory from every get call.
 */
public final class FeedItemViewHolderFactory_Factory implements javax.inject.Provider {
  public static FeedItemViewHolderFactory_Factory getInstance() {
    return FeedItemViewHolderFactory_Factory.InstanceHolder.INSTANCE;
  }

  @Override
  public FeedItemViewHolderFactory get() {
    return createOptionFactory();
  }

  public static FeedItemViewHolderFactory createOptionFactory() {
    return new FeedItemViewHolderFactory();
  }

  private static final class InstanceHolder {
    private static final FeedItemViewHolderFactory_Factory INSTANCE = new FeedItemViewHolderFactory_Factory();
  }
}
