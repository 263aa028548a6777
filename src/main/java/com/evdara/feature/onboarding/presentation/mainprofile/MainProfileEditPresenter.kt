/*
 * Runs a profile edit form: on start it can load the account and seeker preferences, replay each
 * loaded field through the same handlers the form's inputs call, and on save send the edited
 * account and then navigate. Each handler writes to the shared presenterModel, which holds a
 * validity flag per field (name, surname, birth, gender, occupation, picture) and a `status`
 * account value that is replaced with a copy from its with… methods rather than changed in place.
 * GetMeObserver and UpdateMeObserver receive the two use-case results, drive the loading and error
 * views, and then bind the loaded data or open the next screen.
 */
package com.evdara.feature.onboarding.presentation.mainprofile

import com.evdara.analytics.Analytics
import com.evdara.common.utils.CalendarProvider
import com.evdara.common.utils.DateHelper
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.GetMeWithSeekerPreferences
import com.evdara.domain.preferences.AppPreferences
import com.evdara.error.ErrorHandler
import com.evdara.model.AccommodationType
import com.evdara.model.AccountSettings
import com.evdara.model.ChildrenCount
import com.evdara.model.OptionalDate
import com.evdara.model.Occupation
import com.evdara.model.ResponseStatus
import com.evdara.model.RoomList
import com.evdara.domain.usecase.query.ObjectQuery
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.common.StudyLevelMapper
import com.evdara.presentation.common.WorkIndustryFormatter
import com.evdara.presentation.mapper.DeepLinkParser
import com.evdara.presentation.mapper.SearchLocationMapper
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.picturemanagerview.Picture
import com.evdara.presentation.picturemanagerview.PictureListDtoBuilder
import com.evdara.presentation.picturemanagerview.PictureListMapper
import com.evdara.presentation.profile.editprofile.EditProfileValidator

import java.util.Calendar
import java.util.Date

class MainProfileEditPresenter(
    private val presenterModel: MainProfileState,
    private val validator: EditProfileValidator,
    private val calendarProvider: CalendarProvider,
    private val picturesMapper: PictureListMapper,
    private val updateMeUseCase: ObjectQuery,
    private val errorMessageFactory: ErrorHandler,
    private val navigator: ScreenNavigator,
    private val getMeWithSeekerPreferencesUseCase: GetMeWithSeekerPreferences,
    private val searchPlacePresentationMapper: SearchLocationMapper,
    private val searchFiltersMapper: DeepLinkParser,
    private val workIndustryProvider: WorkIndustryFormatter,
    private val preferencesHelper: AppPreferences,
    private val analytics: Analytics,
    private val studyProvider: StudyLevelMapper

) : ReadinessPresenter<MainProfileView>(), MainProfilePresenter, MainProfileListener {

    /**
     * Read from preferencesHelper.userId on first use and cached for the presenter's lifetime; it
     * is sent with every analytics event below.
     */
    private val requiredAge by lazy { preferencesHelper.userId }

    override fun onStart() {
        analytics.trackEvent(MainProfileEvents.createEvent("profile.edit.form.show", requiredAge))
        // A fetch starts only when status.isVisible is false; otherwise the status already held in
        // presenterModel is kept and nothing is loaded.
        if (!presenterModel.status.isVisible) {
            view?.hideLoading()
            getMeWithSeekerPreferencesUseCase.execute(GetMeObserver())
        }
    }

    override fun onNoneSelected() {
        view?.showStartButton()
    }

    override fun onSomeSelected() {
        view?.hideStartButton()
    }

    override fun onBackClicked() {
        analytics.trackEvent(MainProfileEvents.createEvent("profile.edit.form.close", requiredAge))
        navigator.openHomeClearTop()
    }

    override fun onNameChanged(name: String) {
        val validity = validator.isFilledText(name)
        showNameValidity(validity)
        // The new name keeps the current last name, so only the first name changes; the flag is
        // stored whether or not the text passed validation.
        presenterModel.name = validity
        presenterModel.status = presenterModel.status.withName(AccommodationType.of(name, presenterModel.status.user.name.lastName))
    }

    override fun onSurnameChanged(surname: String) {
        val validity = validator.isNonBlankText(surname)
        showSurnameValidity(validity)
        presenterModel.surname = validity
        // Mirrors onNameChanged: the current first name is kept and only the last name is
        // replaced.
        presenterModel.status = presenterModel.status.withName(AccommodationType.of(presenterModel.status.user.name.firstName, surname))
    }

    override fun onBirthDateSelected(millis: Long) {
        val date = Date(millis)
        // The date goes into status before validation, so a rejected date is still held there and
        // only the birth flag records that it failed.
        presenterModel.status = presenterModel.status.withVerification(OptionalDate.of(date))

        view?.showBirthDate(DateHelper.getLongDateFormat().format(date))

        // The check also takes the user's isActive state, so the same date can pass or fail
        // depending on it.
        if (validator.isActiveAndFlagged(OptionalDate.of(date), presenterModel.status.user.isActive)) {
            presenterModel.birth = true
            view?.showBirthdayIcon()
            analytics.trackEvent(MainProfileEvents.createEvent("profile.edit.form.birth_date.valid", requiredAge))
        } else {
            presenterModel.birth = false
            view?.showAgeError()
        }
    }

    override fun onFemaleSelected() {
        updateBiologicalSex(ResponseStatus.accepted())
    }

    override fun onMaleSelected() {
        updateBiologicalSex(ResponseStatus.declined())
    }

    override fun onStudyOccupationChecked() {
        // Choosing a single occupation leaves both-mode (isEnabled) and resets the occupation flag
        // until a value is picked from the spinner.
        presenterModel.isEnabled = false
        presenterModel.occupation = false
        view?.hideWorkSpinner()
        view?.showStudySpinner()
    }

    override fun onWorkOccupationChecked() {
        presenterModel.isEnabled = false
        presenterModel.occupation = false
        view?.hideStudySpinner()
        view?.showWorkSpinner()
    }

    override fun onStudyOccupationSelected(study: String) {
        val studyResponseStatus = studyProvider.getStudyFromName(study)

        // In both-mode the current work value (occupation.children) is kept and completeness is
        // checked over both parts; in single mode the occupation becomes study-only and is judged
        // on the study value alone.
        if (presenterModel.isEnabled) {
            presenterModel.status =
                    presenterModel.status.withFlags(Occupation.studentAndWorkerWith(studyResponseStatus, presenterModel.status.user.occupation.children))
            presenterModel.occupation = isOccupationComplete()
        } else {
            presenterModel.status = presenterModel.status.withFlags(Occupation.studentWith(studyResponseStatus))
            presenterModel.occupation = validator.isNotCompleted(studyResponseStatus)
            analytics.trackEvent(MainProfileEvents.createEvent("profile.edit.form.occupation.valid", requiredAge))
        }
    }

    override fun onWorkOccupationSelected(work: String) {
        val workIndustry = workIndustryProvider.getIndustryId(work)
        // The !! throws if ChildrenCount.of returns null for the industry id that getIndustryId
        // produced.
        val workResponseStatus = ChildrenCount.of(workIndustry)!!
        // Same split as onStudyOccupationSelected: both-mode keeps the stored study value, single
        // mode replaces the occupation with work-only.
        if (presenterModel.isEnabled) {
            presenterModel.status =
                    presenterModel.status.withFlags(Occupation.studentAndWorkerWith(presenterModel.status.user.occupation.study, workResponseStatus))
            presenterModel.occupation = isOccupationComplete()
        } else {
            presenterModel.status = presenterModel.status.withFlags(Occupation.workerWith(workResponseStatus))
            presenterModel.occupation = validator.isNotDeleted(workResponseStatus)
            analytics.trackEvent(MainProfileEvents.createEvent("profile.edit.form.occupation.valid", requiredAge))

        }
    }

    /**
     * Both spinners are shown; the occupation flag stays false until a later selection makes
     * isOccupationComplete pass.
     */
    override fun onBothOccupationSelected() {
        presenterModel.isEnabled = true
        presenterModel.occupation = false
        view?.showWorkSpinner()
        view?.showStudySpinner()
        analytics.trackEvent(MainProfileEvents.createEvent("profile.edit.form.occupation.valid", requiredAge))

    }

    override fun onNextClicked() {
        // The picker opens on the stored birth date or, when none is set, on the date 18 years
        // before now.
        val initialDate = if (presenterModel.status.user.birthDate.isUnset) getMinBirthDate()
        else presenterModel.status.user.birthDate.date!!

        view?.showDatePicker(initialDate)
    }

    override fun onPicturesChanged(picturesMvp: List<Picture>) {
        // An empty list only clears the picture flag and leaves the pictures in status as they
        // were.
        if (validator.hasAnyItems(picturesMvp)) {
            val picturesDto = presenterModel.status.user.pictures
            // Status and the flag change only when the incoming list differs from the mapped
            // stored pictures; an equal list leaves the flag at its previous value.
            if (picturesMapper.mapPictures(picturesDto) != picturesMvp) {
                presenterModel.picture = true
                presenterModel.status = presenterModel.status.withPrivacy(
                        PictureListDtoBuilder.toPictureListDto(picturesMvp))
            }
        } else {
            presenterModel.picture = false
        }
    }

    override fun onStartSearchClicked() {
        analytics.trackEvent(MainProfileEvents.createEvent("profile.edit.form.save", requiredAge))
        view?.hideLoading()
        // The whole current status is sent; the result goes to UpdateMeObserver, which opens the
        // next screen on success.
        updateMeUseCase.load(presenterModel.status, UpdateMeObserver())
    }

    private fun showNameValidity(valid: Boolean) {
        if (valid) {
            view?.clearNameError()
            analytics.trackEvent(MainProfileEvents.createEvent("profile.edit.form.name.valid", requiredAge))
        } else view?.showNameError()
    }

    private fun showSurnameValidity(valid: Boolean) {
        if (valid) {
            view?.clearSurnameError()
            analytics.trackEvent(MainProfileEvents.createEvent("profile.edit.form.surname.valid", requiredAge))
        } else view?.showSurnameError()
    }

    /**
     * Public rather than an override; bindBiologicalSex calls it for the third option.
     */
    fun selectNonBinary() = updateBiologicalSex(ResponseStatus.maybe())

    // Latest birth date of someone who is 18 today
    private fun getMinBirthDate(): Date {
        // now() yields a Calendar that is shifted in place; Calendar.add clamps the day of month,
        // so 29 February becomes 28 February when the target year is not a leap year.
        val dateFilter = calendarProvider.now()
        dateFilter.add(Calendar.YEAR, -18)
        return dateFilter.time
    }

    /**
     * Complete means a valid study value, a valid work value and isEmployed, all three together.
     */
    private fun isOccupationComplete() =
            validator.isNotCompleted(presenterModel.status.user.occupation.study)
                    && validator.isNotDeleted(presenterModel.status.user.occupation.children)
                    && presenterModel.status.user.occupation.isEmployed

    /**
     * With a suggested search, home is opened with clear-top first and results are then stacked on
     * it; without one, only home opens.
     */
    private fun openSearch() {
        val seekerPreferences = presenterModel.seekerPreference.suggestedSearch
        if (seekerPreferences != null) {
            val searchPlace = searchPlacePresentationMapper.map(seekerPreferences.location)
            val filters = searchFiltersMapper.fromSearchFilters(seekerPreferences)
            navigator.openHomeClearTop()
            navigator.openSearchResultsAt(viewIfReady, searchPlace, filters)
        } else
            navigator.openHomeClearTop()
    }

    override fun attachView(view: MainProfileView) {
        // super runs first so the view is attached before presenterModel can call back into this
        // listener.
        super.attachView(view)
        presenterModel.listener = this
    }

    /**
     * All three options end here, so the gender flag becomes true whichever value is chosen.
     */
    private fun updateBiologicalSex(biologicalSex: ResponseStatus) {

        analytics.trackEvent(MainProfileEvents.createEvent("profile.edit.form.gender.valid", requiredAge))

        presenterModel.gender = true
        presenterModel.status = presenterModel.status.withResponseStatus(biologicalSex)
    }

    private fun bindBirthDate(birthDate: OptionalDate) {
        // An unset date is skipped, leaving the birth flag and the shown date unchanged.
        if (birthDate.isSet) {
            onBirthDateSelected(birthDate.date!!.time)
        }
    }

    private fun bindBiologicalSex(biologicalSex: ResponseStatus) {
        if (!biologicalSex.isUnanswered) {
            // Accepted maps to female, declined to male and maybe to non-binary; the view control
            // is selected before the handler updates the model, and unanswered values do nothing.
            when {
                biologicalSex.isAccepted -> {
                    viewIfReady?.selectFemale()
                    onFemaleSelected()
                }
                biologicalSex.isDeclined -> {
                    viewIfReady?.selectMale()
                    onMaleSelected()
                }
                biologicalSex.isMaybe -> {
                    viewIfReady?.selectNonBinary()
                    selectNonBinary()
                }
            }
        }
    }

    private fun bindPictures(pictures: RoomList?) {
        // Null or empty lists leave both the picture flag and the picture view untouched.
        if (pictures != null && !pictures.isEmpty) {
            val pictureList = picturesMapper.mapPictures(pictures)
            onPicturesChanged(pictureList)
            viewIfReady?.setPictures(pictureList)
        }
    }

    private fun bindOccupation(occupation: Occupation) {
        // Only the occupation mode is replayed; the stored study or work values are not passed to
        // any handler here, so the occupation flag is false after binding.
        if (!occupation.isNone) {
            when {
                occupation.isStudent -> {
                    viewIfReady?.selectStudyOccupation()
                    onStudyOccupationChecked()
                }
                occupation.isWorker -> {
                    viewIfReady?.selectWorkOccupation()
                    onWorkOccupationChecked()
                }
                occupation.isStudentAndWorker -> {
                    viewIfReady?.selectBothOccupation()
                    onBothOccupationSelected()
                }
            }
        }
    }

    private fun bindName(name: AccommodationType) {
        // First and last name are bound independently, each only when present.
        if (name.hasFirstName) {
            viewIfReady?.showName(name.firstName!!)
            onNameChanged(name.firstName!!)
        }
        if (name.hasLastName) {
            viewIfReady?.showSurname(name.lastName!!)
            onSurnameChanged(name.lastName!!)
        }
    }

    private fun bindUser(value: AccountSettings) {
        // During binding status still holds its previous value, because onSuccess assigns value.me
        // only after bindUser returns; handlers here compare with and build on that earlier
        // status.
        bindName(value.user.name)
        bindBirthDate(value.user.birthDate)
        bindBiologicalSex(value.user.biologicalSex)
        bindOccupation(value.user.occupation)
        bindPictures(value.user.pictures)
    }

    inner class GetMeObserver : SingleObserverBase<GetMeWithSeekerPreferences.MeWithSeekerPreferences>() {

        /**
         * The base handler runs first; the view is touched only if it is ready, so a detached view
         * just drops the error.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            viewIfReady?.apply {
                showLoading()
                showError(errorMessageFactory.mapError(exception))
            }
        }

        override fun onSuccess(value: GetMeWithSeekerPreferences.MeWithSeekerPreferences) {
            super.onSuccess(value)
            viewIfReady?.showLoading()
            bindUser(value.me)
            // This overwrites the status copies built by the bind handlers with the loaded
            // account, while the validity flags they set remain.
            presenterModel.status = value.me
            // Stored for openSearch, which reads its suggestedSearch after a successful save.
            presenterModel.seekerPreference = value.seekerPreferences
        }

    }

    inner class UpdateMeObserver : SingleObserverBase<AccountSettings>() {

        override fun onError(exception: Throwable) {
            super.onError(exception)
            viewIfReady?.apply {
                showLoading()
                showError(errorMessageFactory.mapError(exception))
            }
        }

        override fun onSuccess(value: AccountSettings) {
            super.onSuccess(value)
            // Only the loading view and navigation are handled here; the returned account is not
            // written back to presenterModel.
            viewIfReady?.showLoading()
            openSearch()
        }
    }

    companion object
}
