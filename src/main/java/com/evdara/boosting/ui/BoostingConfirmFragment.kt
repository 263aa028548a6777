/*
 * Shows a boosting success dialog with a description text and one primary button whose tap runs a
 * callback. show() stores the text and the callback before opening the dialog. onViewCreated then
 * fills in the text and wires the button, or dismisses the dialog at once when no callback was
 * stored.
 */
package com.evdara.boosting.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import com.evdara.boosting.databinding.DialogBoostingSuccessBinding

class BoostingConfirmFragment : BaseDialogFragment(), Bindable<DialogBoostingSuccessBinding> {

    override var sourceBinding: DialogBoostingSuccessBinding? = null
    /**
     * Both fields are set only in show(); an instance the system recreates without show()
     * dismisses itself instead of binding them.
     */
    private lateinit var description: String
    private lateinit var onPrimaryButtonClick: () -> Unit

    /**
     * Reads both lateinit fields, so it is called only after onViewCreated has confirmed that
     * show() set them.
     */
    private fun bindContent() {
        binding.apply {
            textDescription.text = description
            buttonPrimary.setOnClickListener { onPrimaryButtonClick.invoke() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checks only the callback, since show() assigns the description and the callback
        // together, so one being set implies the other is set too.
        if (!::onPrimaryButtonClick.isInitialized) {
            dismiss()
            return
        }
        bindContent()
    }

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        sourceBinding = DialogBoostingSuccessBinding.inflate(layoutInflater)
        return binding
    }

    fun show(fragmentManager: FragmentManager, description: String, onPrimaryButtonClick: () -> Unit) {
        this.description = description
        this.onPrimaryButtonClick = onPrimaryButtonClick
        super.showDialog(fragmentManager)
    }
}
