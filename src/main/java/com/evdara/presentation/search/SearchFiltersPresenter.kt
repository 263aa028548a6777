/*
 * Declares each action of the search filters screen. In SearchFiltersPresenterImpl every call
 * reads the current SearchFilters from its SearchStateHolder and stores a changed copy, and some
 * calls also re-render the part they touched. restoreState only stores, onStart renders the stored
 * filters and ordering, and refresh resets both to defaults before rendering.
 */
package com.evdara.presentation.search

import com.evdara.model.OptionalDate
import com.evdara.model.SearchFilters
import com.evdara.model.SortOption
import com.evdara.presentation.base.PresenterLifecycle

/**
 * Presenter of the search filters screen: each filter control reports its click or new value here.
 */
interface SearchFiltersPresenter : PresenterLifecycle<SearchFiltersView> {

    /**
     * Renders nothing, so call it before onStart for restored values to reach the view.
     */
    fun restoreState(filters: SearchFilters, order: SortOption)

    fun onStart()

    fun refresh()

    fun onBackPressed()

    fun onSearchClicked()

    fun onClearSearch()

    /**
     * In SearchFiltersPresenterImpl this toggles the short-stay feature, so a second call undoes
     * the first. clearFeatureFilter likewise toggles the smoking rule.
     */
    fun clearAmenityFilter()

    fun clearFeatureFilter()

    /**
     * In SearchFiltersPresenterImpl the parsed number is stored as the budget range's upper bound,
     * and onMaxPriceChanged's number as its lower bound. Empty text removes the bound, and text
     * such as "12a" leaves the filters unchanged.
     */
    fun onMinPriceChanged(value: String)

    fun onMaxPriceChanged(value: String)

    fun onPriceLimitMaxClicked()

    fun onResetPriceLimit()

    fun onAnyAvailabilityClicked()

    fun onAvailabilityClicked()

    fun onTodaySelected()

    fun onLocationSelected(date: OptionalDate)

    fun onListedByRoomsChanged(checked: Boolean)

    fun onIndividualsAgenciesChanged(checked: Boolean)

    fun onPrimaryOptionClicked()

    fun onSecondaryOptionClicked()

    fun onSortByRelevanceClicked()

    fun onSortByRecentClicked()

    fun onSortByPriceLowToHighClicked()

    fun onSortByPriceHighToLowClicked()

    fun onSortByDistanceClicked()

    fun onPlaceTypeAnyClicked()

    fun onPlaceTypeSharedRoomClicked()

    fun onPlaceTypePrivateRoomClicked()

    fun onPlaceTypeEntirePropertyClicked()

    fun onFlatmateGenderOnlyFemalesClicked()

    fun onFlatmateGenderOnlyMalesClicked()

    fun onLongStayClicked()

    fun onMediumStayClicked()

    fun onNoBedClicked()

    fun onDoubleBedClicked()

    fun onCouplesAcceptedClicked()

    fun onPetsFriendlyClicked()

    fun onContractOfferedClicked()

    fun onCleaningServicesClicked()

    fun onMaintenanceServiceClicked()

    fun onRegistrationSupportClicked()

    fun onAirConditioningClicked()

    fun onBalconyClicked()

    fun onDishwasherClicked()

    fun onDoormanClicked()

    fun onDryerClicked()

    fun onElevatorClicked()

    fun onFurnishedClicked()

    fun onGardenClicked()

    fun onHeatingClicked()

    fun onParkingClicked()

    fun onPoolClicked()

    fun onPrivateBathroomClicked()

    fun onTerraceClicked()

    fun onWashingMachineClicked()

    fun onWheelchairFriendlyClicked()

    fun onWifiClicked()

    fun onWindowClicked()
}
