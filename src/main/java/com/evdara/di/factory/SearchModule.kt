/*
 * Wires the search screens. It builds five search use cases on SearchRepository and one on
 * PlaceSearchRepository, all on the shared stream provider and source. Two presenter
 * implementations are returned under their interface types. provideSearchPresenter combines
 * several use cases with error handling, preferences, navigation, analytics, state and two mappers
 * into SearchResultsPresenterImpl. provideSearchResultsViewPresenter then casts the bound
 * SearchResultsPresenter to the parent presenter type.
 */
package com.evdara.di.factory

import com.evdara.analytics.Analytics
import com.evdara.error.ErrorHandler
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.billing.PlaceSearchRepository
import com.evdara.billing.SearchRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.usecase.draft.PlacePresenter
import com.evdara.data.usecase.search.BookingDetailsPresenter
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase
import com.evdara.data.usecase.search.GetSearchResultsUseCase
import com.evdara.data.usecase.search.GetSearchWithExclusionsUseCase
import com.evdara.data.usecase.search.GetSearchesUseCase
import com.evdara.data.usecase.search.SaveSavedSearchUseCase
import com.evdara.data.usecase.search.SaveSearchUseCase
import com.evdara.presentation.mapper.FilterChipsBuilder
import com.evdara.presentation.mapper.KeyToOptionMapper
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.search.SearchResultsParentPresenter
import com.evdara.presentation.search.SearchPresenter
import com.evdara.presentation.search.SearchPresenterImpl
import com.evdara.presentation.search.SearchPresenterModel
import com.evdara.presentation.search.SearchResultsPresenter
import com.evdara.presentation.search.SearchResultsPresenterImpl
import com.evdara.presentation.search.SearchState

@Suppress("UNUSED")
class SearchModule {

    /**
     * Creates a new model on each call.
     */
    fun provideSearchModel(): SearchPresenterModel =
            SearchPresenterModel()

    /**
     * Returns SearchPresenterImpl unchanged as SearchPresenter.
     */
    fun provideSearchPresenterView(searchPresenter: SearchPresenterImpl): SearchPresenter =
            searchPresenter

    /**
     * This cast throws ClassCastException unless the bound SearchResultsPresenter also implements
     * SearchResultsParentPresenter.
     */
    fun provideSearchResultsViewPresenter(searchResultsPresenter: SearchResultsPresenter): SearchResultsParentPresenter =
            searchResultsPresenter as SearchResultsParentPresenter

    /**
     * Builds PlacePresenter on PlaceSearchRepository, the only use case here not built on
     * SearchRepository.
     */
    fun provideLocationSearchUseCase(locationDataRepository: PlaceSearchRepository,
                                     threadExecutor: EventStreamProvider,
                                     postExecutionThread: EventStreamSource): PlacePresenter =
            PlacePresenter(locationDataRepository, threadExecutor, postExecutionThread)

    /**
     * Although named for getting a filter, this returns a SaveSearchUseCase.
     */
    fun provideGetSearchFilterUseCase(searchDataRepository: SearchRepository,
                                      threadExecutor: EventStreamProvider,
                                      postExecutionThread: EventStreamSource): SaveSearchUseCase =
            SaveSearchUseCase(searchDataRepository, threadExecutor, postExecutionThread)

    /**
     * Returns a GetSearchesUseCase on the same repository type as the other search use cases.
     */
    fun provideSearchFilterUseCase(searchDataRepository: SearchRepository,
                                   threadExecutor: EventStreamProvider,
                                   postExecutionThread: EventStreamSource): GetSearchesUseCase =
            GetSearchesUseCase(searchDataRepository, threadExecutor, postExecutionThread)

    /**
     * Returns a GetSearchWithExclusionsUseCase. provideSearchPresenter receives it as
     * getSearchResults.
     */
    fun provideSaveSearchUseCase(searchDataRepository: SearchRepository,
                                 threadExecutor: EventStreamProvider,
                                 postExecutionThread: EventStreamSource): GetSearchWithExclusionsUseCase =
            GetSearchWithExclusionsUseCase(searchDataRepository, threadExecutor, postExecutionThread)

    /**
     * Returns a GetSearchResultsUseCase. provideSearchPresenter receives it as
     * getSearchMarkerResults.
     */
    fun provideGetSearchMarkerResultsUseCase(searchDataRepository: SearchRepository,
                                             threadExecutor: EventStreamProvider,
                                             postExecutionThread: EventStreamSource): GetSearchResultsUseCase =
            GetSearchResultsUseCase(searchDataRepository, threadExecutor, postExecutionThread)

    /**
     * Returns a BookingDetailsPresenter built with the same three arguments as the search use
     * cases.
     */
    fun provideGetSearchResultsUseCase(searchDataRepository: SearchRepository,
                                       threadExecutor: EventStreamProvider,
                                       postExecutionThread: EventStreamSource): BookingDetailsPresenter =
            BookingDetailsPresenter(searchDataRepository, threadExecutor, postExecutionThread)

    /**
     * The constructor receives saveSearch first, then getSearchResults and getSearchMarkerResults,
     * which differs from this method's parameter order. The remaining arguments follow in
     * parameter order, ending with the DeleteSearchHeaderUseCase and the KeyToOptionMapper. The
     * result is the SearchResultsPresenter that provideSearchResultsViewPresenter casts.
     */
    fun provideSearchPresenter(getSearchResults: GetSearchWithExclusionsUseCase,
                               getSearchMarkerResults: GetSearchResultsUseCase,
                               saveSearch: SaveSavedSearchUseCase,
                               errorMessageFactory: ErrorHandler,
                               preferencesHelper: AppPreferences,
                               navigator: ScreenNavigator,
                               analytics: Analytics,
                               searchFeedItemsPresenterModel: SearchState,
                               searchFilterMvpsMapper: FilterChipsBuilder,
                               saveSearchDataHeaderUseCase: DeleteSearchHeaderUseCase,
                               benefitFilterMapper: KeyToOptionMapper): SearchResultsPresenter =
        SearchResultsPresenterImpl(
            saveSearch,
            getSearchResults,
            getSearchMarkerResults,
            errorMessageFactory,
            preferencesHelper,
            navigator,
            analytics,
            searchFeedItemsPresenterModel,
            searchFilterMvpsMapper,
            saveSearchDataHeaderUseCase, benefitFilterMapper)
}
