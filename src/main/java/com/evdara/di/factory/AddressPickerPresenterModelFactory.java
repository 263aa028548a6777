/*
 * Exposes LocationModule.provideAddressPickerModel as a Provider of AddressPickerPresenterModel.
 * get() forwards to the static provideAddressPicker, which the factory and direct callers share.
 */
package com.evdara.di.factory;

import com.evdara.presentation.location.addresspicker.AddressPickerPresenterModel;
import javax.inject.Provider;

public final class AddressPickerPresenterModelFactory implements Provider<AddressPickerPresenterModel> {
  private final LocationModule module;

  /**
   * The module is stored as given. A null module passes this constructor and fails only once get()
   * calls into it.
   */
  public AddressPickerPresenterModelFactory(LocationModule module) {
    this.module = module;
  }

  public static AddressPickerPresenterModelFactory create(LocationModule module) {
    return new AddressPickerPresenterModelFactory(module);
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
