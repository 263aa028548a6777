/*
 * RoomView variant whose layout adds a tip image and tip text, both set from XML resource IDs. The
 * constructor reads those IDs after the base constructor has inflated the layout. onFinishInflate
 * binds the tip views before calling super, so the dividers still apply. showTip and hideTip
 * change the visibility of both views together.
 */
package com.evdara.presentation.room

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import es.inmovens.badi.R

class TipableRoomView : RoomView {

    companion object

    private var tipImageResId: Int = 0
    private var tipTextResId: Int = 0

    private lateinit var roomTipImageView: ImageView
    private lateinit var tipTextView: TextView

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        readAttributes(set)
    }

    private fun readAttributes(set: AttributeSet?) {
        if (set != null) {
            val typedArray = context.obtainStyledAttributes(set, R.styleable.TipableRoomView)
            try {
                tipImageResId = typedArray.getResourceId(0, 0)
                tipTextResId = typedArray.getResourceId(1, 0)
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun hideTip() {
        roomTipImageView.visibility = View.GONE
        tipTextView.visibility = View.GONE
    }

    fun showTip() {
        roomTipImageView.visibility = View.VISIBLE
        tipTextView.visibility = View.VISIBLE
    }

    override fun getLayoutResourceId() = R.layout.view_tipable_room

    /**
     * The tip views are bound here, so calling hideTip or showTip before this runs throws on the
     * lateinit fields.
     */
    public override fun onFinishInflate() {
        roomTipImageView = findViewById(R.id.img_view_room_tip)
        tipTextView = findViewById(R.id.text_view_room_tip_text)
        super.onFinishInflate()

        // Both IDs must be non-zero; if only one is set, neither is applied.
        if (tipImageResId != 0 && tipTextResId != 0) {
            roomTipImageView.setImageResource(tipImageResId)
            tipTextView.setText(tipTextResId)
        }
    }


}
