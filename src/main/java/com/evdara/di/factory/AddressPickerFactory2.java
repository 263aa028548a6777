package com.evdara.di.factory;

import com.evdara.presentation.location.addresspicker.AddressPickerPresenterModel;
import javax.inject.Provider;

public final class AddressPickerFactory2 implements Provider<AddressPickerPresenterModel> {
  private final LocationModule module;

  public AddressPickerFactory2(LocationModule module) {
    this.module = module;
  }

  public static AddressPickerFactory2 create(LocationModule module) {
    return new AddressPickerFactory2(module);
  }

  /**
   * Needs nothing but the module. Each call asks provideAddressPickerModel again and passes the
   * result through Preconditions.checkNotNullFromProvides.
   */
  public static AddressPickerPresenterModel provideAddressPicker(LocationModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAddressPickerModel());
  }

  @Override
  public AddressPickerPresenterModel get() {
    return provideAddressPicker(module);
  }
}
