/*
 * Supplies an AuthErrorMapper by asking the held BookingPresenterModule on every get(). Nothing is
 * cached, and a null from the module becomes a NullPointerException.
 */
package com.evdara.di.factory;

import com.evdara.data.mapper.AuthErrorMapper;
import javax.inject.Provider;

public final class AuthErrorMapperFactory implements Provider<AuthErrorMapper> {
  private final BookingPresenterModule module;

  /**
   * The module is only stored here and is first used on get().
   */
  public AuthErrorMapperFactory(BookingPresenterModule module) {
    this.module = module;
  }

  public static AuthErrorMapperFactory create(BookingPresenterModule module) {
    return new AuthErrorMapperFactory(module);
  }

  /**
   * AuthErrorMapper comes from BookingPresenterModule.provideBookingHelper. It takes no further
   * dependencies.
   */
  public static AuthErrorMapper provideSession(BookingPresenterModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBookingHelper());
  }

  @Override
  public AuthErrorMapper get() {
    // Delegates to the static method, so both paths share the null check.
    return provideSession(module);
  }
}
