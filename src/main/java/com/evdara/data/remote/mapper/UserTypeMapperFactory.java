/*
 * Supplies UserTypeMapper objects: get builds a new mapper on each call, and create returns a
 * single factory that is kept in InstanceHolder and built on first use.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class UserTypeMapperFactory implements Provider<UserTypeMapper> {

  @Override
  public UserTypeMapper get() {
    return newInstance();
  }

  public static UserTypeMapper newInstance() {
    return new UserTypeMapper();
  }

  public static UserTypeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final UserTypeMapperFactory INSTANCE = new UserTypeMapperFactory();
  }
}
