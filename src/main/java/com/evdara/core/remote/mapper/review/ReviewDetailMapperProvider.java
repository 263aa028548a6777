/*
 * Supplies ReviewDetailMapper instances through javax.inject: get creates a new mapper on each
 * call, while getInstance returns one shared provider built when InstanceHolder is first
 * initialized.
 */
package com.evdara.core.remote.mapper.review;

import com.evdara.mapper.review.ReviewDetailMapper;
import javax.inject.Provider;

public final class ReviewDetailMapperProvider implements Provider {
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
