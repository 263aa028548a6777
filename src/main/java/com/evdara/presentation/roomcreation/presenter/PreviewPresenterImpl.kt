/*
 * Fills the preview view from a room kept in PreviewPresenterModel, and fetches the room through
 * the use case when none was supplied. Button clicks run the callbacks stored in the model and
 * then ask the view to dismiss. setup must run before loadRoom or either click, because the
 * model's callbacks are lateinit and would throw if unset.
 */
package com.evdara.presentation.roomcreation.presenter

import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.search.GetRoomUseCase
import com.evdara.model.Room
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.common.PriceFormatter

class PreviewPresenterImpl(
    private val presenterModel: PreviewPresenterModel,
    private val getRoomFromIdUseCase: GetRoomUseCase,
    private val pricingProvider: PriceFormatter
) : ReadinessPresenter<PreviewView>(), PreviewPresenter {

    private fun bindRoom(room: Room) {
        // first() throws NoSuchElementException when the room has no pictures.
        view?.showPicture(room.pictures.first())

        view?.showTitle(room.title)

        val address = room.address.address
        // The address is shown only when it is non-null and non-empty; otherwise the address field
        // keeps whatever it already had.
        if (address != null && address.isNotEmpty()) {
            view?.showAddress(address)
        }

        val price = pricingProvider.formatMonthlyRoomPrice(room.pricing.limit, room.pricing.name)
        view?.showPrice(price)
    }

    inner class RoomLoadCallback : SingleObserverBase<Room>() {
        override fun onSuccess(room: Room) {
            // Caches the fetched room in the model, so a later loadRoom binds it directly instead
            // of fetching again.
            presenterModel.room = room
            bindRoom(room)
        }
    }

    override fun setup(selectedIndex: Int, room: Room?, onContactTenantsClick: () -> Unit, onCloseClick: () -> Unit) {
        presenterModel.selectedIndex = selectedIndex
        presenterModel.room = room
        presenterModel.onContactTenantsClick = onContactTenantsClick
        presenterModel.onCloseClick = onCloseClick
    }

    override fun onContactTenantsClicked() {
        presenterModel.onContactTenantsClick()
        view?.dismissView()
    }

    override fun onCloseClicked() {
        presenterModel.onCloseClick()
        view?.dismissView()
    }

    override fun loadRoom() {
        // A room given to setup is bound at once; otherwise it is fetched by selectedIndex, which
        // stays -1 if setup never changed it.
        presenterModel.room ?.let { room ->
            bindRoom(room)
        } ?: run {
            getRoomFromIdUseCase.execute(presenterModel.selectedIndex, RoomLoadCallback())
        }
    }
}
