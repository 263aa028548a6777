/*
 * Receives one FeedPicture from a presenter to display in a picture slot.
 */
package com.evdara.presentation.feeditems

import com.evdara.model.FeedPicture

interface PictureBindable {
    fun bindPicture(p: FeedPicture)
}
