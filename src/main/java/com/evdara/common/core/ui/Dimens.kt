package com.evdara.common.core.ui

import es.inmovens.badi.R

/**
 * Dimension resources shared by the image loading helpers.
 */
object Dimens {

    /**
     * Corner radius used when an image is loaded at a fixed size.
     */
    val defaultImageDimen: Int = R.dimen.default_image_dimen
}
