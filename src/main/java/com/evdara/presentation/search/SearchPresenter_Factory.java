/*
 * Builds ActivityPresenter objects from thirteen stored providers. Each provider is resolved once
 * per get() call, and the results are passed positionally to newInstance, which calls the
 * ActivityPresenter constructor. The constructor and create() only keep the providers, so no
 * dependency is created before get(). The autocomplete state is not held here; each get() asks its
 * provider again, and with SearchAutocompleteStateFactory that gives every presenter its own state
 * object.
 */
package com.evdara.presentation.search;

import com.evdara.common.utils.Debouncer;
import com.evdara.common.utils.MainThreadRunner;
import com.evdara.common.utils.SessionTokenProvider;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.draft.PlacePresenter;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetSearchesUseCase;
import com.evdara.data.usecase.search.SaveSearchUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.presentation.mapper.SearchSuggestionMapper;
import com.evdara.presentation.places.PlaceFetcher;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Provider<ActivityPresenter> {
  /**
   * Fields are declared in the same order as the constructor, create() and newInstance parameters,
   * and get() lists its provider calls in that order.
   */
  private final Provider<GetSearchesUseCase> getSearchesUseCaseProvider;

  private final Provider<SaveSearchUseCase> saveSearchUseCaseProvider;

  private final Provider<PlacePresenter> placePresenterProvider;

  /**
   * Each presenter built here takes its DeleteSearchHeaderUseCase from this provider, separately
   * from the one SearchPresenterProvider holds.
   */
  private final Provider<DeleteSearchHeaderUseCase> deleteSearchHeaderUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SearchLocationMapper> searchLocationMapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SearchSuggestionMapper> searchSuggestionMapperProvider;

  private final Provider<Debouncer> debouncerProvider;

  private final Provider<MainThreadRunner> mainThreadRunnerProvider;

  /**
   * Despite its name, this is the provider of SessionTokenProvider objects, not the token source
   * itself; get() passes on the value it returns.
   */
  private final Provider<SessionTokenProvider> sessionTokenProvider;

  private final Provider<PlaceFetcher> placeFetcherProvider;

  /**
   * SearchAutocompleteStateFactory yields SearchAutocompleteState values, and it builds a new one on
   * every get().
   */
  private final Provider<SearchAutocompleteState> searchAutocompleteStateProvider;

  /**
   * Only stores references. A null provider is accepted here and fails later in get() with a
   * NullPointerException.
   */
  public SearchPresenter_Factory(
      Provider<GetSearchesUseCase> getSearchesUseCaseProvider,
      Provider<SaveSearchUseCase> saveSearchUseCaseProvider,
      Provider<PlacePresenter> placePresenterProvider,
      Provider<DeleteSearchHeaderUseCase> deleteSearchHeaderUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SearchLocationMapper> searchLocationMapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchSuggestionMapper> searchSuggestionMapperProvider,
      Provider<Debouncer> debouncerProvider,
      Provider<MainThreadRunner> mainThreadRunnerProvider,
      Provider<SessionTokenProvider> sessionTokenProvider,
      Provider<PlaceFetcher> placeFetcherProvider,
      Provider<SearchAutocompleteState> searchAutocompleteStateProvider) {
    this.getSearchesUseCaseProvider = getSearchesUseCaseProvider;
    this.saveSearchUseCaseProvider = saveSearchUseCaseProvider;
    this.placePresenterProvider = placePresenterProvider;
    this.deleteSearchHeaderUseCaseProvider = deleteSearchHeaderUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.searchLocationMapperProvider = searchLocationMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchSuggestionMapperProvider = searchSuggestionMapperProvider;
    this.debouncerProvider = debouncerProvider;
    this.mainThreadRunnerProvider = mainThreadRunnerProvider;
    this.sessionTokenProvider = sessionTokenProvider;
    this.placeFetcherProvider = placeFetcherProvider;
    this.searchAutocompleteStateProvider = searchAutocompleteStateProvider;
  }

  @Override
  public ActivityPresenter get() {
    // Arguments are evaluated left to right, so the thirteen providers run in this order and an
    // exception from one stops the rest. Each call returns a new ActivityPresenter.
    return newInstance(
        getSearchesUseCaseProvider.get(),
        saveSearchUseCaseProvider.get(),
        placePresenterProvider.get(),
        deleteSearchHeaderUseCaseProvider.get(),
        errorHandlerProvider.get(),
        searchLocationMapperProvider.get(),
        appPreferencesProvider.get(),
        searchSuggestionMapperProvider.get(),
        debouncerProvider.get(),
        mainThreadRunnerProvider.get(),
        sessionTokenProvider.get(),
        placeFetcherProvider.get(),
        searchAutocompleteStateProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static SearchPresenter_Factory create(
      Provider<GetSearchesUseCase> getSearchesUseCaseProvider,
      Provider<SaveSearchUseCase> saveSearchUseCaseProvider,
      Provider<PlacePresenter> placePresenterProvider,
      Provider<DeleteSearchHeaderUseCase> deleteSearchHeaderUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SearchLocationMapper> searchLocationMapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchSuggestionMapper> searchSuggestionMapperProvider,
      Provider<Debouncer> debouncerProvider,
      Provider<MainThreadRunner> mainThreadRunnerProvider,
      Provider<SessionTokenProvider> sessionTokenProvider,
      Provider<PlaceFetcher> placeFetcherProvider,
      Provider<SearchAutocompleteState> searchAutocompleteStateProvider) {
    return new SearchPresenter_Factory(
        getSearchesUseCaseProvider,
        saveSearchUseCaseProvider,
        placePresenterProvider,
        deleteSearchHeaderUseCaseProvider,
        errorHandlerProvider,
        searchLocationMapperProvider,
        appPreferencesProvider,
        searchSuggestionMapperProvider,
        debouncerProvider,
        mainThreadRunnerProvider,
        sessionTokenProvider,
        placeFetcherProvider,
        searchAutocompleteStateProvider);
  }

  /**
   * Builds a presenter from ready instances without any providers. Here the sessionTokenProvider
   * parameter is a SessionTokenProvider instance.
   */
  public static ActivityPresenter newInstance(
      GetSearchesUseCase getSearchesUseCase,
      SaveSearchUseCase saveSearchUseCase,
      PlacePresenter placePresenter,
      DeleteSearchHeaderUseCase deleteSearchHeaderUseCase,
      ErrorHandler errorHandler,
      SearchLocationMapper searchLocationMapper,
      AppPreferences appPreferences,
      SearchSuggestionMapper searchSuggestionMapper,
      Debouncer debouncer,
      MainThreadRunner mainThreadRunner,
      SessionTokenProvider sessionTokenProvider,
      PlaceFetcher placeFetcher,
      SearchAutocompleteState searchAutocompleteState) {
    // Passes arguments in parameter order, so reordering the ActivityPresenter constructor needs
    // matching changes here, in get() and in create().
    return new ActivityPresenter(
        getSearchesUseCase,
        saveSearchUseCase,
        placePresenter,
        deleteSearchHeaderUseCase,
        errorHandler,
        searchLocationMapper,
        appPreferences,
        searchSuggestionMapper,
        debouncer,
        mainThreadRunner,
        sessionTokenProvider,
        placeFetcher,
        searchAutocompleteState);
  }
}
