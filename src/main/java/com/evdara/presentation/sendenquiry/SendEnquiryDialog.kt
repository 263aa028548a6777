/*
 * Shows a dialog confirming a submitted enquiry and reports its closing to an optional
 * DismissListener. Inflation stores the view binding, and onViewCreated wires the submit button.
 * The dialog can close in two ways. Pressing submit calls dismiss() and then notifies the
 * listener. Cancelling it, for example with back, reaches onCancel, which also notifies. The
 * listener is called directly on submit because a plain dismiss() does not run onCancel.
 */
package com.evdara.presentation.sendenquiry

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evdara.binding.DialogSuccessfullySubmittedBinding
import com.evdara.di.Bindable
import com.evdara.common.utils.BaseDialogFragment

class SendEnquiryDialog : BaseDialogFragment(), Bindable<DialogSuccessfullySubmittedBinding> {

    interface DismissListener {
        fun onDismissed()
    }

    override var sourceBinding: DialogSuccessfullySubmittedBinding? = null

    /**
     * Optional callback. While it is null, closing the dialog notifies no one.
     */
    private var dismissListener: DismissListener? = null

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        // The binding is assigned before binding is returned, so onViewCreated can reach
        // submitButton.
        sourceBinding = DialogSuccessfullySubmittedBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener { onSubmitClicked() }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only on cancel, such as back or a touch outside, not on dismiss().
        dismissListener?.onDismissed()
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    private fun onSubmitClicked() {
        dismiss()
        dismissListener?.onDismissed()
    }
}
