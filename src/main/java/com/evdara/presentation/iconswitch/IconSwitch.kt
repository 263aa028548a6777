package com.evdara.presentation.iconswitch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Two-sided switch shown as the action view of the search results toolbar (list or map). A tap
 * moves it to the other side and reports the new side to the listener.
 */
class IconSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Side { LEFT, RIGHT }

    private var checked = Side.LEFT

    private var listener: ((Side) -> Unit)? = null

    fun setCheckedChangeListener(listener: (Side) -> Unit) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            checked = if (checked == Side.LEFT) Side.RIGHT else Side.LEFT
            listener?.invoke(checked)
        }
        return true
    }
}
