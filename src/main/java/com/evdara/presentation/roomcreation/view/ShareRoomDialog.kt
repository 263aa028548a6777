/*
 * Shows the room-creation success dialog, whose share and done actions run lambdas supplied by the
 * caller. showDialog stores both lambdas and then shows the fragment. inflateBinding keeps the
 * inflated binding in sourceBinding, and onViewCreated wires the share text and done button to the
 * stored lambdas.
 */
package com.evdara.presentation.roomcreation.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.RoomCreationSuccessBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import com.evdara.core.fragment.underline

/**
 * Shows the success dialog after a room is created. Both callbacks are lateinit, so open it only
 * through showDialog; an instance recreated without them dismisses itself.
 */
class ShareRoomDialog : BaseDialogFragment(), Bindable<RoomCreationSuccessBinding> {

    override var sourceBinding: RoomCreationSuccessBinding? = null
    private lateinit var onShareClick: () -> Unit
    private lateinit var onDoneClick: () -> Unit

    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        RoomCreationSuccessBinding.inflate(layoutInflater).apply { sourceBinding = this }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check runs before any listener is set, so an instance without callbacks never
        // installs listeners that would throw UninitializedPropertyAccessException when clicked.
        if (!::onShareClick.isInitialized || !::onDoneClick.isInitialized) {
            dismiss()
            return
        }
        binding.shareText.run {
            underline()
            setOnClickListener { onShareClick() }
        }

        // Done runs its callback and then dismisses the dialog, while share leaves the dialog
        // open.
        binding.doneButton.setOnClickListener {
            onDoneClick()
            dismiss()
        }
    }

    fun showDialog(fragmentManager: FragmentManager, onShareClick: () -> Unit, onDoneClick: () -> Unit) {
        // Both assignments must come before show, because onViewCreated checks that they are
        // initialized.
        this.onShareClick = onShareClick
        this.onDoneClick = onDoneClick
        show(fragmentManager, tag)
    }
}
