/*
 * Builds ReviewerMapper instances around a PictureMapper supplied by an injected Provider. get
 * fetches the PictureMapper on each call, and newInstance takes one directly.
 */
package com.evdara.core.remote.mapper.review;

import com.evdara.mapper.review.ReviewerMapper;
import com.evdara.data.remote.mapper.PictureMapper;
import javax.inject.Provider;

public final class ReviewerMapperProvider implements Provider {
  private final Provider<PictureMapper> pictureMapperProvider;

  public ReviewerMapperProvider(Provider<PictureMapper> pictureMapperProvider) {
    this.pictureMapperProvider = pictureMapperProvider;
  }

  @Override
  public ReviewerMapper get() {
    // Each call returns a new ReviewerMapper; sharing of the PictureMapper depends only on its
    // Provider.
    return newInstance(pictureMapperProvider.get());
  }

  public static ReviewerMapperProvider create(Provider<PictureMapper> pictureMapperProvider) {
    return new ReviewerMapperProvider(pictureMapperProvider);
  }

  public static ReviewerMapper newInstance(PictureMapper pictureMapper) {
    return new ReviewerMapper(pictureMapper);
  }
}
