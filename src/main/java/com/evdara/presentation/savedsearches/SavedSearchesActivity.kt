/*
 * Hosts the saved-searches list, the selection action bar and the result returned to the calling
 * screen, with all decisions delegated to the injected presenter. The activity builds its own
 * search component, injects the presenter, wires the toolbar and list in onCreate and then
 * attaches itself as the view. The presenter calls back into the view methods to switch between
 * loading, content and empty states, to start or end selection mode, or to finish with a result
 * Intent. The action-mode callback and the adapter's row listeners report user input to the same
 * presenter instance.
 */
package com.evdara.presentation.savedsearches

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.SavedSearchesBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.SearchComponentImpl
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.SearchComponent
import com.evdara.di.factory.SearchModule
import com.evdara.model.SavedSearch
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import es.inmovens.badi.R
import javax.inject.Inject

class SavedSearchesActivity : CoreActivity(),
    ComponentProvider<SearchComponent>,
    SavedSearchesView {

    /**
     * Each key is the activity's simple class name plus a suffix, so SEARCH_TITLE_EXTRA is
     * "SavedSearchesActivity.EXTRA_SEARCH_TITLE"; only three of the keys have public getters.
     */
    companion object {

        private val SEARCH_TITLE_EXTRA = SavedSearchesActivity::class.java.simpleName + ".EXTRA_SEARCH_TITLE"
        private val SAVED_SEARCH_EXTRA = SavedSearchesActivity::class.java.simpleName + ".EXTRA_SAVED_SEARCH"
        private val REDIRECT_TO_SEARCH_PLACE_EXTRA = SavedSearchesActivity::class.java.simpleName + ".EXTRA_REDIRECT_TO_SEARCH_PLACE"
        private val BLOCK_ON_EDITION_MODE_EXTRA = SavedSearchesActivity::class.java.simpleName + ".EXTRA_BLOCK_ON_EDITION_MODE"

        fun getRedirectToSearchPlaceExtra(): String{
            return REDIRECT_TO_SEARCH_PLACE_EXTRA
        }

        fun getSavedSearchExtra(): String{
            return SAVED_SEARCH_EXTRA
        }

        fun getBlockOnEditionModeExtra(): String{
            return BLOCK_ON_EDITION_MODE_EXTRA
        }

        /**
         * The flag is read back in onCreate with a default of false; passing true opens the screen
         * already in selection mode.
         */
        @JvmStatic
        fun createIntent(activity: Activity, blockOnEditionMode: Boolean): Intent =
            Intent(activity, SavedSearchesActivity::class.java).apply {
                putExtra(getBlockOnEditionModeExtra(), blockOnEditionMode)
            }
    }

    @Inject
    lateinit var presenter: SavedSearchesPresenter

    private lateinit var binding: SavedSearchesBinding

    private var adapter: SavedSearchesAdapter? = null

    private var actionMode: ActionMode? = null

    /**
     * Bridges the contextual action bar to the presenter: only the remove item is handled, and
     * closing the bar by any means reaches onDestroyActionMode, which lets the presenter clear the
     * selection.
     */
    private val actionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.saved_searches_list, menu)
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) = presenter.onActionModeDestroyed()

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.action_remove_saved_searches -> {
                    presenter.deleteSelectedSearches()
                    true
                }
                else -> false
            }

        // Returning false reports that the menu was not changed when the action mode is
        // invalidated.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    }

    override fun injectComponent() = component().injectSavedSearches(this)

    /**
     * Each activity builds its own search component on top of the parent diComponent; component()
     * casts that instance back to SearchComponent for injection.
     */
    override fun provideComponent(): ComponentBase = SearchComponentImpl.builder()
            .parentBuilder(diComponent)
            .appModuleBuilder(createDelegate())
            .viewModuleBuilder(SearchModule())
            .build()

    override fun component(): SearchComponent = component as SearchComponent

    /**
     * Every read inflates a fresh binding and stores it in the lateinit binding field, so this
     * property must be read before any method below touches binding.
     */
    override val defaultBinding: ViewBinding get() =
        SavedSearchesBinding.inflate(layoutInflater).also {
            binding = it
        }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = ""
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setNavigationOnClickListener {
                presenter.onBackPressed()
            }
        }

    }

    /**
     * Invalidates rather than ends the action mode, which re-runs onPrepareActionMode; ending it
     * is done in stopSelectionMode.
     */
    private fun finishActionMode() {
        actionMode?.invalidate()
    }

    private fun setupRecyclerView() {

        val layoutManager = LinearLayoutManager(this)
        adapter = SavedSearchesAdapter(presenter)

        val savedSearchList = binding.savedSearchList

        savedSearchList.apply {
            this.layoutManager = layoutManager
            adapter = this@SavedSearchesActivity.adapter
        }

    }

    override fun showLoading() = binding.progressView.contentFrame.show()

    override fun hideLoading() = binding.progressView.contentFrame.hide()

    override fun showEmptyState() = binding.emptyStateView.root.show()

    override  fun hideEmptyState() = binding.emptyStateView.root.hide()

    /**
     * Uses the non-null adapter, so it must not be reached before setupRecyclerView has run in
     * onCreate.
     */
    override fun refreshList() = adapter!!.refresh()

    override fun showContent() = binding.contentLayout.show()

    override fun hideContent() = binding.contentLayout.hide()

    /**
     * The title is the address inside the present sortOrder value; the presenter routes here only
     * when sortOrder is not absent, so the value exists.
     */
    override fun finishWithSavedSearch(savedSearch: SavedSearch) {
        val title = savedSearch.searchPlace.sortOrder
                .value()!!.address
        finishWithResult(title, savedSearch)
    }

    /**
     * The result carries only the redirect flag, with no title or saved search.
     */
    override fun finishWithRedirectToSearchPlace() {
        val intent = Intent().apply {
            putExtra(REDIRECT_TO_SEARCH_PLACE_EXTRA, true)
        }
        setResult(RESULT_OK, intent)
        supportFinishAfterTransition()
    }

    /**
     * Map-area searches have no address, so a fixed string resource serves as the title.
     */
    override fun finishWithMapAreaResult(savedSearch: SavedSearch) {
        val mapAreaTitle = getString(R.string.selected_map_area)
        finishWithResult(mapAreaTitle, savedSearch)
    }

    /**
     * Returns the title and the chosen saved search under the two extra keys with RESULT_OK, then
     * finishes after any shared-element transition.
     */
    private fun finishWithResult(title: String, savedSearch: SavedSearch) {
        val intent = Intent().apply {
            putExtra(SEARCH_TITLE_EXTRA, title)
            putExtra(SAVED_SEARCH_EXTRA, savedSearch)
        }
        setResult(RESULT_OK, intent)
        supportFinishAfterTransition()
    }

    /**
     * The started mode is kept so stopSelectionMode can end it later.
     */
    override fun startSelectionMode() {
        actionMode = startSupportActionMode(actionModeCallback)
        finishActionMode()
    }

    /**
     * Calling finish() closes the contextual bar, which also triggers onDestroyActionMode on the
     * callback above.
     */
    override fun stopSelectionMode() {
        actionMode?.apply {
            finish()
            actionMode = null
        }
    }

    /**
     * Reloads on every resume, so the list is refetched each time the screen returns to the
     * foreground, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadSavedSearches()
    }

    /**
     * The presenter is detached before the activity is torn down so that it disposes its pending
     * use cases.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupRecyclerView()

        // Attaching must come before setEditionMode, because entering selection mode reaches the
        // view through the presenter's view reference and would do nothing without it.
        presenter.attachView(this)

        val blockOnEditionMode = intent.getBooleanExtra(BLOCK_ON_EDITION_MODE_EXTRA, false)
        presenter.setEditionMode(blockOnEditionMode)

        binding.emptyStateView.backToOverviewButton.setOnClickListener {
            presenter.onRedirectToSearchPlace()
        }
    }

}
