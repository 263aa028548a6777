/*
 * Supplies a SearchResultsPresenter through SearchModule.provideSearchPresenter, which takes
 * eleven collaborators. They are GetSearchWithExclusionsUseCase, GetSearchResultsUseCase,
 * SaveSavedSearchUseCase, ErrorHandler, AppPreferences, ScreenNavigator, Analytics, SearchState,
 * FilterChipsBuilder, DeleteSearchHeaderUseCase and KeyToOptionMapper. Construction only stores
 * the module and one provider per collaborator. get() resolves every provider and calls the module
 * itself, while the static provideSearchPresenter makes the same call for callers that already
 * hold all eleven values. Both paths throw NullPointerException if the module returns null.
 */
package com.evdara.di.factory;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetSearchResultsUseCase;
import com.evdara.data.usecase.search.GetSearchWithExclusionsUseCase;
import com.evdara.data.usecase.search.SaveSavedSearchUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.mapper.FilterChipsBuilder;
import com.evdara.presentation.mapper.KeyToOptionMapper;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.search.SearchResultsPresenter;
import com.evdara.presentation.search.SearchState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a SearchResultsPresenter from SearchModule.provideSearchPresenter, built from eleven
 * dependencies. The field names do not describe the types they hold. What reaches each module
 * parameter is decided by type and position.
 */
public final class SearchResultsPresenterFactory implements Provider<SearchResultsPresenter> {
  private final SearchModule module;

  /**
   * The field order here, the parameter order in the constructor and create, and the argument
   * order in get() and provideSearchPresenter all line up. Because the module receives its values
   * by position, these lists have to be reordered together.
   */
  private final Provider<GetSearchWithExclusionsUseCase> queryProvider;

  private final Provider<GetSearchResultsUseCase> filterProvider;

  private final Provider<SaveSavedSearchUseCase> sortProvider;

  /**
   * analyticsProvider holds the ErrorHandler, while the Analytics instance comes from
   * configProvider, the seventh provider.
   */
  private final Provider<ErrorHandler> analyticsProvider;

  private final Provider<AppPreferences> locationProvider;

  private final Provider<ScreenNavigator> resultsProvider;

  private final Provider<Analytics> configProvider;

  /**
   * routerProvider supplies the SearchState and stateProvider supplies the KeyToOptionMapper;
   * neither name follows its type.
   */
  private final Provider<SearchState> routerProvider;

  private final Provider<FilterChipsBuilder> pagerProvider;

  private final Provider<DeleteSearchHeaderUseCase> paginationProvider;

  private final Provider<KeyToOptionMapper> stateProvider;

  /**
   * The constructor validates nothing, so a null provider is noticed only when get() calls it.
   */
  public SearchResultsPresenterFactory(
      SearchModule module,
      Provider<GetSearchWithExclusionsUseCase> queryProvider,
      Provider<GetSearchResultsUseCase> filterProvider,
      Provider<SaveSavedSearchUseCase> sortProvider,
      Provider<ErrorHandler> analyticsProvider,
      Provider<AppPreferences> locationProvider,
      Provider<ScreenNavigator> resultsProvider,
      Provider<Analytics> configProvider,
      Provider<SearchState> routerProvider,
      Provider<FilterChipsBuilder> pagerProvider,
      Provider<DeleteSearchHeaderUseCase> paginationProvider,
      Provider<KeyToOptionMapper> stateProvider) {
    this.module = module;
    this.queryProvider = queryProvider;
    this.filterProvider = filterProvider;
    this.sortProvider = sortProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
    this.resultsProvider = resultsProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
    this.pagerProvider = pagerProvider;
    this.paginationProvider = paginationProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public SearchResultsPresenter get() {
    // The eleven provider calls run left to right in field order, starting with queryProvider. If
    // one throws, the later providers are not queried and the module is not called. Each get()
    // resolves all eleven again.
    return Preconditions.checkNotNullFromProvides(
        module.provideSearchPresenter(
            queryProvider.get(),
            filterProvider.get(),
            sortProvider.get(),
            analyticsProvider.get(),
            locationProvider.get(),
            resultsProvider.get(),
            configProvider.get(),
            routerProvider.get(),
            pagerProvider.get(),
            paginationProvider.get(),
            stateProvider.get()));
  }

  public static SearchResultsPresenterFactory create(
      SearchModule module,
      Provider<GetSearchWithExclusionsUseCase> queryProvider,
      Provider<GetSearchResultsUseCase> filterProvider,
      Provider<SaveSavedSearchUseCase> sortProvider,
      Provider<ErrorHandler> analyticsProvider,
      Provider<AppPreferences> locationProvider,
      Provider<ScreenNavigator> resultsProvider,
      Provider<Analytics> configProvider,
      Provider<SearchState> routerProvider,
      Provider<FilterChipsBuilder> pagerProvider,
      Provider<DeleteSearchHeaderUseCase> paginationProvider,
      Provider<KeyToOptionMapper> stateProvider) {
    return new SearchResultsPresenterFactory(
        module,
        queryProvider,
        filterProvider,
        sortProvider,
        analyticsProvider,
        locationProvider,
        resultsProvider,
        configProvider,
        routerProvider,
        pagerProvider,
        paginationProvider,
        stateProvider);
  }

  /**
   * Mirrors get() with values already resolved. Because get() does not delegate here, a change to
   * the module call has to be made in both methods.
   */
  public static SearchResultsPresenter provideSearchPresenter(
      SearchModule instance,
      GetSearchWithExclusionsUseCase query,
      GetSearchResultsUseCase filter,
      SaveSavedSearchUseCase sort,
      ErrorHandler analytics,
      AppPreferences location,
      ScreenNavigator results,
      Analytics config,
      SearchState router,
      FilterChipsBuilder pager,
      DeleteSearchHeaderUseCase pagination,
      KeyToOptionMapper state) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchPresenter(
            query,
            filter,
            sort,
            analytics,
            location,
            results,
            config,
            router,
            pager,
            pagination,
            state));
  }
}
