/*
 * Label view that inflates its layout in the constructor through the generated binding, with
 * itself as the parent. It keeps the binding in sourceBinding.
 */
package com.evdara.presentation.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evdara.binding.FreePlanLabelBinding
import com.evdara.di.Bindable

class FreePlanLabelView @JvmOverloads constructor(context: Context,
                                                  set: AttributeSet? = null,
                                                  defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr),
        Bindable<FreePlanLabelBinding> {

    override var sourceBinding: FreePlanLabelBinding? = null

    init {
        // Called from init, so the binding exists before any code outside the constructor can use
        // the view.
        inflateBinding(this)
    }

    override fun inflateBinding(parent: ViewGroup?): ViewBinding {
        // Uses the two-argument inflate with this view as the parent. Unlike BadiPlusLabelView, it
        // passes no attach flag, and the parent argument is ignored.
        sourceBinding = FreePlanLabelBinding.inflate(LayoutInflater.from(context), this)
        return binding
    }

}
