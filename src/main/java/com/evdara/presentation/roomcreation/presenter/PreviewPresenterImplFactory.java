/*
 * Supplies PreviewPresenterImpl instances to an injector. get pulls one value from each stored
 * provider and hands them to newInstance, which calls the constructor. The static create builds
 * the factory itself, and newInstance serves callers that already hold the three parts.
 */
package com.evdara.presentation.roomcreation.presenter;

import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.presentation.common.PriceFormatter;

import javax.inject.Provider;

/**
 * Builds a PreviewPresenterImpl from three providers, asking each of them again on every get call.
 */
public final class PreviewPresenterImplFactory implements Provider<PreviewPresenterImpl> {
  /**
   * Supplies the PreviewPresenterModel, which is the first constructor argument.
   */
  private final Provider<PreviewPresenterModel> presenterProvider;

  private final Provider<GetRoomUseCase> usecaseProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public PreviewPresenterImplFactory(Provider<PreviewPresenterModel> presenterProvider,
      Provider<GetRoomUseCase> usecaseProvider, Provider<PriceFormatter> priceFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.usecaseProvider = usecaseProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public PreviewPresenterImpl get() {
    // Each provider is called once per get, in constructor order. No instance is kept between
    // calls, so whether parts are shared depends on how each provider is scoped.
    return newInstance(presenterProvider.get(), usecaseProvider.get(), priceFormatterProvider.get());
  }

  public static PreviewPresenterImplFactory create(Provider<PreviewPresenterModel> presenterProvider,
      Provider<GetRoomUseCase> usecaseProvider, Provider<PriceFormatter> priceFormatterProvider) {
    // Only wraps the three providers; nothing is resolved until get runs.
    return new PreviewPresenterImplFactory(presenterProvider, usecaseProvider, priceFormatterProvider);
  }

  /**
   * The argument order must match the PreviewPresenterImpl constructor: model, use case, price
   * formatter.
   */
  public static PreviewPresenterImpl newInstance(PreviewPresenterModel presenter,
      GetRoomUseCase usecase, PriceFormatter priceFormatter) {
    return new PreviewPresenterImpl(presenter, usecase, priceFormatter);
  }
}
