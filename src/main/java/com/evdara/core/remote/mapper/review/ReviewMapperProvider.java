/*
 * Builds ReviewMapper instances around a ReviewerMapper taken from an injected Provider. get
 * resolves the dependency on every call, and newInstance accepts an already built ReviewerMapper.
 */
package com.evdara.core.remote.mapper.review;

import com.evdara.mapper.review.ReviewMapper;
import com.evdara.mapper.review.ReviewerMapper;
import javax.inject.Provider;

public final class ReviewMapperProvider implements Provider {
  private final Provider<ReviewerMapper> reviewerMapperProvider;

  public ReviewMapperProvider(Provider<ReviewerMapper> reviewerMapperProvider) {
    this.reviewerMapperProvider = reviewerMapperProvider;
  }

  @Override
  public ReviewMapper get() {
    // Nothing is cached: each call queries the Provider and returns a new ReviewMapper.
    return newInstance(reviewerMapperProvider.get());
  }

  public static ReviewMapperProvider create(Provider<ReviewerMapper> reviewerMapperProvider) {
    return new ReviewMapperProvider(reviewerMapperProvider);
  }

  public static ReviewMapper newInstance(ReviewerMapper reviewerMapper) {
    return new ReviewMapper(reviewerMapper);
  }
}
