/*
 * Provides a new TagsMapper from each get(), while getInstance() reuses one provider stored in a
 * lazily loaded holder.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class TagsMapperProvider implements Provider {

  @Override
  public TagsMapper get() {
    return newInstance();
  }

  public static TagsMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link TagsMapper} constructor.
   */
  public static TagsMapper newInstance() {
    return new TagsMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first access through getInstance().
     */
    private static final TagsMapperProvider INSTANCE = new TagsMapperProvider();
  }
}
