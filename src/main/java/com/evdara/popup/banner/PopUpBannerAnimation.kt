/*
 * Names the entry animation for a popup banner. BalloonPresenter maps each object one-to-one to a
 * Balloon animation, with circular as its default.
 */
package com.evdara.popup.banner

import java.io.Serializable

sealed class PopUpBannerAnimation : Serializable {
    object NoneAnimation: PopUpBannerAnimation()
    object ElasticAnimation: PopUpBannerAnimation()
    object FadeAnimation: PopUpBannerAnimation()
    object CircularAnimation: PopUpBannerAnimation()
    object OvershootAnimation: PopUpBannerAnimation()
}
