/*
 * Wires a LocationModule binding into the injection graph: get pulls a presenter implementation
 * from the held provider and hands it to the module, and the module's result is null-checked
 * before it is returned.
 */
package com.evdara.di.factory;

import com.evdara.presentation.location.addresspicker.AddressPickerPresenter;
import com.evdara.presentation.location.addresspicker.AddressPickerPresenterImpl;
import javax.inject.Provider;

/**
 * Supplies an AddressPickerPresenter by passing an AddressPickerPresenterImpl to
 * LocationModule.provideAddressPickerPresenter.
 */
public final class AddressPickerFactory implements Provider<AddressPickerPresenter> {
  private final LocationModule module;
  
  private final Provider<AddressPickerPresenterImpl> addressPickerProvider;
  
  public AddressPickerFactory(LocationModule paramLocationModule, Provider<AddressPickerPresenterImpl> addressPickerProvider) {
    this.module = paramLocationModule;
    this.addressPickerProvider = addressPickerProvider;
  }
  
  /**
   * Same as calling the constructor; neither argument is checked here, so a null module or
   * provider only fails once get runs.
   */
  public static AddressPickerFactory create(LocationModule paramLocationModule, Provider<AddressPickerPresenterImpl> addressPickerProvider) {
    return new AddressPickerFactory(paramLocationModule, addressPickerProvider);
  }
  
  /**
   * Needs no factory instance; checkNotNullFromProvides throws a NullPointerException if the
   * module returns null, so callers never receive null.
   */
  public static AddressPickerPresenter provideAddressPicker(LocationModule paramLocationModule, AddressPickerPresenterImpl paramAddressPickerPresenterImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramLocationModule.provideAddressPickerPresenter(paramAddressPickerPresenterImpl));
  }
  
  @Override
  public AddressPickerPresenter get() {
    // The provider is queried on each call, so whether the implementation is shared or fresh is
    // decided by that provider, not by this class.
    return provideAddressPicker(this.module, this.addressPickerProvider.get());
  }
}
