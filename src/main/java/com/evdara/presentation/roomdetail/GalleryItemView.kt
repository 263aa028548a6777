/*
 * These are the callbacks a presenter uses to render one gallery page.
 */
package com.evdara.presentation.roomdetail

interface GalleryItemView {

    fun bindClick(galleryItem: GalleryItemMvp)

    fun showShade()

    fun hideShade()

    fun loadImage(imageUrl: String)

}
