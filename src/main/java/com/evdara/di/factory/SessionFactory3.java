package com.evdara.di.factory;

import com.evdara.data.mapper.AuthErrorMapper;
import javax.inject.Provider;

public final class SessionFactory3 implements Provider<AuthErrorMapper> {
  private final BookingPresenterModule module;

  public SessionFactory3(BookingPresenterModule module) {
    this.module = module;
  }

  public static SessionFactory3 create(BookingPresenterModule module) {
    return new SessionFactory3(module);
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
    return provideSession(module);
  }
}
