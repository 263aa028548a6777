/*
 * A FrameLayout that inflates a banner layout (card, icon, title, description) and sets its
 * content from resource ids. The Factory builds a fully set-up instance in code, while the -1/NaN
 * fields feed applyAttributes when the view finishes inflating from XML. Every setter reads
 * through the nullable binding, which initView fills in during construction, so setters only take
 * effect after the init block.
 */
package com.evdara.presentation.overview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evdara.binding.SimpleBannerBinding
import es.inmovens.badi.R

class OverviewScoreView(context: Context) : FrameLayout(context) {

    companion object Factory {
        /**
         * Applies title, description and image in turn, then background and bottom margin only
         * when given, and text colour last; for example create(ctx, t, d, i) leaves the default
         * background and margin and uses habitat_neutral_80 for both texts.
         */
        fun create(
            context: Context,
            @StringRes title: Int,
            @StringRes description: Int,
            @DrawableRes image: Int,
            @DrawableRes background: Int? = null,
            @DimenRes marginBottom: Int? = null,
            @ColorRes textColor: Int = R.color.habitat_neutral_80
        ): OverviewScoreView {
            val view = OverviewScoreView(context)
            view.setTitle(title)
            view.setDescription(description)
            view.setImage(image)
            background?.let { view.setBackground(it) }
            marginBottom?.let { view.setMarginBottom(it) }
            view.setTextColor(textColor)
            return view
        }
    }

    /**
     * -1 means "not set"; applyAttributes skips any id still equal to it.
     */
    @DrawableRes
    private var imageResId = -1

    @DrawableRes
    private var backgroundResId = -1

    @StringRes
    private var titleResId = -1

    @StringRes
    private var descriptionResId = -1

    /**
     * NaN is the "not set" marker for elevation, tested with isNaN because NaN never equals
     * itself.
     */
    private var elevation = Float.NaN

    private var binding: SimpleBannerBinding? = null

    init {
        initView()
    }

    /**
     * Runs only for XML inflation, after children are added, so it can apply the stored ids to the
     * inflated banner.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyAttributes()
    }

    private fun applyAttributes() {
        if (imageResId != -1) {
            setImage(imageResId)
        }

        if (backgroundResId != -1) {
            setBackground(backgroundResId)
        }

        if (titleResId != -1) {
            setTitle(titleResId)
        }

        if (descriptionResId != -1) {
            setDescription(descriptionResId)
        }

        if (!elevation.isNaN()) {
            setCardElevation(elevation)
        }
    }

    /**
     * Attaches the inflated banner directly to this FrameLayout, so the binding's views are
     * children of this view.
     */
    private fun initView() {
        binding = SimpleBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setBackground(@DrawableRes resId: Int) {
        binding?.bannerCard?.setBackgroundResource(resId)
    }

    private fun setCardElevation(value: Float) {
        binding?.bannerCard?.cardElevation = value
    }

    private fun setDescription(@StringRes resId: Int) {
        binding?.descriptionText?.setText(resId)
    }

    private fun setImage(@DrawableRes resId: Int) {
        binding?.bannerIcon?.setImageResource(resId)
    }

    private fun setTitle(@StringRes resId: Int) {
        binding?.titleText?.setText(resId)
    }

    /**
     * LayoutParams here resolves to FrameLayout.LayoutParams, so the card's params must be of that
     * type for the cast to succeed; the params are set back on the card so the new margin is used
     * in the next layout pass.
     */
    private fun setMarginBottom(@DimenRes resId: Int) {
        val layoutParams = binding?.bannerCard?.layoutParams as LayoutParams
        layoutParams.bottomMargin = context.resources.getDimensionPixelSize(resId)
        binding?.bannerCard?.layoutParams = layoutParams
    }

    /**
     * Resolves the colour once and applies it to both title and description so they always match.
     */
    private fun setTextColor(@ColorRes resId: Int) {
        binding?.let {
            val color = ContextCompat.getColor(context, resId)
            it.titleText.setTextColor(color)
            it.descriptionText.setTextColor(color)
        }
    }

}
