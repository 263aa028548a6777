/*
 * Builds DynamicPopupPresenter instances from four dependency providers held since construction.
 * The constructor and create only keep the providers, so no dependency is fetched until get()
 * runs. get() then asks each provider once, in argument order, and hands the four values to
 * newInstance, which calls the presenter constructor.
 */
package com.evdara.presentation.validation;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.mapper.UriToRequestMapper;

import javax.inject.Provider;

public final class DynamicPopupPresenterFactory implements Provider<DynamicPopupPresenter> {
  private final Provider<DynamicPopupModel> validatorProvider;

  private final Provider<ResourceHelper> utilsProvider;

  private final Provider<DeepLinkRouter> viewProvider;

  private final Provider<UriToRequestMapper> routerProvider;

  public DynamicPopupPresenterFactory(Provider<DynamicPopupModel> validatorProvider,
                          Provider<ResourceHelper> utilsProvider,
                          Provider<DeepLinkRouter> viewProvider,
                          Provider<UriToRequestMapper> routerProvider) {
    this.validatorProvider = validatorProvider;
    this.utilsProvider = utilsProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DynamicPopupPresenter get() {
    // Java evaluates the four get() calls left to right, so if one throws, the later providers are
    // not asked and no presenter is built.
    return newInstance(validatorProvider.get(), utilsProvider.get(), viewProvider.get(), routerProvider.get());
  }

  public static DynamicPopupPresenterFactory create(Provider<DynamicPopupModel> validatorProvider,
                                        Provider<ResourceHelper> utilsProvider,
                                        Provider<DeepLinkRouter> viewProvider,
                                        Provider<UriToRequestMapper> routerProvider) {
    return new DynamicPopupPresenterFactory(validatorProvider, utilsProvider, viewProvider, routerProvider);
  }

  /**
   * Callers that already hold the four values can build a presenter here directly, without going
   * through the providers.
   */
  public static DynamicPopupPresenter newInstance(DynamicPopupModel validator,
                                                  ResourceHelper utils,
                                                  DeepLinkRouter view,
                                                  UriToRequestMapper router) {
    return new DynamicPopupPresenter(validator, utils, view, router);
  }
}
