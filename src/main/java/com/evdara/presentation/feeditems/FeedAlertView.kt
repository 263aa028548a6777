/*
 * Feed click listener that also receives picture actions and tracking of shown positions.
 */
package com.evdara.presentation.feeditems

interface FeedAlertView : FeedItemClickListener {

    fun onPictureAction(action: String, element: Int, userId: Int?)
    fun trackShown(position: Int)
}
