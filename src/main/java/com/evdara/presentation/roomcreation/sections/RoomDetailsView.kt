/*
 * Declares the operations a room-details screen offers its presenter: showing, hiding or filling
 * parts of the form and reporting errors. It extends BaseMarker, ReadyView and PresenterAware and
 * holds signatures only, so all behaviour lives in its implementations.
 */
package com.evdara.presentation.roomcreation.sections

import com.evdara.presentation.base.BaseMarker
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import java.util.Date

interface RoomDetailsView : BaseMarker, ReadyView, PresenterAware {

    fun showSaveError()

    fun showErrorMessage(message: String)

    fun hideProgress()


    fun showLoading()

    fun clearAmenities()

    fun showHouseRulesError()

    fun setPropertyType(propertyType: String)

    fun setBathroomCount(count: Int)

    fun showDiscardDialog()

    fun navigateToNextStep()

    /**
     * The total is passed in on its own rather than derived from the male and female counts.
     */
    fun setFlatmateCounts(maleCount: Int, femaleCount: Int, totalCount: Int)

    fun hideBedTypes()

    fun setSelectedAmenities(amenities: List<Int>)

    fun showPropertyOrientation()

    fun hideRoomOrientation()

    fun hideFlatmates()

    fun setSelectedBedTypes(bedTypes: List<Int>)

    fun showAvailabilityPicker()

    fun showRoomTitle(title: String)

    fun hideAmenitiesDisabled()

    fun setHouseRulesText(text: String)

    fun showNoRoomsError()

    fun setBedroomCount(bedroomCount: Int)

    fun showFlatmates()

    fun setRoomDescription(description: String)

    fun hideLift()

    fun showRoomSize()

    /**
     * The earliest allowed day comes as a Date, the preselected day as separate year, month and
     * day numbers.
     */
    fun showDatePicker(minimumDate: Date, selectedYear: Int, selectedMonth: Int, selectedDayOfMonth: Int)

    fun showAddressError(address: String)

    fun hideOrientation()

    fun setRoomSize(roomSize: String)

    fun hideHouseRules()

    fun showHouseRules()

    fun showAmenities()
}
