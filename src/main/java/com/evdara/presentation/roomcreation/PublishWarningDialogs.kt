/*
 * Shows the two confirmation dialogs used when publishing a room, one for editing and one for
 * leaving. Both go through one private helper that fills a platform AlertDialog from string
 * resources and binds its two buttons to caller lambdas. The leave dialog passes no negative
 * action, so its negative button falls back to the shared no-op and only closes the dialog.
 */
package com.evdara.presentation.roomcreation

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes
import es.inmovens.badi.R

class PublishWarningDialogs {

    /**
     * This is the default negative action, a single shared instance, so callers that supply no
     * negative handler still give the button something to invoke.
     */
    private object NoOpClickAction : () -> Unit {
        override fun invoke() {
            // DO NOTHING
        }
    }

    private fun showConfirmationDialog(
            context: Context,
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            @StringRes positiveTextRes: Int,
            @StringRes negativeTextRes: Int,
            onPositiveButtonClick: () -> Unit,
            onNegativeButtonClick: () -> Unit = NoOpClickAction) {
        // Each call builds and shows a fresh dialog and keeps no reference to it, so callers can't
        // dismiss it later through this class.
        AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(positiveTextRes) { _, _ -> onPositiveButtonClick() }
                .setNegativeButton(negativeTextRes) { _, _ -> onNegativeButtonClick() }
                .create()
                .show()
    }

    /**
     * The positive button uses the save label and the negative button uses the discard label.
     */
    fun showEditWarning(context: Context,
                        onPositiveButtonClick: () -> Unit,
                        onNegativeButtonClick: () -> Unit) =
            showConfirmationDialog(context,
                    R.string.publish_warning_edit_title,
                    R.string.publish_warning_edit_subtitle,
                    R.string.publish_warning_edit_cta_save,
                    R.string.publish_warning_edit_cta_discard,
                    onPositiveButtonClick,
                    onNegativeButtonClick)

    /**
     * No negative callback is passed, so the cancel button runs NoOpClickAction.
     */
    fun showLeaveWarning(context: Context,
                         onPositiveButtonClick: () -> Unit) =
            showConfirmationDialog(context,
                    R.string.publish_warning_leave_title,
                    R.string.publish_warning_leave_subtitle,
                    R.string.publish_warning_leave_cta_leave,
                    R.string.publish_warning_leave_cta_cancel,
                    onPositiveButtonClick)
}
