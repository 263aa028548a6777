/*
 * Shows a dialog with a close button and two labelled action buttons whose texts and callbacks
 * come from showDialog. showDialog stores those four values and then shows the fragment.
 * onCreateView inflates the binding, and onViewCreated copies the stored texts onto the buttons
 * and wires the clicks. Each action button runs its own callback and then dismisses. The close
 * button dismisses without calling either callback.
 */
package com.evdara.presentation.visit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evdara.binding.VisitCancelDialogBinding
import com.evdara.di.Bindable

class TwoButtonDialogFragment : DialogFragment(), Bindable<VisitCancelDialogBinding> {
    override var sourceBinding: VisitCancelDialogBinding? = null

    override fun inflateBinding(group: ViewGroup?): VisitCancelDialogBinding {
        this.sourceBinding =
            VisitCancelDialogBinding.inflate(this.layoutInflater)
        return this.binding
    }

    /**
     * These four are set only in showDialog and read in onViewCreated, so showDialog must run
     * before the view is created; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var primaryButtonText: String
    private lateinit var secondaryButtonText: String
    private lateinit var primaryButtonClickListener: () -> Unit
    private lateinit var secondaryButtonClickListener: () -> Unit
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflateBinding already stores the binding, so this assignment stores the same object
        // again before its root is returned.
        this.sourceBinding = this.inflateBinding(container)
        return this.sourceBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.run {
            closeButton.setOnClickListener { _ ->
                dismiss()
            }
            primaryButton.text = primaryButtonText
            primaryButton.setOnClickListener { _ ->
                primaryButtonClickListener()
                dismiss()
            }
            secondaryButton.text = secondaryButtonText
            secondaryButton.setOnClickListener { _ ->
                secondaryButtonClickListener()
                dismiss()
            }
        }
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        primaryButtonText: String,
        secondaryButtonText: String,
        primaryButtonClickListener: () -> Unit,
        secondaryButtonClickListener: () -> Unit
    ) {
        this.primaryButtonText = primaryButtonText
        this.secondaryButtonText = secondaryButtonText
        this.primaryButtonClickListener = primaryButtonClickListener
        this.secondaryButtonClickListener = secondaryButtonClickListener
        // All four fields are assigned before show, so they are in place when the view is later
        // created.
        show(fragmentManager, tag)
    }
}
