/*
 * Presenter for the suggested-rooms screen, keeping its state in SuggestedRoomsPresenterModel.
 * loadSuggestedRooms stores the two ids and starts two requests. The first fetches the suggested
 * list, fills the model, and tells the view to refresh or show the empty state. The second fetches
 * the source room, whose city and coordinates become the filter for a new search. The adapter
 * reads roomCount and calls bindRoom for each row, and a room click is tracked in analytics before
 * navigating to that room.
 */
package com.evdara.presentation.suggestedrooms

import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.domain.preferences.AppPreferences
import com.evdara.model.Room
import com.evdara.data.usecase.GetSuggestedRoomsUseCase
import com.evdara.data.usecase.search.GetRoomUseCase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.mapper.SearchLocationMapper
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.common.PriceFormatter
import com.evdara.presentation.common.ProfileSummaryFormatter
import com.evdara.presentation.search.SearchSavedListener
import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

class SuggestedRoomsPresenterImpl(

        private val navigator: ScreenNavigator,

        private val analytics: Analytics,

        private val suggestedRoomsPresenterModel: SuggestedRoomsPresenterModel,

        private val pricingProvider: PriceFormatter,

        private val userProvider: ProfileSummaryFormatter,

        private val errorMessageFactory: ErrorHandler,

        private val getSuggestedRoomsUseCase: GetSuggestedRoomsUseCase,

        private val getRoomFromIdUseCase: GetRoomUseCase,

        private val searchPlacePresentationMapper: SearchLocationMapper,

        private val preferencesHelper: AppPreferences

) : ReadinessPresenter<SuggestedRoomsView>(), SuggestedRoomsPresenter {

    /**
     * Serves as the adapter's item count, so it is 0 until the room list arrives.
     */
    override val roomCount: Int
        get() = suggestedRoomsPresenterModel.rooms.size

    override fun getItemViewType(position: Int): Int {

        // The lookup passes position to getRoomById, which matches it against room ids. It returns
        // 0 when nothing matches or the room is flagged unknown, otherwise the room's picture
        // count.
        val room = suggestedRoomsPresenterModel.getRoomById(position)
        return if (room == null || room.unknown) {
            0
        } else {
            return room.pictures.items().size
        }
    }

    override fun bindRoom(holder: RoomCardView, position: Int) {
        // position indexes rooms directly, so it must be below roomCount, which is the count the
        // adapter reported.
        val room = suggestedRoomsPresenterModel.rooms[position]
        holder.setPictures(room.id, room.pictures.items().size)
        holder.setBillsIncluded(room.pricing.enabled)
        holder.setTitle(room.title)
        val price = pricingProvider.formatMonthlyRoomPrice(
                room.pricing.limit,
                room.pricing.name
        )
        holder.setPrice(price)
        holder.setSubtitle(userProvider.formatWithValue(
                room.mainTenant.accommodation,
                room.mainTenant.distance
        ))
        // The lister score is only shown when the trust data is present and carries a score
        if (room.mainTenant.availability.isPresent()) {
            val trust = room.mainTenant.availability.value()
            val score = trust?.listerScore?.value()
            if (score != null) {
                holder.setScore(score)
            }
        }
    }

    override fun loadSuggestedRooms(roomId: Int, connectionId: Int) {
        // Both ids are stored before the requests start, because openRoom later reads them for its
        // analytics event.
        this.suggestedRoomsPresenterModel.roomId = roomId
        this.suggestedRoomsPresenterModel.connectionId = connectionId
        // Nothing here orders the two requests; until the room request succeeds, searchPlace stays
        // null and onSearchClicked does nothing.
        getSuggestedRoomsUseCase.execute(roomId, RoomsObserver())
        getRoomFromIdUseCase.execute(suggestedRoomsPresenterModel.roomId, RoomObserver())
    }

    override fun onRoomClicked(position: Int) {
        // Positions come from the adapter, so they index the same rooms list that bindRoom used.
        val room = this.suggestedRoomsPresenterModel.rooms[position]
        this.openRoom(room)
    }

    private fun openRoom(room: Room) {

        val userId = this.preferencesHelper.userId
        // The event pairs the clicked room with the original room and connection ids saved in
        // loadSuggestedRooms.
        analytics.track(AnalyticsEvents.roomSimilarClicked(
                userId,
                room.id,
                suggestedRoomsPresenterModel.roomId,
                suggestedRoomsPresenterModel.connectionId
        ))

        navigator.openRoomDetailFromRoom(view, room)
    }

    override fun onItemRemoved(position: Int) {
        val room = this.suggestedRoomsPresenterModel.getRoomById(position)
        if (room != null) {
            openRoom(room)
        }
    }

    override fun onItemMoved(onSavedListener: SearchSavedListener?, from: Int, to: Int) {
        val room = suggestedRoomsPresenterModel.getRoomById(from)
        if (room != null && onSavedListener != null) {
            val picture = room.pictures.items()[to]
            onSavedListener.onSaved(picture)
        }
    }

    override fun onSearchClicked() {
        // The navigator runs only once searchPlace is set, so a click before the source room has
        // loaded is dropped.
        this.suggestedRoomsPresenterModel.searchPlace?.also { listingFilter ->
            navigator.openSearchResultsForCriteria(view, listingFilter)
        }
    }

    override fun onBackClicked() {
        // The navigator is called only when viewIfReady is non-null.
        viewIfReady?.apply {
            navigator.finishCancelled()
        }
    }

    override fun detachView() {
        // Both pending requests are disposed before the base class releases the view.
        this.getSuggestedRoomsUseCase.dispose()
        this.getRoomFromIdUseCase.dispose()
        super.detachView()
    }

    private inner class RoomsObserver : DisposableSingleObserver<List<Room>>() {

        override fun onSuccess(rooms: List<Room>) {
            // The list is stored before the view is told anything, so refreshAdapter sees the new
            // roomCount.
            suggestedRoomsPresenterModel.rooms = rooms
            if (suggestedRoomsPresenterModel.rooms.isEmpty()) {
                view.showEmptyState()
            } else {
                view.showLoading()
                view.refreshAdapter()
            }
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting suggested rooms process")
            // Failures are mapped to a message and handed to the view only when viewIfReady is
            // non-null; the model's rooms are left unchanged.
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }

    private inner class RoomObserver : DisposableSingleObserver<Room>() {

        override fun onSuccess(room: Room) {
            // The source room's city and coordinates become the filter a new search will use.
            val coordinates = room.address.coordinates
            val place = searchPlacePresentationMapper.fromLatLng(room.address.city, coordinates)
            suggestedRoomsPresenterModel.searchPlace = place
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting the room in suggested rooms process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }
}
