package com.evdara.presentation.roomcreation.sections;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.presentation.common2.PriceFormatter;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;

import h.a.a;

/**
 * Every get call asks all four providers again, so whether the parts are shared is up to the
 * providers.
 */
public final class RoomSectionPresenterFactory implements a<RoomAvailabilityPresenter> {
  private final a<RoomCreationPresenter> parentProvider;

  private final a<ToggleState> helperProvider;

  private final a<ResourceHelper> resourceHelperProvider;

  private final a<PriceFormatter> priceFormatterProvider;

  public RoomSectionPresenterFactory(a<RoomCreationPresenter> parentProvider,
      a<ToggleState> helperProvider, a<ResourceHelper> resourceHelperProvider,
      a<PriceFormatter> priceFormatterProvider) {
    this.parentProvider = parentProvider;
    this.helperProvider = helperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public RoomAvailabilityPresenter get() {
    // Arguments go in constructor order: parent, helper, resource helper, price formatter.
    return newInstance(parentProvider.get(), helperProvider.get(), resourceHelperProvider.get(),
        priceFormatterProvider.get());
  }

  public static RoomSectionPresenterFactory create(a<RoomCreationPresenter> parentProvider,
      a<ToggleState> helperProvider, a<ResourceHelper> resourceHelperProvider,
      a<PriceFormatter> priceFormatterProvider) {
    return new RoomSectionPresenterFactory(parentProvider, helperProvider, resourceHelperProvider,
        priceFormatterProvider);
  }

  /**
   * Builds the presenter directly for callers that already hold the four dependencies.
   */
  public static RoomAvailabilityPresenter newInstance(RoomCreationPresenter parent,
      ToggleState helper, ResourceHelper resourceHelper, PriceFormatter priceFormatter) {
    return new RoomAvailabilityPresenter(parent, helper, resourceHelper, priceFormatter);
  }
}
