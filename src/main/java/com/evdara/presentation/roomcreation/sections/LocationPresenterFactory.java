package com.evdara.presentation.roomcreation.sections;

import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.Clock2;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;

import h.a.a;

/**
 * Each get call asks all four providers again and builds a new VisitPreferencesPresenter.
 */
public final class LocationPresenterFactory implements a<VisitPreferencesPresenter> {
  private final a<RoomCreationPresenter> managerProvider;

  private final a<ResourceHelper> resourceHelperProvider;

  private final a<Clock2> clockProvider;

  private final a<CalendarProvider> calendarProviderProvider;

  public LocationPresenterFactory(a<RoomCreationPresenter> managerProvider,
      a<ResourceHelper> resourceHelperProvider, a<Clock2> clockProvider,
      a<CalendarProvider> calendarProviderProvider) {
    this.managerProvider = managerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.clockProvider = clockProvider;
    this.calendarProviderProvider = calendarProviderProvider;
  }

  @Override
  public VisitPreferencesPresenter get() {
    return newInstance(managerProvider.get(), resourceHelperProvider.get(), clockProvider.get(),
        calendarProviderProvider.get());
  }

  public static LocationPresenterFactory create(a<RoomCreationPresenter> managerProvider,
      a<ResourceHelper> resourceHelperProvider, a<Clock2> clockProvider,
      a<CalendarProvider> calendarProviderProvider) {
    return new LocationPresenterFactory(managerProvider, resourceHelperProvider, clockProvider,
        calendarProviderProvider);
  }

  /**
   * The argument order must match the VisitPreferencesPresenter constructor: manager, resource
   * helper, clock, calendar provider.
   */
  public static VisitPreferencesPresenter newInstance(RoomCreationPresenter manager,
      ResourceHelper resourceHelper, Clock2 clock, CalendarProvider calendarProvider) {
    return new VisitPreferencesPresenter(manager, resourceHelper, clock, calendarProvider);
  }
}
