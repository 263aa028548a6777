/*
 * Shows a dialog built from the dialog_room_offered layout, whose dismiss button closes it.
 */
package com.evdara.presentation.inbox

import android.os.Bundle
import android.view.View
import com.evdara.binding.DialogRoomOfferedBinding
import com.evdara.common.utils.BaseDialogFragment

import es.inmovens.badi.R

class RoomOfferedDialog : BaseDialogFragment() {

    /**
     * Stays null until onViewCreated binds the view, so later uses go through safe calls.
     */
    private var binding: DialogRoomOfferedBinding? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding = DialogRoomOfferedBinding.bind(view)
        binding?.dismissButton?.setOnClickListener { dismiss() }
    }

    /**
     * Names the layout that the dialog's view is built from.
     */
    override fun getLayoutResId() = R.layout.dialog_room_offered
}
