/*
 * Exposes SocialMediaLinkRemoteMapper construction through javax.inject.Provider, so injection
 * code can request the mapper without calling its constructor; the static create() offers the same
 * construction without a factory object.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Returns a new SocialMediaLinkRemoteMapper on every get(). getInstance() shares one factory.
 */
public final class SocialMediaLinkRemoteMapperFactory implements Provider<SocialMediaLinkRemoteMapper> {
  @Override
  public SocialMediaLinkRemoteMapper get() {
    return create();
  }

  /**
   * Holder class is loaded, and the factory built, only on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final SocialMediaLinkRemoteMapperFactory INSTANCE = new SocialMediaLinkRemoteMapperFactory();
  }

  public static SocialMediaLinkRemoteMapperFactory getInstance() {
    return SocialMediaLinkRemoteMapperFactory.InstanceHolder.INSTANCE;
  }

  public static SocialMediaLinkRemoteMapper create() {
    return new SocialMediaLinkRemoteMapper();
  }
}
