/*
 * Declares the input side of the seeker's profile form. The presenter is bound to a
 * MainProfileView through PresenterLifecycle and receives one call per user action: text fields
 * arrive as strings, the birth date as a Long of milliseconds and the photos as a list of Picture.
 */
package com.evdara.feature.onboarding.presentation.mainprofile

import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.picturemanagerview.Picture

/** What MainProfileActivity forwards: the start of the screen and each field the user fills. */
interface MainProfilePresenter : PresenterLifecycle<MainProfileView> {
    fun onStart()
    fun onBackClicked()
    fun onNameChanged(name: String)
    fun onSurnameChanged(surname: String)
    fun onNextClicked()
    fun onBirthDateSelected(millis: Long)
    fun onFemaleSelected()
    fun onMaleSelected()
    fun onStudyOccupationChecked()
    fun onWorkOccupationChecked()
    fun onBothOccupationSelected()
    fun onStudyOccupationSelected(study: String)
    fun onWorkOccupationSelected(work: String)
    fun onPicturesChanged(picturesMvp: List<Picture>)
    fun onStartSearchClicked()
}
