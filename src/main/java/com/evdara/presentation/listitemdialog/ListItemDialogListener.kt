/*
 * Open callbacks with empty defaults, so callers override only what they need.
 */
package com.evdara.presentation.listitemdialog

open class ListItemDialogListener {

    open fun onCancel() {}

    open fun onConfirm() {}
}
