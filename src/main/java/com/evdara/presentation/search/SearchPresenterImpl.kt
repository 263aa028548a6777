/*
 * Presenter for the search home screen. It loads data through use cases, keeps the user's choices
 * in presenterModel and turns view callbacks into navigation, analytics and view updates.
 * attachView loads recent searches and room collections once and sets the default date. Each
 * onResume first follows any pending redirect stored in presenterModel, then reloads the dynamic
 * home and pending reviews. Inner observer classes receive the use case results and reach the view
 * through viewIfReady, so results that arrive while the view isn't ready cause no view call.
 * detachView disposes all five use cases.
 */
package com.evdara.presentation.search

import android.net.Uri
import android.util.Pair
import com.evdara.common.utils.CalendarProvider
import com.evdara.common.utils.DateFormatter
import com.evdara.common.utils.ItemCallback
import com.evdara.common.utils.NeighbourhoodMap
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.core.fragment.addThreeDays
import com.evdara.core.fragment.isUrl
import com.evdara.model.FeatureSet
import com.evdara.model.FeedSource
import com.evdara.model.ListingFilter
import com.evdara.model.OptionalDate
import com.evdara.model.PageSource
import com.evdara.model.RoomCollection
import com.evdara.model.SavedSearch
import com.evdara.model.SearchEntryPoint
import com.evdara.reviews.ReviewDetail
import com.evdara.data.usecase.GetRoomCollections
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.interactors.GetReviewsUseCase
import com.evdara.data.usecase.search.BookingDetailsPresenter
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase
import com.evdara.data.usecase.search.GetSearchesUseCase
import com.evdara.data.place.Place
import com.evdara.home.City
import com.evdara.home.DynamicHome
import com.evdara.home.Neighbourhood
import com.evdara.domain.preferences.AppPreferences
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.DeepLinkRouter
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.mapper.SearchLocationMapper
import com.evdara.presentation.mapper.UriToRequestMapper
import com.evdara.presentation.navigation.ScreenNavigator
import timber.log.Timber
import java.util.Calendar

class SearchPresenterImpl(
    private val presenterModel: SearchPresenterModel,
    private val getDynamicHomeUseCase: BookingDetailsPresenter,
    private val getRecentSearchesUseCase: GetSearchesUseCase,
    private val saveSearchDataHeaderUseCase: DeleteSearchHeaderUseCase,
    private val getRoomCollectionsUseCase: GetRoomCollections,
    private val getPendingReviewsUseCase: GetReviewsUseCase,
    private val neighbourHoodDescriptionProvider: NeighbourhoodMap,
    private val preferencesHelper: AppPreferences,
    private val analytics: Analytics,
    private val navigator: ScreenNavigator,
    private val searchPlacePresentationMapper: SearchLocationMapper,
    private val calendarProvider: CalendarProvider,
    private val dateFormattedProvider: DateFormatter,
    private val errorMessageFactory: ErrorHandler,
    private val moduleNavigator: ModuleNavigator,
    private val webViewLauncher: ItemCallback,
    private val deepLinkMapper: UriToRequestMapper,
    private val deepLinkManager: DeepLinkRouter
) : ReadinessPresenter<SearchView>(), SearchPresenter {

    /**
     * Recent searches and room collections are loaded only here, on attach. The dynamic home and
     * pending reviews are reloaded on every onResume instead.
     */
    override fun attachView(view: SearchView) {
        super.attachView(view)
        getRecentSearchesUseCase.execute(PlacesObserver())
        getRoomCollectionsUseCase.execute(RoomCollectionsObserver())
        setTodayAsDate()
    }

    /**
     * The plain CompletableObserverBase means nothing here reacts to this call's completion or
     * error; callers run it before they navigate away.
     */
    private fun clearPendingReviewState() {
        saveSearchDataHeaderUseCase.execute(PageSource.HomePageSource, CompletableObserverBase())
    }

    /**
     * Clears savedSearch and redirectToSearchPlace after navigating, so the next onResume doesn't
     * open the same results again. redirectToSearchResults keeps its value.
     */
    private fun showSavedSearchResults() {
        navigator.openSearchResultsForParams(view, presenterModel.savedSearch)
        presenterModel.redirectToSearchPlace = false
        presenterModel.savedSearch = null
    }

    /**
     * Only redirectToSearchPlace is cleared here. onResume reaches this branch only when
     * savedSearch is already null.
     */
    private fun showSavedSearchPlace() {
        navigator.openSearchPlace(view)
        presenterModel.redirectToSearchPlace = false
    }

    /**
     * Does nothing when searchPlace is null. No flag is cleared, so this repeats on each onResume
     * while redirectToSearchResults stays true.
     */
    private fun restoreSearchPlace() {
        presenterModel.searchPlace?.let {
            view.showError(it.query.value())
            view.showSaveSearchSuccess()
        }
    }

    /**
     * The three checks are independent of each other. The filters are copied only when they
     * restrict something, the date title is shown only when availableFrom is set, and lengthOfStay
     * reaches the view only when it is restricted.
     */
    private fun restoreSavedSearch(savedSearch: SavedSearch) {
        if (!savedSearch.searchFilters.isUnfiltered()) {
            presenterModel.searchFilters = savedSearch.searchFilters
        }
        if (savedSearch.searchFilters.availableFrom.isSet) {
            view.showTitle(dateFormattedProvider.format(savedSearch.searchFilters.availableFrom))
        }
        if (!savedSearch.searchFilters.lengthOfStay.isUnrestricted) {
            view.showSearchResults(savedSearch.searchFilters.lengthOfStay)
        }
    }

    private fun showSearchPlaceFilters() {
        moduleNavigator.openListingFlow(view)
    }

    /**
     * addThreeDays is called for its effect on today, whose time is read on the next line. If now
     * is the 10th, availableFrom becomes the 13th and the title shows that day.
     */
    private fun setTodayAsDate() {
        view.hideProgress()
        val today = calendarProvider.now()
        today.addThreeDays()
        val todayOptional = OptionalDate.of(today.time)
        presenterModel.searchFilters = presenterModel.searchFilters.withAvailableFrom(todayOptional)
        view.showTitle(dateFormattedProvider.format(todayOptional))
    }

    /**
     * Cities without neighbourhoods are dropped. Each remaining city is paired with its
     * neighbourhoods, and each neighbourhood gets the description found for its placeId. For
     * example, city A with two neighbourhoods and city B with none give one pair, (A's name, two
     * described neighbourhoods). An empty result makes DynamicHomeObserver call showNoResults.
     */
    private fun withNeighbourhoodDescriptions(cities: List<City>): List<Pair<String, List<Neighbourhood>>> {
        val citiesWithNeighbourhoods = cities.filter { it.neighbourhoods.isNotEmpty() }
        return citiesWithNeighbourhoods.map { city ->
            val neighbourhoodsWithDescription = city.neighbourhoods.map { neighbourhood ->
                neighbourhood.withDescription(neighbourHoodDescriptionProvider.getNeighbourhood(neighbourhood.placeId))
            }
            Pair(city.name, neighbourhoodsWithDescription)
        }
    }


    override fun detachView() {
        super.detachView()
        getDynamicHomeUseCase.dispose()
        getRecentSearchesUseCase.dispose()
        saveSearchDataHeaderUseCase.dispose()
        getRoomCollectionsUseCase.dispose()
        getPendingReviewsUseCase.dispose()
    }

    /**
     * Only the first true branch runs. A non-null savedSearch wins over redirectToSearchResults,
     * which wins over redirectToSearchPlace. The two reloads below run whichever branch was taken,
     * or when none was.
     */
    override fun onResume() {
        when {
            presenterModel.savedSearch != null -> showSavedSearchResults()
            presenterModel.redirectToSearchResults -> restoreSearchPlace()
            presenterModel.redirectToSearchPlace -> showSavedSearchPlace()
        }

        getDynamicHomeUseCase.execute(DynamicHomeObserver())
        getPendingReviewsUseCase.execute(ReviewsObserver())
    }

    /**
     * The order is analytics, header use case with MainCityButton, clearPendingReviewState, then
     * navigation to results built from the city.
     */
    override fun onRoomSelected(city: City) {
        analytics.track(AnalyticsEvents.searchScreenCitySelected(city.name))
        saveSearchDataHeaderUseCase.execute(SearchEntryPoint.MainCityButton, CompletableObserverBase())
        clearPendingReviewState()
        navigator.openSearchResultsForCriteria(view, searchPlacePresentationMapper.fromPlaceSuggestion(city))
    }

    /**
     * Runs the same steps as onRoomSelected for the given city.
     */
    override fun onCitySelected(query: String?, city: City) {
        analytics.track(AnalyticsEvents.searchScreenCitySelected(city.name))
        saveSearchDataHeaderUseCase.execute(SearchEntryPoint.MainCityButton, CompletableObserverBase())
        clearPendingReviewState()
        navigator.openSearchResultsForCriteria(view, searchPlacePresentationMapper.fromPlaceSuggestion(city))
    }

    /**
     * The city name goes only to analytics. The results criteria come from the neighbourhood
     * alone, through fromCitySuggestion.
     */
    override fun onSuggestionSelected(cityName: String, neighbourhood: Neighbourhood) {
        analytics.track(AnalyticsEvents.searchScreenCityDistrictSelected(cityName, neighbourhood.name))
        saveSearchDataHeaderUseCase.execute(SearchEntryPoint.MainNeighbourhoodButton, CompletableObserverBase())
        clearPendingReviewState()
        navigator.openSearchResultsForCriteria(view, searchPlacePresentationMapper.fromCitySuggestion(neighbourhood))
    }

    override fun onMapReady() {
        analytics.track(AnalyticsEvents.roomHomeButtonClick())
        showSearchPlaceFilters()
    }

    /**
     * redirectToSearchResults is set even when searchPlace is null. A non-null savedSearch still
     * takes precedence on the next onResume, which opens its results instead.
     */
    override fun onSearchPlaceSaved(searchPlace: ListingFilter?, savedSearch: SavedSearch?) {
        presenterModel.redirectToSearchResults = true
        presenterModel.searchPlace = searchPlace
        presenterModel.savedSearch = savedSearch
        if (savedSearch != null) {
            restoreSavedSearch(savedSearch)
        }
    }

    /**
     * Only the stored filters change here; the view is not updated.
     */
    override fun onSearchResultsLoaded(lengthOfStay: FeatureSet) {
        presenterModel.searchFilters = presenterModel.searchFilters.withLengthOfStay(lengthOfStay)
    }

    /**
     * With no saved search, the next resume opens the place screen only if isSaved is true. With
     * one, the saved search is stored and the next onResume opens its results, because savedSearch
     * is checked first.
     */
    override fun onSavedSearchToggled(isSaved: Boolean, savedSearch: SavedSearch?) {
        when {
            savedSearch == null -> {
                presenterModel.redirectToSearchPlace = isSaved
                presenterModel.redirectToSearchResults = false
            }
            else -> {
                presenterModel.redirectToSearchResults = true
                presenterModel.redirectToSearchPlace = false
                presenterModel.savedSearch = savedSearch
            }
        }
    }

    override fun onFiltersCleared() {
        navigator.openSavedSearches(view)
    }

    /**
     * The named feed source call is made only after the Collection2 call completes, so if the
     * first call fails the second never runs. Navigation to the room detail doesn't wait for
     * either call.
     */
    override fun onSearchError(collectionId: String, position: Int) {
        analytics.track(AnalyticsEvents.searchScreenCollectionRoomSelected(collectionId, position))
        clearPendingReviewState()
        saveSearchDataHeaderUseCase.execute(SearchEntryPoint.Collection2, object : CompletableObserverBase() {
            override fun onComplete() {
                super.onComplete()
                saveSearchDataHeaderUseCase.execute(FeedSource.NamedFeedSource(collectionId), CompletableObserverBase())
            }
        })
        navigator.openRoomDetailForResult(position)
    }

    /**
     * The state is stored even when the view isn't ready, so onResume and onFiltersClicked can
     * still use it later.
     */
    override fun onSearchPlaceSelected(searchPlace: ListingFilter) {
        presenterModel.redirectToSearchResults = true
        presenterModel.searchPlace = searchPlace
        viewIfReady?.showError(searchPlace.query.value())
    }

    /**
     * pendingReviewSubmitUrl is filled by ReviewsObserver. The event is tracked on every call, but
     * the URL is passed on only when isUrl accepts it.
     */
    override fun onLoadMore() {
        analytics.track(AnalyticsEvents.reviewPendingBannerClickHome(presenterModel.pendingReviewId))
        if (presenterModel.pendingReviewSubmitUrl.isUrl()) {
            webViewLauncher.onMessage(presenterModel.pendingReviewSubmitUrl)
        }
    }

    /**
     * Starting from now() and overwriting only the year, month and day keeps the current time of
     * day. month follows Calendar's zero-based rule, so 0 means January.
     */
    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        val filters = presenterModel.searchFilters
        val selected = calendarProvider.now()
        selected.set(year, month, dayOfMonth)
        val selectedOptional = OptionalDate.of(selected.time)
        presenterModel.searchFilters = filters.withAvailableFrom(selectedOptional)
        view.showTitle(dateFormattedProvider.format(selectedOptional))
    }

    override fun onRefresh() {
        navigator.openSearchPlace(view)
    }

    /**
     * collectionId is used only for analytics. seeMoreUrl is parsed, mapped to a deep link request
     * and handed to the router.
     */
    override fun onLocationSelected(collectionId: String, seeMoreUrl: String) {
        analytics.track(AnalyticsEvents.searchScreenCollectionSelected(collectionId))
        val deepLink = deepLinkMapper.transform(Uri.parse(seeMoreUrl))
        deepLinkManager.handleDeepLink(deepLink)
    }

    override fun onSaveSearchClicked() {
        viewIfReady?.hideKeyboard()
    }

    /**
     * today becomes the earliest date offered, now plus three days. calendar is a clone, so
     * setting it to the stored availableFrom leaves today unchanged for the fourth argument. With
     * no date set, the picker opens at today itself.
     */
    override fun onBackPressed() {
        val today = calendarProvider.now()
        today.addThreeDays()

        val calendar = today.clone() as Calendar

        with(presenterModel) {
            if (searchFilters.availableFrom.isSet) {
                calendar.time = searchFilters.availableFrom.date
            }
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        view.showDate(year, month, day, today)
    }

    /**
     * There are three outcomes: the empty state when neither a place nor a saved search exists,
     * the saved search's results when one is stored, and otherwise the place searched with the
     * current filters. The header use case and clearPendingReviewState run before both kinds of
     * navigation.
     */
    override fun onFiltersClicked() {
        val hasSavedSearch = presenterModel.savedSearch != null
        when {
            presenterModel.searchPlace == null && !hasSavedSearch -> view.showEmptyState()
            else -> {
                saveSearchDataHeaderUseCase.execute(SearchEntryPoint.SearchBar, CompletableObserverBase())
                clearPendingReviewState()
                when {
                    hasSavedSearch -> navigator.openSearchResultsForParams(view, presenterModel.savedSearch)
                    else -> {
                        analytics.track(AnalyticsEvents.searchScreenSearchClicked(presenterModel.searchPlace))
                        navigator.openSearchResultsAt(view, presenterModel.searchPlace, presenterModel.searchFilters)
                    }
                }
            }
        }
    }

    // ==========================================
    // region UseCase Observers
    // ==========================================
    inner class PlacesObserver : SingleObserverBase<List<Place>>() {

        /**
         * Only the first recent search is used. An empty list, or a mapper result of null, leaves
         * the state unchanged.
         */
        override fun onSuccess(places: List<Place>) {
            places.firstOrNull()?.let {
                searchPlacePresentationMapper.toPlace(it)?.let { searchPlace ->
                    onSearchPlaceSelected(searchPlace)
                }
            }
        }

        /**
         * The mapped error is not used; the failure only reaches analytics.
         */
        override fun onError(exception: Throwable) {
            errorMessageFactory.mapError(exception)
            analytics.track(AnalyticsEvents.recentSearchesError(exception))
        }
    }

    inner class DynamicHomeObserver : SingleObserverBase<DynamicHome>() {

        /**
         * The location is saved only when present. The message falls back to "default" when it is
         * absent. Suggestions come only from the top cities, while the rooms shown are the top
         * cities followed by the other cities added.
         */
        override fun onSuccess(dynamicHome: DynamicHome) {
            dynamicHome.metadata.userLocation?.let(preferencesHelper::setLastValidUserLocation)

            viewIfReady?.showMessage(dynamicHome.metadata.userLocation ?: "default")

            val suggestions = withNeighbourhoodDescriptions(dynamicHome.data.cities.top)

            viewIfReady?.showRooms(dynamicHome.data.cities.top)
            viewIfReady?.addRooms(dynamicHome.data.cities.other)

            when {
                suggestions.isEmpty() -> viewIfReady?.showNoResults()
                else -> viewIfReady?.showSuggestions(suggestions)
            }
        }

        /**
         * The error is logged, then mapped and passed to the view when it is ready.
         */
        override fun onError(exception: Throwable) {
            Timber.e(exception, "There was an error in getting dynamic home data process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(exception))
        }
    }

    inner class ReviewsObserver : SingleObserverBase<List<ReviewDetail>>() {

        /**
         * Only the first review is considered. An empty list, a null submitUrl or an empty
         * submitUrl all lead to hideRooms. The !! below hold because isNullOrEmpty returning false
         * means both review and submitUrl are non-null.
         */
        override fun onSuccess(reviews: List<ReviewDetail>) {
            reviews.firstOrNull().let { review ->
                if (!review?.submitUrl.isNullOrEmpty()) {
                    with(presenterModel) {
                        pendingReviewId = review!!.id
                        pendingReviewSubmitUrl = review.submitUrl!!
                    }
                    analytics.track(AnalyticsEvents.reviewPendingBannerShownHome(review!!.id))
                    viewIfReady?.showLoading()
                } else {
                    viewIfReady?.hideRooms()
                }
            }
        }
    }

    inner class RoomCollectionsObserver : SingleObserverBase<List<RoomCollection>>() {

        /**
         * showFilters is called once per collection, in list order; an empty list leads to no view
         * call.
         */
        override fun onSuccess(roomCollections: List<RoomCollection>) {
            roomCollections.forEach { roomCollection ->
                viewIfReady?.showFilters(roomCollection)
            }
        }

        /**
         * The mapped error is discarded and the view is not told about the failure.
         */
        override fun onError(exception: Throwable) {
            errorMessageFactory.mapError(exception)
        }
    }

    // endregion
}
