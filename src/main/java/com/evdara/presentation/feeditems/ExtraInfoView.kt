/*
 * Compound view showing a title and a body, each with its own colour, plus an optional bar. It
 * inflates its binding into itself on construction, and callers then set text, colours and bar
 * visibility through setters that write straight to the bound child views.
 */
package com.evdara.presentation.feeditems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ViewExtraInfoBinding
import com.evdara.di.Bindable
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show

class ExtraInfoView : LinearLayout, Bindable<ViewExtraInfoBinding> {
    override var sourceBinding: ViewExtraInfoBinding? = null

    /**
     * Both constructors end here, so the binding exists before any setter runs; the two-argument
     * form passes a default style of 0, and the inflated layout becomes this view's child.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateBinding(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        sourceBinding = ViewExtraInfoBinding.inflate(LayoutInflater.from(context), this, true)
        return binding
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * color is a colour resource id, resolved to an actual colour against this view's context.
     */
    fun setTitleColor(@ColorRes color: Int) {
        binding.titleText.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setBody(body: String) {
        binding.bodyText.text = body
    }

    fun setBodyColor(@ColorRes color: Int) {
        binding.bodyText.setTextColor(ContextCompat.getColor(context, color))
    }


    fun showBar() {
        binding.barView.show()
    }

    fun hideBar() {
        binding.barView.hide()
    }
}
