/*
 * View side the presenter calls to dismiss the guests dialog.
 */
package com.evdara.presentation.main

import com.evdara.presentation.base.ReadyView

interface GuestsDialogView : ReadyView {
    fun closeDialog()
}
