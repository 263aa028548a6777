package com.evdara.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import com.evdara.habitat.ui.R

/**
 * Vertical LinearLayout whose first child is a title TextView.
 */
class TitledVerticalLinearLayout : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Attributes are read first because addTitleView uses titleRes, titleStyle and
        // titleMarginRes.
        initialize(attrs)
    }

    /**
     * Resource id of the text of the title.
     */
    @StringRes
    private var titleRes: Int = -1

    /**
     * Resource id of the style of the title.
     */
    @StyleRes
    private var titleStyle: Int = defaultTitleStyle

    /**
     * Resource id of the dimension of the title margin.
     */
    @DimenRes
    private var titleMarginRes: Int = defaultTitleMargin

    /**
     * Initialization process of this view.
     */
    private fun initialize(attrs: AttributeSet?) {
        setupAttributes(attrs)
        setupLayout()
    }

    /**
     * Private setup method for the layout.
     */
    private fun setupLayout() {

        addTitleView()

        this.orientation = VERTICAL
    }

    /**
     * Set the [TitledVerticalLinearLayout] attributes.
     * @param attrs Current attributes.
     */
    private fun setupAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.HabitatTitledLinearLayout)
            try {
                titleRes = attributes.getResourceId(R.styleable.HabitatTitledLinearLayout_title, -1)
                // The style and margin fall back to the companion defaults when they are missing
                // in XML.
                titleStyle = attributes.getResourceId(R.styleable.HabitatTitledLinearLayout_titleStyle, defaultTitleStyle)
                titleMarginRes = attributes.getResourceId(R.styleable.HabitatTitledLinearLayout_titleMargin, defaultTitleMargin)
            } finally {
                attributes.recycle()
            }
        }
    }

    /**
     * Adds the title [TextView] to the view.
     */
    private fun addTitleView() {
        // The theme wrapper applies titleStyle to the title view.
        val titleView = TextView(ContextThemeWrapper(context, titleStyle))
        // Without a title resource, the view is still added, with empty text.
        titleView.text = if (titleRes != -1) context.getString(titleRes) else ""
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        with(params) {
            bottomMargin = context.resources.getDimensionPixelSize(titleMarginRes)
        }
        // Index 0 puts the title above every other child. Inflated XML children are added after
        // the constructor, so they follow it. addViewInLayout adds the view without requesting a
        // layout pass.
        addViewInLayout(titleView, 0, params)
    }

    /**
     * Changes the enabled status of this view and its children.
     * @param enabled Whether this view should be enabled.
     */
    override fun setEnabled(enabled: Boolean) {
        // Only direct children, the title included, take the new state. Deeper descendants are not
        // changed.
        children.forEach { view ->
            view.isEnabled = enabled
        }
        super.setEnabled(enabled)
    }

    companion object {

        /**
         * Default title style if nothing set.
         */
        private val defaultTitleStyle = R.style.TitledLayoutTitle

        /**
         * Default title margin if nothing set.
         */
        private val defaultTitleMargin = R.dimen.titled_layout_title_margin
    }
}
