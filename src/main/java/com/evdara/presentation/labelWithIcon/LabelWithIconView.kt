/*
 * Compound view that inflates a label-plus-icon layout into itself, applies icon, text and
 * background from XML attributes, and forwards clicks on the whole view to the listener given to
 * setListener. The setters ignore -1, the value readAttributes passes when an attribute is
 * missing.
 */
package com.evdara.presentation.labelWithIcon

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.evdara.AttrIdTable
import com.evdara.binding.ViewLabelWithIconBinding

class LabelWithIconView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var binding: ViewLabelWithIconBinding? = null
    private lateinit var listener: OnClickListener

    /**
     * initView must run first because it creates binding; without it, setIcon and setText would do
     * nothing through the null-safe calls.
     */
    init {
        initView()
        readAttributes(attrs)
    }

    private fun initView() {
        binding = ViewLabelWithIconBinding.inflateInto(LayoutInflater.from(context), this)
        setOnClickListener(this::onViewClicked)
        // CHANGING animates the layout when child sizes change, such as after new text is set.
        layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    private fun onViewClicked(view: View) {
        // Passes this view, not the argument; setListener must be called before the first click,
        // or the lateinit access throws.
        listener.onClick(this)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, AttrIdTable.LabelWithIconView)
            .let { typedArray ->
                try {
                    val iconId = typedArray.getResourceId(1, -1)
                    val text = typedArray.getString(2)
                    val backgroundId = typedArray.getResourceId(0, -1)

                    setIcon(iconId)
                    setText(text)
                    setBackground(backgroundId)
                } finally {
                    typedArray.recycle()
                }
            }
    }
    
    fun setBackground(@DrawableRes backgroundId: Int) {
        if(backgroundId != -1) setBackgroundResource(backgroundId)
    }

    fun setIcon(@DrawableRes iconId: Int) {
        if(iconId != -1) binding?.icon?.setImageResource(iconId)
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setText(text: String?) {
        binding?.title?.text = text
    }
}
