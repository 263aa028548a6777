/*
 * Supplies SocialMediaLinkMapper instances. The single factory from getInstance is created on
 * first request, and create and get each return a newly constructed mapper.
 */
package com.evdara.data.remote.mapper;

public final class SocialMediaLinkMapperFactory implements javax.inject.Provider {
  public static SocialMediaLinkMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SocialMediaLinkMapper create() {
    return new SocialMediaLinkMapper();
  }

  @Override
  public SocialMediaLinkMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final SocialMediaLinkMapperFactory INSTANCE = new SocialMediaLinkMapperFactory();
  }
}
