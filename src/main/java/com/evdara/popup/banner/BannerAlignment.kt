/*
 * Chooses whether the popup arrow is placed relative to the balloon or to its anchor.
 */
package com.evdara.popup.banner

import java.io.Serializable

sealed class BannerAlignment : Serializable {
    object AlignBalloon : BannerAlignment()
    object AlignAnchor : BannerAlignment()
}
