/*
 * Shows a dialog with one primary button and runs a caller-supplied callback when that button is
 * tapped. show() stores the callback and then opens the dialog, and onViewCreated wires the button
 * to that stored callback. The callback therefore has to be set through show() before the button
 * can be tapped.
 */
package com.evdara.badiplus.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import com.evdara.badiplus.binding.SuccessDialogBinding

class ActionDialogFragment : BaseDialogFragment(), Bindable<SuccessDialogBinding> {

    override var sourceBinding: SuccessDialogBinding? = null
    private lateinit var onPrimaryButtonClick: () -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryButton.setOnClickListener { onPrimaryButtonClick.invoke() }
    }

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        sourceBinding = SuccessDialogBinding.inflate(layoutInflater)
        return binding
    }

    fun show(fragmentManager: FragmentManager, onPrimaryButtonClick: () -> Unit) {
        this.onPrimaryButtonClick = onPrimaryButtonClick
        super.showDialog(fragmentManager)
    }
}
