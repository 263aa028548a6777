/*
 * Drives a search-filters screen. Each handler reads the current SearchFilters from the shared
 * SearchStateHolder, builds a changed copy through a with... method and writes it back. The
 * render... methods turn a filters value into view calls, and onStart and refresh replay the whole
 * state onto the view through renderState. The toggle handlers only store their change, while
 * setSort, setAvailability, setPriceLimit and setListState also redraw their own part at once. The
 * sort option is kept apart from the filters in the holder's list state, and onSearchClicked turns
 * it into a SortOrder for the use case.
 */
package com.evdara.presentation.search;

import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.common.utils.DateFormatter;
import com.evdara.model.BenefitFilter;
import com.evdara.model.BenefitsFilter;
import com.evdara.model.Feature;
import com.evdara.model.FeatureSet;
import com.evdara.model.GenderFilter;
import com.evdara.model.HouseRule;
import com.evdara.model.HouseRules;
import com.evdara.model.IdList;
import com.evdara.model.Level;
import com.evdara.model.ListedByFilter;
import com.evdara.model.ListersFilter;
import com.evdara.model.OptionalDate;
import com.evdara.model.OptionalId;
import com.evdara.model.Pagination;
import com.evdara.model.PlaceType;
import com.evdara.model.Range;
import com.evdara.model.SearchFilters;
import com.evdara.model.SortOrder;
import com.evdara.model.SortOption;
import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.base.ReadinessPresenter;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class SearchFiltersPresenterImpl extends ReadinessPresenter<SearchFiltersView> implements SearchFiltersPresenter {

    /**
     * This holder is the single place where the current filters and sort option are kept; every
     * handler reads from it and writes back to it, so a change shows up on the next onStart or
     * refresh.
     */
    private final SearchStateHolder stateHolder;

    private final DateFormatter formatter;

    /**
     * executeSearch runs this use case with the SortOrder built from the current list state.
     */
    private final DeleteSearchHeaderUseCase searchRepository;

    /**
     * The constructor is package-private, so instances are built from within this package.
     */
    SearchFiltersPresenterImpl(SearchStateHolder stateHolder, DateFormatter formatter, DeleteSearchHeaderUseCase searchRepository) {
        this.stateHolder = stateHolder;
        this.formatter = formatter;
        this.searchRepository = searchRepository;
    }

    /**
     * Shows the formatted availability date only when one is set; an unset date makes no view call
     * at all, so any earlier message is left as it was.
     */
    private void renderLocation(OptionalDate location) {
        if (!location.isUnset()) {
            String text = formatter.format(location);
            getView().showMessage(text);
        }
    }

    /**
     * Makes one view call per selected level, in the set's iteration order; a level that matches
     * none of the four checks makes no call.
     */
    private void renderOptionFlags(Set<Level> options) {
        if (!options.isEmpty()) {
            for (Level option : options) {
                if (option.isThree()) {
                    getView().hideKeyboard();
                } else if (option.isFour()) {
                    getView().showDateRange();
                } else if (option.isTwo()) {
                    getView().hidePlaces();
                } else if (option.isOne()) {
                    getView().hideLoading();
                }
            }
        }
    }

    /**
     * Each of the four benefit filters is checked on its own, so any combination of them fires the
     * matching calls together.
     */
    private void renderAmenityFlags(BenefitsFilter benefits) {
        if (benefits.containsFilter(BenefitFilter.RegistrationAvailable.INSTANCE)) {
            getView().clearDates();
        }
        if (benefits.containsFilter(BenefitFilter.Maintenance.INSTANCE)) {
            getView().showListing();
        }
        if (benefits.containsFilter(BenefitFilter.CleaningServices.INSTANCE)) {
            getView().hideFilters();
        }
        if (benefits.containsFilter(BenefitFilter.RentalContract.INSTANCE)) {
            getView().showPlaceDetails();
        }
    }

    /**
     * Replays the filters onto the view. getAmenities feeds both renderCategoryFlags (ids 14, 18,
     * 16) and renderSearchOptions (the other ids), and together they check exactly the ids that
     * the toggleFlag handlers write. The sort option is not part of this; onStart renders it
     * separately through renderResultsHeader.
     */
    private void renderState(SearchFilters filters) {
        renderMinMaxValues(filters.getMonthlyBudgetFilter());
        renderLocation(filters.getAvailableFrom());
        renderPriceAndAvailability(filters.getNumberOfTenants(), filters.getGender());
        renderOptionFlags(filters.getBedTypes());
        renderAmenityFlags(filters.getBenefitsFilter());
        renderCategoryFlags(filters.getAmenities());
        renderSearchOptions(filters.getAmenities());
        renderFeatureFlags(filters.getHouseRules());
        renderAmenities(filters.getLengthOfStay());
        renderSortOrder(filters.getPlaceType());
        renderToggles(filters.getListersFilter());
    }

    /**
     * Each id has its own check, so every id present in the list fires its call, and the order of
     * the checks sets the order of the view calls.
     */
    private void renderSearchOptions(IdList options) {
        if (options.contains(OptionalId.of(2))) {
            getView().showSeekerPreferences();
        }
        if (options.contains(OptionalId.of(1))) {
            getView().showEmptyMap();
        }
        if (options.contains(OptionalId.of(7))) {
            getView().showWelcome();
        }
        if (options.contains(OptionalId.of(8))) {
            getView().showRefreshed();
        }
        if (options.contains(OptionalId.of(3))) {
            getView().showSaveDialog();
        }
        if (options.contains(OptionalId.of(17))) {
            getView().showCurrentLocation();
        }
        if (options.contains(OptionalId.of(22))) {
            getView().hideRoomCollections();
        }
        if (options.contains(OptionalId.of(21))) {
            getView().hideHomeBanner();
        }
        if (options.contains(OptionalId.of(9))) {
            getView().showOnboarding();
        }
        if (options.contains(OptionalId.of(19))) {
            getView().openPlaceSearch();
        }
        if (options.contains(OptionalId.of(10))) {
            getView().setEmptyResultView();
        }
        if (options.contains(OptionalId.of(4))) {
            getView().showCityHeader();
        }
        if (options.contains(OptionalId.of(15))) {
            getView().showFilters();
        }
        if (options.contains(OptionalId.of(12))) {
            getView().showTooltip();
        }
        if (options.contains(OptionalId.of(20))) {
            getView().scrollToTop();
        }
    }

    private void renderPriceAndAvailability(Pagination price, GenderFilter gender) {
        renderPriceLimit(price);
        renderAvailability(gender);
    }

    /**
     * The none and any filters share one outcome and return early, so getGender is only read for
     * the other filters. A filter that is neither mixed, male nor female makes no view call.
     */
    private void renderAvailability(GenderFilter gender) {
        if (gender.isNone() || gender.isAny()) {
            getView().showMoreCities();
            return;
        }
        if (gender.isMixed()) {
            getView().showRoomCollections();
        } else if (gender.getGender().isMale()) {
            getView().updateCount();
        } else if (gender.getGender().isFemale()) {
            getView().refreshList();
        }
    }

    private void renderFeatureFlags(HouseRules features) {
        if (features.isSmokerFriendly()) {
            getView().hideMap();
        }
        if (features.isPetFriendly()) {
            getView().showMap();
        }
        if (features.isCouplesAccepted()) {
            getView().clearSearchInput();
        }
    }

    /**
     * An empty listers filter is shown as both listers selected, so both flags are true. Otherwise
     * each flag follows its own filter: a filter holding only ListedByRooms gives loading visible
     * true and favorite enabled false.
     */
    private void renderToggles(ListersFilter toggles) {
        if (toggles.isEmpty()) {
            getView().setLoadingVisible(true);
            getView().setFavoriteEnabled(true);
        } else {
            getView().setLoadingVisible(toggles.hasBenefitFilter(ListedByFilter.ListedByRooms.INSTANCE));
            getView().setFavoriteEnabled(toggles.hasBenefitFilter(ListedByFilter.ListedByCommunity.INSTANCE));
        }
    }

    /**
     * Each bound is handled on its own. A present lower bound goes to showGuestCount and an absent
     * one to showSearchProgress; the upper bound likewise goes to selectTab or showLogin. A range
     * with only an upper bound of 800 calls showSearchProgress, then selectTab(800).
     */
    private void renderMinMaxValues(Range minMax) {
        if(!minMax.lowerBound().isAbsent()){
            getView().showGuestCount(minMax.lowerBound().value());
        }
        else{
            getView().showSearchProgress();
        }

        if (!minMax.upperBound().isAbsent()) {
            getView().selectTab(minMax.upperBound().value());
        } else {
            getView().showLogin();
        }
    }

    /**
     * An absent page hides the maximum-tenants control; a present page passes its value to
     * showPhotoAt.
     */
    private void renderPriceLimit(Pagination price) {
        if (price.getPage().isAbsent()) {
            getView().hideMaximumTenants();
        } else {
            if (!price.getPage().isAbsent()) {
                getView().showPhotoAt(price.getPage().value());
            } else {
                getView().hideMaximumTenants();
            }
        }
    }

    /**
     * An entire place gets its two calls and nothing more. Every other type first calls
     * showNetworkError, then makes at most one type-specific call.
     */
    private void renderSortOrder(PlaceType order) {
        if (order.isEntirePlace()) {
            getView().showRoomsList();
            getView().showFlatmatesNotNecessary();
        } else {
            getView().showNetworkError();
            if (order.isPrivateRoom()) {
                getView().hideOnboarding();
            } else if (order.isSharedRoom()) {
                getView().hideRoomsList();
            } else if (order.isUnknown()) {
                getView().hideMoreCities();
            }
        }
    }

    private void renderCategoryFlags(IdList option) {
        if (option.contains(OptionalId.of(14))) {
            getView().openSeekerPreferences();
        }
        if (option.contains(OptionalId.of(18))) {
            getView().disableSearch();
        }
        if (option.contains(OptionalId.of(16))) {
            getView().showSortMenu();
        }
    }

    /**
     * Relevance, and any option that matches none of the four checks, both end in
     * hideSearchProgress.
     */
    private void renderResultsHeader(SortOption order) {
        if (order.isRelevance()) {
            getView().hideSearchProgress();
        } else if (order.isRecent()) {
            getView().hideRetry();
        } else if (order.isMoreExpensive()) {
            getView().dismissDialog();
        } else if (order.isCheapest()) {
            getView().resetFilters();
        } else {
            getView().hideSearchProgress();
        }
    }

    private void renderAmenities(FeatureSet amenities) {
        if (amenities.hasFirstFeature()) {
            getView().showSavedSearches();
        }
        if (amenities.hasSecondFeature()) {
            getView().hideSaveDialog();
        }
        if (amenities.hasThirdFeature()) {
            getView().hideCitySuggestions();
        }
    }

    /**
     * Converts the screen's SortOption into a SortOrder and runs the use case with a
     * CompletableObserverBase, so nothing here reacts to the outcome of the run.
     */
    private void executeSearch(SortOption state) {
        SortOrder order = SortOrder.Factory.fromSortByOption(state);
        searchRepository.execute(order, new CompletableObserverBase());
    }

    /**
     * Flips the id's presence in the amenities list taken from the current state, then stores the
     * list through withAmenities; the view is not redrawn until the next render.
     */
    private void toggleFlag(OptionalId id) {
        SearchFilters state = stateHolder.getSearchState();
        IdList options = state.getAmenities();
        if (options.contains(id)) {
            options.remove(id);
        } else {
            options.add(id);
        }
        stateHolder.setSearchState(state.withAmenities(options));
    }

    public void onPrimaryOptionClicked() {
        toggleOption(Level.two());
    }

    /**
     * Works on a HashSet copy of the bed types, so the set held by the current filters is not
     * changed before withBedTypes stores the new one.
     */
    private void toggleOption(Level level) {
        SearchFilters state = stateHolder.getSearchState();
        Set<Level> levels = new HashSet<>(state.getBedTypes());
        if (levels.contains(level)) {
            levels.remove(level);
        } else {
            levels.add(level);
        }
        stateHolder.setSearchState(state.withBedTypes(levels));
    }

    /**
     * Stores the present moment as the availability date. Unlike onLocationSelected, it does not
     * pass the formatted date to the view.
     */
    public void onTodaySelected() {
        SearchFilters filters = stateHolder.getSearchState().withAvailableFrom(OptionalDate.of(new Date()));
        stateHolder.setSearchState(filters);
        getView().showCityPicker();
        getView().showRetry();
    }

    public void onAirConditioningClicked() {
        toggleFlag(OptionalId.of(3));
    }

    public void onListedByRoomsChanged(boolean flagOne) {
        setToggle(ListedByFilter.ListedByRooms.INSTANCE, flagOne);
    }

    public void onBalconyClicked() {
        toggleFlag(OptionalId.of(17));
    }

    public void onCleaningServicesClicked() {
        toggleAmenityType(BenefitFilter.CleaningServices.INSTANCE);
    }

    public void onContractOfferedClicked() {
        toggleAmenityType(BenefitFilter.RentalContract.INSTANCE);
    }

    public void onMaintenanceServiceClicked() {
        toggleAmenityType(BenefitFilter.Maintenance.INSTANCE);
    }

    public void onRegistrationSupportClicked() {
        toggleAmenityType(BenefitFilter.RegistrationAvailable.INSTANCE);
    }

    /**
     * Changes the BenefitsFilter taken from the current state, then passes that same object to
     * withBenefitsFilter.
     */
    private void toggleAmenityType(BenefitFilter type) {
        SearchFilters state = stateHolder.getSearchState();
        BenefitsFilter filter = state.getBenefitsFilter();
        if (filter.containsFilter(type)) {
            filter.removeFilter(type);
        } else {
            filter.addFilter(type);
        }
        stateHolder.setSearchState(state.withBenefitsFilter(filter));
    }

    public void clearFeatureFilter() {
        toggleFeature(HouseRule.smoking());
    }

    public void onCouplesAcceptedClicked() {
        toggleFeature(HouseRule.couples());
    }

    public void onDishwasherClicked() {
        toggleFlag(OptionalId.of(19));
    }

    /**
     * Clears the availability date, so renderLocation shows nothing for it on the next render.
     */
    public void onClearSearch() {
        SearchFilters filters = stateHolder.getSearchState().withAvailableFrom(OptionalDate.unset());
        stateHolder.setSearchState(filters);
        getView().hideSortMenu();
        getView().showRetry();
        getView().enableSearch();
    }

    public void onDoormanClicked() {
        toggleFlag(OptionalId.of(12));
    }

    /**
     * Stores the picked date and shows it at once. The date is formatted even when unset, whereas
     * renderLocation skips unset dates.
     */
    public void onLocationSelected(OptionalDate date) {
        SearchFilters filters = stateHolder.getSearchState().withAvailableFrom(date);
        stateHolder.setSearchState(filters);
        String text = formatter.format(date);
        getView().showMessage(text);
    }

    public void onNoBedClicked() {
        toggleOption(Level.three());
    }

    public void onDryerClicked() {
        toggleFlag(OptionalId.of(10));
    }

    public void onElevatorClicked() {
        toggleFlag(OptionalId.of(7));
    }

    /**
     * Flips a house rule in the HouseRules taken from the current state and stores it back through
     * withHouseRules.
     */
    private void toggleFeature(HouseRule feature) {
        SearchFilters state = stateHolder.getSearchState();
        HouseRules features = state.getHouseRules();
        if (features.contains(feature)) {
            features.remove(feature);
        } else {
            features.add(feature);
        }
        stateHolder.setSearchState(state.withHouseRules(features));
    }

    public void onFurnishedClicked() {
        toggleFlag(OptionalId.of(14));
    }

    public void onGardenClicked() {
        toggleFlag(OptionalId.of(21));
    }

    public void onHeatingClicked() {
        toggleFlag(OptionalId.of(8));
    }

    /**
     * Flips the feature in a HashSet copy of the length-of-stay features and wraps the result with
     * FeatureSet.of. Short, medium and long stay are flipped independently, so more than one can
     * be selected together.
     */
    private void toggleAmenity(Feature amenity) {
        SearchFilters state = stateHolder.getSearchState();
        FeatureSet lengthOfStay = state.getLengthOfStay();
        Set<Feature> amenities = new HashSet<>(lengthOfStay.getFeatures());
        if (amenities.contains(amenity)) {
            amenities.remove(amenity);
        } else {
            amenities.add(amenity);
        }
        lengthOfStay = FeatureSet.of(amenities);
        stateHolder.setSearchState(state.withLengthOfStay(lengthOfStay));
    }

    public void clearAmenityFilter() {
        toggleAmenity(Feature.shortStay());
    }

    public void onIndividualsAgenciesChanged(boolean toggleB) {
        setToggle(ListedByFilter.ListedByCommunity.INSTANCE, toggleB);
    }

    /**
     * Sets rather than flips: true adds the lister filter and false removes it, so the stored
     * state follows the switch value instead of inverting it.
     */
    private void setToggle(ListedByFilter type, boolean enabled) {
        SearchFilters filters = stateHolder.getSearchState();
        ListersFilter toggles = filters.getListersFilter();
        if (enabled) {
            toggles.addBenefitFilter(type);
        } else {
            toggles.removeBenefitFilter(type);
        }
        stateHolder.setSearchState(filters.withListersFilter(toggles));
    }

    public void onLongStayClicked() {
        toggleAmenity(Feature.longStay());
    }

    public void onMediumStayClicked() {
        toggleAmenity(Feature.mediumStay());
    }

    public void onDoubleBedClicked() {
        toggleOption(Level.four());
    }

    public void onParkingClicked() {
        toggleFlag(OptionalId.of(4));
    }

    public void onPetsFriendlyClicked() {
        toggleFeature(HouseRule.pets());
    }

    public void onPoolClicked() {
        toggleFlag(OptionalId.of(15));
    }

    public void onPrivateBathroomClicked() {
        toggleFlag(OptionalId.of(16));
    }

    public void onBackPressed() {
        getView().showCitySuggestions();
    }

    /**
     * Stores the place type and redraws its part of the view right away, unlike the toggle
     * handlers.
     */
    private void setSort(PlaceType order) {
        SearchFilters filters = stateHolder.getSearchState();
        stateHolder.setSearchState(filters.withPlaceType(order));
        renderSortOrder(order);
    }

    /**
     * The sort option goes into the holder's list state, not into SearchFilters, and its header is
     * redrawn at once.
     */
    private void setListState(SortOption state) {
        stateHolder.setListState(state);
        renderResultsHeader(state);
    }

    /**
     * Empty text clears the range's upper bound, and digits set it: "1500" gives
     * withUpperBound(1500). Text that Integer.parseInt rejects, such as "12a" or a number beyond
     * int range, calls hidePlaceDetails and leaves the stored filters unchanged.
     */
    public void onMinPriceChanged(String text) {
        int minPrice;
        try {
            minPrice = text.length() > 0 ? Integer.parseInt(text) : 0;
        } catch (Exception e) {
            getView().hidePlaceDetails();
            return;
        }
        SearchFilters filters = stateHolder.getSearchState();
        Range range = filters.getMonthlyBudgetFilter();
        range = text.length() > 0 ? range.withUpperBound(minPrice) : range.withoutUpperBound();
        SearchFilters updated = filters.withMonthlyBudgetFilter(range);
        stateHolder.setSearchState(updated);
    }

    /**
     * Parses the text the same way as onMinPriceChanged but writes the lower bound, and a rejected
     * string calls showDatePicker instead. The 0 given for empty text is never stored, because
     * empty text takes the withoutLowerBound branch.
     */
    public void onMaxPriceChanged(String text) {
        int maxPrice;
        try {
            maxPrice = text.length() > 0 ? Integer.parseInt(text) : 0;
        } catch (Exception e) {
            getView().showDatePicker();
            return;
        }
        SearchFilters filters = stateHolder.getSearchState();
        Range range = filters.getMonthlyBudgetFilter();
        range = text.length() > 0 ? range.withLowerBound(maxPrice) : range.withoutLowerBound();
        SearchFilters updated = filters.withMonthlyBudgetFilter(range);
        stateHolder.setSearchState(updated);
    }

    public void onPlaceTypePrivateRoomClicked() {
        setSort(PlaceType.room());
    }

    public void onPlaceTypeSharedRoomClicked() {
        setSort(PlaceType.sharedRoom());
    }

    public void onSortByPriceLowToHighClicked() {
        setListState(SortOption.cheapest());
    }

    public void onSortByPriceHighToLowClicked() {
        setListState(SortOption.moreExpensive());
    }

    public void onSortByRecentClicked() {
        setListState(SortOption.recent());
    }

    public void onSortByRelevanceClicked() {
        setListState(SortOption.relevance());
    }

    public void onAnyAvailabilityClicked() {
        setAvailability(GenderFilter.any());
    }

    public void onAvailabilityClicked() {
        setAvailability(GenderFilter.none());
    }

    public void onFlatmateGenderOnlyMalesClicked() {
        setAvailability(GenderFilter.male());
    }

    public void onFlatmateGenderOnlyFemalesClicked() {
        setAvailability(GenderFilter.female());
    }

    /**
     * Stores the gender filter and redraws only the availability part of the view.
     */
    private void setAvailability(GenderFilter gender) {
        SearchFilters filters = stateHolder.getSearchState();
        stateHolder.setSearchState(filters.withGender(gender));
        renderAvailability(gender);
    }

    /**
     * setPriceLimit rereads the state after setSort has stored the entire-apartment type, so that
     * type survives the pagination reset; setAvailability then rereads it again. Picking an entire
     * place therefore also empties the pagination and sets the gender filter to none.
     */
    public void onPlaceTypeEntirePropertyClicked() {
        setSort(PlaceType.entireApartment());
        setPriceLimit(Pagination.empty(), stateHolder.getSearchState());
        setAvailability(GenderFilter.none());
    }

    public void onPlaceTypeAnyClicked() {
        setSort(PlaceType.createUnknown());
    }

    /**
     * Renders the full filters first, then the stored sort option, which renderState does not
     * cover.
     */
    public void onStart() {
        renderState(stateHolder.getSearchState());
        renderResultsHeader(stateHolder.getListState());
    }

    /**
     * Moves the number-of-tenants pagination back one step with previousPage and redraws it;
     * onPriceLimitMaxClicked moves it forward with nextPage.
     */
    public void onResetPriceLimit() {
        SearchFilters filters = stateHolder.getSearchState();
        setPriceLimit(filters.getNumberOfTenants().previousPage(), filters);
    }

    public void onPriceLimitMaxClicked() {
        SearchFilters filters = stateHolder.getSearchState();
        setPriceLimit(filters.getNumberOfTenants().nextPage(), filters);
    }

    private void setPriceLimit(Pagination pagination, SearchFilters filters) {
        stateHolder.setSearchState(filters.withNumberOfTenants(pagination));
        renderPriceLimit(pagination);
    }

    public void onWifiClicked() {
        toggleFlag(OptionalId.of(2));
    }

    public void onWindowClicked() {
        toggleFlag(OptionalId.of(18));
    }

    @Override
    public void attachView(SearchFiltersView v) {
        super.attachView(v);
    }

    public void onTerraceClicked() {
        toggleFlag(OptionalId.of(22));
    }

    public void onWashingMachineClicked() {
        toggleFlag(OptionalId.of(9));
    }

    public void onWheelchairFriendlyClicked() {
        toggleFlag(OptionalId.of(20));
    }

    /**
     * Writes both parts of the state without touching the view; they appear on the next onStart.
     */
    public void restoreState(SearchFilters state, SortOption ordering) {
        stateHolder.setSearchState(state);
        stateHolder.setListState(ordering);
    }

    public void onSortByDistanceClicked() {
        toggleFlag(OptionalId.of(1));
    }

    public void onSecondaryOptionClicked() {
        toggleOption(Level.one());
    }

    /**
     * Runs the search with the stored sort option, then hands the view both the filters and that
     * sort option.
     */
    public void onSearchClicked() {
        executeSearch(stateHolder.getListState());
        getView().showSearchFilters(stateHolder.getSearchState(), stateHolder.getListState());
    }

    /**
     * Resets the holder first, so what is rendered and passed to the view is the holder's reset
     * state. The results header is not redrawn here.
     */
    public void refresh() {
        stateHolder.reset();
        SearchFilters searchState = stateHolder.getSearchState();
        SortOption listState = stateHolder.getListState();
        renderState(searchState);
        getView().showSearchFilters(searchState, listState);
    }
}
