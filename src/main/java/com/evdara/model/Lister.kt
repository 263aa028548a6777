/*
 * Pairs a required FeedPicture with an optional Label, read through getters.
 */
package com.evdara.model

data class Lister(
        private val picture: FeedPicture,
        private val label: Label?
) {

    fun getLabel() = label

    fun getPicture() = picture
}
