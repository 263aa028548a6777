package com.evdara.presentation.search;

/**
 * Single factory instance that returns a new FeedItemViewHolderFactory from every get call.
 */
public final class SearchOptionFactory implements javax.inject.Provider {
  public static SearchOptionFactory getInstance() {
    return SearchOptionFactory.InstanceHolder.INSTANCE;
  }

  @Override
  public FeedItemViewHolderFactory get() {
    return createOptionFactory();
  }

  public static FeedItemViewHolderFactory createOptionFactory() {
    return new FeedItemViewHolderFactory();
  }

  private static final class InstanceHolder {
    private static final SearchOptionFactory INSTANCE = new SearchOptionFactory();
  }
}
