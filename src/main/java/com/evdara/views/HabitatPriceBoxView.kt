/*
 * Shows a price box with a coloured title strip, a subtitle and a price, first from XML attributes
 * and then through update. Construction inflates the binding, copies the attributes into private
 * fields and renders them. update overwrites every field before rendering again, so each call must
 * supply all seven values. Colour fields hold colour resource ids, which ContextCompat.getColor
 * turns into ARGB values on each render.
 */
package com.evdara.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.evdara.habitat.ui.R
import com.evdara.habitat.ui.databinding.HabitatPriceBoxBinding

class HabitatPriceBoxView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private val defaultTitleColor = R.color.eiger
        private val defaultBackgroundColor = R.color.city_xpress
        private val defaultSubtitleColor = R.color.gravity
        /**
         * The price text defaults to the same colour resource as the subtitle.
         */
        private val defaultPriceColor = defaultSubtitleColor
    }

    private var title: String? = null
    private var titleColor: Int = defaultTitleColor
    private var backgroundColor: Int = defaultBackgroundColor
    private var subtitle: String? = null
    private var subtitleColor: Int = defaultSubtitleColor
    private var price: String? = null
    private var priceColor: Int = defaultPriceColor

    lateinit var binding: HabitatPriceBoxBinding

    init {
        inflateBinding(this)
        setupAttributes(attrs)
        updateViews()
    }

    /**
     * Each refresh rewrites all three texts, so a null field (for example, a missing XML
     * attribute) leaves that view empty.
     */
    private fun updateViews() {
        binding.textTitle.apply {
            text = title
            setTextColor(ContextCompat.getColor(context, titleColor))
            // The background colour is applied only to the title view, not to the whole box.
            setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        }
        binding.textSubtitle.apply {
            text = subtitle
            setTextColor(ContextCompat.getColor(context, subtitleColor))
        }
        binding.textPrice.apply {
            text = price
            setTextColor(ContextCompat.getColor(context, priceColor))
        }
    }

    private fun inflateBinding(view: ViewGroup?) {
        binding = HabitatPriceBoxBinding.inflate(LayoutInflater.from(context), view!!)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HabitatPriceBoxView)

            try {
                title = typedArray.getString(R.styleable.HabitatPriceBoxView_title)
                titleColor = typedArray.getResourceId(R.styleable.HabitatPriceBoxView_titleColor, defaultTitleColor)
                // Read from the titleBackground attribute and kept as a resource id, like the
                // other colours. A literal colour value that is not a resource reference therefore
                // yields the fallback.
                backgroundColor = typedArray.getResourceId(R.styleable.HabitatPriceBoxView_titleBackground, defaultBackgroundColor)
                subtitle = typedArray.getString(R.styleable.HabitatPriceBoxView_subtitle)
                subtitleColor = typedArray.getResourceId(R.styleable.HabitatPriceBoxView_subtitleColor, defaultSubtitleColor)
                price = typedArray.getString(R.styleable.HabitatPriceBoxView_price)
                priceColor = typedArray.getResourceId(R.styleable.HabitatPriceBoxView_priceColor, defaultPriceColor)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Colour parameters are colour resource ids such as R.color.eiger, not ARGB ints, because
     * updateViews resolves them through ContextCompat.getColor. No parameter has a default, so a
     * partial update is not possible.
     */
    fun update(
        title: String,
        titleColor: Int,
        backgroundColor: Int,
        subtitle: String,
        subtitleColor: Int,
        price: String,
        priceColor: Int
    ) {
        this.title = title
        this.titleColor = titleColor
        this.backgroundColor = backgroundColor
        this.subtitle = subtitle
        this.subtitleColor = subtitleColor
        this.price = price
        this.priceColor = priceColor
        updateViews()
    }

}
