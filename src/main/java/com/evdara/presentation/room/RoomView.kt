/*
 * Compound view that shows a room's title, location and rounded image, with optional top and
 * bottom dividers set from XML attributes. The constructor inflates the layout returned by the
 * overridable getLayoutResourceId into this frame and then reads the attributes. Dividers are
 * applied in onFinishInflate, and setRoom fills in the content later.
 */
package com.evdara.presentation.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evdara.ui.image.ImageLoader
import es.inmovens.badi.R

open class RoomView : FrameLayout {

    private var showTopDivider = false
    private var showBottomDivider = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
        readAttributes(attrs)
    }

    open fun getLayoutResourceId(): Int {
        return R.layout.view_room
    }

    /**
     * Only makes dividers visible; a false flag leaves whatever visibility the layout declares.
     */
    private fun updateDividers() {
        if (showTopDivider) {
            findViewById<View>(R.id.view_divider_top).visibility = View.VISIBLE
        }

        if (showBottomDivider) {
            findViewById<View>(R.id.view_divider_bottom).visibility = View.VISIBLE
        }
    }

    private fun inflateLayout() {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this view.
        inflater.inflate(getLayoutResourceId(), this, true)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.RoomView)
            try {
                // Styleable index 1 feeds the top divider and index 0 feeds the bottom one.
                showTopDivider = a.getBoolean(1, false)
                showBottomDivider = a.getBoolean(0, false)
            } finally {
                a.recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        updateDividers()
    }

    fun setRoom(roomMvp: RoomMvp) {
        findViewById<TextView>(R.id.text_room_title).text = roomMvp.title
        findViewById<TextView>(R.id.text_room_location).text = roomMvp.location

        // Corner radius in pixels from a dimen resource, passed to the loader together with a
        // placeholder.
        val imageRadio = resources.getDimensionPixelSize(R.dimen.picture_item_small_rounded_radio)

        ImageLoader.loadWithFallback(roomMvp.image, findViewById(R.id.image_room), imageRadio, placeholder = R.drawable.ic_placeholder_room)
    }

    companion object
}
