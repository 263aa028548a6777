/*
 * Provider for PaymentMapper built from two dependency providers. get() pulls one EmailMapper and
 * one AddressStringMapper and hands them to newInstance, so each call returns a new mapper.
 * create() wraps the two providers in a factory, and newInstance can be called directly with
 * ready-made mappers.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class PaymentMapperFactory implements Provider<PaymentMapper> {
  private final Provider<EmailMapper> emailMapperProvider;

  private final Provider<AddressStringMapper> phoneMapperProvider;

  public PaymentMapperFactory(Provider<EmailMapper> emailMapperProvider,
      Provider<AddressStringMapper> phoneMapperProvider) {
    this.emailMapperProvider = emailMapperProvider;
    this.phoneMapperProvider = phoneMapperProvider;
  }

  @Override
  public PaymentMapper get() {
    // The email mapper provider is asked first and the phone mapper provider second, matching the
    // constructor's argument order.
    return newInstance(emailMapperProvider.get(), phoneMapperProvider.get());
  }

  public static PaymentMapperFactory create(Provider<EmailMapper> emailMapperProvider,
      Provider<AddressStringMapper> phoneMapperProvider) {
    return new PaymentMapperFactory(emailMapperProvider, phoneMapperProvider);
  }

  public static PaymentMapper newInstance(EmailMapper emailMapper,
      AddressStringMapper phoneMapper) {
    return new PaymentMapper(emailMapper, phoneMapper);
  }
}
