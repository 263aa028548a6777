/*
 * Shows one bullet row made of an icon and a text label, configured first from XML attributes and
 * later through update or setup. The constructor inflates the binding, reads the attributes into
 * private fields, then pushes those fields to the views. update changes the fields and repeats
 * that push, so the fields decide what is drawn. Colours and icons are held as resource ids and
 * resolved only when the views are refreshed.
 */
package com.evdara.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.evdara.habitat.ui.R
import com.evdara.habitat.ui.databinding.HabitatBulletItemBinding

class HabitatBulletItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Null sentinel that means "no new text": both updateViews and update compare against it
         * so the previous label is kept.
         */
        private val noText = null
        private val defaultTextColor = R.color.gravity
        private val defaultIconRes = R.drawable.ic_habitat_default
    }

    private var iconRes: Int = defaultIconRes
    /**
     * -1 means no tint is applied. It can only be set from the iconTint attribute, because update
     * has no tint parameter.
     */
    private var iconTint: Int = -1
    private var text: String? = noText
    private var textColor: Int = defaultTextColor

    lateinit var binding: HabitatBulletItemBinding

    /**
     * Order matters: the binding must exist before updateViews touches it, and the attributes must
     * be read before the first refresh.
     */
    init {
        inflateBinding(this)
        setupAttributes(attrs)
        updateViews()
    }

    private fun updateViews() {
        // A null text leaves the current label untouched
        if ( text != noText ) {
            binding.textLabel.text = text
        }
        binding.textLabel.setTextColor(ContextCompat.getColorStateList(context, textColor))
        binding.imageIcon.setImageResource(iconRes)
        if (iconTint != -1) {
            binding.imageIcon.setIconTint(iconTint)
        }
    }

    private fun inflateBinding(view: ViewGroup) {
        binding = HabitatBulletItemBinding.inflate(LayoutInflater.from(context), view, true)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HabitatBulletItemView)

            try {
                text = typedArray.getString(R.styleable.HabitatBulletItemView_text)
                // getResourceId keeps the id rather than a colour, so the attribute must reference
                // a colour resource; otherwise the default is used.
                textColor = typedArray.getResourceId(R.styleable.HabitatBulletItemView_textColor, defaultTextColor)
                iconRes = typedArray.getResourceId(R.styleable.HabitatBulletItemView_icon, defaultIconRes)
                iconTint = typedArray.getResourceId(R.styleable.HabitatBulletItemView_iconTint, -1)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * If textColor is omitted, the colour resets to the default instead of keeping the current
     * one, while an iconRes of -1 keeps the current icon.
     */
    fun update(
        text: String? = noText,
        textColor: Int = defaultTextColor,
        iconRes: Int = -1
    ) {
        if ( text != noText ) {
            this.text = text
        }
        this.textColor = textColor
        if ( iconRes != -1 ) {
            this.iconRes = iconRes
        }
        updateViews()
    }

    /**
     * Because this goes through update with only the text, setup("Wifi") also resets the text
     * colour to the default and keeps the current icon.
     */
    fun setup(text: String?) {
        update(text)
    }

}
