/*
 * Hosts search results in a list fragment and a map fragment, with a toolbar showing an address
 * title, a list/map icon switch and a horizontal filter-chip bar. Intents built by the companion
 * carry title, place, filters, sort order and saved-search id, and readIntentArgs hands them to
 * the injected presenter from both onCreate and onNewIntent. Clicks, app bar offsets and activity
 * results go to the presenter. The presenter calls back through the SearchPlaceView overrides,
 * which swap, remove or recreate the fragments, notify the chip adapter, toggle the create-alert
 * button and expand or collapse the app bar.
 */
package com.evdara.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivitySearchResultsBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.SearchComponentImpl
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.SearchComponent
import com.evdara.di.factory.SearchModule
import com.evdara.common.utils.AlertNameDialog
import com.evdara.common.utils.CustomDialog
import com.evdara.common.utils.DialogHelper
import com.evdara.model.Optional
import com.evdara.model.SavedSearch
import com.evdara.model.SearchFilters
import com.evdara.model.ListingFilter
import com.evdara.model.SortOption
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.feeditems.FeedItemsFragment
import com.evdara.presentation.feeditems.FeedItemsListView
import com.evdara.presentation.feeditems.FeedItemsMapView
import com.evdara.presentation.feeditems.MapFragmentFactory
import com.evdara.presentation.iconswitch.IconSwitch
import com.evdara.common.utils.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import es.inmovens.badi.R
import javax.inject.Inject

class SearchResultsActivity : CoreActivity(), ComponentProvider<SearchComponent>, SearchPlaceView {

    /**
     * All four factories write the same five extras. Only createSavedSearchIntent passes a
     * saved-search id instead of Optional.absent, and only createFiltersSortIntent passes a
     * caller-supplied sort order.
     */
    companion object IntentFactory {

        fun createPlaceIntent(context: Context, searchPlace: ListingFilter): Intent =
                Intent(context, SearchResultsActivity::class.java).apply {
                    // The title is the place query's value; onCreate falls back to an empty string
                    // when this extra is missing.
                    putExtra("ARG_TITLE", searchPlace.query.value())
                    putExtra("ARG_SEARCH_PLACE", searchPlace)
                    putExtra("ARG_SEARCH_FILTERS", SearchFilters.create())
                    putExtra("ARG_SORT_BY_OPTION", SortOption.none())
                    putExtra("ARG_SAVED_SEARCH_ID", Optional.absent<Int>())
                }

        fun createFiltersIntent(context: Context, searchPlace: ListingFilter, filters: SearchFilters?) =
                Intent(context, SearchResultsActivity::class.java).apply {
                    putExtra("ARG_TITLE", searchPlace.query.value())
                    putExtra("ARG_SEARCH_PLACE", searchPlace)
                    putExtra("ARG_SEARCH_FILTERS", filters)
                    putExtra("ARG_SORT_BY_OPTION", SortOption.none())
                    putExtra("ARG_SAVED_SEARCH_ID", Optional.absent<Int>())
                }

        fun createFiltersSortIntent(context: Context, searchPlace: ListingFilter, filters: SearchFilters?, sortOrder: SortOption?) =
                Intent(context, SearchResultsActivity::class.java).apply {
                    putExtra("ARG_TITLE", searchPlace.query.value())
                    putExtra("ARG_SEARCH_PLACE", searchPlace)
                    putExtra("ARG_SEARCH_FILTERS", filters)
                    putExtra("ARG_SORT_BY_OPTION", sortOrder)
                    putExtra("ARG_SAVED_SEARCH_ID", Optional.absent<Int>())
                }

        fun createSavedSearchIntent(context: Context, savedSearch: SavedSearch): Intent =
                Intent(context, SearchResultsActivity::class.java).apply {
                    putExtra("ARG_TITLE", savedSearch.searchPlace.query.value())
                    putExtra("ARG_SEARCH_PLACE", savedSearch.searchPlace)
                    putExtra("ARG_SEARCH_FILTERS", savedSearch.searchFilters)
                    putExtra("ARG_SORT_BY_OPTION", SortOption.none())
                    putExtra("ARG_SAVED_SEARCH_ID", savedSearch.id)
                }
    }

    /**
     * Casts the base class's component to SearchComponent; a component of any other type throws
     * here.
     */
    override fun component(): SearchComponent = component as SearchComponent

    /**
     * Builds a child component from diComponent, with the delegate from createDelegate and a fresh
     * SearchModule.
     */
    override fun provideComponent(): ComponentBase =
            SearchComponentImpl.builder()
                    .parentBuilder(diComponent)
                    .appModuleBuilder(createDelegate())
                    .viewModuleBuilder(SearchModule())
                    .build()

    lateinit var binding: ActivitySearchResultsBinding

    @Inject
    lateinit var presenter: SearchResultsPresenter

    @Inject
    lateinit var saveSearchDialog: AlertNameDialog

    @Inject
    lateinit var customDialog: CustomDialog

    private lateinit var roomsListFragment: FeedItemsListView
    private lateinit var mapFragment: FeedItemsMapView

    override fun injectComponent() {
        component().injectSearchResults(this)
    }

    /**
     * Each read inflates a new binding and overwrites the field, so later uses of binding refer to
     * the most recent inflation.
     */
    override val defaultBinding: ViewBinding get() {
        binding = ActivitySearchResultsBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaching must come before the setup calls, because setupToolbar already calls
        // presenter.showPageNumber and readIntentArgs calls presenter.renderSearch.
        presenter.attachView(this)

        val title = intent.getStringExtra("ARG_TITLE") ?: ""
        setupToolbar(title)
        // This casts the presenter to SearchFilterView, so the injected presenter must also
        // implement that interface.
        setupFiltersBar()

        // Runs last, so the toolbar and the chip adapter exist before the presenter renders the
        // search.
        readIntentArgs(intent)

        binding.buttonCreateAlert.setOnClickListener(View.OnClickListener { v -> presenter.hideLoading() })
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy, so the presenter stops referencing the view while the
        // activity is still intact.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the search arguments are re-read; the title text set in onCreate is left as it is.
        readIntentArgs(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter menu item is handled by presenter.showGpsDisabled and consumed; every other
        // item goes to super.
        if (item.itemId == R.id.action_filter) {
            presenter.showGpsDisabled()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // These defaults reach the presenter when no result data came back: fresh filters, no sort
        // order, absent place and saved search, no destination and room id 0.
        var filters: SearchFilters? = SearchFilters.create()
        var sortOrder: SortOption? = SortOption.none()
        var place = Optional.absent<ListingFilter>()
        var savedSearch = Optional.absent<SavedSearch>()
        var destination: String? = null
        var roomId = 0

        if (data != null) {
            // The casts accept null, so a missing extra replaces the default filters or sort order
            // with null.
            filters = data.getSerializableExtra("SearchFiltersActivity.EXTRA_FILTERS") as SearchFilters?
            sortOrder = data.getSerializableExtra("SearchFiltersActivity.EXTRA_SORT_BY") as SortOption?
            place = Optional.of<ListingFilter>(data.getSerializableExtra("SearchPlaceActivity.SEARCH_EXTRA_PLACE") as ListingFilter?)
            savedSearch = Optional.of<SavedSearch>(data.getSerializableExtra("SearchPlaceActivity.SEARCH_EXTRA_SAVED_SEARCH") as SavedSearch?)
            destination = data.getStringExtra("extra_navigate_to")
            roomId = data.getIntExtra("extra_room_id", 0)
        }

        // The third argument is always -1 and the fourth tells whether data existed. The room id
        // extra is passed twice, once read inline and once through roomId, both defaulting to 0.
        // With null data, both are 0.
        presenter.showSearchState(
                requestCode,
                resultCode,
                -1,
                data != null,
                filters,
                sortOrder,
                data?.getIntExtra("extra_room_id", 0) ?: 0,
                place,
                savedSearch,
                destination,
                roomId
        )

        // Super runs only after the presenter has received the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showEmptyResults() {
        DialogHelper.showTransparentTipDialog(this, R.layout.dialog_tip_save_search)
    }

    override fun hideKeyboard() {
        binding.filtersIconView.hideIndicator()
    }

    override fun showLocationPermission() {
        binding.filtersIconView.showIndicator()
    }

    /**
     * swapFragments shows its first argument and hides its second, so this ends with the list
     * shown and the map hidden.
     */
    override fun showPlacesLoading() {
        swapFragments(
                roomsListFragment as Fragment,
                mapFragment as Fragment,
                R.anim.slide_fully_in_left,
                R.anim.slide_fully_out_right)
    }

    /**
     * This is the mirror of showPlacesLoading and ends with the map shown and the list hidden.
     */
    override fun hideLoadingState() {
        swapFragments(
                mapFragment as Fragment,
                roomsListFragment as Fragment,
                R.anim.slide_fully_in_right,
                R.anim.slide_fully_out_left)
    }

    /**
     * itemCount - 1 picks the last chip, so only that chip is rebound.
     */
    override fun showNoPlaces() {
        val adapter = binding.recyclerViewFilters.adapter
        adapter?.notifyItemChanged(adapter.itemCount - 1)
    }

    /**
     * The dialog's callback sends the entered location text to presenter.showLocationName;
     * isEnabled is passed through to the dialog.
     */
    override fun setFilterEnabled(isEnabled: Boolean) {
        saveSearchDialog.show(
                { location -> presenter.showLocationName(location) },
                isEnabled
        )
    }

    /**
     * Removes both fragments in two immediate transactions that tolerate state loss. The fields
     * keep pointing at the removed instances until initFragments creates new ones.
     */
    override fun showFilterDialog() {
        val fragmentManager = supportFragmentManager
        fragmentManager
                .beginTransaction()
                .remove(mapFragment as Fragment)
                .commitNowAllowingStateLoss()
        fragmentManager
                .beginTransaction()
                .remove(roomsListFragment as Fragment)
                .commitNowAllowingStateLoss()
    }

    override fun setMapVisible(isVisible: Boolean?) {
        // The !! throws if the presenter passes null.
        initFragments(isVisible!!)
    }

    override fun showSavedSearches() {
        ViewUtils.show(binding.buttonCreateAlert)
    }

    override fun showSearchHistory() {
        // Only the confirm button reaches the presenter, through presenter.showNoResults.
        customDialog.showWithConfirmCallback(
                R.string.you_reached_your_saved_search_limit,
                R.string.to_save_this_search_first_delete,
                R.string.dialog_yes,
                R.string.dialog_cancel,
                { presenter.showNoResults() })
    }

    override fun showGpsError() {
        binding.appBar.setExpanded(true)
    }

    /**
     * The count is used as an adapter position: that chip is reported as removed.
     */
    override fun showResultCount(resultsCount: Int) {
        val adapter = binding.recyclerViewFilters.adapter
        adapter?.notifyItemRemoved(resultsCount)
    }

    override fun clearResults() {
        ViewUtils.hide(binding.buttonCreateAlert)
    }

    override fun showNoInternet() {
        binding.appBar.setExpanded(false)
    }

    override fun showAutocomplete() {
        binding.recyclerViewFilters.adapter?.notifyDataSetChanged()
    }

    override fun showLocation(title: String) {
        binding.textAddress.text = title
    }

    /**
     * Each call creates fresh fragments, and showFragments replaces whatever the containers held.
     */
    fun initFragments(isMapVisible: Boolean) {
        roomsListFragment = FeedItemsFragment.create()
        mapFragment = MapFragmentFactory.create()

        showFragments(isMapVisible)
    }

    private fun setupToolbar(title: String) {
        binding.textAddress.text = title

        binding.layoutAddress.setOnClickListener(View.OnClickListener { view -> presenter.showFilters() })
        binding.buttonBack.setOnClickListener { view -> presenter.showLoading() }
        binding.toolbar.inflateMenu(R.menu.search)

        setupFilterSwitch()

        // The offset is 0 when the bar is expanded and negative while it collapses. For example, a
        // height of 200 with an offset of -50 reports 150.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, count -> presenter.showPageNumber(appBarLayout.height + count) })

        // Reports the initial height once; before the first layout pass this is 0.
        presenter.showPageNumber(binding.appBar.height)
    }

    private fun setupFilterSwitch() {
        val menuItem = binding.toolbar.menu.findItem(R.id.action_filter)
        // The search menu must give action_filter an IconSwitch action view, or this cast throws.
        val iconSwitch = menuItem.actionView as IconSwitch

        // LEFT calls hideFilters (the list); any other side calls showLoading (the map).
        iconSwitch.setCheckedChangeListener { current ->
            if (current == IconSwitch.Side.LEFT)
                presenter.hideFilters()
            else
                presenter.showLoading()
        }

        setupSwitchTouch(iconSwitch)
    }

    private fun setupSwitchTouch(iconSwitch: IconSwitch) {
        iconSwitch.setOnTouchListener { view, motionEvent ->

            view.parent.requestDisallowInterceptTouchEvent(true)

            view.performClick()

            // Returning false lets IconSwitch run its own touch handling after performClick.
            false
        }
    }

    private fun setupFiltersBar() {
        val chipPresenter = presenter as SearchFilterView

        val adapter = FiltersChipOnBarAdapter(
                chipPresenter
        )

        binding.filtersBar.setOnClickListener(View.OnClickListener { view -> presenter.showGpsDisabled() })

        with(binding.recyclerViewFilters) {
            // Horizontal and not reversed, so the chips scroll sideways from the start edge.
            layoutManager = LinearLayoutManager(this@SearchResultsActivity, LinearLayoutManager.HORIZONTAL, false)
            setAdapter(adapter)
            addItemDecoration(SearchPlaceItemDecoration())
            clipToPadding = true
            isNestedScrollingEnabled = true
        }
    }

    private fun readIntentArgs(intent: Intent) {
        // Each extra is cast to a non-null type, so the intent must carry all four.
        val filters = intent.getSerializableExtra("ARG_SEARCH_FILTERS") as SearchFilters
        val place = intent.getSerializableExtra("ARG_SEARCH_PLACE") as ListingFilter
        val sortOrder = intent.getSerializableExtra("ARG_SORT_BY_OPTION") as SortOption
        // The generic type argument is not checked at runtime; only the Optional type is.
        val savedSearchId = intent.getSerializableExtra("ARG_SAVED_SEARCH_ID") as Optional<Int>

        presenter.renderSearch(filters, place, sortOrder, savedSearchId)
    }

    private fun swapFragments(current: Fragment, next: Fragment, enterAnim: Int, exitAnim: Int) {
        val fragmentManager = supportFragmentManager

        // A visible current fragment is first hidden without animation, so the next transaction
        // shows it again with the enter animation.
        if (current.isVisible) {
            fragmentManager
                    .beginTransaction()
                    .hide(current)
                    .commit()
        }

        // Commits are queued in order, so this transaction runs after the hide above.
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim)
                .show(current)
                .hide(next)
                .commit()
    }

    private fun showFragments(showMap: Boolean) {
        val ft = supportFragmentManager.beginTransaction()

        ft.replace(R.id.frame_list_container, roomsListFragment as Fragment)
        ft.replace(R.id.frame_map_container, mapFragment as Fragment)

        // When showMap is false, no hide or show is applied after the replacements.
        if (showMap) {
            ft.hide(roomsListFragment as Fragment)
            ft.show(mapFragment as Fragment)
        }

        ft.commit()
    }
}
