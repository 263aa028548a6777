/*
 * Shows a dialog whose activate and learn-more actions run callbacks supplied by the caller.
 * showDialog stores the two lambdas and then shows the fragment. Once the view exists,
 * onViewCreated wires the buttons to them. Because each listener reads the field at click time, a
 * click reaches the callbacks stored most recently.
 */
package com.evdara.presentation.inbox

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.DialogDamageCoverageBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import com.evdara.core.fragment.underline

class ActivateDialogFragment : BaseDialogFragment(), Bindable<DialogDamageCoverageBinding> {

    override var sourceBinding: DialogDamageCoverageBinding? = null
    /**
     * Both callbacks default to no-ops, so a click does nothing if the dialog is shown without the
     * two-callback showDialog.
     */
    private var onActivateClick: () -> Unit = {}
    private var onLearnMoreClick: () -> Unit = {}

    private fun setupListeners() {
        with(binding) {
            textLearnMore.underline()
            textLearnMore.setOnClickListener { onLearnMoreClick.invoke() }
            // The activate callback runs before dismiss is called.
            buttonActivate.setOnClickListener {
                onActivateClick.invoke()
                dismiss()
            }
            buttonCancel.setOnClickListener { dismiss() }
            toolbar.setNavigationOnClickListener { dismiss() }
        }
    }

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        sourceBinding = DialogDamageCoverageBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    fun showDialog(fragmentManager: FragmentManager, onActivateClick: () -> Unit, onLearnMoreClick: () -> Unit) {
        this.onActivateClick = onActivateClick
        this.onLearnMoreClick = onLearnMoreClick
        super.showDialog(fragmentManager)
    }
}
