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
import com.evdara.common.di.components.DaggerSearchComponent
import com.evdara.common.di.components.SearchComponent
import com.evdara.di.factory.SearchModule
import com.evdara.common.utils.TextChangedWatcher
import com.evdara.common.utils.ViewUtils
import com.evdara.model.OptionalDate
import com.evdara.domain.entity.SearchFilters
import com.evdara.domain.entity.SortByOption
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.checkRadioButton
import com.evdara.presentation.extensions.clearText
import com.evdara.presentation.extensions.focusField
import com.evdara.presentation.extensions.hideLayout
import com.evdara.presentation.extensions.hideText
import com.evdara.presentation.extensions.setCheckboxAction
import com.evdara.presentation.extensions.setViewState
import com.evdara.presentation.extensions.showLayout
import com.evdara.presentation.extensions.showText
import es.inmovens.badi.R
import java.util.Calendar

class SearchFiltersActivity : CoreActivity(), ComponentProvider<SearchComponent>, SearchFiltersView {

    /**
     * The component is built from the application component plus this activity's delegate and a
     * new SearchModule.
     */
    override fun createComponent(): ComponentBase = DaggerSearchComponent
            .builder()
            .applicationComponent(diComponent)
            .activityModule(createDelegate())
            .searchModule(SearchModule())
            .build()

    /**
     * This is lateinit and is filled by injectComponent. It must be injected before onCreate
     * reaches attachView.
     */
    lateinit var presenter: SearchFiltersPresenter

    /**
     * This casts whatever getBaseComponent returns, so it only holds while createComponent builds
     * a SearchComponent.
     */
    override val component: SearchComponent
        get() = getBaseComponent() as SearchComponent

    /**
     * This is lateinit, so it is not usable until getDefaultBinding has inflated the layout.
     */
    lateinit var binding: FiltersActivityBinding

    /**
     * This is the only place binding is assigned. Any access to binding before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun getDefaultBinding(): ViewBinding {
        binding = FiltersActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun injectComponent() {
        component.injectSearchFilters(this)
    }

    override fun showSeekerPreferences() {
        binding.contentFilters.checkboxAmenityWifi.setViewState()
    }

    override fun showCurrentLocation() {
        binding.contentFilters.checkboxAmenityBalcony.setViewState()
    }

    override fun showFilters() {
        binding.contentFilters.checkboxAmenityPool.setViewState()
    }

    override fun hideFilters() {
        binding.contentFilters.checkboxBenefitCleaningServices.setViewState()
    }

    override fun showCityHeader() {
        binding.contentFilters.checkboxAmenityParking.setViewState()
    }

    /**
     * The maximum tenants count and its description are shown together.
     */
    override fun showPhotoAt(count: Int) {
        binding.contentFilters.textNumberMaximumTenants.setText(count.toString())
        binding.contentFilters.textNumberMaximumTenants.showText()
        binding.contentFilters.tenantsDescriptionText.showText()
    }

    /**
     * The count text is cleared as well as hidden, so a stale number does not show up again later.
     */
    override fun hideMaximumTenants() {
        binding.contentFilters.textNumberMaximumTenants.clearText()
        binding.contentFilters.textNumberMaximumTenants.hideText()
        binding.contentFilters.tenantsDescriptionText.hideText()
    }

    override fun showMoreCities() {
        binding.contentFilters.radioGroupFilterFlatmateGender.checkRadioButton(binding.contentFilters.radioButtonFilterFlatmateGenderAny)
    }

    override fun hideMoreCities() {
        binding.contentFilters.radioGroupFilterPlaceType.checkRadioButton(binding.contentFilters.radioButtonFilterPlaceTypeAny)
    }

    /**
     * This keeps the cancelled result and closes the screen, so the caller gets no filters.
     */
    override fun showCitySuggestions() {
        setEmptyResult()
        supportFinishAfterTransition()
    }

    override fun hideCitySuggestions() {
        binding.contentFilters.checkboxLongStay.setViewState()
    }

    override fun showWelcome() {
        binding.contentFilters.checkboxAmenityElevator.setViewState()
    }

    override fun showOnboarding() {
        binding.contentFilters.checkboxAmenityWashingMachine.setViewState()
    }

    override fun hideOnboarding() {
        binding.contentFilters.radioGroupFilterPlaceType.checkRadioButton(binding.contentFilters.radioButtonFilterPlaceTypePrivateRoom)
    }

    override fun showCityPicker() {
        binding.contentFilters.radioGroupFilterAvailableFrom.checkRadioButton(binding.contentFilters.radioButtonFilterAvailableNow)
    }

    override fun updateCount() {
        binding.contentFilters.radioGroupFilterFlatmateGender.checkRadioButton(binding.contentFilters.radioButtonFilterFlatmateGenderOnlyMales)
    }

    override fun scrollToTop() {
        binding.contentFilters.checkboxAmenityWheelchairFriendly.setViewState()
    }

    override fun showTooltip() {
        binding.contentFilters.checkboxAmenityDoorman.setViewState()
    }

    override fun refreshList() {
        binding.contentFilters.radioGroupFilterFlatmateGender.checkRadioButton(binding.contentFilters.radioButtonFilterFlatmateGenderOnlyFemales)
    }

    override fun hideKeyboard() {
        binding.contentFilters.checkboxSofaBed.setViewState()
    }

    override fun resetFilters() {
        binding.contentFilters.radioGroupSortBy.checkRadioButton(binding.contentFilters.radioButtonSortByPriceLowToHigh)
    }

    override fun dismissDialog() {
        binding.contentFilters.radioGroupSortBy.checkRadioButton(binding.contentFilters.radioButtonSortByPriceHighToLow)
    }

    /**
     * This writes the value into the maximum price field.
     */
    override fun selectTab(price: Int) {
        binding.contentFilters.maximumFiltersPrice.setText(price.toString())
    }

    override fun showDateRange() = binding.contentFilters.checkboxDoubleBed.setViewState()

    override fun clearDates() = binding.contentFilters.checkboxBenefitRegistrationSupport.setViewState()

    override fun showSortMenu() = binding.contentFilters.checkboxAmenityPrivateBathroom.setViewState()

    /**
     * This leaves no availability option selected.
     */
    override fun hideSortMenu() {
        binding.contentFilters.radioGroupFilterAvailableFrom.clearCheck()
    }

    override fun showMap() = binding.contentFilters.checkboxHouseRulePetsFriendly.setViewState()

    override fun hideMap() = binding.contentFilters.checkboxHouseRuleCouplesAccepted.setViewState()

    override fun showSavedSearches() = binding.contentFilters.checkboxShortStay.setViewState()

    override fun showSearchProgress() = binding.contentFilters.minimumFiltersPrice.focusField()

    override fun hideSearchProgress() = binding.contentFilters.radioGroupSortBy.checkRadioButton(binding.contentFilters.radioButtonSortByRelevance)

    /**
     * This flags the minimum price field as invalid. The error stays until that field's text
     * changes.
     */
    override fun showDatePicker() {
        binding.contentFilters.minimumFiltersPrice.error = getString(R.string.error_wrong_amount)
    }

    override fun showListing() {
        binding.contentFilters.checkboxBenefitMaintenanceService.setViewState()
    }

    /**
     * This flags the maximum price field as invalid. The error stays until that field's text
     * changes.
     */
    override fun hidePlaceDetails() {
        binding.contentFilters.maximumFiltersPrice.error = getString(R.string.error_wrong_amount)
    }

    override fun showPlaceDetails() {
        binding.contentFilters.checkboxBenefitContractOffered.setViewState()
    }

    override fun openPlaceSearch() {
        binding.contentFilters.checkboxAmenityDishwasher.setViewState()
    }

    /**
     * This sets the individuals/agencies box directly from the argument.
     */
    override fun setFavoriteEnabled(enabled: Boolean) {
        binding.contentFilters.individualsAgenciesCheckbox.isChecked = enabled
    }

    /**
     * This sets the first "listed by" box directly from the argument.
     */
    override fun setLoadingVisible(visible: Boolean) {
        binding.contentFilters.listedByBox1Checkbox.isChecked = visible
    }

    override fun showRefreshed() {
        binding.contentFilters.checkboxAmenityHeating.setViewState()
    }

    override fun showLogin() {
        binding.contentFilters.maximumFiltersPrice.focusField()
    }

    /**
     * These two layouts are always toggled together, so exactly one of them is visible after
     * either call.
     */
    override fun showNetworkError() {
        binding.contentFilters.layoutFlatmatesNotNecessary.hideLayout()
        binding.contentFilters.layoutFlatmatesContent.showLayout()
    }

    /**
     * This is the opposite of showNetworkError: it shows the "not necessary" layout and hides the
     * flatmates content.
     */
    override fun showFlatmatesNotNecessary() {
        binding.contentFilters.layoutFlatmatesNotNecessary.showLayout()
        binding.contentFilters.layoutFlatmatesContent.hideLayout()
    }

    override fun hidePlaces() {
        binding.contentFilters.checkboxSingleBed.setViewState()
    }

    override fun showEmptyMap() {
        binding.contentFilters.checkboxAmenityTv.setViewState()
    }

    /**
     * This writes the value into the minimum price field.
     */
    override fun showGuestCount(price: Int) {
        binding.contentFilters.minimumFiltersPrice.setText(price.toString())
    }

    override fun showSaveDialog() {
        binding.contentFilters.checkboxAmenityAirConditioning.setViewState()
    }

    override fun hideLoading() {
        binding.contentFilters.checkboxNoBed.setViewState()
    }

    override fun openSeekerPreferences() {
        binding.contentFilters.checkboxAmenityFurnished.setViewState()
    }

    /**
     * This restores the default "choose date" label on the specific-date option.
     */
    override fun showRetry() {
        binding.contentFilters.radioButtonFilterAvailableDate.setText(getString(R.string.filters_choose_date))
    }

    override fun showRoomCollections() {
        binding.contentFilters.radioGroupFilterFlatmateGender.checkRadioButton(binding.contentFilters.radioButtonFilterFlatmateGenderAMix)
    }

    override fun hideRetry() {
        binding.contentFilters.radioGroupSortBy.checkRadioButton(binding.contentFilters.radioButtonSortByRecent)
    }

    override fun hideRoomCollections() {
        binding.contentFilters.checkboxAmenityTerrace.setViewState()
    }

    override fun showRoomsList() {
        binding.contentFilters.radioGroupFilterPlaceType.checkRadioButton(binding.contentFilters.radioButtonFilterPlaceTypeEntireProperty)
    }

    /**
     * This selects the "specific date" option and replaces its label with the formatted date.
     */
    override fun showMessage(formattedDate: String) {
        binding.contentFilters.radioGroupFilterAvailableFrom.checkRadioButton(binding.contentFilters.radioButtonFilterAvailableDate)
        binding.contentFilters.radioButtonFilterAvailableDate.text = formattedDate
    }

    override fun hideSaveDialog() {
        binding.contentFilters.checkboxMediumStay.setViewState()
    }

    override fun hideRoomsList() {
        binding.contentFilters.radioGroupFilterPlaceType.checkRadioButton(binding.contentFilters.radioButtonFilterPlaceTypeSharedRoom)
    }

    override fun enableSearch() {
        val currentDate = Calendar.getInstance()
        val year = currentDate[Calendar.YEAR]
        val month = currentDate[Calendar.MONTH]
        val day = currentDate[Calendar.DAY_OF_MONTH]
        // The dialog opens on today's date. Calendar.MONTH and DatePickerDialog both count months
        // from zero, so the values pass through unchanged; picking 5 March gives month1 = 2.
        val picker = DatePickerDialog(this, { _: DatePicker, year1: Int, month1: Int, dayOfMonth: Int ->
            currentDate[Calendar.YEAR] = year1
            currentDate[Calendar.MONTH] = month1
            currentDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            // Each call builds a new Calendar, so a cancelled dialog leaves no partial date
            // behind.
            val selectedDate = OptionalDate.of(currentDate.time)
            presenter.onLocationSelected(selectedDate)
        }, year, month, day)
        picker.show()
    }

    override fun disableSearch() {
        binding.contentFilters.checkboxAmenityWindow.setViewState()
    }

    override fun setEmptyResultView() {
        binding.contentFilters.checkboxAmenityDryer.setViewState()
    }

    override fun hideHomeBanner() {
        binding.contentFilters.checkboxAmenityGarden.setViewState()
    }

    /**
     * The chosen filters and sort option go back in a result Intent, under the same keys newIntent
     * uses, and the screen then closes.
     */
    override fun showSearchFilters(searchFilters: SearchFilters, sortByOption: SortByOption) {
        val data = Intent()
        data.putExtra(EXTRA_FILTERS, searchFilters)
        data.putExtra(EXTRA_SORT_BY, sortByOption)
        // The result has to be set before finishing, or the caller receives the earlier
        // RESULT_CANCELED.
        setResult(Activity.RESULT_OK, data)
        supportFinishAfterTransition()
    }

    /**
     * Back, and the toolbar up arrow, both go to the presenter, which decides whether to close and
     * with what result.
     */
    override fun onBackPressed() = presenter.onBackPressed()

    /**
     * The toolbar and listeners are set up before the presenter restores state, so restored values
     * go into views that are already wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupViews()
        // Both extras are required. The non-null casts throw if either is missing, so start this
        // screen only through newIntent.
        val filters = intent.getSerializableExtra(EXTRA_FILTERS) as SearchFilters
        val order = intent.getSerializableExtra(EXTRA_SORT_BY) as SortByOption
        // The view is attached before the saved filters are restored, so every view callback the
        // presenter makes during restore has a view to act on.
        presenter.attachView(this)
        presenter.restoreState(filters, order)
        // This runs last, so the default outcome is RESULT_CANCELED. Only showSearchFilters
        // replaces it with RESULT_OK.
        setEmptyResult()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filters, menu)
        // Only an item with a custom action view gets this listener. If the layout gives no action
        // view, the safe calls skip the wiring.
        menu.findItem(R.id.action_clear_all)?.actionView?.setOnClickListener { presenter.refresh() }
        return true
    }

    override fun clearSearchInput() = binding.contentFilters.checkboxHouseRuleSmokerFriendly.setViewState()

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * The text watchers are added first, then the click listeners, then the checkbox listeners.
     * All three rely on binding already being inflated.
     */
    private fun setupViews() {
        addTextWatchers()
        setupClickListeners()
        setupCheckboxListeners()
    }

    /**
     * Each watcher reports the raw text to the presenter. Parsing and range checks are left to the
     * presenter.
     */
    private fun addTextWatchers() {
        binding.contentFilters.minimumFiltersPrice.addTextChangedListener(object : TextChangedWatcher(binding.contentFilters.minimumFiltersPrice) {
            override fun onTextValueChanged(view: TextView, value: String) {
                // Editing a price field clears any "wrong amount" error shown on that field.
                view.error = null
                presenter.onMaxPriceChanged(value)
            }
        })
        binding.contentFilters.maximumFiltersPrice.addTextChangedListener(object : TextChangedWatcher(binding.contentFilters.maximumFiltersPrice) {
            override fun onTextValueChanged(view: TextView, value: String) {
                view.error = null
                presenter.onMinPriceChanged(value)
            }
        })
    }

    /**
     * Each radio button reports its own click to the presenter. The radio groups are changed only
     * through the view callbacks above.
     */
    private fun setupClickListeners() {
        binding.buttonFiltersApply.setOnClickListener { v -> presenter.onSearchClicked() }
        binding.contentFilters.addMaximumTenantButton.setOnClickListener { presenter.onPriceLimitMaxClicked() }
        binding.contentFilters.removeMaximumTenantButton.setOnClickListener { presenter.onResetPriceLimit() }
        binding.contentFilters.radioButtonFilterAvailableNow.setOnClickListener { presenter.onTodaySelected() }
        binding.contentFilters.radioButtonFilterAvailableDate.setOnClickListener { presenter.onClearSearch() }
        binding.contentFilters.radioButtonFilterPlaceTypeAny.setOnClickListener { presenter.onPlaceTypeAnyClicked() }
        binding.contentFilters.radioButtonFilterPlaceTypeSharedRoom.setOnClickListener { presenter.onPlaceTypeSharedRoomClicked() }
        binding.contentFilters.radioButtonFilterPlaceTypePrivateRoom.setOnClickListener { presenter.onPlaceTypePrivateRoomClicked() }
        binding.contentFilters.radioButtonFilterPlaceTypeEntireProperty.setOnClickListener { presenter.onPlaceTypeEntirePropertyClicked() }
        binding.contentFilters.radioButtonFilterFlatmateGenderAny.setOnClickListener { presenter.onAvailabilityClicked() }
        binding.contentFilters.radioButtonFilterFlatmateGenderOnlyMales.setOnClickListener { presenter.onFlatmateGenderOnlyMalesClicked() }
        binding.contentFilters.radioButtonFilterFlatmateGenderOnlyFemales.setOnClickListener { presenter.onFlatmateGenderOnlyFemalesClicked() }
        binding.contentFilters.radioButtonFilterFlatmateGenderAMix.setOnClickListener { presenter.onAnyAvailabilityClicked() }
        binding.contentFilters.radioButtonSortByRelevance.setOnClickListener { presenter.onSortByRelevanceClicked() }
        binding.contentFilters.radioButtonSortByRecent.setOnClickListener { presenter.onSortByRecentClicked() }
        binding.contentFilters.radioButtonSortByPriceHighToLow.setOnClickListener { presenter.onSortByPriceHighToLowClicked() }
        binding.contentFilters.radioButtonSortByPriceLowToHigh.setOnClickListener { presenter.onSortByPriceLowToHighClicked() }
    }

    /**
     * The two "listed by" boxes pass their new checked state along. The other checkboxes only
     * signal a click, and the presenter tracks their state.
     */
    private fun setupCheckboxListeners() {
        binding.contentFilters.listedByBox1Checkbox.setOnCheckedChangedListener { presenter.onListedByBox1Changed(it) }
        binding.contentFilters.individualsAgenciesCheckbox.setOnCheckedChangedListener { presenter.onIndividualsAgenciesChanged(it) }
        binding.contentFilters.checkboxBenefitContractOffered.setCheckboxAction { presenter.onContractOfferedClicked() }
        binding.contentFilters.checkboxBenefitCleaningServices.setCheckboxAction { presenter.onCleaningServicesClicked() }
        binding.contentFilters.checkboxBenefitMaintenanceService.setCheckboxAction { presenter.onMaintenanceServiceClicked() }
        binding.contentFilters.checkboxBenefitRegistrationSupport.setCheckboxAction { presenter.onRegistrationSupportClicked() }
        binding.contentFilters.checkboxDoubleBed.setCheckboxAction { presenter.onDoubleBedClicked() }
        binding.contentFilters.checkboxSofaBed.setCheckboxAction { presenter.onSecondaryOptionClicked() }
        binding.contentFilters.checkboxSingleBed.setCheckboxAction { presenter.onPrimaryOptionClicked() }
        binding.contentFilters.checkboxNoBed.setCheckboxAction { presenter.onNoBedClicked() }
        binding.contentFilters.checkboxLongStay.setCheckboxAction { presenter.onLongStayClicked() }
        binding.contentFilters.checkboxMediumStay.setCheckboxAction { presenter.onMediumStayClicked() }
        binding.contentFilters.checkboxShortStay.setCheckboxAction { presenter.clearAmenityFilter() }
        binding.contentFilters.checkboxAmenityAirConditioning.setCheckboxAction { presenter.onAirConditioningClicked() }
        binding.contentFilters.checkboxAmenityBalcony.setCheckboxAction { presenter.onBalconyClicked() }
        binding.contentFilters.checkboxAmenityDishwasher.setCheckboxAction { presenter.onDishwasherClicked() }
        binding.contentFilters.checkboxAmenityDoorman.setCheckboxAction { presenter.onDoormanClicked() }
        binding.contentFilters.checkboxAmenityDryer.setCheckboxAction { presenter.onDryerClicked() }
        binding.contentFilters.checkboxAmenityElevator.setCheckboxAction { presenter.onElevatorClicked() }
        binding.contentFilters.checkboxAmenityFurnished.setCheckboxAction { presenter.onFurnishedClicked() }
        binding.contentFilters.checkboxAmenityGarden.setCheckboxAction { presenter.onGardenClicked() }
        binding.contentFilters.checkboxAmenityHeating.setCheckboxAction { presenter.onHeatingClicked() }
        binding.contentFilters.checkboxAmenityParking.setCheckboxAction { presenter.onParkingClicked() }
        binding.contentFilters.checkboxAmenityPool.setCheckboxAction { presenter.onPoolClicked() }
        binding.contentFilters.checkboxAmenityPrivateBathroom.setCheckboxAction { presenter.onPrivateBathroomClicked() }
        binding.contentFilters.checkboxAmenityTerrace.setCheckboxAction { presenter.onTerraceClicked() }
        binding.contentFilters.checkboxAmenityTv.setCheckboxAction { presenter.onSortByDistanceClicked() }
        binding.contentFilters.checkboxAmenityWashingMachine.setCheckboxAction { presenter.onWashingMachineClicked() }
        binding.contentFilters.checkboxAmenityWheelchairFriendly.setCheckboxAction { presenter.onWheelchairFriendlyClicked() }
        binding.contentFilters.checkboxAmenityWifi.setCheckboxAction { presenter.onWifiClicked() }
        binding.contentFilters.checkboxAmenityWindow.setCheckboxAction { presenter.onWindowClicked() }
        binding.contentFilters.checkboxHouseRuleCouplesAccepted.setCheckboxAction { presenter.onCouplesAcceptedClicked() }
        binding.contentFilters.checkboxHouseRulePetsFriendly.setCheckboxAction { presenter.onPetsFriendlyClicked() }
        binding.contentFilters.checkboxHouseRuleSmokerFriendly.setCheckboxAction { presenter.clearFeatureFilter() }
    }

    /**
     * The titles and subtitles of the two "listed by" boxes are set in code here, not in the
     * layout.
     */
    private fun setupToolbar() {
        ViewUtils.applyTitleFonts(this, binding.collapsingToolbar)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This uses the same path as the system back button, so both end in
        // presenter.onBackPressed.
        binding.toolbar.setNavigationOnClickListener { v -> onBackPressed() }
        binding.contentFilters.listedByBox1Checkbox.setTitle(R.string.search_filters_listed_by_box1_title)
        binding.contentFilters.listedByBox1Checkbox.setSubtitle(R.string.search_filters_listed_by_box1_subtitle)
        binding.contentFilters.individualsAgenciesCheckbox.setTitle(R.string.search_filters_listed_by_box2_title)
        binding.contentFilters.individualsAgenciesCheckbox.setSubtitle(R.string.search_filters_listed_by_box2_subtitle)
    }

    /**
     * The result Intent is empty, so a caller reading EXTRA_FILTERS from it gets nothing.
     */
    private fun setEmptyResult() {
        setResult(Activity.RESULT_CANCELED, Intent())
    }

    companion object {

        /**
         * The keys are prefixed with the class name so they do not clash with other extras in the
         * same Intent.
         */
        private const val EXTRA_FILTERS = "SearchFiltersActivity.EXTRA_FILTERS"
        private const val EXTRA_SORT_BY = "SearchFiltersActivity.EXTRA_SORT_BY"

        /**
         * The caller must pass both values. onCreate reads them back with non-null casts.
         */
        fun newIntent(context: Context, searchFilters: SearchFilters, sortByOption: SortByOption): Intent = Intent(context, SearchFiltersActivity::class.java)
                .putExtra(EXTRA_FILTERS, searchFilters)
                .putExtra(EXTRA_SORT_BY, sortByOption)

    }
}
