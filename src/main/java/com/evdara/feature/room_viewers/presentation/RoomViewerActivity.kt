/*
 * Shows a room's viewers in a RecyclerView and hands every user action to a presenter of type
 * RoomViewersListContract, which drives the screen back through the RoomViewerView methods here,
 * each of which shows or hides one part of the layout. In onCreate the order matters: setupViews
 * wires the toolbar, list and buttons, then the view is attached, then showRoomViewerDialog gets
 * the room and analytics extras. Results from other activities go to presenter.onPageChanged, and
 * reaching the end of the list calls presenter.onRetry. The binding field is only set when
 * defaultBinding is read, so that must happen before setupViews runs.
 */
package com.evdara.feature.room_viewers.presentation

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.EndlessScrollListener
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.model.Room
import com.evdara.roomviewer.binding.RoomViewerBinding
import com.evdara.roomviewers.inject.RoomViewerComponent as DaggerRoomViewerComponent
import com.evdara.roomviewers.inject.RoomViewerView as RoomViewerComponent
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.presentation.roomdetail.RoomDetailActivity
import es.inmovens.badi.room_viewers.R

class RoomViewerActivity : CoreActivity(), RoomViewerView, ComponentProvider<RoomViewerComponent> {

    /**
     * Never assigned in this class, yet setupViews, onCreate, the listeners and onDestroy all use
     * it, so it must be set before onCreate or they throw UninitializedPropertyAccessException.
     */
    lateinit var presenter: RoomViewersListContract
    /**
     * Assigned only in setupRecyclerView, so showRoomViewers and showRoomViewersCount fail if they
     * are called before setupViews.
     */
    lateinit var roomViewerAdapter: RoomViewersAdapter
    /**
     * Not assigned here. showSendInvitation is the only member that uses it.
     */
    lateinit var roomViewerTipDialog: RoomViewerTipDialog
    lateinit var binding: RoomViewerBinding

    /**
     * Every read inflates a new RoomViewerBinding and replaces the field, so the field matches the
     * shown layout only if this is read once.
     */
    override val defaultBinding: ViewBinding get() {
        val binding = RoomViewerBinding.inflate(layoutInflater)
        this.binding = binding
        return binding
    }

    /**
     * The adapter takes the presenter, so presenter must already be set.
     */
    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        roomViewerAdapter = RoomViewersAdapter(presenter)
        val endlessScrollListener = RoomViewerScrollListener(linearLayoutManager, this)
        binding.recyclerViewRoomViewer.layoutManager = linearLayoutManager
        binding.recyclerViewRoomViewer.adapter = roomViewerAdapter
        binding.recyclerViewRoomViewer.addOnScrollListener(endlessScrollListener)
    }

    private fun setupViews() {
        binding.apply {
            toolbar.inflateMenu(R.menu.menu_room_viewer)
            // Returning true marks the help item as handled. Any other item returns false and is
            // left to other handlers.
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.action_help) {
                    presenter.showLoading()
                    return@setOnMenuItemClickListener true
                }
                false
            }

            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            setupRecyclerView()

            layoutRoomDetail.container.setOnClickListener {
                presenter.onBackPressed()
            }
            layoutEmpty.buttonAnalytics.setOnClickListener {
                presenter.showEmpty()
            }

            layoutEmpty.buttonBoost.setOnClickListener {
                presenter.hideLoading()
            }
        }
    }

    override fun showEmptyState() {
        binding.layoutEmpty.buttonBoost.hide()
    }

    override fun component(): RoomViewerComponent {
        return (component as RoomViewerComponent)
    }

    override fun onRetry() {
        binding.layoutEmpty.root.show()
    }

    override fun goBack() {
        binding.layoutEmpty.buttonAnalytics.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        presenter.attachView(this)
        val presenter = presenter
        // Neither extra has a default. A missing room extra makes the cast to Room throw, and a
        // missing analytics extra passes null.
        presenter.showRoomViewerDialog(
            intent.getSerializableExtra("room_viewer_argument_room") as Room,
            intent.getStringExtra("room_viewer_argument_analytics")
        )
    }

    /**
     * With no data, position stays 0 and the deleted flag false. The third argument is always -1.
     * For example, data with room_viewer=3 and the deleted extra true reaches the presenter as
     * (requestCode, resultCode, -1, 3, true).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var isDetailRoomDeleted = false
        var roomListItemPosition = 0
        if (data != null) {
            roomListItemPosition = data.getIntExtra("room_viewer", 0)
            isDetailRoomDeleted = data.getBooleanExtra(RoomDetailActivity.extraRoomDeleted, false)
        }
        presenter.onPageChanged(requestCode, resultCode, -1, roomListItemPosition, isDetailRoomDeleted)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRefresh() {
        binding.layoutEmpty.root.hide()
    }

    override fun showMessage(roomTitle: String) {
        binding.layoutRoomDetail.textRoomTitle.text = roomTitle
    }

    override fun showProgress() {
        binding.viewAdvancedPremiumLabel.show()
    }

    override fun hideProgress() {
        binding.viewAdvancedPremiumLabel.hide()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showLoading() {
        binding.layoutProgress.hide()
    }

    override fun hideLoading() {
        binding.layoutProgress.show()
    }

    override fun showError() {
        finish()
    }

    /**
     * Rebinds every row, because the adapter is told its whole data set changed.
     */
    override fun showRoomViewers() {
        binding.recyclerViewRoomViewer.show()
        roomViewerAdapter.notifyDataSetChanged()
    }

    override fun showInvitationSent() {
        binding.layoutEmpty.buttonBoost.show()
    }

    override fun showSendInvitation() {
        roomViewerTipDialog.showDialog(supportFragmentManager)
    }

    override fun hideSendInvitation() {
        binding.layoutEmpty.buttonAnalytics.hide()
    }

    override fun showRoomDetails() {
        binding.recyclerViewRoomViewer.hide()
    }

    override fun injectComponent() {
        component().showRoomViewer(this)
    }

    override fun provideComponent(): ComponentBase {
        val roomViewerComponent = DaggerRoomViewerComponent.builder().appComponent(diComponent).activityModule(createDelegate())
        return roomViewerComponent.build()
    }

    /**
     * i is used as the adapter position of a removed row, so it must be a valid index in the
     * adapter's current data.
     */
    override fun showRoomViewersCount(i: Int) {
        roomViewerAdapter.notifyItemRemoved(i)
    }

    /**
     * Keeps the activity in a field and reads its presenter on each load-more. Page changes are
     * ignored.
     */
    internal inner class RoomViewerScrollListener(linearLayoutManager: LinearLayoutManager, private val activity: RoomViewerActivity) : EndlessScrollListener(linearLayoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            activity.presenter.onRetry()
        }

        override fun onPageChanged(page: Int) {}
    }
}
