/*
 * Provides BookingConfirmedPresenterImpl instances: get() constructs one from a state provider and
 * a ResourceHelper, then overwrites its stringProvider field with a second ResourceHelper from
 * memberStringProvider. Each get() asks all three providers again, so each new presenter receives
 * whatever state instance the state provider returns.
 */
package com.evdara.presentation.booking.confirmed;

import com.evdara.common.utils.ResourceHelper;

import javax.inject.Provider;

public final class BookingConfirmedPresenter_Factory implements Provider {
  private final Provider<BookingConfirmedState> stateProvider;

  private final Provider<ResourceHelper> stringProvider;

  /**
   * Used only after construction, through the members injector, so its value is the one the
   * presenter ends up keeping.
   */
  private final Provider<ResourceHelper> memberStringProvider;

  public BookingConfirmedPresenter_Factory(Provider<BookingConfirmedState> stateProvider,
      Provider<ResourceHelper> stringProvider, Provider<ResourceHelper> memberStringProvider) {
    this.stateProvider = stateProvider;
    this.stringProvider = stringProvider;
    this.memberStringProvider = memberStringProvider;
  }

  public static BookingConfirmedPresenter_Factory create(
      Provider<BookingConfirmedState> stateProvider, Provider<ResourceHelper> stringProvider,
      Provider<ResourceHelper> memberStringProvider) {
    return new BookingConfirmedPresenter_Factory(stateProvider, stringProvider, memberStringProvider);
  }

  public static BookingConfirmedPresenterImpl newInstance(BookingConfirmedState state,
      ResourceHelper stringProvider) {
    return new BookingConfirmedPresenterImpl(state, stringProvider);
  }

  @Override
  public BookingConfirmedPresenterImpl get() {
    BookingConfirmedPresenterImpl instance = newInstance(stateProvider.get(), stringProvider.get());
    BookingConfirmedPresenter_MembersInjector.injectStringProvider(instance, memberStringProvider.get());
    return instance;
  }
}
