package com.evdara.di.factory;

import com.evdara.presentation.location.addresspicker.AddressPickerPresenter;
import com.evdara.presentation.location.addresspicker.AddressPickerPresenter2;
import javax.inject.Provider;

/**
 * Supplies an AddressPickerPresenter by passing an AddressPickerPresenter2 to
 * LocationModule.provideAddressPickerPresenter.
 */
public final class AddressPickerFactory implements Provider<AddressPickerPresenter> {
  private final LocationModule module;
  
  private final Provider<AddressPickerPresenter2> addressPickerProvider;
  
  public AddressPickerFactory(LocationModule paramLocationModule, Provider<AddressPickerPresenter2> addressPickerProvider) {
    this.module = paramLocationModule;
    this.addressPickerProvider = addressPickerProvider;
  }
  
  public static AddressPickerFactory create(LocationModule paramLocationModule, Provider<AddressPickerPresenter2> addressPickerProvider) {
    return new AddressPickerFactory(paramLocationModule, addressPickerProvider);
  }
  
  public static AddressPickerPresenter provideAddressPicker(LocationModule paramLocationModule, AddressPickerPresenter2 paramAddressPickerPresenter2) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramLocationModule.provideAddressPickerPresenter(paramAddressPickerPresenter2));
  }
  
  @Override
  public AddressPickerPresenter get() {
    // addressPickerProvider is read on every call; whether the same presenter comes back depends
    // on that provider.
    return provideAddressPicker(this.module, this.addressPickerProvider.get());
  }
}
