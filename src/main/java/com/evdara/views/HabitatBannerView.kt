/*
 * A card-style banner built from a bound layout with an icon, a title and a description. The
 * constructor inflates the binding into this frame and stores the XML attributes. The stored
 * values reach the child views only in onFinishInflate, once XML inflation of this view has ended.
 * In each stored resource, -1 means the attribute was absent, as does NaN for the elevation, and
 * such values are skipped.
 */
package com.evdara.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evdara.habitat.ui.R
import com.evdara.habitat.ui.databinding.HabitatBannerViewBinding

class HabitatBannerView : FrameLayout {

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        inflateBinding()
        readAttributes(attributes)
    }

    private lateinit var binding: HabitatBannerViewBinding

    @DrawableRes
    private var iconRes: Int = -1

    @DrawableRes
    private var backgroundRes: Int = -1

    @StringRes
    private var titleRes: Int = -1

    @StringRes
    private var descriptionRes: Int = -1

    private var cardElevation: Float = Float.NaN

    /**
     * The framework calls this after inflating the view from XML. A banner created only in code
     * never reaches this point, so its stored attributes are not applied.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyAttributes()
    }

    //region Functions

    private fun applyAttributes() {
        if (iconRes != -1) setIcon(iconRes)
        if (backgroundRes != -1) setBackground(backgroundRes)
        if (titleRes != -1) setTitle(titleRes)
        if (descriptionRes != -1) setDescription(descriptionRes)
        if (!cardElevation.isNaN()) applyCardElevation(cardElevation)
    }

    private fun inflateBinding() {
        // attachToRoot is true, so the inflated layout is added as a child of this frame right
        // away.
        binding = HabitatBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun readAttributes(attributes: AttributeSet?) {
        // getResourceId returns -1 and getDimension returns NaN when an attribute is missing, and
        // applyAttributes treats those values as unset. recycle sits in finally so the TypedArray
        // is released even on failure.
        val styledAttributes = context.obtainStyledAttributes(attributes, R.styleable.HabitatBannerView)
        try {
            iconRes = styledAttributes.getResourceId(R.styleable.HabitatBannerView_icon, -1)
            backgroundRes = styledAttributes.getResourceId(R.styleable.HabitatBannerView_background, -1)
            titleRes = styledAttributes.getResourceId(R.styleable.HabitatBannerView_title, -1)
            descriptionRes = styledAttributes.getResourceId(R.styleable.HabitatBannerView_description, -1)
            cardElevation = styledAttributes.getDimension(R.styleable.HabitatBannerView_cardElevation, Float.NaN)
        } finally {
            styledAttributes.recycle()
        }
    }

    private fun setIcon(resId: Int) {
        binding.iconImage.setImageResource(resId)
    }

    /**
     * Sets the elevation on the binding's root view and returns that root.
     */
    private fun applyCardElevation(value: Float) = binding.root.run {
        this.setCardElevation(value)
        this
    }

    private fun setBackground(resId: Int) {
        binding.root.setBackgroundResource(resId)
    }

    private fun setTitle(resId: Int) {
        binding.titleText.setText(resId)
    }

    private fun setDescription(resId: Int) {
        binding.descriptionText.setText(resId)
    }

    private fun setMarginBottom(resId: Int) {
        val params = (binding.root.layoutParams as LayoutParams).apply {
            bottomMargin = context.resources.getDimensionPixelSize(resId)
        }
        binding.root.layoutParams = params
    }

    //endregion

    companion object
}
