package com.evdara.feature.onboarding.presentation.mainprofile

import com.evdara.presentation.ErrorMvp
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.picturemanagerview.Picture
import java.util.Date

/**
 * The seeker's first profile form: name, surname, birth date, gender, occupation and photos.
 * As in the other screens, hideLoading puts the progress over the form while a request runs and
 * showLoading takes it away; showStartButton enables "start searching" once every field is set.
 */
interface MainProfileView : ReadyView {
    fun showLoading()
    fun hideLoading()
    fun showStartButton()
    fun hideStartButton()
    fun showName(name: String)
    fun showSurname(surname: String)
    fun showNameError()
    fun clearNameError()
    fun showSurnameError()
    fun clearSurnameError()
    fun showBirthDate(date: String)
    fun showBirthdayIcon()
    fun showAgeError()
    fun showDatePicker(initialDate: Date)
    fun selectFemale()
    fun selectMale()
    fun selectNonBinary()
    fun selectStudyOccupation()
    fun selectWorkOccupation()
    fun selectBothOccupation()
    fun showStudySpinner()
    fun hideStudySpinner()
    fun showWorkSpinner()
    fun hideWorkSpinner()
    fun setPictures(pictures: List<Picture>)
    fun showError(error: ErrorMvp)
}
