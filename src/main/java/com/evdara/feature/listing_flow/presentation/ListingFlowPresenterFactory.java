/*
 * Builds ListingFlowPresenterImpl objects from five javax.inject.Provider values. Each get() takes
 * one value from every provider and passes them to newPresenter, which calls the constructor.
 * Fields map by type, not by name: presenterProvider gives ScreenNavigator, routerProvider
 * Analytics, repositoryProvider GetListingActions and sessionProvider ErrorHandler.
 */
package com.evdara.feature.listing_flow.presentation;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.listingflow.action.GetListingActions;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class ListingFlowPresenterFactory implements Provider<ListingFlowPresenterImpl> {
  private final Provider<ScreenNavigator> presenterProvider;

  private final Provider<Analytics> routerProvider;

  private final Provider<ListingFlowPresenterModel> modelProvider;

  private final Provider<GetListingActions> repositoryProvider;

  private final Provider<ErrorHandler> sessionProvider;

  /**
   * Providers are kept without null checks. A null one fails with a NullPointerException only when
   * get() uses it.
   */
  public ListingFlowPresenterFactory(Provider<ScreenNavigator> presenterProvider,
      Provider<Analytics> routerProvider, Provider<ListingFlowPresenterModel> modelProvider,
      Provider<GetListingActions> repositoryProvider, Provider<ErrorHandler> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Same result as the constructor.
   */
  public static ListingFlowPresenterFactory create(Provider<ScreenNavigator> presenterProvider,
      Provider<Analytics> routerProvider, Provider<ListingFlowPresenterModel> modelProvider,
      Provider<GetListingActions> repositoryProvider, Provider<ErrorHandler> sessionProvider) {
    return new ListingFlowPresenterFactory(presenterProvider, routerProvider, modelProvider, repositoryProvider, sessionProvider);
  }

  /**
   * Creates a presenter from ready values without providers, in the same five-slot order as get().
   */
  public static ListingFlowPresenterImpl newPresenter(ScreenNavigator screenNavigator,
      Analytics analytics, ListingFlowPresenterModel listingFlowPresenterModel,
      GetListingActions getListingActions, ErrorHandler errorHandler) {
    return new ListingFlowPresenterImpl(screenNavigator, analytics, listingFlowPresenterModel, getListingActions, errorHandler);
  }

  @Override
  public ListingFlowPresenterImpl get() {
    // Left-to-right argument evaluation means presenterProvider.get() runs first and
    // sessionProvider.get() last, once each per presenter. If modelProvider is a
    // ListingFlowModelFactory, each presenter receives a new ListingFlowPresenterModel.
    return newPresenter(presenterProvider.get(), routerProvider.get(), modelProvider.get(), repositoryProvider.get(), sessionProvider.get());
  }
}
