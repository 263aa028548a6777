/*
 * Supplies RoomAvailabilityPresenter instances to dependency injection: the constructor keeps four
 * providers, and each get() asks every one of them for a value and passes those values to
 * newInstance, which builds a new presenter. create wraps a set of providers in a new factory.
 * newInstance builds a presenter straight from ready values, with no provider involved.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;

import javax.inject.Provider;

public final class RoomAvailabilityPresenterFactory implements Provider<RoomAvailabilityPresenter> {
  private final Provider<RoomCreationPresenter> parentProvider;

  private final Provider<ToggleState> helperProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public RoomAvailabilityPresenterFactory(Provider<RoomCreationPresenter> parentProvider,
      Provider<ToggleState> helperProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.parentProvider = parentProvider;
    this.helperProvider = helperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * The providers are queried on every call, so whether the parts are shared or fresh is decided
   * by each provider, not here.
   */
  @Override
  public RoomAvailabilityPresenter get() {
    return newInstance(parentProvider.get(), helperProvider.get(), resourceHelperProvider.get(),
        priceFormatterProvider.get());
  }

  public static RoomAvailabilityPresenterFactory create(Provider<RoomCreationPresenter> parentProvider,
      Provider<ToggleState> helperProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new RoomAvailabilityPresenterFactory(parentProvider, helperProvider, resourceHelperProvider,
        priceFormatterProvider);
  }

  /**
   * The arguments are passed in the presenter constructor's order: parent, toggle helper, resource
   * helper, price formatter.
   */
  public static RoomAvailabilityPresenter newInstance(RoomCreationPresenter parent,
      ToggleState helper, ResourceHelper resourceHelper, PriceFormatter priceFormatter) {
    return new RoomAvailabilityPresenter(parent, helper, resourceHelper, priceFormatter);
  }
}
