/*
 * Hosts the home search screen as a passive view. The injected SearchPresenter is attached in
 * onViewCreated and detached in onDestroyView. Between those points, every click, list tap, date
 * choice and activity result is forwarded to it, and the presenter calls back through the
 * SearchView methods. Data arrives as City lists, city-to-neighbourhood pairs and room
 * collections, each turned into a RecyclerView adapter or a RoomCollectionLayout. collectionKey is
 * the only mutable state of its own: it is set to "default" on view creation, replaced by
 * showMessage, and sent with each top-city tap.
 */
package com.evdara.presentation.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdara.binding.SearchFragmentBinding
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.SearchComponent
import com.evdara.core.fragment.setStatusBarTransparent
import com.evdara.core.fragment.tintCompoundDrawables
import com.evdara.common.utils.DialogHelper
import com.evdara.home.City
import com.evdara.home.Neighbourhood
import com.evdara.model.FeatureSet
import com.evdara.model.ListingFilter
import com.evdara.model.RoomCollection
import com.evdara.model.SavedSearch
import com.evdara.presentation.base.CoreFragment
import com.evdara.presentation.lengthPeriodSpinner.LengthPeriodSpinnerView
import com.evdara.presentation.main.MainActivity
import com.evdara.presentation.roomcollection.RoomCollectionLayout
import com.evdara.presentation.savedsearches.SavedSearchesActivity
import com.evdara.presentation.seekerpreferences.MoveInPreferencesFragment
import com.evdara.common.utils.ViewUtils.hide
import com.evdara.common.utils.ViewUtils.show
import com.evdara.views.TransparentButtonWithIconView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import es.inmovens.badi.R
import java.util.Calendar
import javax.inject.Inject

class SearchFragment : CoreFragment(), Bindable<SearchFragmentBinding>, SearchView, RoomCollectionLayout.RoomCollectionListener {

    /**
     * Filled by injectComponent through SearchComponent. onViewCreated uses it at once, so reading
     * it before injection throws the lateinit access exception.
     */
    @Inject
    lateinit var searchPresenter: SearchPresenter

    /**
     * Shown by hideKeyboard in editing mode on the child fragment manager.
     */
    @Inject
    lateinit var editSeekerPreferencesDialog: MoveInPreferencesFragment

    /**
     * Null until onViewCreated sets it to "default", then replaced by whatever showMessage
     * receives, null included; only topCitiesListener reads it.
     */
    private var collectionKey: String? = null

    override var sourceBinding: SearchFragmentBinding? = null

    /**
     * Null cities are dropped; a tapped city goes to onCitySelected together with the current
     * collectionKey.
     */
    private val topCitiesListener = CitiesAdapter.CityClickListener { city ->
        city?.let {
            searchPresenter.onCitySelected(collectionKey, it)
        }
    }

    /**
     * Taps without a neighbourhood are ignored; otherwise the group's city name and the
     * neighbourhood go to the presenter.
     */
    private val neighbourhoodListener = CityNeighbourhoodsAdapter.NeighbourhoodGroupClickListener { cityName, neighbourhood ->
        neighbourhood?.let {
            searchPresenter.onSuggestionSelected(cityName, it)
        }
    }

    /**
     * Same null filtering as topCitiesListener, but used by the two-column grid and reported
     * through onRoomSelected with no key.
     */
    private val verticalCitiesListener = CitiesAdapter.CityClickListener { city ->
        city?.let {
            searchPresenter.onRoomSelected(it)
        }
    }

    /**
     * Bound to the search input; its only effect is asking the presenter to refresh.
     */
    fun openSearchPlaces() {
        searchPresenter.onRefresh()
    }

    override fun showSearchResults(lengthOfStay: FeatureSet) {
        binding.homeSearch.searchComponent.periodLengthSpinner.setLengthOfStay(lengthOfStay)
    }

    override fun showTitle(title: String?) {
        binding.homeSearch.searchComponent.moveInText.text = title
    }

    override fun onCollectionClicked(collectionId: String, seeMoreUrl: String) {
        searchPresenter.onLocationSelected(collectionId, seeMoreUrl)
    }

    /**
     * Casts the fragment's component to SearchComponent, so a component of any other type throws
     * ClassCastException here.
     */
    override fun injectComponent() {
        (component as SearchComponent).injectSearchSection(this)
    }

    /**
     * Uses the home component of the hosting MainActivity; the cast throws if the fragment is
     * placed in another activity.
     */
    override fun provideDefaultComponent(): ComponentBase = (activity as MainActivity).homeComponent

    override fun onCollectionImageClicked(title: String, description: String?) {
        DialogHelper.showOkDialog(requireContext(), title, description).show()
    }

    override fun inflateBinding(parent: ViewGroup?): SearchFragmentBinding =
        SearchFragmentBinding.inflate(layoutInflater, parent, false)

    /**
     * Installs listeners instead of changing visibility. A length chosen in the period spinner
     * goes back through onSearchResultsLoaded, and a click on the list-room button calls
     * onMapReady.
     */
    override fun hideProgress() {
        binding.homeSearch.searchComponent.periodLengthSpinner.setListener(object : LengthPeriodSpinnerView.OnLengthSelectedListener {
            override fun onValueSelected(valueSelected: FeatureSet) {
                searchPresenter.onSearchResultsLoaded(valueSelected)
            }
        })
        binding.search.listRoomButton.setup(object : TransparentButtonWithIconView.ClickListener {
            override fun onClick() {
                searchPresenter.onMapReady()
            }
        }, getString(R.string.search_home_list_room_button), R.drawable.ic_add_dark_grey, Gravity.CENTER)
    }

    /**
     * The lambda's year, month and day shadow the parameters, so the presenter receives the user's
     * pick, not the initial values. calendar must be non-null because of the !!, and it becomes
     * the earliest selectable date.
     */
    override fun showDate(year: Int, month: Int, day: Int, calendar: Calendar?) {
        val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            searchPresenter.onDateSelected(year, month, day)
        }
        showDatePicker(year, month, day, calendar!!, datePickerListener)
    }

    override fun showNoResults() {
        hide(binding.search.recyclerViewCitiesNeighbourhoods)
    }

    override fun showLoading() {
        show(binding.search.viewReviewPending)
    }

    override fun showSuggestions(citiesNeighbourhoods: List<Pair<String, List<Neighbourhood>>>) {
        populateCitiesNeighbourhoods(citiesNeighbourhoods, binding.search.recyclerViewCitiesNeighbourhoods)
    }

    /**
     * Does nothing for a null message or when the fragment has no context, because requireContext
     * would throw. Otherwise it recolours the input's text and drawables and writes the message
     * into it.
     */
    override fun showError(message: String?) {
        if (message != null && context != null) {
            val iconColor = ContextCompat.getColor(requireContext(), R.color.habitat_neutral_80)
            binding.homeSearch.searchComponent.searchInput.tintCompoundDrawables(iconColor)
            binding.homeSearch.searchComponent.searchInput.setTextColor(iconColor)
            binding.homeSearch.searchComponent.searchInput.text = message
        }
    }

    /**
     * Removes the inline error that showEmptyState places on the same input.
     */
    override fun showSaveSearchSuccess() {
        binding.homeSearch.searchComponent.searchInput.error = null
    }

    /**
     * Opens the seeker preferences dialog for editing instead of touching the keyboard.
     */
    override fun hideKeyboard() {
        editSeekerPreferencesDialog.showForEditing(childFragmentManager, true)
    }

    /**
     * Only RESULT_OK results with an intent are handled. Code 40 passes the redirect flag (default
     * false) and a saved search, code 26 passes a ListingFilter and a saved search, and any other
     * code is ignored. The extras are cast nullably, so missing ones reach the presenter as null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == Activity.RESULT_OK && intent != null) {
            when (requestCode) {
                // result of the saved searches screen
                40 -> searchPresenter.onSavedSearchToggled(
                    intent.getBooleanExtra(SavedSearchesActivity.getRedirectToSearchPlaceExtra(), false),
                    intent.getSerializableExtra(SavedSearchesActivity.getSavedSearchExtra()) as SavedSearch?)
                // result of the search place screen
                26 -> {
                    searchPresenter.onSearchPlaceSaved(
                        intent.getSerializableExtra("SearchPlaceActivity.SEARCH_EXTRA_PLACE") as ListingFilter?,
                        intent.getSerializableExtra("SearchPlaceActivity.SEARCH_EXTRA_SAVED_SEARCH") as SavedSearch?)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so the presenter stops calling into this view
        // once the view is destroyed.
        searchPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        activity.setStatusBarTransparent()
        searchPresenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchPresenter.attachView(this)
        bindClickListeners()
        // Set after attachView, so any key that showMessage stores during attachment is
        // overwritten with "default".
        collectionKey = "default"
    }

    override fun showRooms(cities: List<City>) {
        populateTopCities(cities, binding.search.recyclerViewCitiesTop)
    }

    /**
     * Shows nothing; it only stores the value as collectionKey for the next top-city tap.
     */
    override fun showMessage(message: String?) {
        this.collectionKey = message
    }

    override fun hideRooms() {
        // Hides the same view that showLoading shows and whose click triggers onLoadMore.
        hide(binding.search.viewReviewPending)
    }

    override fun showEmptyState() {
        this.binding.homeSearch.searchComponent.searchInput.error = getString(R.string.search_home_error_tooltip)
    }

    /**
     * Each call appends another RoomCollectionLayout without removing earlier ones, so three calls
     * leave three layouts. Nothing is added while the fragment has no context.
     */
    override fun showFilters(roomCollection: RoomCollection) {
        val context = context
        if (context != null) {
            val layout = RoomCollectionLayout(context)
            binding.search.roomCollectionsLayout.addView(layout)
            layout.bindCollection(this, roomCollection)
            show(binding.search.roomCollectionsLayout)
        }
    }

    override fun onRoomSelected(collectionId: String, position: Int) {
        // RoomCollectionListener callback: it forwards the collection id and the tapped position
        // to onSearchError.
        searchPresenter.onSearchError(collectionId, position)
    }

    override fun addRooms(cities: List<City>) {
        populateOtherCities(cities, this.binding.search.recyclerViewCitiesOther)
    }

    /**
     * Every populate method builds a new adapter on each call, replacing the previous one. Turning
     * off motion-event splitting lets only one item take a touch at a time. Turning off nested
     * scrolling lets the list move with its parent.
     */
    private fun populateCitiesNeighbourhoods(cities: List<Pair<String, List<Neighbourhood>>>, listSuggestions: RecyclerView) {
        show(listSuggestions)
        val adapter = CityNeighbourhoodsAdapter(cities)
        adapter.setListener(neighbourhoodListener)
        listSuggestions.setMotionEventSplittingEnabled(false)
        listSuggestions.setNestedScrollingEnabled(false)
        listSuggestions.setAdapter(adapter)
    }

    private fun populateOtherCities(cities: List<City>, list: RecyclerView) {
        val adapter = CitiesAdapter(cities, R.layout.item_city_large_vertical)
        adapter.setListener(verticalCitiesListener)
        // The only list here given a layout manager in code: a two-column grid built on the
        // activity.
        list.layoutManager = GridLayoutManager(activity, 2)
        list.setMotionEventSplittingEnabled(false)
        list.setNestedScrollingEnabled(false)
        list.setAdapter(adapter)
    }

    private fun populateTopCities(cities: List<City>, list: RecyclerView) {
        val adapter = CitiesAdapter(cities, R.layout.item_city_large)
        adapter.setListener(topCitiesListener)
        list.setMotionEventSplittingEnabled(false)
        list.setNestedScrollingEnabled(false)
        list.setAdapter(adapter)
    }

    private fun showDatePicker(year: Int, month: Int, day: Int, calendar: Calendar, listener: DatePickerDialog.OnDateSetListener) {
        val datePickerDialog = DatePickerDialog.newInstance(listener, year, month, day)
        // Dates earlier than calendar cannot be picked.
        datePickerDialog.setMinDate(calendar)
        datePickerDialog.show(childFragmentManager, datePickerDialog.javaClass.simpleName)
    }

    /**
     * Maps each form control to one presenter call; the input goes through openSearchPlaces, and
     * the others call the presenter directly.
     */
    private fun bindClickListeners() {
        val formBinding = binding.homeSearch.searchComponent
        formBinding.searchInput.setOnClickListener { openSearchPlaces() }
        formBinding.searchButton.setOnClickListener { searchPresenter.onFiltersClicked() }
        formBinding.moveInLayout.setOnClickListener { searchPresenter.onBackPressed() }
        formBinding.savedSearchesButton.setOnClickListener { searchPresenter.onFiltersCleared() }
        formBinding.searchPreferencesButton.setOnClickListener { searchPresenter.onSaveSearchClicked() }
        binding.search.viewReviewPending.setOnClickListener { searchPresenter.onLoadMore() }
    }

    companion object {
        /**
         * Plain constructor call with no arguments bundle.
         */
        fun newInstance(): SearchFragment = SearchFragment()
    }

}
