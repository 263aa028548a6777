package com.evdara.presentation.validation;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.mapper.UriToRequestMapper;

import h.a.a;

/**
 * Builds a new DynamicPopupPresenter on every get(), taking one value from each of the four
 * providers.
 */
public final class PresenterFactory implements a<DynamicPopupPresenter> {
  private final a<ValidatorModel> validatorProvider;

  private final a<ResourceHelper> utilsProvider;

  /**
   * The field names do not follow the types: viewProvider yields a DeepLinkRouter and
   * routerProvider a UriToRequestMapper. Go by the type.
   */
  private final a<DeepLinkRouter> viewProvider;

  private final a<UriToRequestMapper> routerProvider;

  public PresenterFactory(a<ValidatorModel> validatorProvider,
                          a<ResourceHelper> utilsProvider,
                          a<DeepLinkRouter> viewProvider,
                          a<UriToRequestMapper> routerProvider) {
    this.validatorProvider = validatorProvider;
    this.utilsProvider = utilsProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DynamicPopupPresenter get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are not called and no presenter is built.
    return newInstance(validatorProvider.get(), utilsProvider.get(), viewProvider.get(), routerProvider.get());
  }

  /**
   * Only stores the providers. Nothing is fetched from them until get().
   */
  public static PresenterFactory create(a<ValidatorModel> validatorProvider,
                                        a<ResourceHelper> utilsProvider,
                                        a<DeepLinkRouter> viewProvider,
                                        a<UriToRequestMapper> routerProvider) {
    return new PresenterFactory(validatorProvider, utilsProvider, viewProvider, routerProvider);
  }

  /**
   * Takes instances that are already built. The parameter order must match the
   * DynamicPopupPresenter constructor.
   */
  public static DynamicPopupPresenter newInstance(ValidatorModel validator,
                                                  ResourceHelper utils,
                                                  DeepLinkRouter view,
                                                  UriToRequestMapper router) {
    return new DynamicPopupPresenter(validator, utils, view, router);
  }
}
