package com.evdara.presentation.iconswitch

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import es.inmovens.badi.R

/**
 * Two-sided switch shown as the action view of the search results toolbar (list or map). A tap
 * moves it to the other side and reports the new side to the listener. Each side is a word at a
 * tappable size; the chosen side is marked.
 */
class IconSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class Side { LEFT, RIGHT }

    private var checked = Side.LEFT

    private var listener: ((Side) -> Unit)? = null

    private val sides = listOf(R.string.search_switch_list, R.string.search_switch_map).map { text ->
        val size = resources.getDimensionPixelSize(R.dimen.icon_switch_side_size)
        TextView(context).apply {
            setText(text)
            gravity = Gravity.CENTER
            minWidth = size
            minHeight = size
            this@IconSwitch.addView(this)
        }
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        markChecked()
    }

    fun setCheckedChangeListener(listener: (Side) -> Unit) {
        this.listener = listener
    }

    private fun markChecked() {
        sides.forEachIndexed { index, side ->
            val chosen = index == checked.ordinal
            side.isSelected = chosen
            side.setBackgroundResource(if (chosen) R.drawable.icon_switch_side_chosen else 0)
            side.setTextColor(ContextCompat.getColor(context, if (chosen) R.color.dress else R.color.white))
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            checked = if (checked == Side.LEFT) Side.RIGHT else Side.LEFT
            markChecked()
            listener?.invoke(checked)
        }
        return true
    }
}
