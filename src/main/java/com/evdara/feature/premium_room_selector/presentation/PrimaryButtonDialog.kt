/*
 * Shows a dialog with a description text and one primary button whose click runs a caller-supplied
 * callback. Callers use show, which stores both values and then displays the dialog; once the view
 * is created, bindViews writes them into the inflated binding.
 */
package com.evdara.feature.premium_room_selector.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import com.evdara.premium_room_selector.binding.DialogPremiumSuccessBinding

class PrimaryButtonDialog :
    BaseDialogFragment(),
    Bindable<DialogPremiumSuccessBinding> {

    private lateinit var onPrimaryButtonClick: () -> Unit
    private lateinit var description: String

    /**
     * Values are set before showDialog because bindViews reads both lateinit fields from
     * onViewCreated; showing the dialog any other way throws on first access.
     */
    fun show(fragmentManager: FragmentManager, description: String, onPrimaryButtonClick: () -> Unit) {
        this.description = description
        this.onPrimaryButtonClick = onPrimaryButtonClick
        showDialog(fragmentManager)
    }

    private fun bindViews() {
        viewBinding.textDescription.text = description
        viewBinding.buttonPrimary.setOnClickListener { onPrimaryButtonClick() }
    }

    override var sourceBinding: DialogPremiumSuccessBinding? = null
    private val viewBinding get() = binding
    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        sourceBinding = DialogPremiumSuccessBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }
}
