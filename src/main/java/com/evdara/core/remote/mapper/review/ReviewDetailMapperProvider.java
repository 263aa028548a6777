package com.evdara.core.remote.mapper.review;

public final class ReviewDetailMapperProvider implements h.a.a {
  @Override
  public ReviewDetailMapper get() {
    return newInstance();
  }

  public static ReviewDetailMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewDetailMapper newInstance() {
    return new ReviewDetailMapper();
  }

  private static final class InstanceHolder {
    private static final ReviewDetailMapperProvider INSTANCE = new ReviewDetailMapperProvider();
  }
}
