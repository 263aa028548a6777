/*
 * Callbacks a picture card uses to ask its presenter for picture counts and bindings, and to
 * report shown pages, contact clicks and actions by position.
 */
package com.evdara.presentation.feeditems

interface PictureCardPresenter {
    fun trackShown(position: Int)
    fun getPictureCount(position: Int): Int
    fun onContactClicked(position: Int)
    fun bindPicture(holder: PictureBindable?, position: Int, pictureIndex: Int)
    fun onPictureAction(action: String, position: Int, connectionId: Int?)
}
