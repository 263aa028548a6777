package com.evdara.core.remote.mapper.review;

public final class ReviewListMapperProvider implements h.a.a {
  private final h.a.a<ReviewDetailMapper> reviewDetailMapperProvider;

  public ReviewListMapperProvider(h.a.a<ReviewDetailMapper> reviewDetailMapperProvider) {
    this.reviewDetailMapperProvider = reviewDetailMapperProvider;
  }

  @Override
  public ReviewListMapper get() {
    return newInstance(reviewDetailMapperProvider.get());
  }

  public static ReviewListMapperProvider create(h.a.a<ReviewDetailMapper> reviewDetailMapperProvider) {
    return new ReviewListMapperProvider(reviewDetailMapperProvider);
  }

  public static ReviewListMapper newInstance(ReviewDetailMapper reviewDetailMapper) {
    return new ReviewListMapper(reviewDetailMapper);
  }
}
