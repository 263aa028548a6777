package com.evdara.presentation.j

import com.evdara.presentation.base.ReadyView

/**
 * Lets the presenter dismiss the dialog once the user confirms.
 */
interface GuestsDialogView : ReadyView {
    fun closeDialog()
}
