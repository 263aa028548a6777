/*
 * Provider for EmailMapper: getInstance returns one shared factory that the holder class creates
 * on first use, while get() and create() build a new mapper on every call.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class EmailMapperFactory implements Provider<EmailMapper> {
  @Override
  public EmailMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final EmailMapperFactory INSTANCE = new EmailMapperFactory();
  }

  public static EmailMapperFactory getInstance() {
    return EmailMapperFactory.InstanceHolder.INSTANCE;
  }

  public static EmailMapper create() {
    return new EmailMapper();
  }
}
