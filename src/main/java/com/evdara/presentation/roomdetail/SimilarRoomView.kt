/*
 * Lets the presenter show or hide a similar room's label.
 */
package com.evdara.presentation.roomdetail

interface SimilarRoomView {

    fun showLabel()

    fun hideLabel()

}
