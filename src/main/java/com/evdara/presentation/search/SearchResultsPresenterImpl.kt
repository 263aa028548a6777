/*
 * Coordinates the search results screen by keeping the search state in the shared SearchState
 * model: place, filters, filter chips, sort option, feed items, page token and the last saved
 * snapshot. It drives a parent view and optional map and list child views. Changes to place,
 * filters or sort update that model and then call onFiltersApplied. setLoading starts the paged
 * results request, whose SearchResultsObserver stores the page and then chains a marker request
 * for the loaded room ids. Saving a search records the current place and filters as a snapshot
 * that isSearchUnchanged compares against, and detachView clears the model and disposes all four
 * use cases.
 */
package com.evdara.presentation.search

import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.domain.preferences.AppPreferences
import com.evdara.model.BenefitsFilter
import com.evdara.model.FeatureSet
import com.evdara.model.FeedItem
import com.evdara.model.GenderFilter
import com.evdara.model.HouseRule
import com.evdara.model.HouseRules
import com.evdara.model.Level
import com.evdara.model.ListingFilter
import com.evdara.model.Optional
import com.evdara.model.OptionalDate
import com.evdara.model.OptionalId
import com.evdara.model.Pagination
import com.evdara.model.PlaceType
import com.evdara.model.PageSource.ResultsPageSource
import com.evdara.model.CardKey.RoomCardKey
import com.evdara.model.RoomFeedItem
import com.evdara.model.SavedSearch
import com.evdara.model.SearchFilters
import com.evdara.model.SearchMarkerResults
import com.evdara.model.SearchResults
import com.evdara.model.SortOption
import com.evdara.model.SortOrder
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase
import com.evdara.data.usecase.search.GetSearchResultsUseCase
import com.evdara.data.usecase.search.GetSearchWithExclusionsUseCase
import com.evdara.data.usecase.search.SaveSavedSearchUseCase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.mapper.FilterChipsBuilder
import com.evdara.presentation.mapper.KeyToOptionMapper
import com.evdara.presentation.navigation.NavigatorExtra
import com.evdara.presentation.navigation.ScreenNavigator
import timber.log.Timber

/**
 * searchFeedItemsPresenterModel is the mutable store that the methods and observers below read and
 * write. The four use cases are disposed together in detachView.
 */
class SearchResultsPresenterImpl(
        private val saveSearchUseCase: SaveSavedSearchUseCase,
        private val getSearchResultsUseCase: GetSearchWithExclusionsUseCase,
        private val getSearchMarkerResultsUseCase: GetSearchResultsUseCase,
        private val errorMessageFactory: ErrorHandler,
        private val preferencesHelper: AppPreferences,
        private val navigator: ScreenNavigator,
        private val analytics: Analytics,
        private val searchFeedItemsPresenterModel: SearchState,
        private val searchFilterMvpsMapper: FilterChipsBuilder,
        private val saveSearchDataHeaderUseCase: DeleteSearchHeaderUseCase,
        private val benefitFilterMapper: KeyToOptionMapper
) : ReadinessPresenter<SearchPlaceView>(), SearchResultsPresenter, SearchResultsParentPresenter {

    /**
     * Child views are registered by setResultsView and setPlacesView and may stay null. Calls on
     * them use ?. except in the type 26 branch of showSearchState, which needs the map child to be
     * set.
     */
    private var mapChildPresenter: SearchResultsView? = null
    private var listChildPresenter: SearchPlacesView? = null
    /**
     * This is assigned only in SearchResultsObserver and never reset, so the results-viewed event
     * fires once per presenter, on the first page whose first room card has an id.
     */
    private var searchAnalyticsSent = false
    /**
     * Holds the last page given to showPageNumber and is returned unchanged by getVisibleCount.
     */
    private var scrollPosition = 0

    override fun showPageNumber(page: Int) {
        scrollPosition = page
        mapChildPresenter?.showPage(page)
    }

    /**
     * Returns pendingReviewId, the value last stored by setPageIndex, rather than a count computed
     * from the feed.
     */
    override fun getResultCount(): Int {
        return searchFeedItemsPresenterModel.pendingReviewId
    }

    override fun setPlacesView(listChildPresenter: SearchPlacesView) {
        this.listChildPresenter = listChildPresenter
    }

    /**
     * The chip is read by position from recentSearches. It must be a SearchFilterItem or the cast
     * throws ClassCastException, and a position out of range throws IndexOutOfBoundsException.
     */
    override fun selectFilterOption(filterChipView: SearchFilterUpdater, position: Int) {
        val filterItem = searchFeedItemsPresenterModel.recentSearches[position] as SearchFilterItem
        filterChipView.update(filterItem.name(), filterItem.type(), filterItem.value())
    }

    /**
     * hasSearchPlace backs isFiltersOpen and hasSearchResults backs isSearchEnabled. Both are
     * cleared here, and clearSearchFocus and scrollToTop set them back to true.
     */
    override fun showSearchPanel() {
        searchFeedItemsPresenterModel.hasSearchPlace = false
        searchFeedItemsPresenterModel.hasSearchResults = false
    }

    override fun onFiltersReset() {
        // Reruns the search with the current filters and sort and a null page token. The observer
        // does not append, so the feed is replaced rather than extended.
        getSearchResultsUseCase.execute(
                searchFeedItemsPresenterModel.searchPlace,
                searchFeedItemsPresenterModel.defaultFilters,
                searchFeedItemsPresenterModel.sortByOption,
                null,
                SearchResultsObserver()
        )
    }

    /**
     * position is compared with each room card's roomId rather than used as an index, and the
     * result is null when no card has that id.
     */
    override fun getFilterAt(position: Int): FeedItem? {
        return searchFeedItemsPresenterModel
                .feedItems
                .filter { it.type == RoomCardKey }
                .firstOrNull { (it as RoomFeedItem).roomId == position }
    }

    /**
     * showFeedState chooses saved searches or cleared results from isLoadingMore. Then the model
     * is switched to its list section and the places loading state is shown.
     */
    override fun hideFilters() {
        showFeedState()
        searchFeedItemsPresenterModel.setSectionList()
        viewIfReady?.showPlacesLoading()
    }

    override fun hideSearchPanel() {
        onFiltersApplied()
    }

    override fun clearSearchFocus() {
        searchFeedItemsPresenterModel.hasSearchPlace = true
    }

    override fun showFilters() {
        viewIfReady?.onBackPressed()
    }

    /**
     * Only the hidden case does anything: true is ignored and false shows the GPS error.
     */
    override fun setLoadingVisible(visible: Boolean) {
        if (!visible) {
            viewIfReady?.showGpsError()
        }
    }

    /**
     * Logs the save-search click event before disabling the filter control. hideLoading is the
     * counterpart that enables it again through showLoading(true).
     */
    override fun clearFilters() {
        trackSearchScreen()
        view.setFilterEnabled(false)
    }

    /**
     * Setting feedCursor to absent unties the current search from any saved-search id. That id is
     * the value reported with the results-viewed event.
     */
    fun resetSearchPlace(
    ) { searchFeedItemsPresenterModel.feedCursor = Optional.absent() }

    /**
     * Removes one chip. applyFilter derives filters without that chip's value, the page token and
     * known room ids are cleared, and then the new filters are stored before the reload starts.
     */
    override fun showFilterValues(type: SearchFilterType, value: Optional<String>, filterPosition: Int) {
        val filters = applyFilter(
                type,
                value,
                searchFeedItemsPresenterModel.defaultFilters
        )

        clearSearchPlace()
        searchFeedItemsPresenterModel.feedPositions.clear()
        searchFeedItemsPresenterModel.defaultFilters = filters
        // removeAt throws IndexOutOfBoundsException if filterPosition is outside recentSearches,
        // and by then the new filters have already been stored.
        searchFeedItemsPresenterModel.recentSearches.removeAt(filterPosition)

        if (searchFeedItemsPresenterModel.recentSearches.isEmpty()) {
            view.showLocationPermission()
            view.showAutocomplete()
        } else {
            view.showResultCount(filterPosition)
            view.showNoPlaces()
        }

        onFiltersApplied()
    }

    /**
     * Nulling searchQuery drops the next-page token, so the following request sends no token.
     */
    fun clearSearchPlace(
    ) { searchFeedItemsPresenterModel.searchQuery = null }

    override fun showSearchState(
            type: Int,
            actionId: Int,
            resultCode: Int,
            hasData: Boolean,
            searchFilters: SearchFilters?,
            sortOption: SortOption?,
            roomId: Int,
            optionalSearchPlace: Optional<ListingFilter>,
            optionalSavedSearch: Optional<SavedSearch>,
            filterName: String?,
            pendingReviewId: Int
    ) {
        // Nothing happens unless actionId equals resultCode and hasData is true. The when then
        // branches on type and ignores any type it does not match.
        if (actionId == resultCode && hasData) {
            when (type) {
                // Selects by pendingReviewId rather than roomId, and selectRoomFeedItemById
                // ignores 0.
                45 -> selectRoomFeedItemById(pendingReviewId)

                15 -> {
                    // Replaces the filters and rebuilds the chips from them, then clears known
                    // room ids. The sort is applied next, with null or none falling back to the
                    // place default. The saved-search id and page token are dropped, and the view
                    // is refreshed before the reload.
                    searchFeedItemsPresenterModel.defaultFilters = searchFilters
                    val filterItems = searchFilterMvpsMapper.build(searchFilters)
                    searchFeedItemsPresenterModel.recentSearches = filterItems
                    searchFeedItemsPresenterModel.feedPositions.clear()

                    applySortOption(sortOption)
                    resetSearchPlace()
                    clearSearchPlace()
                    refreshView()
                    onFiltersApplied()
                }

                26 -> {
                    val sPlace: ListingFilter
                    // A present saved search restores its place, filters, chips and id.
                    // setSearchState then records it as the saved snapshot, so isSearchUnchanged
                    // reports true straight after. value() is cast, so it must hold a SavedSearch.
                    if (!optionalSavedSearch.isAbsent) {
                        val search = optionalSavedSearch.value() as SavedSearch
                        sPlace = search.searchPlace
                        searchFeedItemsPresenterModel.searchPlace = sPlace
                        searchFeedItemsPresenterModel.defaultFilters = search.searchFilters
                        val filterItems = searchFilterMvpsMapper.build(search.searchFilters)
                        searchFeedItemsPresenterModel.recentSearches = filterItems
                        searchFeedItemsPresenterModel.feedCursor = search.id
                        setSearchState(search.searchFilters, search.searchPlace)
                    } else {
                        // Without a saved search, the place comes from optionalSearchPlace, which
                        // must then be present and hold a ListingFilter. The saved snapshot ends
                        // up null and the saved-search id absent.
                        sPlace = optionalSearchPlace.value() as ListingFilter
                        searchFeedItemsPresenterModel.searchPlace = sPlace
                        searchFeedItemsPresenterModel.savedSearch = sPlace
                        clearSearchPlaceAndFilters()
                        resetSearchPlace()
                    }
                    // query must hold a String. updateSortOption runs after the place is stored
                    // because it reads place.money. The !! on mapChildPresenter throws if
                    // setResultsView has not been called.
                    view.showLocation((sPlace.query.value() as String))
                    updateSortOption()
                    refreshView()
                    mapChildPresenter!!.showLoadingIndicator()
                    onFiltersApplied()
                }
                11 -> {
                    // After the room is selected, a non-null filterName is returned through
                    // finishOk under the extra_navigate_to key.
                    selectRoomFeedItemById(roomId)
                    filterName?.let {
                        val extra = NavigatorExtra("extra_navigate_to", filterName)
                        navigator.finishOk(extra)
                    }
                }
            }
        }
    }

    override fun isFiltersOpen(
    ): Boolean = searchFeedItemsPresenterModel.hasSearchPlace

    override fun showEmptyState() = navigator.openSearchPlace(view)

    override fun getFilterItem(position: Int): FeedItem {
        return searchFeedItemsPresenterModel.feedItems[position]
    }

    /**
     * view.showFilterDialog runs first, while the view is still attached. The model is cleared and
     * the use cases disposed before super.detachView runs last.
     */
    override fun detachView() {
        view.showFilterDialog()
        searchFeedItemsPresenterModel.clear()
        getSearchResultsUseCase.dispose()
        getSearchMarkerResultsUseCase.dispose()
        saveSearchUseCase.dispose()
        saveSearchDataHeaderUseCase.dispose()
        super.detachView()
    }

    override fun getVisibleCount(
    ): Int = scrollPosition

    /**
     * This overload is separate from the no-argument showLoading and only toggles the filter
     * control.
     */
    fun showLoading(enabled: Boolean) {
        view.setFilterEnabled(enabled)
    }

    override fun showGpsDisabled() {
        navigator.openSearchFilters(
                view,
                searchFeedItemsPresenterModel.defaultFilters,
                searchFeedItemsPresenterModel.sortByOption
        )
    }

    /**
     * Sets up a search. It stores filters, chips, place and saved-search id, and applies the sort.
     * isLoadingMore is then set from whether an id was given, and that flag decides both the
     * branch below and what showFeedState shows.
     */
    override fun renderSearch(
            searchFilters: SearchFilters?,
            listingFilter: ListingFilter?,
            sortOption: SortOption?,
            savedSearchId: Optional<Int>
    ) {
        searchFeedItemsPresenterModel.defaultFilters = searchFilters
        val filterItems = searchFilterMvpsMapper.build(searchFilters)
        searchFeedItemsPresenterModel.recentSearches = filterItems
        searchFeedItemsPresenterModel.searchPlace = listingFilter
        searchFeedItemsPresenterModel.feedCursor = savedSearchId
        if (searchFeedItemsPresenterModel.isMapView()) {
            searchFeedItemsPresenterModel.setSectionList()
        }
        applySortOption(sortOption)
        view.setMapVisible(searchFeedItemsPresenterModel.isMapView())
        // listingFilter and its query are required: a null place throws here, and a query that is
        // not a String fails the cast.
        view.showLocation(listingFilter!!.query.value() as String)
        searchFeedItemsPresenterModel
                .isLoadingMore = savedSearchId.isPresent()
        // Without an id, the one-time tip may be shown. With an id, the given filters and place
        // become the saved snapshot, so the save state starts out as unchanged.
        if(savedSearchId.isAbsent)
            showWelcomeOnce()
        else
            setSearchState(searchFilters, listingFilter)
        refreshView()
        showFeedState()
    }

    override fun showResults(searchPlace: ListingFilter) {
        // Unlike updateSortOption, this only moves a closest sort back to relevance and never
        // chooses closest for the new place.
        resetSortOptionIfRequired()

        searchFeedItemsPresenterModel.searchPlace = searchPlace
        // Known room ids, the saved-search id and the page token are cleared so that the reload
        // starts fresh.
        searchFeedItemsPresenterModel.feedPositions.clear()
        resetSearchPlace()
        clearSearchPlace()

        viewIfReady?.showNoPlaces()
        viewIfReady?.showLocation(searchPlace.query.value() as String)
        onFiltersApplied()
    }

    override fun showLocationName(name: String?) {
        // The accept event is tracked before the !! checks. It is logged even when filters, place
        // or name is null and the save then throws NullPointerException. The new SavedSearch has
        // no id and no push-notification value.
        analytics.trackEvent(SearchEventFactory.savedSearchPopUpAcceptEvent(preferencesHelper.userId))

        val searchFilters = searchFeedItemsPresenterModel.defaultFilters!!
        val searchPlace = searchFeedItemsPresenterModel.searchPlace!!
        val pushNotification = Optional.absent<Int>()
        val savedSearch = SavedSearch(Optional.absent(), name!!, searchFilters, searchPlace, pushNotification)

        saveSearchUseCase.execute(savedSearch, SaveSearchObserver())
    }

    override fun showLoading() {
        viewIfReady?.clearResults()
        searchFeedItemsPresenterModel.setSectionMap()
        viewIfReady?.hideLoadingState()
    }

    override fun hideLoading() {
        // Logs the alert-click event, then enables the filter control again through the
        // one-argument overload.
        analytics.trackEvent(SearchEventFactory.createAlertClickEvent(preferencesHelper.userId))
        showLoading(true)
    }

    override fun showNoResults() {
        navigator.openSavedSearchesFiltered(view)
    }

    override fun isSearchEnabled() = searchFeedItemsPresenterModel.hasSearchResults

    override fun setPageIndex(position: Int) {
        searchFeedItemsPresenterModel.pendingReviewId = position
    }

    /**
     * Reports one item beyond the chips, so with no chips it returns 1.
     */
    override fun getFilterCount(): Int = searchFeedItemsPresenterModel.recentSearches.size + 1

    /**
     * Confirms when the current place and filters equal the last saved snapshot, and dismisses
     * otherwise.
     */
    override fun setFilterListener(saveSearchButtonView: SearchDialogListener) {
        when {
            isSearchUnchanged() -> saveSearchButtonView.onConfirm()
            else -> saveSearchButtonView.onDismiss()
        }
    }

    override fun onFilterSelected(action: String, filterCount: Int, position: Int?) {
        // Unknown actions are ignored. For go_to_conversation the inbox opens before the
        // conversation, and position is passed as is and may be null.
        when (action) {
            "contact" -> navigator.openSendEnquiryById(view, filterCount)
            "go_to_conversation" -> {
                navigator.openHomeInbox()
                navigator.openConversationForResult(position)
            }
        }
    }

    override fun setMapEnabled(noInternet: Boolean) {
        when (noInternet) {
            true -> viewIfReady?.showNoInternet()
            else -> viewIfReady?.showGpsError()
        }
    }

    override fun getFilters(
    ): List<FeedItem> = searchFeedItemsPresenterModel.feedItems

    /**
     * false reloads from the first page, and true keeps the token and appends. isFirstLoad holds
     * whether the last response had a next token. For example, false clears the token and fetches
     * a fresh page. true with isFirstLoad true fetches using the stored token and appends. true
     * with isFirstLoad false only calls onShowLoading on the children.
     */
    override fun setLoading(
            showLoadingScreen: Boolean
    ) {
        if (!showLoadingScreen) clearSearchPlace()

        when {
            !showLoadingScreen || (showLoadingScreen && searchFeedItemsPresenterModel.isFirstLoad) -> {
                mapChildPresenter?.onShowError()
                listChildPresenter?.onShowError()
                // The page source and the sort metric are sent through saveSearchDataHeaderUseCase
                // before the search request, with observers whose results are not used. The sort
                // falls back to relevance when none is set.
                val sortOption = searchFeedItemsPresenterModel.sortByOption ?: SortOption.relevance()
                val metric = SortOrder.fromSortByOption(sortOption)
                saveSearchDataHeaderUseCase.execute(ResultsPageSource, CompletableObserverBase())
                saveSearchDataHeaderUseCase.execute(metric, CompletableObserverBase())
                getSearchResultsUseCase.execute(
                        searchFeedItemsPresenterModel.searchPlace,
                        searchFeedItemsPresenterModel.defaultFilters,
                        searchFeedItemsPresenterModel.sortByOption,
                        searchFeedItemsPresenterModel.searchQuery,
                        SearchResultsObserver(showLoadingScreen)
                )
            }

            showLoadingScreen && !searchFeedItemsPresenterModel.isFirstLoad -> {
                mapChildPresenter?.onShowLoading()
                listChildPresenter?.onShowLoading()
            }
        }
    }

    override fun setResultsView(mapChildPresenter: SearchResultsView) {
        this.mapChildPresenter = mapChildPresenter
    }

    /**
     * Only sets hasSearchResults, which isSearchEnabled returns; no scrolling happens here.
     */
    override fun scrollToTop() {
        searchFeedItemsPresenterModel.hasSearchResults = true
    }

    private fun showFeedState(
    ) = when {
        // isLoadingMore is true when renderSearch was given a saved-search id. In that case
        // results are cleared, and otherwise saved searches are shown.
        !searchFeedItemsPresenterModel.isLoadingMore -> view?.showSavedSearches()
        else -> view?.clearResults()
    }

    private fun showWelcomeOnce(
    ) {
        // tipSaveSearch works as a shown-once flag: the tip appears only while it is false, and
        // setting it stops later calls from showing it again.
        if (!preferencesHelper.tipSaveSearch) {
            view.showEmptyResults()
            preferencesHelper.setTipSaveSearch()
        }
    }

    /**
     * Drops the saved snapshot, so isSearchUnchanged then compares the current place and filters
     * with null.
     */
    private fun clearSearchPlaceAndFilters() {
        searchFeedItemsPresenterModel.searchFilters = null
        searchFeedItemsPresenterModel.savedSearch = null
    }

    private fun selectRoomFeedItemById(roomId: Int) {
        // A roomId of 0 is ignored. Only room cards are searched, and the first card with that id
        // is shown in the map child's summary and then removed from the feed.
        if (roomId != 0) {
            val roomIds = searchFeedItemsPresenterModel
                    .feedItems
                    .filter { it.type == RoomCardKey }
                    .map { it as RoomFeedItem }

            roomIds.firstOrNull { it.roomId == roomId }
                    ?.let {
                        notifyRoomFeedItem(it)
                        removeFeedItem(it)
                    }
        }
    }

    private fun updateSortOption() {
        // A place whose money is present forces closest. Otherwise a closest sort falls back to
        // relevance and any other sort is kept. The !! calls require a place and, when money is
        // absent, a non-null sort.
        val place = searchFeedItemsPresenterModel.searchPlace!!

        when {
            place.money.isPresent() -> searchFeedItemsPresenterModel.sortByOption = (
                    SortOption.closest()
            )
            searchFeedItemsPresenterModel.sortByOption!!.isClosest() -> {
                searchFeedItemsPresenterModel.sortByOption = (SortOption.relevance())
            }
        }
    }

    private fun resetSortOptionIfRequired() {
        val option = searchFeedItemsPresenterModel.sortByOption

        when {
            option != null && option.isClosest() -> searchFeedItemsPresenterModel.sortByOption = (
                    SortOption.relevance()
            )
        }
    }

    private fun setSearchState(searchFilters: SearchFilters?, listingFilter: ListingFilter?) {
        searchFeedItemsPresenterModel.searchFilters = searchFilters
        searchFeedItemsPresenterModel.savedSearch = listingFilter
    }

    /**
     * True only when both place and filters equal the snapshot written by setSearchState or
     * SaveSearchObserver.onComplete. The comparison is ==, so it relies on the model classes'
     * equals.
     */
    private fun isSearchUnchanged(): Boolean {
        val searchHasChanged = searchFeedItemsPresenterModel
                .searchPlace == searchFeedItemsPresenterModel.savedSearch

        val filtersHaveChanged = searchFeedItemsPresenterModel
                .defaultFilters == searchFeedItemsPresenterModel.searchFilters

        return searchHasChanged && filtersHaveChanged
    }

    /**
     * True when the sort is the one resetSortOption would choose for the place: closest when money
     * is present, and relevance or none when it is absent. For example, a place without money and
     * a relevance sort gives true, while the same place sorted by closest gives false.
     */
    private fun isSortChangeRequired(sortOption: SortOption, place: ListingFilter): Boolean =
            isSortRequiredForPlace(sortOption, place) || isSortRequiredForSearchType(sortOption, place)

    private fun isSortRequiredForPlace(sortOption: SortOption, place: ListingFilter): Boolean {
        return when {
            !place.money.isAbsent && sortOption.isClosest() -> true
            else -> false
        }
    }

    private fun isSortRequiredForSearchType(sortOption: SortOption, place: ListingFilter): Boolean {
        return when {
            place.money.isAbsent && (sortOption.isRelevance() || sortOption.isNone()) -> true
            else -> false
        }
    }

    /**
     * Chooses the default sort from the place: relevance when money is absent and closest
     * otherwise. It requires a non-null place.
     */
    private fun resetSortOption() {
        val place = searchFeedItemsPresenterModel.searchPlace!!
        val newRelevance = when {
            place.money!!.isAbsent -> SortOption.relevance()
            else -> SortOption.closest()
        }
        searchFeedItemsPresenterModel.sortByOption = (newRelevance)
    }

    /**
     * A null or none sort is replaced by the place default, and any other sort is stored as given.
     */
    private fun applySortOption(sortOption: SortOption?) {
        when {
            sortOption != null -> when {
                sortOption.isNone() -> resetSortOption()
                else -> searchFeedItemsPresenterModel.sortByOption = (sortOption)
            }
            else -> resetSortOption()
        }
    }

    /**
     * Builds new filters without the value of one chip, chosen by filterType. Null filters stay
     * null, and an unmatched type returns the filters unchanged. The bed-type set, house-rule list
     * and benefit set are copied before removal, so the collections read from searchFilters are
     * not edited.
     */
    private fun applyFilter(
            filterType: SearchFilterType,
            filterName: Optional<String>,
            searchFilters: SearchFilters?
    ): SearchFilters? = when (searchFilters) {
        null -> null
        else -> when {
            filterType.isAll() ->
                searchFilters
                        .withMonthlyBudgetFilter(
                                searchFilters.monthlyBudgetFilter.cleared()
                        )
            filterType.isPlace() ->
                searchFilters.withPlaceType(PlaceType.createUnknown())
            filterType.isDistance() ->
                searchFilters.toBuilder()
                        .withAvailableFrom(OptionalDate.unset())
                        .withLengthOfStay(FeatureSet.empty())
                        .build()
            filterType.isAge() ->
                searchFilters.withNumberOfTenants(Pagination.empty())
            // Room count, price and date chips carry a numeric value, so filterName must be
            // present and parse as an Int, or !! or toInt throws. For example, the value "2"
            // removes Level.of(2) from the copied bed types.
            filterType.isRoomCount() ->
                searchFilters.withBedTypes(
                        HashSet(searchFilters.bedTypes).apply {
                            remove(
                                    Level.of(filterName.value()!!.toInt())
                            )
                        }
                )
            filterType.isBathroom() ->
                searchFilters.withGender(GenderFilter.any())
            filterType.isPrice() ->
                searchFilters.withAmenities(
                        searchFilters.amenities
                                .without(
                                        OptionalId.of(filterName.value()!!.toInt())
                                )
                )
            filterType.isDate() ->
                searchFilters.withHouseRules(
                        HouseRules.of(ArrayList(searchFilters.houseRules.rules)).apply { remove(
                                HouseRule.of(filterName.value()!!.toInt())
                        ) }
                )
            // This branch maps the string value through benefitFilterMapper instead of parsing a
            // number.
            filterType.isGender() ->
                searchFilters.withBenefitsFilter(
                        BenefitsFilter(searchFilters.benefitsFilter.set.toMutableSet())
                                .apply { removeFilter(benefitFilterMapper.toOption(filterName.value()!!)) }
                )
            else -> searchFilters
        }
    }

    private fun removeFeedItem(feedItem: FeedItem) {
        // The index is taken before removal so that the children learn which position was removed.
        // indexOf gives -1 if the item is absent. When the feed becomes empty, the children get
        // onRetry instead.
        val position = searchFeedItemsPresenterModel.feedItems.indexOf(feedItem)
        searchFeedItemsPresenterModel.removeFeedItem(feedItem)
        when {
            searchFeedItemsPresenterModel.feedItems.isNotEmpty() -> {
                mapChildPresenter?.onItemClick(position)
                listChildPresenter?.onItemClick(position)
            }
            else -> {
                mapChildPresenter?.onRetry()
                listChildPresenter?.onRetry()
            }
        }
    }

    private fun notifyRoomFeedItem(roomItem: RoomFeedItem) =
            mapChildPresenter?.showSummary(roomItem)

    private fun trackSearchScreen() =
            analytics.trackEvent(SearchEventFactory.saveSearchClickEvent(preferencesHelper.userId))

    private fun updateViewState() {
        // Unset values fall back to empty filters from SearchFilters.create and to a relevance
        // sort, but a place is required. Unfiltered filters together with the place-default sort
        // lead to showLocationPermission, and anything else leads to hideKeyboard.
        val filters = searchFeedItemsPresenterModel.defaultFilters ?: SearchFilters.create()
        val sortOption = searchFeedItemsPresenterModel.sortByOption ?: SortOption.relevance()
        val searchPlace = searchFeedItemsPresenterModel.searchPlace!!

        when {
            filters.isUnfiltered() && isSortChangeRequired(
                    sortOption,
                    searchPlace
            ) -> view.showLocationPermission()
            else -> view.hideKeyboard()
        }
    }

    private fun refreshView() {
        updateViewState()
        view.showAutocomplete()
    }

    /**
     * Receives the result of saveSearchUseCase and ignores it once the view is no longer ready.
     */
    inner class SaveSearchObserver : CompletableObserverBase() {

        override fun onError(throwable: Throwable) = when {
            !isViewReady() -> {
            }
            // Recoverable errors show the search history, and other errors are mapped and attached
            // to the view.
            errorMessageFactory.isRecoverable(throwable) -> view.showSearchHistory()
            else -> view
                    .attachPresenter(errorMessageFactory.mapError(throwable))
        }

        override fun onComplete() = when {
            !isViewReady() -> {
            }
            else -> {
                // Records the current place and filters as the saved snapshot, which keeps
                // isSearchUnchanged true until either of them changes.
                searchFeedItemsPresenterModel.savedSearch = searchFeedItemsPresenterModel.searchPlace
                searchFeedItemsPresenterModel.searchFilters = searchFeedItemsPresenterModel.defaultFilters
                view.showNoPlaces()
                view.clearResults()
            }
        }
    }

    /**
     * append true adds the page to the existing feed, and false replaces the feed.
     */
    private inner class SearchResultsObserver(
            private val append: Boolean = false
    ) : io.reactivex.observers.DisposableSingleObserver<SearchResults>() {

        override fun onSuccess(searchResults: SearchResults) {
            val newRooms = searchResults.items.toList()
            // A non-null next_token marks that another page exists. That fact is stored below as
            // isFirstLoad, and the token itself as searchQuery for the next setLoading(true).
            val hasNext = null != searchResults.next_token

            // Search analytics are sent once, for the first room of the first page whose first
            // room card has an id
            val roomId = (newRooms.firstOrNull { it is RoomFeedItem } as RoomFeedItem?)?.roomId
            if (!searchAnalyticsSent && roomId != null) {
                analytics.trackEvent(
                        AnalyticsEvents.searchResultShown(
                                preferencesHelper.userId,
                                roomId,
                                searchResults.metadata?.city,
                                searchResults.metadata?.country ?: "",
                                searchFeedItemsPresenterModel.feedCursor
                        )
                )
                searchAnalyticsSent = true
            }

            searchFeedItemsPresenterModel.isFirstLoad = hasNext
            searchFeedItemsPresenterModel.searchQuery = searchResults.next_token
            searchFeedItemsPresenterModel.selectedLocation = searchResults.metadata
            if (append) {
                searchFeedItemsPresenterModel.feedItems.addAll(newRooms)
            } else {
                // Replacement wraps the page in a new ArrayList, so later addAll calls can extend
                // it.
                searchFeedItemsPresenterModel.feedItems = ArrayList(newRooms)
            }

            // feedPositions is rebuilt from every room card in the feed, earlier appended pages
            // included, skipping null ids. It is passed to the marker request so the markers match
            // the loaded rooms.
            searchFeedItemsPresenterModel.feedPositions = (
                    searchFeedItemsPresenterModel
                            .feedItems
                            .filterIsInstance<RoomFeedItem>()
                            .map { it.roomId }
                            .filterNotNull()
                            .toMutableList()
            )

            getSearchMarkerResultsUseCase.execute(
                    searchFeedItemsPresenterModel.searchPlace,
                    searchFeedItemsPresenterModel.defaultFilters,
                    searchFeedItemsPresenterModel.sortByOption,
                    searchFeedItemsPresenterModel.feedPositions,
                    SearchMarkersObserver()
            )

            // The children are told after the marker request starts, and markers arrive separately
            // through SearchMarkersObserver.
            mapChildPresenter?.onShowEmpty()
            listChildPresenter?.onShowEmpty()
        }

        override fun onError(throwable: Throwable) {
            // The children stop loading, and the mapped error is attached only if the view is
            // ready. The model keeps its previous page and token.
            mapChildPresenter?.onHideLoading()
            listChildPresenter?.onHideLoading()
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }

    private inner class SearchMarkersObserver : io.reactivex.observers.DisposableSingleObserver<SearchMarkerResults>() {

        override fun onSuccess(searchMarkerResults: SearchMarkerResults) {
            val results = searchMarkerResults.items.toList()

            // Markers are stored in the model as feedItemsBackup and passed only to the map child;
            // the list child is not told.
            searchFeedItemsPresenterModel.feedItemsBackup = ArrayList(results)

            mapChildPresenter?.showResults(results)
        }

        override fun onError(throwable: Throwable) {
            // A marker failure empties the map child, logs the error and shows the mapped error,
            // and leaves the loaded feed items as they were.
            mapChildPresenter?.showEmptyState()
            Timber.e(throwable, "There was an error in getting the search markers data process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }

    /**
     * The place, filter and sort changes above end here, and this presenter is handed to
     * SearchLoadingHelper.
     */
    override fun onFiltersApplied() {
        SearchLoadingHelper.hideLoading(this)
    }

    companion object
}
