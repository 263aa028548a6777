/*
 * Supplies BookingProposalMapper objects for injection. Each get call pulls a UserInfoMapper from
 * the injected provider and builds a new mapper around it; create builds a new factory on every
 * call, and newInstance skips the provider when a UserInfoMapper is already at hand.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class BookingProposalMapperFactory implements Provider<BookingProposalMapper> {
  private final Provider<UserInfoMapper> userInfoMapperProvider;

  public BookingProposalMapperFactory(Provider<UserInfoMapper> userInfoMapperProvider) {
    this.userInfoMapperProvider = userInfoMapperProvider;
  }

  @Override
  public BookingProposalMapper get() {
    return newInstance(userInfoMapperProvider.get());
  }

  public static BookingProposalMapperFactory create(Provider<UserInfoMapper> userInfoMapperProvider) {
    return new BookingProposalMapperFactory(userInfoMapperProvider);
  }

  public static BookingProposalMapper newInstance(UserInfoMapper userInfoMapper) {
    return new BookingProposalMapper(userInfoMapper);
  }
}
