package com.evdara.di.factory;

import com.evdara.presentation.location.CityPickerPresenterModel;

/**
 * Factory for generating a CityPickerPresenterModel.
 */
public final class LocationManagerFactory implements javax.inject.Provider {
  private final LocationModule module;

  public LocationManagerFactory(LocationModule module) {
    this.module = module;
  }

  public static LocationManagerFactory create(LocationModule module) {
    return new LocationManagerFactory(module);
  }

  /**
   * Takes no dependencies. The CityPickerPresenterModel comes only from the module's
   * provideCityPickerModel.
   */
  public static CityPickerPresenterModel provideLocationManager(LocationModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCityPickerModel());
  }

  @Override
  public CityPickerPresenterModel get() {
    // Each get() reaches the module again. Any reuse of one instance is up to LocationModule.
    return provideLocationManager(module);
  }
}
