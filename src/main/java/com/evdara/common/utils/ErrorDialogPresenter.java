/*
 * Shows an error dialog only when the given ErrorMvp differs from the one last shown, and returns
 * to the unknown state when the dialog closes so the same error can appear again later.
 */
package com.evdara.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evdara.presentation.ErrorMvp;

public class ErrorDialogPresenter {

    private ErrorMvp state;

    public ErrorDialogPresenter() {
        this.state = ErrorMvp.createUnknown();
    }

    private Dialog buildDialog(Context context, ErrorMvp data) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(data.getTitle())
                .setMessage(data.getMessage())
                .setPositiveButton(
                        android.R.string.ok,
                        (dialog, which) -> onOkClicked(dialog, which)
                ).create();

        alertDialog.setOnDismissListener(dialog -> onDismissed(dialog));
        return alertDialog;
    }

    private void onOkClicked(DialogInterface dialog, int which) {
        resetState();
        dialog.dismiss();
    }

    private void onDismissed(DialogInterface d) {
        resetState();
        d.dismiss();
    }

    private void resetState() {
        state = ErrorMvp.createUnknown();
    }

    public void showIfChanged(
            Context context,
            ErrorMvp data
    ) {
        // Null context or data is ignored; data equal to the current state is skipped, which keeps
        // repeated identical errors from stacking dialogs while one is open.
        if (context != null && data != null && !data.equals(state)) {
            state = data;
            buildDialog(context, data).show();
        }
    }

}
