/*
 * Lists the commands the presenter sends to the fragment, each mapped to a binding change. They
 * check radio buttons, show or hide sections, the date and the loader, set texts, toggle the
 * continue button and open the date picker. Closeable's close dismisses the dialog.
 */
package com.evdara.presentation.seekerpreferences

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import java.io.Closeable

interface MoveInPreferencesView : ReadyView, PresenterAware, Closeable, ViewCallbacks {
    fun showBudget(budget: Int)
    fun showCityAndCountry(cityAndCountry: String)
    fun showPrivateRoomSelected()
    fun showEntirePlaceSelected()
    fun showAnyTypeSelected()
    fun showMoveInNowSelected()
    fun showMoveInAnySelected()
    fun showSpecificDate(formattedDate: String)
    fun showJustMeSelected()
    fun showOtherAndMeSelected()
    fun resetWhoMoveSpinner()
    fun clearSpecificDate()
    fun setContinueText(text: String)
    fun hideWhoMoveSpinner()
    /**
     * These select fixed spinner positions 1 and 2, and resetWhoMoveSpinner selects position 0.
     */
    fun selectWhoMoveSpinnerOne()
    fun selectWhoMoveSpinnerTwo()
    fun enableContinueButton()
    fun disableContinueButton()
    fun showWhoMoveSpinner()
    fun showWhoMoveSection()
    fun showMoveInDatePicker()
    fun showMoveInDateSelected()
}
