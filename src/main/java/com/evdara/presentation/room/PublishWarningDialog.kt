/*
 * Shows an alert with a title, a message and one positive button. Pressing the button runs the
 * caller's lambda through onPositiveClicked.
 */
package com.evdara.presentation.room

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import es.inmovens.badi.R

class PublishWarningDialog {

    fun showPublishWarning(context: Context, onClickListener: () -> Unit) {
        val builder = AlertDialog.Builder(context)
            .setTitle(R.string.publish_warning_new_settings_title)
            .setMessage(R.string.publish_warning_new_settings_subtitle)
            .setPositiveButton(R.string.publish_warning_new_settings_CTA) { di, i ->
                onPositiveClicked(onClickListener, di, i)
            }
        // Back presses cannot dismiss the dialog, so it closes only through the button that runs
        // the callback.
        builder.setCancelable(false)

        builder.create().show()
    }

    private fun onPositiveClicked(onClickListener: () -> Unit, di: DialogInterface, which: Int) {
        onClickListener()
    }
}
