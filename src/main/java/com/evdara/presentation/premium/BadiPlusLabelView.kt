/*
 * Label view that inflates its layout in the constructor through the generated binding. It adds
 * the layout as its own child and stores the binding in sourceBinding.
 */
package com.evdara.presentation.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evdara.binding.BadiPlusLabelBinding
import com.evdara.di.Bindable

class BadiPlusLabelView @JvmOverloads constructor(context: Context,
                                                  set: AttributeSet? = null,
                                                  defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr),
        Bindable<BadiPlusLabelBinding> {

    override var sourceBinding: BadiPlusLabelBinding? = null

    init {
        // Runs during construction, so sourceBinding is already set by the time any caller gets
        // the view.
        inflateBinding(this)
    }

    override fun inflateBinding(parent: ViewGroup?): ViewBinding {
        // The true flag attaches the inflated layout to this view. The parent argument is ignored.
        sourceBinding = BadiPlusLabelBinding.inflate(LayoutInflater.from(context), this, true)
        return binding
    }

    @Suppress("UNUSED_PARAMETER")
    fun setAnimated(animated: Boolean) {
    }
}
