/*
 * Builds ReviewListMapper instances around a ReviewDetailMapper obtained from an injected
 * Provider. get resolves that dependency anew on every call and passes it to newInstance; create
 * mirrors the constructor.
 */
package com.evdara.core.remote.mapper.review;

import com.evdara.mapper.review.ReviewDetailMapper;
import com.evdara.mapper.review.ReviewListMapper;
import javax.inject.Provider;

public final class ReviewListMapperProvider implements Provider {
  private final Provider<ReviewDetailMapper> reviewDetailMapperProvider;

  public ReviewListMapperProvider(Provider<ReviewDetailMapper> reviewDetailMapperProvider) {
    this.reviewDetailMapperProvider = reviewDetailMapperProvider;
  }

  @Override
  public ReviewListMapper get() {
    // A new ReviewListMapper is built on each call, and the detail mapper it receives is whatever
    // the Provider returns at that moment.
    return newInstance(reviewDetailMapperProvider.get());
  }

  public static ReviewListMapperProvider create(Provider<ReviewDetailMapper> reviewDetailMapperProvider) {
    return new ReviewListMapperProvider(reviewDetailMapperProvider);
  }

  public static ReviewListMapper newInstance(ReviewDetailMapper reviewDetailMapper) {
    return new ReviewListMapper(reviewDetailMapper);
  }
}
