package com.evdara.presentation.zerodeposit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.evdara.f.b.a
import com.evdara.f.e.k_2
import com.evdara.f.e.l_2
import com.evdara.h.q2
import com.evdara.presentation.k.c

import kotlin.c0.g_2

class ZeroDepositForSeekersBannerView : FrameLayout, a<q2> {

    override var sourceBinding: q2? = null
    override val binding: q2
        get() = super.binding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Must run first: it sets sourceBinding, which the binding calls below rely on.
        a3(this)
        l_2.a(binding.c)
        l_2.b(binding.e)
    }

    override fun a3(viewGroup: ViewGroup): q2 {
        sourceBinding = q2.d(LayoutInflater.from(context), this, true)
        return binding
    }

    fun setDepositValue(depositValue: String) {
        with(binding.c) {
            text = depositValue
            // Views b, c and d are always shown or hidden together, depending on two checks of the
            // deposit text.
            if (!g_2.o(depositValue) && !k_2.e(depositValue)) {
                c.s(binding.b)
                c.s(this)
                c.s(binding.d)
            } else {
                c.n(binding.b)
                c.n(this)
                c.n(binding.d)
            }
        }
    }

}
