/*
 * Builds a new SuggestedRoomsPresenterImpl each time get() is called, using ten Providers held
 * since construction. The constructor and create only store the providers. get() asks each
 * provider for a value in field order and passes the ten results to newInstance, which calls the
 * presenter's constructor with the same argument order. The factory keeps no other state, so
 * whether presenters share dependencies depends only on what each provider returns.
 */
package com.evdara.presentation.suggestedrooms;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.GetSuggestedRoomsUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class SuggestedRoomsPresenterFactory
    implements Provider<SuggestedRoomsPresenterImpl> {
  /**
   * Each provider fills the constructor argument at its own position. The declared type, not the
   * field name, tells which dependency it supplies.
   */
  private final Provider<ScreenNavigator> viewProvider;

  private final Provider<Analytics> useCaseProvider;

  private final Provider<SuggestedRoomsPresenterModel> routerProvider;

  private final Provider<PriceFormatter> placesProvider;

  private final Provider<ProfileSummaryFormatter> filterProvider;

  private final Provider<ErrorHandler> prefsProvider;

  private final Provider<GetSuggestedRoomsUseCase> userProvider;

  private final Provider<GetRoomUseCase> roomsRepositoryProvider;

  private final Provider<SearchLocationMapper> schedulersProvider;

  private final Provider<AppPreferences> analyticsProvider;

  /**
   * Only stores the references, so no dependency is created until get() runs.
   */
  public SuggestedRoomsPresenterFactory(
      Provider<ScreenNavigator> viewProvider,
      Provider<Analytics> useCaseProvider,
      Provider<SuggestedRoomsPresenterModel> routerProvider,
      Provider<PriceFormatter> placesProvider,
      Provider<ProfileSummaryFormatter> filterProvider,
      Provider<ErrorHandler> prefsProvider,
      Provider<GetSuggestedRoomsUseCase> userProvider,
      Provider<GetRoomUseCase> roomsRepositoryProvider,
      Provider<SearchLocationMapper> schedulersProvider,
      Provider<AppPreferences> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.placesProvider = placesProvider;
    this.filterProvider = filterProvider;
    this.prefsProvider = prefsProvider;
    this.userProvider = userProvider;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static SuggestedRoomsPresenterFactory create(
      Provider<ScreenNavigator> viewProvider,
      Provider<Analytics> useCaseProvider,
      Provider<SuggestedRoomsPresenterModel> routerProvider,
      Provider<PriceFormatter> placesProvider,
      Provider<ProfileSummaryFormatter> filterProvider,
      Provider<ErrorHandler> prefsProvider,
      Provider<GetSuggestedRoomsUseCase> userProvider,
      Provider<GetRoomUseCase> roomsRepositoryProvider,
      Provider<SearchLocationMapper> schedulersProvider,
      Provider<AppPreferences> analyticsProvider) {
    return new SuggestedRoomsPresenterFactory(
        viewProvider,
        useCaseProvider,
        routerProvider,
        placesProvider,
        filterProvider,
        prefsProvider,
        userProvider,
        roomsRepositoryProvider,
        schedulersProvider,
        analyticsProvider);
  }

  /**
   * Proxies to {@link SuggestedRoomsPresenterImpl#SuggestedRoomsPresenterImpl(ScreenNavigator, Analytics, SuggestedRoomsPresenterModel, PriceFormatter, ProfileSummaryFormatter, ErrorHandler, GetSuggestedRoomsUseCase, GetRoomUseCase, SearchLocationMapper, AppPreferences)}
   */
  public static SuggestedRoomsPresenterImpl newInstance(
      ScreenNavigator view,
      Analytics useCase,
      SuggestedRoomsPresenterModel router,
      PriceFormatter places,
      ProfileSummaryFormatter filter,
      ErrorHandler prefs,
      GetSuggestedRoomsUseCase user,
      GetRoomUseCase roomsRepository,
      SearchLocationMapper schedulers,
      AppPreferences analytics) {
    // Callers that already hold the dependencies can build a presenter this way without wrapping
    // them in providers.
    return new SuggestedRoomsPresenterImpl(
        view,
        useCase,
        router,
        places,
        filter,
        prefs,
        user,
        roomsRepository,
        schedulers,
        analytics);
  }

  /**
   * Each call resolves all ten providers afresh, from viewProvider to analyticsProvider, and
   * returns a new presenter. If any provider throws, the later providers are not asked and no
   * presenter is built.
   */
  @Override
  public SuggestedRoomsPresenterImpl get() {
    return newInstance(
        viewProvider.get(),
        useCaseProvider.get(),
        routerProvider.get(),
        placesProvider.get(),
        filterProvider.get(),
        prefsProvider.get(),
        userProvider.get(),
        roomsRepositoryProvider.get(),
        schedulersProvider.get(),
        analyticsProvider.get());
  }
}
