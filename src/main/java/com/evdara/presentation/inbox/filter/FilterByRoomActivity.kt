/*
 * Shows the inbox room filter screen, where the user picks one room or resets the filter. The
 * activity injects its presenter and room adapter, passes any preselected room id from the intent
 * to the presenter, and wires the toolbar and the list. Row binding, counting and picking all go
 * through the presenter. Scrolling near the end asks the presenter for more rooms. The presenter
 * calls back through FilterByRoomView to toggle the loader and refresh the list.
 */
package com.evdara.presentation.inbox.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdara.binding.ActivityFilterByRoomBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.InboxComponent
import com.evdara.di.component.InboxVisitComponent
import com.evdara.di.factory.PresentationModule
import com.evdara.common.utils.EndlessScrollListener
import com.evdara.presentation.base.CoreActivity
import com.evdara.common.utils.ViewUtils
import es.inmovens.badi.R
import javax.inject.Inject

class FilterByRoomActivity : CoreActivity(),
    ComponentProvider<InboxComponent>,
    FilterByRoomView {

    companion object {
        /**
         * The key is built from the class's simple name, giving
         * "FilterByRoomActivity.EXTRA_ROOM_ID".
         */
        private val roomIdExtraKey = "${FilterByRoomActivity::class.java.simpleName}.EXTRA_ROOM_ID"

        val extraRoomIdKey: String get() = roomIdExtraKey

        /**
         * A null selectedRoom is still put as an extra, but onCreate's as? Int cast turns it into
         * no preselection.
         */
        fun createIntent(context: Context, selectedRoom: Int?): Intent {
            val roomIntent = Intent(context, FilterByRoomActivity::class.java)
            roomIntent.putExtra(extraRoomIdKey, selectedRoom)
            return roomIntent
        }
    }

    @Inject
    lateinit var presenter: FilterByRoomPresenter

    /**
     * Each read inflates a fresh binding and stores it in binding. The binding field is assigned
     * nowhere else, so this getter must have been read before setupToolbar touches binding.
     */
    override val defaultBinding: ActivityFilterByRoomBinding
        get() {
            binding = ActivityFilterByRoomBinding.inflate(layoutInflater)
            return binding
        }

    lateinit var binding: ActivityFilterByRoomBinding

    override fun injectComponent() {
        component().inject(this as FilterByRoomActivity)
    }

    override fun provideComponent(): ComponentBase =
        InboxVisitComponent.builder()
            .appComponent(diComponent)
            .appModule(createDelegate())
            .presentationModule(PresentationModule())
            .build()

    /**
     * Casts the stored component to InboxComponent, which injectComponent uses to fill presenter
     * and roomAdapter.
     */
    override fun component(): InboxComponent = this.component as InboxComponent

    @Inject
    lateinit var roomAdapter: SelectableRoomsAdapter
    private var selectionTracker: SelectionTracker<Long>? = null

    /**
     * The view is attached before anything that triggers showLoading. The preselected id is set
     * before loadRooms so that bindRoom can highlight that room in the first rows it binds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        (intent?.extras?.get(extraRoomIdKey) as? Int)?.let {
            presenter.setSelectedRoomId(it)
        }
        setupToolbar()
        setupRecyclerView()
        presenter.loadRooms()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener(::handleNavigationClick)
            // The reset listener goes on the menu item's action view, so an item without an action
            // view gets no reset click.
            menu.findItem(R.id.action_reset).actionView?.let {
                it.setOnClickListener(::handleResetClick)
            }
        }
    }

    private fun handleNavigationClick(view: View) = presenter.navigateBack()
    private fun handleResetClick(view: View) = presenter.resetFilter()

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        val scrollListener = RoomScrollListener(layoutManager, this)
        binding.recyclerViewFilterRooms.apply {
            setLayoutManager(layoutManager)
            adapter = roomAdapter
            addOnScrollListener(scrollListener)
        }
        // Keys are the adapter's stable ids, which equal positions. The single-anything predicate
        // lets at most one row be selected at a time.
        selectionTracker = SelectionTracker.Builder<Long>(
            "selection_id_room",
            binding.recyclerViewFilterRooms,
            StableIdKeyProvider(binding.recyclerViewFilterRooms),
            SelectableRoomsAdapter.RoomDetailsLookup(binding.recyclerViewFilterRooms),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectSingleAnything()
        ).build()


        // The adapter binds no row until it has this tracker, because onBindViewHolder does
        // nothing while it is null.
        roomAdapter.selectionTracker = selectionTracker
    }

    // Asks the presenter for more rooms when the end of the list is reached
    class RoomScrollListener(layoutManager: LinearLayoutManager, val activity: FilterByRoomActivity) :
        EndlessScrollListener(layoutManager) {
        /**
         * Page and count are ignored. Each call fetches again and appends to the presenter's list.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            this.activity.presenter.refreshRooms()
        }

        override fun onPageChanged(position: Int) {}
    }

    override fun notifyRoomsChanged() {
        // Rebinds every row, since the presenter only appends and never reports which range
        // changed.
        roomAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        ViewUtils.show(binding.viewProgressLoader.root)
    }

    override fun hideLoading() {
        ViewUtils.hide(binding.viewProgressLoader.root)
    }

}
