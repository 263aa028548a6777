/*
 * Supplies VisitPreferencesPresenter instances to an injector. The factory holds four providers,
 * and get takes one value from each and passes them to newInstance, which calls the presenter
 * constructor. The static create builds the factory from the same providers, and newInstance
 * serves callers that already hold the four parts.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.DateClock;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;

import javax.inject.Provider;

/**
 * Each get call asks all four providers again and builds a new VisitPreferencesPresenter.
 */
public final class VisitPreferencesPresenterFactory implements Provider<VisitPreferencesPresenter> {
  /**
   * Supplies the RoomCreationPresenter that the presenter receives as its manager argument.
   */
  private final Provider<RoomCreationPresenter> managerProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * The clock and the calendar provider come through their own providers and are fetched only when
   * get runs, not when the factory is built.
   */
  private final Provider<DateClock> clockProvider;

  private final Provider<CalendarProvider> calendarProviderProvider;

  public VisitPreferencesPresenterFactory(Provider<RoomCreationPresenter> managerProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<DateClock> clockProvider,
      Provider<CalendarProvider> calendarProviderProvider) {
    // The constructor only stores the providers and calls none of them.
    this.managerProvider = managerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.clockProvider = clockProvider;
    this.calendarProviderProvider = calendarProviderProvider;
  }

  @Override
  public VisitPreferencesPresenter get() {
    // Nothing is cached here, so two get calls yield two presenters. Whether they share a manager,
    // clock or calendar depends on each provider's scope.
    return newInstance(managerProvider.get(), resourceHelperProvider.get(), clockProvider.get(),
        calendarProviderProvider.get());
  }

  public static VisitPreferencesPresenterFactory create(Provider<RoomCreationPresenter> managerProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<DateClock> clockProvider,
      Provider<CalendarProvider> calendarProviderProvider) {
    // This is a static entry point that takes the providers in the same order as the constructor.
    return new VisitPreferencesPresenterFactory(managerProvider, resourceHelperProvider, clockProvider,
        calendarProviderProvider);
  }

  /**
   * The argument order must match the VisitPreferencesPresenter constructor: manager, resource
   * helper, clock, calendar provider.
   */
  public static VisitPreferencesPresenter newInstance(RoomCreationPresenter manager,
      ResourceHelper resourceHelper, DateClock clock, CalendarProvider calendarProvider) {
    return new VisitPreferencesPresenter(manager, resourceHelper, clock, calendarProvider);
  }
}
