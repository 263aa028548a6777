/*
 * A checkbox row with a title and a subtitle from a bound layout. Tapping anywhere on the root
 * toggles the checkbox. Every checked change is forwarded to the optional Boolean listener,
 * whether it comes from a tap or from the checked setter. setTitle and setSubtitle take string
 * resources.
 */
package com.evdara.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdara.habitat.ui.databinding.TwoLinedCheckboxBinding

class TwoLinedCheckbox(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var binding: TwoLinedCheckboxBinding

    private var checkedChangeListener: ((checked: Boolean) -> Unit)? = null

    init {

        binding = TwoLinedCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

        binding.root.setOnClickListener(this::onRootClick)
        binding.checkbox.setOnCheckedChangeListener(this::onCheckedChanged)
    }

    private fun onRootClick(v: View) {
        binding.checkbox.toggle()
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A null listener means changes are not reported. CompoundButton calls this only when the
        // state actually changes, so setting the same value again reports nothing.
        checkedChangeListener?.invoke(isChecked)
    }

    var checked: Boolean
        get() = binding.checkbox.isChecked
        set(value) {
            binding.checkbox.isChecked = value
        }

    var onCheckedChangedListener: ((checked: Boolean) -> Unit)?
        get() = checkedChangeListener
        set(value) {
            checkedChangeListener = value
        }

    fun setTitle(@StringRes resId: Int) {
        binding.titleText.setText(resId)
    }

    fun setSubtitle(@StringRes resId: Int) {
        binding.subtitleText.setText(resId)
    }
}
