package com.evdara.di.factory;

import com.evdara.presentation.location.CityPickerPresenter;
import com.evdara.presentation.location.CityPickerPresenterImpl;
import javax.inject.Provider;

/**
 * Exposes CityPickerPresenter by handing a CityPickerPresenterImpl to the module's
 * provideCityPickerPresenter. The two types differ, so this binding is where one is obtained from
 * the other.
 */
public final class LocationPresenterFactory implements Provider<CityPickerPresenter> {
  private final LocationModule module;

  private final Provider<CityPickerPresenterImpl> provider1;

  public LocationPresenterFactory(LocationModule module,
      Provider<CityPickerPresenterImpl> provider1) {
    this.module = module;
    this.provider1 = provider1;
  }

  public static LocationPresenterFactory create(LocationModule module, Provider<CityPickerPresenterImpl> provider1) {
    return new LocationPresenterFactory(module, provider1);
  }

  public static CityPickerPresenter provideLocationPresenter(LocationModule instance, CityPickerPresenterImpl cityPickerPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCityPickerPresenter(cityPickerPresenter));
  }

  @Override
  public CityPickerPresenter get() {
    return provideLocationPresenter(module, provider1.get());
  }
}
