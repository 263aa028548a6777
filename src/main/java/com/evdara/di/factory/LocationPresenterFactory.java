package com.evdara.di.factory;

import com.evdara.presentation.location.CityPickerPresenter;
import com.evdara.presentation.location.CityPickerPresenter2;
import javax.inject.Provider;

/**
 * Exposes CityPickerPresenter by handing a CityPickerPresenter2 to the module's
 * provideCityPickerPresenter. The two types differ, so this binding is where one is obtained from
 * the other.
 */
public final class LocationPresenterFactory implements Provider<CityPickerPresenter> {
  private final LocationModule module;

  private final Provider<CityPickerPresenter2> provider1;

  public LocationPresenterFactory(LocationModule module,
      Provider<CityPickerPresenter2> provider1) {
    this.module = module;
    this.provider1 = provider1;
  }

  public static LocationPresenterFactory create(LocationModule module, Provider<CityPickerPresenter2> provider1) {
    return new LocationPresenterFactory(module, provider1);
  }

  public static CityPickerPresenter provideLocationPresenter(LocationModule instance, CityPickerPresenter2 cityPickerPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCityPickerPresenter(cityPickerPresenter));
  }

  @Override
  public CityPickerPresenter get() {
    return provideLocationPresenter(module, provider1.get());
  }
}
