package com.evdara.presentation.roomdetail

import com.evdara.presentation.base.PresenterLifecycle

/**
 * getGalleryItemCount counts gallery items, apart from the similar-rooms getItemCount.
 */
interface GalleryPresenter : PresenterLifecycle<RoomDetailView>, SimilarRoomsPresenter {

    fun bindItem(view: GalleryItemView, position: Int)

    fun getGalleryItemCount(): Int

    fun onItemClick(galleryItem: GalleryItemMvp)

}
