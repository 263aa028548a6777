package com.evdara.presentation.feeditems

import com.evdara.model.Label

/**
 * Implemented by a page holder that receives one picture label to display.
 */
interface PictureBindable {
    fun bindPicture(p: Label)
}
