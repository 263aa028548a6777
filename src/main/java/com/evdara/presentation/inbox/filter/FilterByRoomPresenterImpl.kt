/*
 * Fetches room summaries through ConnectionSummary, appends them to FilterByRoomModel, and binds
 * adapter rows from that list. A pick or a reset records the choice in the model and finishes the
 * screen through the navigator. A room is returned only when one was picked. The first load passes
 * true to fetchSummary, while later pages pass false.
 */
package com.evdara.presentation.inbox.filter

import com.evdara.error.ErrorHandler
import com.evdara.model.Room
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.connection.ConnectionSummary
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.NavigatorExtra
import com.evdara.presentation.navigation.ScreenNavigator

class FilterByRoomPresenterImpl(
    private val navigator: ScreenNavigator,
    private val presenterModel: FilterByRoomModel,
    private val getRoomsSummaryUseCase: ConnectionSummary,
    private val errorMessageFactory: ErrorHandler
) : ReadinessPresenter<FilterByRoomView>(), FilterByRoomPresenter {

    override fun setSelectedRoomId(selectedRoomId: Int) {
        presenterModel.selectedRoomId = selectedRoomId
    }

    override fun navigateBack() = navigator.finishActivity()

    /**
     * Both loads use a new RoomsObserver, and both append to the same list.
     */
    override fun loadRooms() {
        view?.showLoading()
        getRoomsSummaryUseCase.fetchSummary(true, RoomsObserver())
    }

    override fun resetFilter() {
        presenterModel.selectedRoomId = null
        returnSelectedRoom()
    }

    override fun refreshRooms() {
        view?.showLoading()
        getRoomsSummaryUseCase.fetchSummary(false, RoomsObserver())
    }

    /**
     * Disposes the use case's pending work, so a response arriving after the screen is gone is not
     * delivered.
     */
    override fun onDestroy() = getRoomsSummaryUseCase.dispose()

    /**
     * The position indexes the model list directly, so a position outside it throws.
     */
    override fun onRoomSelected(position: Int) {
        presenterModel.selectedRoomId = presenterModel.rooms[position].id
        returnSelectedRoom(presenterModel.rooms[position])
    }

    override fun bindRoom(
        holder: SelectableRoomsAdapter.ViewHolder,
        position: Int,
        selected: Boolean
    ) {
        presenterModel.rooms[position].let {
            val width100Url = it.coverPicture.firstName()
            holder.loadImage(width100Url)
            holder.setTitle(it.title)
            // A row is marked when the tracker has it selected or when its id matches the
            // preselected id. For example, with id 7 passed in the intent, room 7 shows as
            // selected before any tap.
            if (selected || it.id == presenterModel.selectedRoomId)
                holder.setSelectedState()
            else
                holder.setUnselectedState()
        }
    }

    override fun getRoomCount(): Int = presenterModel.rooms.count()

    /**
     * A null room comes from a reset and finishes with no extra. Otherwise the room is returned
     * under "extra_room".
     */
    private fun returnSelectedRoom(selectedRoom: Room? = null) {
        selectedRoom?.let {
            navigator.finishOk(NavigatorExtra("extra_room", it))
        } ?: navigator.finishOk()
    }

    inner class RoomsObserver : SingleObserverBase<List<Room>>() {
        override fun onSuccess(rooms: List<Room>) {
            super.onSuccess(rooms)
            // Results are appended rather than replacing the list, so each refresh adds to what is
            // shown. An empty list skips the notify but still hides the loader.
            presenterModel.rooms.addAll(rooms)
            viewIfReady?.apply {
                hideLoading()
                if (presenterModel.rooms.isNotEmpty()) {
                    notifyRoomsChanged()
                }
            }
        }

        override fun handleError(exception: Throwable) {
            super.handleError(exception)
            viewIfReady?.hideLoading()
            // Passes the error mapped by ErrorHandler to the view's attachPresenter, after hiding
            // the loader.
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(exception))
        }
    }
}
