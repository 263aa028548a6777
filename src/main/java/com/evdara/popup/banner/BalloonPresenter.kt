/*
 * Builds and shows a Skydoves Balloon popup from a layout resource, translating this package's
 * sealed side, alignment and animation types into the library's enums. show configures a
 * Balloon.Builder and builds the balloon. It can pass the balloon's content view and a
 * BalloonHandle to the caller, and then it shows the balloon below the anchor view. The handle
 * lets callers dismiss the popup or check whether it is showing without touching the Balloon type.
 */
package com.evdara.popup.banner

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.evdara.resources.ResourceIds
import com.evdara.views.pxToDp
import com.skydoves.balloon.ArrowConstraints
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class BalloonPresenter {

    companion object {
        /**
         * These null constants serve as defaults for show's optional parameters; each is typed
         * Nothing?, so it fits any nullable parameter type.
         */
        private val nullListener = null
        private val nullSide = null
        private val nullAlignment = null
        private val nullAlpha = null
        private val nullInteger = null
        /**
         * The default padding and margin are passed to setPadding and setMargin as given, with no
         * dimension lookup.
         */
        private val defaultPadding = ResourceIds.secondResId
        private val defaultMargin = ResourceIds.firstResId
        private val defaultAnimation = PopUpBannerAnimation.CircularAnimation

        fun create(): BalloonPresenter {
            return BalloonPresenter()
        }
    }

    /**
     * startOffset through bottomOffset are dimension resource ids, not sizes. Each one that is set
     * is resolved to pixels and converted with pxToDp before use, while padding and margin are
     * passed on unchanged.
     */
    fun show(
        context: Context,
        layoutResource: Int,
        arrowResource: Int,
        lifecycleOwner: LifecycleOwner,
        showType: PopUpAnchor,
        showArrow: Boolean = false,
        arrowAlpha: Float = 1f,
        padding: Int = defaultPadding,
        margin: Int = defaultMargin,
        popUpBannerAnimation: PopUpBannerAnimation = defaultAnimation,
        dismissWhenTouchOutside: Boolean = true,
        onBalloonClick: ((View, BalloonHandle) -> Unit)? = nullListener,
        startOffset: Int? = nullInteger,
        topOffset: Int? = nullInteger,
        endOffset: Int? = nullInteger,
        bottomOffset: Int? = nullInteger,
        arrowSide: BannerSide? = nullSide,
        alignment: BannerAlignment? = nullAlignment,
        arrowPosition: Float? = nullAlpha
    ) {
        val builder = Balloon.Builder(context).run {
            setLayout(layoutResource)
            setArrowDrawableResource(arrowResource)
            setArrowVisible(showArrow)
            // arrowSide, alignment and arrowPosition apply only when showArrow is true. With the
            // arrow hidden they are ignored, and any that is left null keeps the library default.
            if (showArrow) {
                arrowSide?.let { setArrowOrientation(it.toBalloonSide()) }
                alignment?.let { setArrowConstraints(it.toBalloonAlignment()) }
                // arrowPosition is a fraction along the balloon's edge; for example, 0.5 centres
                // the arrow.
                arrowPosition?.let { setArrowPosition(it) }
            }
            setAlpha(arrowAlpha)
            startOffset?.let {
                setMarginLeft(pxToDp(context.resources.getDimensionPixelSize(it)))
            }
            endOffset?.let {
                setMarginRight(pxToDp(context.resources.getDimensionPixelSize(it)))
            }
            topOffset?.let {
                setMarginTop(pxToDp(context.resources.getDimensionPixelSize(it)))
            }
            bottomOffset?.let {
                setMarginBottom(pxToDp(context.resources.getDimensionPixelSize(it)))
            }
            setPadding(padding)
            setMargin(margin)
            setBalloonAnimation(popUpBannerAnimation.toBalloonAnimation())
            setLifecycleOwner(lifecycleOwner)
            setDismissWhenTouchOutside(dismissWhenTouchOutside)
            // build() is the last expression of the run block, so builder holds the built Balloon,
            // not a Balloon.Builder.
            build()
        }
        // The click callback runs once, immediately and before the balloon is shown. It receives
        // the content view, so the caller can attach its own listeners, plus a handle for
        // dismissing the balloon later.
        onBalloonClick?.let { block ->
            block(builder.getContentView(), BalloonHandle(builder))
        }
        // Each PopUpAnchor subtype needs its own branch here; AlignBottom is currently the only
        // one.
        when (showType) {
            is PopUpAnchor.AlignBottom -> {
                builder.showAlignBottom(showType.getAnchor())
            }
        }
    }

    /**
     * Wraps the built Balloon so callers can dismiss it or check isShowing without depending on
     * the library type.
     */
    class BalloonHandle(private val balloon: Balloon) {
        fun dismiss() {
            balloon.dismiss()
        }

        fun isShowing(): Boolean {
            return balloon.isShowing
        }
    }

    /**
     * Each mapper is an exhaustive when expression over a sealed type, so adding a subtype fails
     * to compile until a matching branch is added.
     */
    private fun BannerAlignment.toBalloonAlignment(): ArrowConstraints {
        return when (this) {
            is BannerAlignment.AlignBalloon -> ArrowConstraints.ALIGN_BALLOON
            is BannerAlignment.AlignAnchor -> ArrowConstraints.ALIGN_ANCHOR
        }
    }

    private fun BannerSide.toBalloonSide(): ArrowOrientation {
        return when (this) {
            is BannerSide.BottomSide -> ArrowOrientation.BOTTOM
            is BannerSide.TopSide -> ArrowOrientation.TOP
            is BannerSide.RightSide -> ArrowOrientation.RIGHT
            is BannerSide.LeftSide -> ArrowOrientation.LEFT
        }
    }

    private fun PopUpBannerAnimation.toBalloonAnimation(): BalloonAnimation {
        return when (this) {
            is PopUpBannerAnimation.CircularAnimation -> BalloonAnimation.CIRCULAR
            is PopUpBannerAnimation.NoneAnimation -> BalloonAnimation.NONE
            is PopUpBannerAnimation.ElasticAnimation -> BalloonAnimation.ELASTIC
            is PopUpBannerAnimation.FadeAnimation -> BalloonAnimation.FADE
            is PopUpBannerAnimation.OvershootAnimation -> BalloonAnimation.OVERSHOOT
        }
    }
}
