/*
 * Shows the rooms for a premium plan and turns user actions into presenter calls: toolbar
 * navigation, purchase taps, row taps and scrolling near the end of the list. The presenter
 * answers through the PremiumRoomSelectorView methods, which toggle the purchase button, the
 * progress layout and three dialogs. onCreate attaches the view, builds the list and its
 * single-choice selection tracker, and only then passes the plan from the intent to the presenter.
 * The presenter, adapter and dialogs are lateinit and are not assigned in this class, so they must
 * be set before onCreate first uses them.
 */
package com.evdara.feature.premium_room_selector.presentation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.EndlessScrollListener
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.data.model.purchase.PremiumPlan
import com.evdara.premium_room_selector.binding.ActivityPremiumRoomSelectorBinding
import com.evdara.feature.premium_room_selector.di.PremiumRoomSelectorComponentImpl as DaggerPremiumRoomSelectorComponent
import com.evdara.feature.premium_room_selector.di.PremiumRoomSelectorComponent
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.presentation.premium.LoadingPurchaseDialog

class PremiumRoomSelectorActivity : CoreActivity(), ComponentProvider<PremiumRoomSelectorComponent>, PremiumRoomSelectorView {
    lateinit var presenter : PremiumRoomSelectorPresenter
    lateinit var binding : ActivityPremiumRoomSelectorBinding
    lateinit var adapter: PremiumRoomSelectorAdapter
    lateinit var emptyStateDialog : EmptyStateDialog
    lateinit var loadingPurchaseDialog : LoadingPurchaseDialog
    lateinit var successDialog : PrimaryButtonDialog
    private lateinit var selectionTracker: SelectionTracker<Long>

    /**
     * takeIf means dismiss is called only while the dialog is showing. Otherwise nothing happens.
     */
    override fun dismissEmptyState() {
        emptyStateDialog.takeIf { it.isVisible }?.dismiss()
    }

    override fun dismissLoadingPurchaseDialog() {
        loadingPurchaseDialog.takeIf { it.isVisible }?.dismiss()
    }

    override fun hidePurchaseButton() {
        binding.buttonPurchase.hide()
    }

    override fun refreshRooms() {
        adapter.notifyDataSetChanged()
    }

    override fun showPurchaseButton() {
        binding.buttonPurchase.show()
    }

    /**
     * The isVisible guard stops a second show while one is up. Retry goes to the presenter, which
     * has to call dismissEmptyState itself, because the dialog never closes on its own.
     */
    override fun showEmptyState(title: String, description: String) {
        if (!emptyStateDialog.isVisible) {
            emptyStateDialog.show(supportFragmentManager,
                title = title,
                description = description,
                onDoneButtonClick = {
                    presenter.onEmptyStateRetry()
                })
        }
    }

    override fun showLoading() {
        (binding.layoutProgress as View).show()
    }

    /**
     * Same guard as the empty state: a purchase already in progress does not open another loading
     * dialog.
     */
    override fun showLoadingPurchaseDialog() {
        if (!loadingPurchaseDialog.isVisible) {
            loadingPurchaseDialog.showDialog(supportFragmentManager)
        }
    }

    /**
     * The primary button only reports back to the presenter through onSuccessDismissed. What
     * happens next is the presenter's choice.
     */
    override fun showSuccessDialog(description: String) {
        successDialog.show(
            fragmentManager = supportFragmentManager,
            description = description,
            onPrimaryButtonClick = {
                presenter.onSuccessDismissed()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before setPlan, so any callback the presenter makes while taking
        // the plan reaches this activity. The list is also set up first, so the adapter already
        // has its selection tracker by then.
        presenter.attachView(this)
        setupRecyclerView()
        // The cast is non-null, so a missing extra or one of another type throws here instead of
        // reaching the presenter.
        val plan = intent.getSerializableExtra("premium_room_selector_argument_premium_plan") as PremiumPlan.Plan
        presenter.setPlan(plan)
    }

    override fun hideLoading() {
        (binding.layoutProgress as View).hide()
    }

    /**
     * The view is detached before super.onDestroy, so the presenter stops calling into views that
     * are being torn down.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Each read of this getter inflates a new binding and replaces the binding field.
     */
    override val defaultBinding: ViewBinding get() {
        binding = ActivityPremiumRoomSelectorBinding.inflate(layoutInflater)
        return binding
    }

    override fun provideComponent(): ComponentBase {
        return DaggerPremiumRoomSelectorComponent
            .builder()
            .setComponentDependency(diComponent)
            .setAppModule(createDelegate())
            .build()
    }

    override fun injectComponent() {
        component().inject(this)
    }

    override fun component(): PremiumRoomSelectorComponent {
        // Casts the component built by provideComponent back to its feature type, so inject(this)
        // is available.
        return component as PremiumRoomSelectorComponent
    }

    /**
     * Besides the list, this wires the toolbar navigation and the purchase button to the
     * presenter.
     */
    private fun setupRecyclerView() {
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        binding.buttonPurchase.setOnClickListener {
            presenter.onPurchaseRequested()
        }

        val layoutManager = LinearLayoutManager(this)
        val paginationScrollListener = PaginationScrollListener(layoutManager, this)
        binding.rvBadiPlusRooms.apply {
            setLayoutManager(layoutManager)
            setAdapter(this@PremiumRoomSelectorActivity.adapter)
            addOnScrollListener(paginationScrollListener)
        }

        // StableIdKeyProvider depends on the adapter having stable ids, which the adapter enables
        // in its init block. The adapter is also set on the RecyclerView before this builder runs.
        // createSelectSingleAnything lets at most one room be selected at a time.
        selectionTracker = SelectionTracker.Builder(
            "selection_id_room",
            binding.rvBadiPlusRooms,
            StableIdKeyProvider(binding.rvBadiPlusRooms),
            RoomDetailsLookup(binding.rvBadiPlusRooms),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(
                SelectionPredicates.createSelectSingleAnything()
            )
            .build()

        // The adapter binds rows only once this tracker is set.
        adapter.selectionTracker = selectionTracker
    }

    class PaginationScrollListener(layoutManager: LinearLayoutManager,
                                   private val activity: PremiumRoomSelectorActivity)
        : EndlessScrollListener(layoutManager) {

        /**
         * The page and item counts are ignored. The presenter decides what the next page is.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            activity.presenter.onLoadMore()
        }

        /**
         * Page changes are ignored.
         */
        override fun onPageChanged(page: Int) = Unit
    }

    companion object
}
