/*
 * Groups the cover picture items with a back cover and a contact banner, either of which may be
 * null.
 */
package com.evdara.data.remote.entity

data class PicturesRemote(
        val items: List<SimplifiedCoverPictureRemote>,
        val back_cover: BackCoverRemote?,
        val contact_banner: ContentBannerRemote?
)
