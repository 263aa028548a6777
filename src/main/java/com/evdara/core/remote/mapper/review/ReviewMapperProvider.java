package com.evdara.core.remote.mapper.review;

public final class ReviewMapperProvider implements h.a.a {
  private final h.a.a<ReviewerMapper> reviewerMapperProvider;

  public ReviewMapperProvider(h.a.a<ReviewerMapper> reviewerMapperProvider) {
    this.reviewerMapperProvider = reviewerMapperProvider;
  }

  @Override
  public ReviewMapper get() {
    return newInstance(reviewerMapperProvider.get());
  }

  public static ReviewMapperProvider create(h.a.a<ReviewerMapper> reviewerMapperProvider) {
    return new ReviewMapperProvider(reviewerMapperProvider);
  }

  public static ReviewMapper newInstance(ReviewerMapper reviewerMapper) {
    return new ReviewMapper(reviewerMapper);
  }
}
