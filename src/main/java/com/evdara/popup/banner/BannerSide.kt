/*
 * Names the edge of the popup balloon where its arrow is drawn.
 */
package com.evdara.popup.banner

import java.io.Serializable

sealed class BannerSide : Serializable {
    object BottomSide : BannerSide()
    object TopSide : BannerSide()
    object LeftSide : BannerSide()
    object RightSide : BannerSide()
}
