/*
 * Builds SearchHomePresenter objects from eighteen stored providers, one per constructor argument.
 * The constructor and create() only store the providers, so no dependency is fetched before get().
 * get() then calls every provider in declaration order and passes the results positionally to
 * newInstance, which calls the SearchHomePresenter constructor. Whether two presenters share a
 * dependency depends on what each provider returns; this class keeps no instances of its own.
 * newInstance can also be called directly with ready-made objects, which skips the providers.
 */
package com.evdara.presentation.search;

import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.DateFormatter;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.NeighbourhoodMap;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.GetRoomCollections;
import com.evdara.domain.usecase.interactors.GetReviewsUseCase;
import com.evdara.data.usecase.search.BookingDetailsPresenter;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetSearchesUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.presentation.mapper.UriToRequestMapper;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class SearchPresenterProvider implements Provider<SearchHomePresenter> {
  /**
   * Supplies the first constructor argument. The fields below follow the same order as the
   * constructor and newInstance parameters.
   */
  private final Provider<SearchPresenterModel> modelProvider;

  private final Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

  /**
   * The field name differs from its type: it yields GetSearchesUseCase, which feeds the
   * getRecentSearchesUseCase parameter.
   */
  private final Provider<GetSearchesUseCase> getRecentSearchesUseCaseProvider;

  private final Provider<DeleteSearchHeaderUseCase> deleteSearchHeaderUseCaseProvider;

  private final Provider<GetRoomCollections> getRoomCollectionsUseCaseProvider;

  private final Provider<GetReviewsUseCase> getPendingReviewsUseCaseProvider;

  /**
   * Yields a NeighbourhoodMap, passed on as the neighbourhoodDescriptionProvider argument of
   * newInstance.
   */
  private final Provider<NeighbourhoodMap> neighbourhoodDescriptionProvider;

  private final Provider<AppPreferences> preferencesHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<SearchLocationMapper> searchLocationMapperProvider;

  /**
   * A provider of CalendarProvider objects; get() calls it once per presenter and passes the
   * result, not this provider.
   */
  private final Provider<CalendarProvider> calendarProvider;

  private final Provider<DateFormatter> dateFormattedProvider;

  /**
   * Yields the ErrorHandler that newInstance receives under the name errorMessageFactory.
   */
  private final Provider<ErrorHandler> errorMessageFactoryProvider;

  private final Provider<ModuleNavigator> moduleNavigatorProvider;

  /**
   * Yields the ItemCallback passed as the sixteenth argument.
   */
  private final Provider<ItemCallback> itemCallbackProvider;

  /**
   * Yields the UriToRequestMapper passed as deepLinkMapper; the next field yields the
   * DeepLinkRouter passed as deepLinkManager.
   */
  private final Provider<UriToRequestMapper> deepLinkMapperProvider;

  private final Provider<DeepLinkRouter> deepLinkManagerProvider;

  /**
   * Stores the providers without calling any of them. A null provider is accepted here and only
   * fails with a NullPointerException on the first get().
   */
  public SearchPresenterProvider(Provider<SearchPresenterModel> modelProvider,
      Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider,
      Provider<GetSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<DeleteSearchHeaderUseCase> deleteSearchHeaderUseCaseProvider,
      Provider<GetRoomCollections> getRoomCollectionsUseCaseProvider,
      Provider<GetReviewsUseCase> getPendingReviewsUseCaseProvider,
      Provider<NeighbourhoodMap> neighbourhoodDescriptionProvider,
      Provider<AppPreferences> preferencesHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<SearchLocationMapper> searchLocationMapperProvider,
      Provider<CalendarProvider> calendarProvider,
      Provider<DateFormatter> dateFormattedProvider,
      Provider<ErrorHandler> errorMessageFactoryProvider,
      Provider<ModuleNavigator> moduleNavigatorProvider,
      Provider<ItemCallback> itemCallbackProvider,
      Provider<UriToRequestMapper> deepLinkMapperProvider,
      Provider<DeepLinkRouter> deepLinkManagerProvider) {
    this.modelProvider = modelProvider;
    this.bookingDetailsPresenterProvider = bookingDetailsPresenterProvider;
    this.getRecentSearchesUseCaseProvider = getRecentSearchesUseCaseProvider;
    this.deleteSearchHeaderUseCaseProvider = deleteSearchHeaderUseCaseProvider;
    this.getRoomCollectionsUseCaseProvider = getRoomCollectionsUseCaseProvider;
    this.getPendingReviewsUseCaseProvider = getPendingReviewsUseCaseProvider;
    this.neighbourhoodDescriptionProvider = neighbourhoodDescriptionProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchLocationMapperProvider = searchLocationMapperProvider;
    this.calendarProvider = calendarProvider;
    this.dateFormattedProvider = dateFormattedProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.moduleNavigatorProvider = moduleNavigatorProvider;
    this.itemCallbackProvider = itemCallbackProvider;
    this.deepLinkMapperProvider = deepLinkMapperProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public SearchHomePresenter get() {
    // Java evaluates arguments left to right, so the providers run in this order. If one throws,
    // the later ones are not called and no presenter is built. Each call returns a new
    // SearchHomePresenter.
    return newInstance(
        modelProvider.get(), 
        bookingDetailsPresenterProvider.get(), 
        getRecentSearchesUseCaseProvider.get(), 
        deleteSearchHeaderUseCaseProvider.get(), 
        getRoomCollectionsUseCaseProvider.get(), 
        getPendingReviewsUseCaseProvider.get(), 
        neighbourhoodDescriptionProvider.get(), 
        preferencesHelperProvider.get(), 
        analyticsProvider.get(), 
        navigatorProvider.get(), 
        searchLocationMapperProvider.get(), 
        calendarProvider.get(), 
        dateFormattedProvider.get(), 
        errorMessageFactoryProvider.get(), 
        moduleNavigatorProvider.get(), 
        itemCallbackProvider.get(), 
        deepLinkMapperProvider.get(), 
        deepLinkManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the identical parameter list and order.
   */
  public static SearchPresenterProvider create(Provider<SearchPresenterModel> modelProvider,
      Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider,
      Provider<GetSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<DeleteSearchHeaderUseCase> deleteSearchHeaderUseCaseProvider,
      Provider<GetRoomCollections> getRoomCollectionsUseCaseProvider,
      Provider<GetReviewsUseCase> getPendingReviewsUseCaseProvider,
      Provider<NeighbourhoodMap> neighbourhoodDescriptionProvider,
      Provider<AppPreferences> preferencesHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<SearchLocationMapper> searchLocationMapperProvider,
      Provider<CalendarProvider> calendarProvider,
      Provider<DateFormatter> dateFormattedProvider,
      Provider<ErrorHandler> errorMessageFactoryProvider,
      Provider<ModuleNavigator> moduleNavigatorProvider,
      Provider<ItemCallback> itemCallbackProvider,
      Provider<UriToRequestMapper> deepLinkMapperProvider,
      Provider<DeepLinkRouter> deepLinkManagerProvider) {
    return new SearchPresenterProvider(modelProvider, bookingDetailsPresenterProvider,
        getRecentSearchesUseCaseProvider, deleteSearchHeaderUseCaseProvider,
        getRoomCollectionsUseCaseProvider, getPendingReviewsUseCaseProvider,
        neighbourhoodDescriptionProvider, preferencesHelperProvider, analyticsProvider,
        navigatorProvider, searchLocationMapperProvider, calendarProvider, dateFormattedProvider,
        errorMessageFactoryProvider, moduleNavigatorProvider, itemCallbackProvider,
        deepLinkMapperProvider, deepLinkManagerProvider);
  }

  /**
   * Takes plain instances rather than providers, even where parameter names such as
   * neighbourhoodDescriptionProvider, calendarProvider and dateFormattedProvider end in Provider.
   * It builds a new presenter on each call.
   */
  public static SearchHomePresenter newInstance(SearchPresenterModel model,
      BookingDetailsPresenter bookingDetailsPresenter,
      GetSearchesUseCase getRecentSearchesUseCase,
      DeleteSearchHeaderUseCase deleteSearchHeaderUseCase,
      GetRoomCollections getRoomCollectionsUseCase,
      GetReviewsUseCase getPendingReviewsUseCase,
      NeighbourhoodMap neighbourhoodDescriptionProvider, AppPreferences preferencesHelper,
      Analytics analytics, ScreenNavigator navigator,
      SearchLocationMapper searchLocationMapper, CalendarProvider calendarProvider,
      DateFormatter dateFormattedProvider, ErrorHandler errorMessageFactory,
      ModuleNavigator moduleNavigator, ItemCallback itemCallback,
      UriToRequestMapper deepLinkMapper, DeepLinkRouter deepLinkManager) {
    // Arguments go to SearchHomePresenter in this method's parameter order. A change to that
    // constructor's order must be mirrored here, in get() and in create().
    return new SearchHomePresenter(model, bookingDetailsPresenter, getRecentSearchesUseCase,
        deleteSearchHeaderUseCase, getRoomCollectionsUseCase, getPendingReviewsUseCase,
        neighbourhoodDescriptionProvider, preferencesHelper, analytics, navigator,
        searchLocationMapper, calendarProvider, dateFormattedProvider, errorMessageFactory,
        moduleNavigator, itemCallback, deepLinkMapper, deepLinkManager);
  }
}
