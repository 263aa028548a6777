/*
 * Drives the seeker preferences form: it loads the saved preferences into a shared PresenterModel,
 * paints them onto MoveInPreferencesView, and turns each user choice into an immediate save. Every
 * edit handler follows the same path: copy currentPreferences() with one field changed, store the
 * copy in presenterModel, then call savePreferences(). Both the load observer and the save
 * observer overwrite presenterModel.preferences with what the use case returned, so the model
 * reflects the latest response once one arrives. setEditMode starts the load and is expected to
 * run first, and detachView disposes the use cases when the view goes away.
 */
package com.evdara.presentation.seekerpreferences

import com.evdara.common.utils.DateFormatter
import com.evdara.common.utils.ResourceHelper
import com.evdara.analytics.Analytics
import com.evdara.error.ErrorHandler
import com.evdara.core.fragment.getText
import com.evdara.domain.preferences.AppPreferences
import com.evdara.model.CityPlace
import com.evdara.model.OptionalDate
import com.evdara.model.PageSource
import com.evdara.model.SearchEntryPoint
import com.evdara.model.SortOrder
import com.evdara.preferences.LocationPreferences
import com.evdara.preferences.MoveInGroup
import com.evdara.preferences.MoveInType
import com.evdara.preferences.PropertyType
import com.evdara.preferences.SeekerPreferences
import com.evdara.data.usecase.GetSeekerPreferencesUseCase
import com.evdara.data.usecase.SetSeekerPreferencesUseCase
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.mapper.DeepLinkParser
import com.evdara.presentation.mapper.SearchLocationMapper
import com.evdara.presentation.navigation.ScreenNavigator
import es.inmovens.badi.R
import io.reactivex.observers.DisposableSingleObserver

import java.util.Date

/**
 * All state lives in the injected presenterModel rather than in fields of this class, apart from
 * the lazily read userId.
 */
class SeekerPreferencesPresenter(private val presenterModel: PresenterModel,
                                 private val getSeekerPreferencesUseCase: GetSeekerPreferencesUseCase,
                                 private val putSeekerPreferencesUseCase: SetSeekerPreferencesUseCase,
                                 private val saveSearchDataHeaderUseCase: DeleteSearchHeaderUseCase,
                                 private val searchPlacePresentationMapper: SearchLocationMapper,
                                 private val searchFiltersMapper: DeepLinkParser,
                                 private val dateFormattedProvider: DateFormatter,
                                 private val navigator: ScreenNavigator,
                                 private val errorMessageFactory: ErrorHandler,
                                 private val resourceProvider: ResourceHelper,
                                 private val analytics: Analytics,
                                 private val preferencesHelper: AppPreferences) : ReadinessPresenter<MoveInPreferencesView>(), MoveInPreferencesPresenter {

    /**
     * Choosing just me hides the who-moves spinner and records a single-person group; the event
     * name is the same one onWhoMoveSelected tracks.
     */
    override fun onJustMeSelected() {
        getView()?.hideWhoMoveSpinner()
        presenterModel.preferences = currentPreferences().copy(moveInGroup = MoveInGroup.MoveInGroupSingle)

        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.couples.valid", userId))

        savePreferences()
    }

    /**
     * Move in now maps to MoveInTypeNegotiable and drops any stored date, so a day picked earlier
     * is not saved along with it.
     */
    override fun onMoveInNowClicked() {
        getViewIfReady()?.clearSpecificDate()
        presenterModel.preferences = currentPreferences().copy(moveInType = MoveInType.MoveInTypeNegotiable, moveInDate = null)
        savePreferences()
    }

    /**
     * Only the date is stored here; the fixed move-in type is set earlier by onDateClicked, which
     * opens the picker, so the two calls are expected in that order.
     */
    override fun onMoveInDateSelected(date: Date) {
        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.moving_date.valid", userId))

        getViewIfReady()?.showSpecificDate(formatDate(date))
        presenterModel.preferences = currentPreferences().copy(moveInDate = date)
        savePreferences()
    }

    /**
     * Only reveals the spinner; the group is not changed or saved until onWhoMoveSelected receives
     * the chosen entry.
     */
    override fun onOtherAndMeSelected() {
        getView()?.showWhoMoveSpinner()
    }

    /**
     * The load is asynchronous: SeekerPreferencesObserver later fills the form and hides the
     * loading indicator, on failure as well as on success.
     */
    override fun setEditMode(editMode: Boolean) {
        presenterModel.formShown = editMode

        getView()?.showLoading()
        getSeekerPreferencesUseCase.execute(SeekerPreferencesObserver())

        // Outside edit mode the continue button gets its text from the onboarding CTA string
        // resource.
        if (!editMode) {
            getView()?.setContinueText(R.string.onboarding_profile_seeker_CTA.getText(resourceProvider))
        }

        getView()?.showWhoMoveSection()

        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.show", userId))
    }

    /**
     * suggestedSearch is read from presenterModel, so it comes from the last preferences a load or
     * save returned; without one the screen just closes.
     */
    override fun onContinueClicked() {
        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.save", userId))

        val searchFilters = presenterModel.preferences?.suggestedSearch
        if (searchFilters != null) {
            // The search header data is sent before navigating, and its completion is not awaited
            // before opening results.
            saveSearchData()

            // Both the place and the filters handed to the navigator are derived from the same
            // suggested search.
            val cityPlace = searchPlacePresentationMapper.map(searchFilters.location)
            val filters = searchFiltersMapper.fromSearchFilters(searchFilters)
            navigator.openSearchResultsAt(getViewIfReady(), cityPlace, filters)
        }

        getViewIfReady()?.close()
    }

    /**
     * The text is parsed with toIntOrNull, so "850" stores 850 while an empty or non-numeric entry
     * such as "8a" stores a null budget; the event is tracked either way.
     */
    override fun onBudgetChanged(text: String, isValid: Boolean) {
        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.budget.valid", userId))

        presenterModel.preferences = currentPreferences().copy(budget = text.toIntOrNull())
        savePreferences()
    }

    override fun onCityClicked() {
        navigator.openCityPickerForResult(getView())
    }

    /**
     * The event is tracked for every selection, but nothing is stored or saved unless the place
     * has a city.
     */
    override fun onCityPlaceSelected(placeId: String?, cityPlace: CityPlace) {
        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.location.valid", userId))

        if (cityPlace.city != null) {
            // Builds the label that is both shown and stored: city "Lyon" with country "France"
            // gives "Lyon, France", and with no country just "Lyon".
            val address = StringBuilder()
            address.append(cityPlace.city)
            if (cityPlace.country != null) {
                address.append(", ").append(cityPlace.country)
            }

            val location = LocationPreferences(address.toString(), placeId)

            getViewIfReady()?.showCityAndCountry(address.toString())

            presenterModel.preferences = currentPreferences().copy(locationPreferences = location)

            // Runs after the model update so the continue button is re-evaluated against the new
            // location.
            updateLocationView()

            savePreferences()
        }
    }

    override fun onEntirePlaceClicked() {
        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.property_type.valid", userId))

        presenterModel.preferences = currentPreferences().copy(propertyType = PropertyType.PropertyTypeWhole)
        savePreferences()
    }

    /**
     * Switching to a fixed date is saved at once with whatever moveInDate the model already has;
     * the picked date arrives later through onMoveInDateSelected.
     */
    override fun onDateClicked() {
        getViewIfReady()?.showMoveInDatePicker()
        presenterModel.preferences = currentPreferences().copy(moveInType = MoveInType.MoveInTypeFixed)
        savePreferences()
    }

    /**
     * super.detachView runs first, then all three use cases this presenter executes are disposed.
     */
    override fun detachView() {
        super.detachView()
        getSeekerPreferencesUseCase.dispose()
        putSeekerPreferencesUseCase.dispose()
        saveSearchDataHeaderUseCase.dispose()
    }

    /**
     * Any date maps to MoveInTypeFlexible and clears the date, the same as move in now but with a
     * different type.
     */
    override fun onMoveInAnyClicked() {
        getViewIfReady()?.clearSpecificDate()
        presenterModel.preferences = currentPreferences().copy(moveInType = MoveInType.MoveInTypeFlexible, moveInDate = null)
        savePreferences()
    }

    override fun onPrivateRoomClicked() {
        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.property_type.valid", userId))

        presenterModel.preferences = currentPreferences().copy(propertyType = PropertyType.PropertyTypeRoom)
        savePreferences()
    }

    /**
     * Any type maps to PropertyTypeShared; all three property-type handlers share one event name.
     */
    override fun onAnyTypeClicked() {
        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.property_type.valid", userId))

        presenterModel.preferences = currentPreferences().copy(propertyType = PropertyType.PropertyTypeShared)
        savePreferences()
    }

    /**
     * Closes without a further save, since each edit handler has already saved its change.
     */
    override fun onFirstButtonClicked() {
        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.close", userId))

        getViewIfReady()?.close()
    }

    /**
     * Paints each non-null field of the loaded preferences onto the view; a null field leaves that
     * part of the form untouched.
     */
    private fun applyPreferences(view: MoveInPreferencesView, preferences: SeekerPreferences) {
        val locationPreferences = preferences.locationPreferences
        if (locationPreferences != null) showLocation(view, locationPreferences)

        preferences.propertyType?.let { applyPropertyType(view, it) }
        preferences.budget?.let { view.showBudget(it.toInt()) }

        preferences.moveInType?.let {
            applyMovingOption(view, it, preferences.moveInDate)
        }

        preferences.moveInGroup?.let { applyCouples(view, it) }
    }

    /**
     * The spinner text is matched against three localized strings; if it matches none, the group
     * stays as it was, yet the event is tracked and the current preferences are saved again.
     */
    override fun onWhoMoveSelected(text: String) {
        if (text.isResourceEqual(R.string.onboarding_preferences_seeker_who_with_partner)) {
            presenterModel.preferences = currentPreferences().copy(moveInGroup = MoveInGroup.MoveInGroupCouple)

        } else if (text.isResourceEqual(R.string.onboarding_preferences_seeker_who_with_friend)) {
            presenterModel.preferences = currentPreferences().copy(moveInGroup = MoveInGroup.MoveInGroupGroup)

        } else if (text.isResourceEqual(R.string.onboarding_preferences_seeker_who_with_relative)) {
            presenterModel.preferences = currentPreferences().copy(moveInGroup = MoveInGroup.MoveInGroupFamily)
        }

        analytics.trackEvent(TrackingEvents.createUserEvent("seeker_preferences.edit.form.couples.valid", userId))

        savePreferences()
    }

    /**
     * Falls back to a default SeekerPreferences so handlers can copy before the load has returned;
     * a later load result replaces whatever was built this way.
     */
    private fun currentPreferences() = presenterModel.preferences ?: SeekerPreferences()

    /**
     * Compares against the string resourceProvider returns for r, so spinner entries must come
     * from the same resources to match.
     */
    private fun String.isResourceEqual(r: Int) = this == resourceProvider.getStringOrEmpty(r)

    /**
     * Only the fixed type shows a date, and only when one was stored.
     */
    private fun applyMovingOption(view: MoveInPreferencesView, movingOption: MoveInType, date: Date?) {
        when (movingOption) {
            MoveInType.MoveInTypeNegotiable -> view.showMoveInNowSelected()
            MoveInType.MoveInTypeFlexible -> view.showMoveInAnySelected()
            MoveInType.MoveInTypeFixed -> {
                view.showMoveInDateSelected()
                if (date != null) {
                    view.showSpecificDate(formatDate(date))
                }
            }
        }
    }

    /**
     * A single group hides the spinner; any other group selects its spinner entry (couple resets
     * it, group picks one, family picks two) and then shows it.
     */
    private fun applyCouples(view: MoveInPreferencesView, moveInGroup: MoveInGroup) {
        if (moveInGroup == MoveInGroup.MoveInGroupSingle) {
            view.hideWhoMoveSpinner()
            view.showJustMeSelected()
        } else {
            view.showOtherAndMeSelected()

            when (moveInGroup) {
                MoveInGroup.MoveInGroupCouple -> {
                    view.resetWhoMoveSpinner()
                }
                MoveInGroup.MoveInGroupGroup -> {
                    view.selectWhoMoveSpinnerOne()
                }
                MoveInGroup.MoveInGroupFamily -> {
                    view.selectWhoMoveSpinnerTwo()
                }

                // Not reached here, since the single group is handled by the branch above.
                MoveInGroup.MoveInGroupSingle -> {}
            }

            view.showWhoMoveSpinner()
        }
    }

    // Continue is only enabled once the chosen location has a name.
    private fun updateLocationView() {
        // Without a location the button keeps whatever state it already has.
        val location = presenterModel.preferences?.locationPreferences ?: return
        if (location.q == null) {
            getViewIfReady()?.disableContinueButton()
        } else {
            getViewIfReady()?.enableContinueButton()
        }
    }

    /**
     * A location without an address draws nothing.
     */
    private fun showLocation(view: MoveInPreferencesView, location: LocationPreferences) {
        val address = location.q
        if (address != null) view.showCityAndCountry(address)
    }

    private fun applyPropertyType(view: MoveInPreferencesView, propertyType: PropertyType) {
        when (propertyType) {
            PropertyType.PropertyTypeRoom -> view.showPrivateRoomSelected()
            PropertyType.PropertyTypeWhole -> view.showEntirePlaceSelected()
            PropertyType.PropertyTypeShared -> view.showAnyTypeSelected()
        }
    }

    /**
     * Wraps the date in OptionalDate so picker results and loaded preferences go through the same
     * DateFormatter and read alike.
     */
    private fun formatDate(date: Date): String {
        return dateFormattedProvider.format(OptionalDate.of(date))
    }

    /**
     * The entry point is sent first; page source and sort order are sent only after it completes,
     * with plain observers whose results are not used.
     */
    private fun saveSearchData() {
        saveSearchDataHeaderUseCase.execute(SearchEntryPoint.SeekerPreferences, object : CompletableObserverBase() {

            override fun onComplete() {
                super.onComplete()
                saveSearchDataHeaderUseCase.execute(PageSource.SeekerPreferencesSource, CompletableObserverBase())
                saveSearchDataHeaderUseCase.execute(SortOrder.Relevance, CompletableObserverBase())
            }
        })
    }

    /**
     * Nothing is sent while the model is still null, which happens only before any load or edit
     * has filled it.
     */
    private fun savePreferences() {
        val seekerPreferences = presenterModel.preferences
        if (seekerPreferences != null) {
            putSeekerPreferencesUseCase.execute(seekerPreferences, SavePreferencesObserver())
        }
    }

    /**
     * Receives the load started by setEditMode.
     */
    private inner class SeekerPreferencesObserver : DisposableSingleObserver<SeekerPreferences>() {

        override fun onSuccess(seekerPreferences: SeekerPreferences) {
            // The loaded value replaces the whole model, including any edits made while the load
            // was running.
            presenterModel.preferences = seekerPreferences

            // Form fields are painted only when the view is ready; the model is updated
            // regardless.
            getViewIfReady()?.let {
                applyPreferences(it, seekerPreferences)
                it.hideLoading()

                // Runs after painting so the continue button matches the loaded location.
                updateLocationView()
            }

            getViewIfReady()?.hideLoading()
        }

        /**
         * A failed load only hides the loading indicator; the form stays unfilled and the model
         * unchanged.
         */
        override fun onError(exception: Throwable) {
            getViewIfReady()?.hideLoading()
        }
    }

    /**
     * Receives the result of each save started by savePreferences.
     */
    inner class SavePreferencesObserver : DisposableSingleObserver<SeekerPreferences>() {

        override fun onSuccess(seekerPreferences: SeekerPreferences) {
            // The saved response replaces the model, which is how a suggestedSearch becomes
            // available to onContinueClicked.
            presenterModel.preferences = seekerPreferences
        }

        override fun onError(exception: Throwable) {
            // Save failures are mapped by errorMessageFactory and handed to the view through
            // attachPresenter; the model keeps the unsaved edit.
            val error = errorMessageFactory.mapError(exception)
            getViewIfReady()?.attachPresenter(error)
        }
    }

    /**
     * Read from preferencesHelper once, on the first tracked event, and reused for every later
     * one.
     */
    private val userId by lazy { preferencesHelper.getUserId() }
}
