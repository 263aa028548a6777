/*
 * Keeps one room collection and turns it into view calls: header calls to the attached view on
 * load and per-card calls to view holders on bind. The collection lives in the presenter model,
 * which getRoomCount and bindViewHolder read, so onRoomCollectionLoaded must run before any room
 * can appear.
 */
package com.evdara.presentation.roomcollection

import com.evdara.model.RoomCollection
import com.evdara.model.RoomCollectionItem
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.common.PriceFormatter

class RoomCollectionPresenterImpl(
    private val presenterModel: RoomCollectionPresenterModel = RoomCollectionPresenterModel(),
    private val pricingProvider: PriceFormatter
) : ReadinessPresenter<RoomCollectionView>(), RoomCollectionPresenter {

    companion object

    private fun bindBillsIncluded(holder: RoomCollectionAdapter.RoomViewHolder, item: RoomCollectionItem) {
        if (item.billsIncluded) holder.showBillsIncluded() else holder.hideBillsIncluded()
    }

    private fun bindMatchProfile(holder: RoomCollectionAdapter.RoomViewHolder, item: RoomCollectionItem) {
        if (item.matchProfile) holder.showMatchProfile() else holder.hideMatchProfile()
    }

    override fun onRoomCollectionLoaded(roomCollection: RoomCollection) {
        // A collection with an empty title or no rooms is ignored, leaving any earlier collection
        // and header in place.
        if (roomCollection.title.isNotEmpty() && roomCollection.rooms.isNotEmpty()) {
            presenterModel.roomCollection = roomCollection
            // Each view call uses a safe call on getViewIfReady, so it is skipped when that
            // returns null while the model is still updated.
            getViewIfReady()?.showTitle(roomCollection.title)
            // The see-more flag is false for both a null and an empty URL.
            getViewIfReady()?.showHeaderAction(roomCollection.id, roomCollection.seeMoreUrl.isNullOrEmpty().not(), roomCollection.seeMoreUrl)
            getViewIfReady()?.showImageAction(roomCollection.title, roomCollection.description)
        }
    }

    override fun onRoomClicked(position: Int) {
        presenterModel.roomCollection?.let {
            // The adapter drops NO_POSITION before calling here, so position indexes the rooms
            // list directly.
            getViewIfReady()?.onRoomPositionSelected(it.id, it.rooms[position].id)
        }
    }

    override fun getRoomCount(): Int = presenterModel.roomCollection?.rooms?.size ?: 0

    override fun bindViewHolder(holder: RoomCollectionAdapter.RoomViewHolder, position: Int) {
        val collection = presenterModel.roomCollection

        // A null or empty collection binds nothing; getRoomCount already returns 0 for a null one.
        if (collection != null && collection.rooms.isNotEmpty()) {
            val item = collection.rooms[position]
            holder.bindPicture(item.coverPicture)
            bindMatchProfile(holder, item)
            bindBillsIncluded(holder, item)
            holder.bindTitle(item.title)
            val price = pricingProvider.formatRoomPrice(item.currentPrice, item.currency)
            holder.bindPrice(price)
            // Name and age are joined with a comma and a space.
            val location = "${item.listerName}, ${item.listerAge}"
            holder.bindLocation(location)
            item.listerScore?.let {
                holder.bindScore(it)
            }
        }
    }
}
