/*
 * Declares what the fragment forwards to the presenter: button, radio and spinner events, the
 * budget text, picked dates and the city result. setEditMode is called once in onViewCreated,
 * before any listener is wired.
 */
package com.evdara.presentation.seekerpreferences

import com.evdara.model.CityPlace
import com.evdara.presentation.base.PresenterLifecycle
import java.util.Date

interface MoveInPreferencesPresenter : PresenterLifecycle<MoveInPreferencesView> {

    fun setEditMode(editMode: Boolean)
    fun onContinueClicked()
    fun onFirstButtonClicked()
    fun onCityClicked()
    /**
     * The fragment passes the EXTRA_PLACE_ID value here, and it may be null.
     */
    fun onCityPlaceSelected(cleanName: String?, cityPlace: CityPlace)
    /**
     * isBudgetFocused is true while the budget field has focus, which typically means the user is
     * typing.
     */
    fun onBudgetChanged(newBudget: String, isBudgetFocused: Boolean)
    fun onPrivateRoomClicked()
    fun onEntirePlaceClicked()
    fun onAnyTypeClicked()
    fun onMoveInNowClicked()
    fun onDateClicked()
    fun onMoveInDateSelected(date: Date)
    fun onMoveInAnyClicked()
    fun onJustMeSelected()
    fun onOtherAndMeSelected()
    fun onWhoMoveSelected(selectedItem: String)
}
