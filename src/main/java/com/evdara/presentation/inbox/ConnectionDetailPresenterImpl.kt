/*
 * Presents a single connection. loadConnection stores it in the shared InboxPresenterModel, and
 * showConnection and the click handlers read it back from there. Nothing is shown or opened while
 * the stored connection's isSeen is true. Every view call uses view?., so it is skipped when no
 * view is attached.
 */
package com.evdara.presentation.inbox

import com.evdara.common.utils.DateFormatter
import com.evdara.common.utils.userview.UserItemMapper
import com.evdara.model.FeedSource
import com.evdara.model.Connection
import com.evdara.model.Room
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.common.PriceFormatter
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.room.RoomMvpMapper

class ConnectionDetailPresenterImpl(
    private val presenterModel: InboxPresenterModel,
    private val pricingProvider: PriceFormatter,
    private val navigator: ScreenNavigator,
    private val dateFormattedProvider: DateFormatter,
    private val saveSearchDataHeaderUseCase: DeleteSearchHeaderUseCase,
    private val userMvpMapper: UserItemMapper,
    private val roomMvpMapper: RoomMvpMapper
) : ReadinessPresenter<ConnectionDetailView>(), ConnectionDetailPresenter {

    private fun showConnection() {
        val connection = presenterModel.connection
        if (!connection.isSeen) {
            view?.showUser(connection.sender.let(userMvpMapper::toUserItem))
            showRoom(connection.sort)
        }
    }

    private fun showRoom(room: Room) {
        view?.showRoom(room.let(roomMvpMapper::toRoomMvp))
        view?.showAvailableFrom(room.availableFrom.let { dateFormattedProvider.format(it) })
        view?.showCapacity(room.roomStats.activeConnections.value())
        // The price text is built by the formatter from pricing.limit together with pricing.name.
        view?.showPrice(pricingProvider.formatRoomPrice(room.pricing.limit, room.pricing.name))
        // Any value other than true, including false, selects the not-bookable state.
        when (room.allowedToBook) {
            true -> view?.showBookable()
            else -> view?.showNotBookable()
        }
    }

    override fun onChatClicked() {
        if (!presenterModel.connection.isSeen) {
            // Navigation is called right after execute returns, and the observer passed is a bare
            // CompletableObserverBase.
            saveSearchDataHeaderUseCase.execute(FeedSource.InboxSource, CompletableObserverBase())
            navigator.openRoomDetail(view, presenterModel.connection.sort)
        }
    }

    override fun onUserClicked() {
        if (!presenterModel.connection.isSeen) {
            navigator.openUserDetail(presenterModel.connection.sender)
        }
    }

    override fun loadConnection(connection: Connection) {
        // The connection is stored before showConnection is called, because showConnection reads
        // it back from the model rather than from this argument.
        presenterModel.connection = connection
        showConnection()
    }
}
