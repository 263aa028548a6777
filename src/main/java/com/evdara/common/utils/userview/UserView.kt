/*
 * A compound LinearLayout that inflates its own ViewUserBinding into itself and fills it from a
 * UserItem through setUser. Construction inflates the binding, then reads the XML attribute that
 * controls whether the photo is shown. That flag is applied only in onFinishInflate. setUser sets
 * the text fields directly, hides the languages line when it is absent, and loads the photo
 * through ImageLoader with a user placeholder.
 */
package com.evdara.common.utils.userview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evdara.binding.ViewUserBinding
import com.evdara.di.Bindable
import com.evdara.ui.image.ImageLoader
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import es.inmovens.badi.R

class UserView @JvmOverloads constructor(context: Context,
                                         attributeSet: AttributeSet? = null,
                                         defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr),
    Bindable<ViewUserBinding> {


    override var sourceBinding: ViewUserBinding? = null
    /**
     * Stays false when no attributes are given, as when the view is built in code.
     */
    private var showImage: Boolean = false

    init {
        inflateBinding(this)
        readAttributes(attributeSet)
    }

    private fun applyImageVisibility() {
        if (showImage) {
            binding.userImage.show()
        } else {
            binding.userImage.hide()
        }
    }

    private fun readAttributes(attributeSet: AttributeSet?) {
        attributeSet?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.UserView)
            try {
                // Index 0 is the first attribute of the UserView styleable. When that attribute is
                // missing from the XML, the image is shown.
                showImage = typedArray.getBoolean(0, true)
            } finally {
                typedArray.recycle()
            }
        }
    }

    override fun inflateBinding(container: ViewGroup?): ViewUserBinding {
        // Attaches the inflated views to this layout and ignores container. It stores
        // sourceBinding before returning binding.
        sourceBinding = ViewUserBinding.inflate(LayoutInflater.from(context), this, true)
        return binding
    }

    /**
     * Runs only when the view is inflated from XML, so a view created in code never applies
     * showImage and keeps the layout's own image visibility.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyImageVisibility()
    }

    fun setUser(userMvp: UserItem) {
        binding.nameAgeText.text = userMvp.nameAndAge
        binding.occupationText.text = userMvp.occupation
        userMvp.languages?.let {
            binding.languagesText.text = it
            binding.languagesText.show()
        } ?: binding.languagesText.hide()

        ImageLoader.loadWithFallback(userMvp.image,
                                    binding.userImage,
                                    null,
                                    null,
                                    R.drawable.ic_placeholder_user_connection,
                                    null,
                                    false,
                                    true,
                                    true,
                                    false)

    }

}
