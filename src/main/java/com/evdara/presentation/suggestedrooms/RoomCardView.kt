/*
 * Setters a suggested-room card exposes so the presenter can fill one list row without touching
 * views.
 */
package com.evdara.presentation.suggestedrooms

interface RoomCardView {

    fun setPictures(pictureSetId: Int, count: Int)

    fun setPrice(price: String)

    fun setTitle(title: String)

    fun setBillsIncluded(billsIncluded: Boolean)

    fun setSubtitle(aboutMe: String?)

    fun setScore(score: String)
}
