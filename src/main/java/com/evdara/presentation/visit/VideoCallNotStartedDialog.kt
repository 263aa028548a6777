/*
 * Shows a dialog whose description includes the visit date and whose primary button just closes
 * it. showDialog stores the date and shows the fragment, and onViewCreated writes the text and
 * wires the button.
 */
package com.evdara.presentation.visit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.DialogVisitExpressNotStartedBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import es.inmovens.badi.R

class VideoCallNotStartedDialog : BaseDialogFragment(), Bindable<DialogVisitExpressNotStartedBinding> {

    /**
     * This is set only in showDialog(). It must be set before onViewCreated, or setupText throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var visitDate: String

    override var sourceBinding: DialogVisitExpressNotStartedBinding? = null

    /**
     * Unlike the other video call dialogs, this takes no caller action; the button only dismisses
     * the dialog.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupText()
    }

    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        sourceBinding = DialogVisitExpressNotStartedBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Runs inside with(binding), so descriptionText and primaryButton are read from the inflated
     * binding.
     */
    private fun setupText() = with(binding) {
        descriptionText.text = getString(R.string.videocall_not_started_text, visitDate)
        primaryButton.setOnClickListener { onCloseClick(it) }
    }

    /**
     * Stores the date first and then calls the inherited showDialog(fragmentManager), so setupText
     * finds it set.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        visitDate: String,
    ) {
        this.visitDate = visitDate

        showDialog(fragmentManager)
    }

}
