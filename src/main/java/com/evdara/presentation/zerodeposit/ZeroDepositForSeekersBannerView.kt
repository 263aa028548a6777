/*
 * A FrameLayout banner that inflates its own binding when constructed and then shows or hides
 * three child views based on a deposit string. The constructor inflates first, then applies
 * strikeThrough to c and underline to e, because binding reads sourceBinding, which is only set
 * during inflation. setDepositValue writes the text into c, then shows b, c and d together or
 * hides all three.
 */
package com.evdara.presentation.zerodeposit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.evdara.di.Bindable
import com.evdara.core.fragment.isZeroAmount
import com.evdara.core.fragment.strikeThrough
import com.evdara.core.fragment.underline
import com.evdara.binding.ViewZeroDepositForSeekersBannerBinding
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show

class ZeroDepositForSeekersBannerView : FrameLayout, Bindable<ViewZeroDepositForSeekersBannerBinding> {

    override var sourceBinding: ViewZeroDepositForSeekersBannerBinding? = null
    override val binding: ViewZeroDepositForSeekersBannerBinding
        get() = super.binding

    /**
     * Only the AttributeSet constructor is declared, which is the one used when the view is built
     * from layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding(this)
        binding.c.strikeThrough()
        binding.e.underline()
    }

    override fun inflateBinding(viewGroup: ViewGroup): ViewZeroDepositForSeekersBannerBinding {
        // Passing true attaches the inflated layout to this view, and the returned getter reads
        // the sourceBinding just assigned.
        sourceBinding = ViewZeroDepositForSeekersBannerBinding.inflate(LayoutInflater.from(context), this, true)
        return binding
    }

    fun setDepositValue(depositValue: String) {
        with(binding.c) {
            // The text is written even when the views end up hidden, so c keeps the latest value.
            text = depositValue
            // The conditions short-circuit, so a blank string such as "  " hides all three views
            // without calling isZeroAmount.
            if (!depositValue.isBlank() && !depositValue.isZeroAmount()) {
                binding.b.show()
                this.show()
                binding.d.show()
            } else {
                binding.b.hide()
                this.hide()
                binding.d.hide()
            }
        }
    }

}
