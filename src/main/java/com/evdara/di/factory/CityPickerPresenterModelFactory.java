/*
 * Supplies a CityPickerPresenterModel from LocationModule.provideCityPickerModel. That method
 * takes no arguments, so only the module is kept.
 */
package com.evdara.di.factory;

import com.evdara.presentation.location.CityPickerPresenterModel;

/**
 * Factory for generating a CityPickerPresenterModel.
 */
public final class CityPickerPresenterModelFactory implements javax.inject.Provider {
  private final LocationModule module;

  public CityPickerPresenterModelFactory(LocationModule module) {
    this.module = module;
  }

  public static CityPickerPresenterModelFactory create(LocationModule module) {
    return new CityPickerPresenterModelFactory(module);
  }

  public static CityPickerPresenterModel provideLocationManager(LocationModule module) {
    // The module is called again on every get(). A null result throws NullPointerException from
    // checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCityPickerModel());
  }

  @Override
  public CityPickerPresenterModel get() {
    return provideLocationManager(module);
  }
}
