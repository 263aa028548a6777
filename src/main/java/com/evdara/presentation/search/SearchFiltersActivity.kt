/*
 * Shows an editor for search filters and sort order, filled from the SearchFilters and SortOption
 * extras that newIntent puts in the launching Intent, and returns them as an activity result.
 * onCreate wires the toolbar and widget listeners, attaches this view to the presenter and passes
 * it the extras through restoreState. After that, user edits go to the presenter, and the
 * presenter drives the widgets back through the SearchFiltersView callbacks, each of which ticks,
 * selects, fills or shows a fixed widget. The screen ends either through showSearchFilters with
 * RESULT_OK and both values, or with the RESULT_CANCELED result set by setEmptyResult.
 */
package com.evdara.presentation.search

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.DatePicker
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.evdara.binding.FiltersActivityBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.SearchComponentImpl
import com.evdara.di.component.SearchComponent
import com.evdara.di.factory.SearchModule
import com.evdara.common.utils.TextChangedWatcher
import com.evdara.common.utils.ViewUtils
import com.evdara.model.OptionalDate
import com.evdara.model.SearchFilters
import com.evdara.model.SortOption
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.checkRadioButton
import com.evdara.presentation.extensions.clearText
import com.evdara.presentation.extensions.focusField
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.setOnUserCheckedChangeListener
import com.evdara.presentation.extensions.check
import com.evdara.presentation.extensions.show
import es.inmovens.badi.R
import java.util.Calendar

class SearchFiltersActivity : CoreActivity(), ComponentProvider<SearchComponent>, SearchFiltersView {

    override fun provideComponent(): ComponentBase = SearchComponentImpl
            .builder()
            .parentBuilder(diComponent)
            .appModuleBuilder(createDelegate())
            .viewModuleBuilder(SearchModule())
            .build()

    /**
     * Must be assigned before onCreate reaches attachView; as a lateinit property, any earlier
     * read throws UninitializedPropertyAccessException. injectComponent passes this activity to
     * injectSearchFilters.
     */
    lateinit var presenter: SearchFiltersPresenter

    /**
     * Casts the inherited component, so it throws ClassCastException if that component is not a
     * SearchComponent.
     */
    override fun component(): SearchComponent
        = component as SearchComponent

    /**
     * Assigned only inside the defaultBinding getter. setupToolbar and setupViews read it, so that
     * getter must have run before onCreate calls them.
     */
    lateinit var binding: FiltersActivityBinding

    /**
     * Each read inflates a brand-new FiltersActivityBinding and overwrites binding. A second read
     * would leave binding pointing at views that carry none of the listeners and texts set up in
     * onCreate.
     */
    override val defaultBinding: ViewBinding get() {
        binding = FiltersActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun injectComponent() {
        component().injectSearchFilters(this)
    }

    /**
     * Like most callbacks in this class, this drives exactly one fixed widget in contentFilters.
     * The body alone decides which widget that is, and the presenter chooses which callbacks to
     * call.
     */
    override fun showSeekerPreferences() {
        binding.contentFilters.wifiCheckbox.check()
    }

    override fun showCurrentLocation() {
        binding.contentFilters.balconyCheckbox.check()
    }

    override fun showFilters() {
        binding.contentFilters.poolCheckbox.check()
    }

    override fun hideFilters() {
        binding.contentFilters.cleaningServicesCheckbox.check()
    }

    override fun showCityHeader() {
        binding.contentFilters.parkingCheckbox.check()
    }

    /**
     * Writes count as text and reveals the tenants number and description. hideMaximumTenants
     * undoes all three steps, so between them both views always share the same visibility.
     */
    override fun showPhotoAt(count: Int) {
        binding.contentFilters.tenantsNumberText.setText(count.toString())
        binding.contentFilters.tenantsNumberText.show()
        binding.contentFilters.tenantsDescriptionText.show()
    }

    override fun hideMaximumTenants() {
        binding.contentFilters.tenantsNumberText.clearText()
        binding.contentFilters.tenantsNumberText.hide()
        binding.contentFilters.tenantsDescriptionText.hide()
    }

    /**
     * flatmateGenderGroup is also set by updateCount, refreshList and showRoomCollections. A radio
     * group keeps one button selected, so whichever of these runs last decides the shown gender.
     */
    override fun showMoreCities() {
        binding.contentFilters.flatmateGenderGroup.checkRadioButton(binding.contentFilters.genderAnyButton)
    }

    override fun hideMoreCities() {
        // placeTypeGroup is shared with hideOnboarding, showRoomsList and hideRoomsList, which
        // select the other three place types.
        binding.contentFilters.placeTypeGroup.checkRadioButton(binding.contentFilters.placeTypeAnyButton)
    }

    /**
     * Leaves without handing filters back: the result is reset to RESULT_CANCELED before
     * finishing, so the caller gets no extras.
     */
    override fun showCitySuggestions() {
        setEmptyResult()
        supportFinishAfterTransition()
    }

    override fun hideCitySuggestions() {
        binding.contentFilters.longStayCheckbox.check()
    }

    override fun showWelcome() {
        binding.contentFilters.elevatorCheckbox.check()
    }

    override fun showOnboarding() {
        binding.contentFilters.washingMachineCheckbox.check()
    }

    override fun hideOnboarding() {
        binding.contentFilters.placeTypeGroup.checkRadioButton(binding.contentFilters.placeTypePrivateRoomButton)
    }

    override fun showCityPicker() {
        // availableFromGroup has three states: now (set here), a specific date (showMessage) and
        // nothing selected (hideSortMenu).
        binding.contentFilters.availableFromGroup.checkRadioButton(binding.contentFilters.availableNowButton)
    }

    override fun updateCount() {
        binding.contentFilters.flatmateGenderGroup.checkRadioButton(binding.contentFilters.genderOnlyMalesButton)
    }

    override fun scrollToTop() {
        binding.contentFilters.wheelchairFriendlyCheckbox.check()
    }

    override fun showTooltip() {
        binding.contentFilters.doormanCheckbox.check()
    }

    override fun refreshList() {
        binding.contentFilters.flatmateGenderGroup.checkRadioButton(binding.contentFilters.genderOnlyFemalesButton)
    }

    override fun hideKeyboard() {
        binding.contentFilters.sofaBedCheckbox.check()
    }

    override fun resetFilters() {
        // sortByGroup is shared with dismissDialog, hideSearchProgress and hideRetry. Together the
        // four cover low-to-high, high-to-low, relevance and recent.
        binding.contentFilters.sortByGroup.checkRadioButton(binding.contentFilters.sortByPriceLowToHighButton)
    }

    override fun dismissDialog() {
        binding.contentFilters.sortByGroup.checkRadioButton(binding.contentFilters.sortByPriceHighToLowButton)
    }

    /**
     * Fills maximumPriceInput from an Int with plain toString, so 450 appears as "450", with no
     * currency or grouping.
     */
    override fun selectTab(price: Int) {
        binding.contentFilters.maximumPriceInput.setText(price.toString())
    }

    override fun showDateRange() = binding.contentFilters.doubleBedCheckbox.check()

    override fun clearDates() = binding.contentFilters.registrationSupportCheckbox.check()

    override fun showSortMenu() = binding.contentFilters.privateBathroomCheckbox.check()

    override fun hideSortMenu() {
        binding.contentFilters.availableFromGroup.clearCheck()
    }

    override fun showMap() = binding.contentFilters.petsFriendlyCheckbox.check()

    override fun hideMap() = binding.contentFilters.houseRuleCouplesAcceptedCheckbox.check()

    override fun showSavedSearches() = binding.contentFilters.shortStayCheckbox.check()

    override fun showSearchProgress() = binding.contentFilters.minimumPriceInput.focusField()

    override fun hideSearchProgress() = binding.contentFilters.sortByGroup.checkRadioButton(binding.contentFilters.sortByRelevanceButton)

    override fun showDatePicker() {
        // Flags minimumPriceInput with the wrong-amount error. The watcher added in
        // addTextWatchers sets error back to null whenever it reports a new value for that field.
        binding.contentFilters.minimumPriceInput.error = getString(R.string.error_wrong_amount)
    }

    override fun showListing() {
        binding.contentFilters.maintenanceServiceCheckbox.check()
    }

    override fun hidePlaceDetails() {
        binding.contentFilters.maximumPriceInput.error = getString(R.string.error_wrong_amount)
    }

    override fun showPlaceDetails() {
        binding.contentFilters.contractOfferedCheckbox.check()
    }

    override fun openPlaceSearch() {
        binding.contentFilters.dishwasherCheckbox.check()
    }

    override fun setFavoriteEnabled(enabled: Boolean) {
        // Sets the state both ways from the flag instead of only ticking; setLoadingVisible does
        // the same for platformCheckbox. These two boxes are also the only ones whose listener
        // receives the new value.
        binding.contentFilters.individualsAgenciesCheckbox.checked = enabled
    }

    override fun setLoadingVisible(visible: Boolean) {
        binding.contentFilters.platformCheckbox.checked = visible
    }

    override fun showRefreshed() {
        binding.contentFilters.heatingCheckbox.check()
    }

    override fun showLogin() {
        binding.contentFilters.maximumPriceInput.focusField()
    }

    /**
     * Swaps two layouts so exactly one of them is visible; showFlatmatesNotNecessary performs the
     * reverse swap.
     */
    override fun showNetworkError() {
        binding.contentFilters.flatmatesNotNecessaryLayout.hide()
        binding.contentFilters.flatmatesContentLayout.show()
    }

    override fun showFlatmatesNotNecessary() {
        binding.contentFilters.flatmatesNotNecessaryLayout.show()
        binding.contentFilters.flatmatesContentLayout.hide()
    }

    override fun hidePlaces() {
        binding.contentFilters.singleBedCheckbox.check()
    }

    override fun showEmptyMap() {
        binding.contentFilters.tvCheckbox.check()
    }

    override fun showGuestCount(price: Int) {
        binding.contentFilters.minimumPriceInput.setText(price.toString())
    }

    override fun showSaveDialog() {
        binding.contentFilters.airConditioningCheckbox.check()
    }

    override fun hideLoading() {
        binding.contentFilters.noBedCheckbox.check()
    }

    override fun openSeekerPreferences() {
        binding.contentFilters.furnishedCheckbox.check()
    }

    override fun showRetry() {
        // Resets the date button label to the choose-date prompt; showMessage later replaces it
        // with a formatted date.
        binding.contentFilters.availableDateButton.setText(getString(R.string.filters_choose_date))
    }

    override fun showRoomCollections() {
        binding.contentFilters.flatmateGenderGroup.checkRadioButton(binding.contentFilters.genderMixButton)
    }

    override fun hideRetry() {
        binding.contentFilters.sortByGroup.checkRadioButton(binding.contentFilters.sortByRecentButton)
    }

    override fun hideRoomCollections() {
        binding.contentFilters.terraceCheckbox.check()
    }

    override fun showRoomsList() {
        binding.contentFilters.placeTypeGroup.checkRadioButton(binding.contentFilters.placeTypeEntirePropertyButton)
    }

    /**
     * Selects the date option and shows formattedDate on that same button. The string is displayed
     * exactly as given, so its format is set by whoever calls this.
     */
    override fun showMessage(formattedDate: String) {
        binding.contentFilters.availableFromGroup.checkRadioButton(binding.contentFilters.availableDateButton)
        binding.contentFilters.availableDateButton.text = formattedDate
    }

    override fun hideSaveDialog() {
        binding.contentFilters.mediumStayCheckbox.check()
    }

    override fun hideRoomsList() {
        binding.contentFilters.placeTypeGroup.checkRadioButton(binding.contentFilters.placeTypeSharedRoomButton)
    }

    override fun enableSearch() {
        // Calendar.getInstance gives the current moment in the default time zone. It serves both
        // as the dialog's starting day and, after mutation, as the chosen date.
        val currentDate = Calendar.getInstance()
        val year = currentDate[Calendar.YEAR]
        val month = currentDate[Calendar.MONTH]
        val day = currentDate[Calendar.DAY_OF_MONTH]
        // DatePickerDialog reports a zero-based month just like Calendar.MONTH, so values pass
        // across unchanged: picking 5 March gives month1 = 2. Only year, month and day are
        // replaced, so the hour and minute at which the dialog opened stay in the Date handed to
        // the presenter.
        val picker = DatePickerDialog(this, { _: DatePicker, year1: Int, month1: Int, dayOfMonth: Int ->
            currentDate[Calendar.YEAR] = year1
            currentDate[Calendar.MONTH] = month1
            currentDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            // The selection reaches the presenter wrapped as an OptionalDate. Cancelling the
            // dialog does not invoke this listener, so nothing is reported.
            val selectedDate = OptionalDate.of(currentDate.time)
            presenter.onLocationSelected(selectedDate)
        }, year, month, day)
        picker.show()
    }

    override fun disableSearch() {
        binding.contentFilters.windowCheckbox.check()
    }

    override fun setEmptyResultView() {
        binding.contentFilters.dryerCheckbox.check()
    }

    override fun hideHomeBanner() {
        binding.contentFilters.gardenCheckbox.check()
    }

    /**
     * Success path: both values go back under the same keys newIntent uses. This replaces the
     * RESULT_CANCELED set in onCreate, and the screen closes with its exit transition.
     */
    override fun showSearchFilters(searchFilters: SearchFilters, sortByOption: SortOption) {
        val data = Intent()
        data.putExtra(EXTRA_FILTERS, searchFilters)
        data.putExtra(EXTRA_SORT_BY, sortByOption)
        setResult(Activity.RESULT_OK, data)
        supportFinishAfterTransition()
    }

    /**
     * Both the system back and the toolbar arrow end here, so the presenter decides whether the
     * screen closes and with which result.
     */
    override fun onBackPressed() = presenter.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Toolbar and listeners are wired before the extras are read. attachView precedes
        // restoreState so the presenter already has a view to push the restored state into.
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupViews()
        // Both extras are read back as Serializable and force-cast to non-null types. A missing
        // extra, as when the activity is started without newIntent, makes the cast throw.
        val filters = intent.getSerializableExtra(EXTRA_FILTERS) as SearchFilters
        val order = intent.getSerializableExtra(EXTRA_SORT_BY) as SortOption
        presenter.attachView(this)
        presenter.restoreState(filters, order)
        // Sets RESULT_CANCELED as the default, so leaving by any path other than showSearchFilters
        // returns no filters. Because it runs after restoreState, it also overrides any result set
        // during the restore.
        setEmptyResult()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filters, menu)
        // The safe calls skip wiring when the item or its actionView is absent. Returning true
        // lets the inflated menu be displayed.
        menu.findItem(R.id.action_clear_all)?.actionView?.setOnClickListener { presenter.refresh() }
        return true
    }

    override fun clearSearchInput() = binding.contentFilters.smokerFriendlyCheckbox.check()

    override fun onStart() {
        super.onStart()
        // Forwarded after super.onStart, so it runs on every start, including returns from the
        // background.
        presenter.onStart()
    }

    private fun setupViews() {
        addTextWatchers()
        setupClickListeners()
        setupCheckboxListeners()
    }

    /**
     * Each watcher clears any error that showDatePicker or hidePlaceDetails set on its field, then
     * passes the new text to the presenter as a raw String without parsing it.
     */
    private fun addTextWatchers() {
        binding.contentFilters.minimumPriceInput.addTextChangedListener(object : TextChangedWatcher(binding.contentFilters.minimumPriceInput) {
            override fun onTextValueChanged(view: TextView, value: String) {
                view.error = null
                presenter.onMaxPriceChanged(value)
            }
        })
        binding.contentFilters.maximumPriceInput.addTextChangedListener(object : TextChangedWatcher(binding.contentFilters.maximumPriceInput) {
            override fun onTextValueChanged(view: TextView, value: String) {
                view.error = null
                presenter.onMinPriceChanged(value)
            }
        })
    }

    /**
     * Each button reports only the click. None reads its widget's state, so working out the values
     * to apply is left to the presenter.
     */
    private fun setupClickListeners() {
        binding.buttonFiltersApply.setOnClickListener { v -> presenter.onSearchClicked() }
        binding.contentFilters.addMaximumTenantButton.setOnClickListener { presenter.onPriceLimitMaxClicked() }
        binding.contentFilters.removeMaximumTenantButton.setOnClickListener { presenter.onResetPriceLimit() }
        binding.contentFilters.availableNowButton.setOnClickListener { presenter.onTodaySelected() }
        // Tapping the specific-date option calls onClearSearch. The date dialog opens only when
        // the presenter calls enableSearch.
        binding.contentFilters.availableDateButton.setOnClickListener { presenter.onClearSearch() }
        binding.contentFilters.placeTypeAnyButton.setOnClickListener { presenter.onPlaceTypeAnyClicked() }
        binding.contentFilters.placeTypeSharedRoomButton.setOnClickListener { presenter.onPlaceTypeSharedRoomClicked() }
        binding.contentFilters.placeTypePrivateRoomButton.setOnClickListener { presenter.onPlaceTypePrivateRoomClicked() }
        binding.contentFilters.placeTypeEntirePropertyButton.setOnClickListener { presenter.onPlaceTypeEntirePropertyClicked() }
        binding.contentFilters.genderAnyButton.setOnClickListener { presenter.onAvailabilityClicked() }
        binding.contentFilters.genderOnlyMalesButton.setOnClickListener { presenter.onFlatmateGenderOnlyMalesClicked() }
        binding.contentFilters.genderOnlyFemalesButton.setOnClickListener { presenter.onFlatmateGenderOnlyFemalesClicked() }
        binding.contentFilters.genderMixButton.setOnClickListener { presenter.onAnyAvailabilityClicked() }
        binding.contentFilters.sortByRelevanceButton.setOnClickListener { presenter.onSortByRelevanceClicked() }
        binding.contentFilters.sortByRecentButton.setOnClickListener { presenter.onSortByRecentClicked() }
        binding.contentFilters.sortByPriceHighToLowButton.setOnClickListener { presenter.onSortByPriceHighToLowClicked() }
        binding.contentFilters.sortByPriceLowToHighButton.setOnClickListener { presenter.onSortByPriceLowToHighClicked() }
    }

    /**
     * The two listed-by boxes pass their new checked value (it). All others call a no-argument
     * method, so the presenter has to track those toggles itself.
     */
    private fun setupCheckboxListeners() {
        binding.contentFilters.platformCheckbox.onCheckedChangedListener = { presenter.onListedByRoomsChanged(it) }
        binding.contentFilters.individualsAgenciesCheckbox.onCheckedChangedListener = { presenter.onIndividualsAgenciesChanged(it) }
        binding.contentFilters.contractOfferedCheckbox.setOnUserCheckedChangeListener { presenter.onContractOfferedClicked() }
        binding.contentFilters.cleaningServicesCheckbox.setOnUserCheckedChangeListener { presenter.onCleaningServicesClicked() }
        binding.contentFilters.maintenanceServiceCheckbox.setOnUserCheckedChangeListener { presenter.onMaintenanceServiceClicked() }
        binding.contentFilters.registrationSupportCheckbox.setOnUserCheckedChangeListener { presenter.onRegistrationSupportClicked() }
        binding.contentFilters.doubleBedCheckbox.setOnUserCheckedChangeListener { presenter.onDoubleBedClicked() }
        binding.contentFilters.sofaBedCheckbox.setOnUserCheckedChangeListener { presenter.onSecondaryOptionClicked() }
        binding.contentFilters.singleBedCheckbox.setOnUserCheckedChangeListener { presenter.onPrimaryOptionClicked() }
        binding.contentFilters.noBedCheckbox.setOnUserCheckedChangeListener { presenter.onNoBedClicked() }
        binding.contentFilters.longStayCheckbox.setOnUserCheckedChangeListener { presenter.onLongStayClicked() }
        binding.contentFilters.mediumStayCheckbox.setOnUserCheckedChangeListener { presenter.onMediumStayClicked() }
        binding.contentFilters.shortStayCheckbox.setOnUserCheckedChangeListener { presenter.clearAmenityFilter() }
        binding.contentFilters.airConditioningCheckbox.setOnUserCheckedChangeListener { presenter.onAirConditioningClicked() }
        binding.contentFilters.balconyCheckbox.setOnUserCheckedChangeListener { presenter.onBalconyClicked() }
        binding.contentFilters.dishwasherCheckbox.setOnUserCheckedChangeListener { presenter.onDishwasherClicked() }
        binding.contentFilters.doormanCheckbox.setOnUserCheckedChangeListener { presenter.onDoormanClicked() }
        binding.contentFilters.dryerCheckbox.setOnUserCheckedChangeListener { presenter.onDryerClicked() }
        binding.contentFilters.elevatorCheckbox.setOnUserCheckedChangeListener { presenter.onElevatorClicked() }
        binding.contentFilters.furnishedCheckbox.setOnUserCheckedChangeListener { presenter.onFurnishedClicked() }
        binding.contentFilters.gardenCheckbox.setOnUserCheckedChangeListener { presenter.onGardenClicked() }
        binding.contentFilters.heatingCheckbox.setOnUserCheckedChangeListener { presenter.onHeatingClicked() }
        binding.contentFilters.parkingCheckbox.setOnUserCheckedChangeListener { presenter.onParkingClicked() }
        binding.contentFilters.poolCheckbox.setOnUserCheckedChangeListener { presenter.onPoolClicked() }
        binding.contentFilters.privateBathroomCheckbox.setOnUserCheckedChangeListener { presenter.onPrivateBathroomClicked() }
        binding.contentFilters.terraceCheckbox.setOnUserCheckedChangeListener { presenter.onTerraceClicked() }
        binding.contentFilters.tvCheckbox.setOnUserCheckedChangeListener { presenter.onSortByDistanceClicked() }
        binding.contentFilters.washingMachineCheckbox.setOnUserCheckedChangeListener { presenter.onWashingMachineClicked() }
        binding.contentFilters.wheelchairFriendlyCheckbox.setOnUserCheckedChangeListener { presenter.onWheelchairFriendlyClicked() }
        binding.contentFilters.wifiCheckbox.setOnUserCheckedChangeListener { presenter.onWifiClicked() }
        binding.contentFilters.windowCheckbox.setOnUserCheckedChangeListener { presenter.onWindowClicked() }
        binding.contentFilters.houseRuleCouplesAcceptedCheckbox.setOnUserCheckedChangeListener { presenter.onCouplesAcceptedClicked() }
        binding.contentFilters.petsFriendlyCheckbox.setOnUserCheckedChangeListener { presenter.onPetsFriendlyClicked() }
        binding.contentFilters.smokerFriendlyCheckbox.setOnUserCheckedChangeListener { presenter.clearFeatureFilter() }
    }

    private fun setupToolbar() {
        // Besides configuring the toolbar, this sets in code the titles and subtitles of the two
        // listed-by boxes.
        ViewUtils.applyTitleFonts(this, binding.collapsingToolbar)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Navigation taps go through onBackPressed and so reach the presenter the same way the
        // system back does.
        binding.toolbar.setNavigationOnClickListener { v -> onBackPressed() }
        binding.contentFilters.platformCheckbox.setTitle(R.string.search_filters_listed_by_box1_title)
        binding.contentFilters.platformCheckbox.setSubtitle(R.string.search_filters_listed_by_box1_subtitle)
        binding.contentFilters.individualsAgenciesCheckbox.setTitle(R.string.search_filters_listed_by_box2_title)
        binding.contentFilters.individualsAgenciesCheckbox.setSubtitle(R.string.search_filters_listed_by_box2_subtitle)
    }

    /**
     * Used as the default result in onCreate and by showCitySuggestions before finishing; the
     * empty Intent carries no extras.
     */
    private fun setEmptyResult() {
        setResult(Activity.RESULT_CANCELED, Intent())
    }

    companion object {

        /**
         * Private keys shared by newIntent, onCreate and showSearchFilters, so the result uses the
         * same names as the launch Intent.
         */
        private const val EXTRA_FILTERS = "SearchFiltersActivity.EXTRA_FILTERS"
        private const val EXTRA_SORT_BY = "SearchFiltersActivity.EXTRA_SORT_BY"

        /**
         * Entry point for starting the screen. onCreate needs both extras, so an Intent built
         * without them fails there.
         */
        fun newIntent(context: Context, searchFilters: SearchFilters, sortByOption: SortOption): Intent = Intent(context, SearchFiltersActivity::class.java)
                .putExtra(EXTRA_FILTERS, searchFilters)
                .putExtra(EXTRA_SORT_BY, sortByOption)

    }
}
