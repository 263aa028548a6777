/*
 * Lays out a sequence of step items separated by flexible spacers and marks progress through them.
 * addItems creates a StepperItemView for each StepperItem and records it in an insertion-ordered
 * map. setSelected walks that map in order to colour the steps and show the check mark. Items must
 * be added before setSelected, since only views in the map are updated.
 */
package com.evdara.views.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import com.evdara.habitat.ui.databinding.HabitatStepperBinding

class HabitatStepperView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * An explicit two-argument constructor is needed because the primary one declares default
     * values without JVM overloads, and XML inflation looks up this exact signature.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var binding: HabitatStepperBinding
    /**
     * LinkedHashMap keeps insertion order, which highlightUpTo relies on to tell which steps come
     * before the selected one. Keys compare by icon and title.
     */
    private val itemViews: MutableMap<StepperItem, StepperItemView> = LinkedHashMap()

    init {
        inflateBinding(this)
    }

    private fun addSpacer() {
        val spacer = Space(context)
        binding.layoutItems.addView(spacer)

        // layoutParams only exists after addView, and the cast assumes layoutItems is a
        // LinearLayout. Zero width with weight 1 makes the spacers share the leftover width
        // equally.
        spacer.apply {
            layoutParams.width = 0
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            (layoutParams as LinearLayout.LayoutParams).weight = 1f
        }
    }

    /**
     * For steps A, B and C with item B selected, A and B become active and C inactive. An item
     * that is not in the map leaves every step active.
     */
    private fun highlightUpTo(item: StepperItem) {
        var highlightEveryone = true

        itemViews.forEach {
            if (highlightEveryone) {
                it.value.applyActiveColor()
                if (it.key == item) {
                    highlightEveryone = false
                }
            } else {
                it.value.applyInactiveColor()
            }
        }
    }

    private fun updateIndicators(item: StepperItem) {
        itemViews.forEach {
            if (it.key == item) {
                it.value.showCheck()
            } else {
                it.value.hideCheck()
            }
        }
    }

    private fun inflateBinding(view: ViewGroup) {
        binding = HabitatStepperBinding.inflate(LayoutInflater.from(context), view, true)
    }


    fun addItems(itemsToRender: List<StepperItem>) {
        itemsToRender.forEachIndexed { index, stepperItem ->
            if (index == 0 && itemViews.isNotEmpty()) {
                addSpacer()
            }
            val item = StepperItemView(context)
            item.setItem(stepperItem)
            itemViews[stepperItem] = item
            binding.layoutItems.addView(item)

            if (index < itemsToRender.size - 1) {
                addSpacer()
            }
        }
    }

    fun setSelected(item: StepperItem) {
        highlightUpTo(item)
        updateIndicators(item)
    }
}
