/*
 * Shows a delete-confirmation dialog and keeps it open for a minimum deleting phase after the user
 * confirms. show builds a fresh AlertDialog with a transparent window and resets the state flags.
 * The delete button locks the dialog, notifies the listener, swaps in a deleting animation and
 * starts a 3-second timer. The cancel button only marks the dialog cancelled and notifies the
 * listener. The code closes the dialog only from requestDismiss or the timer: after a cancel, a
 * request closes it at once; after a confirm, it closes once both the request and the timer have
 * happened, and closing calls the listener's onDismiss.
 */
package com.evdara.presentation.settings.delete;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evdara.common.utils.AnimationPlayerView;

import es.inmovens.badi.R;

public class DeleteAccountDialog {
    private final Context context;
    /**
     * Null until setListener is called; while it is null, both buttons do nothing.
     */
    private Listener listener;
    private AlertDialog dialog;
    private View dialogView;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that built
     * the dialog.
     */
    private final Handler handler;
    /**
     * These three flags are reset on every show. After a confirm, dismissRequested and
     * timerElapsed together decide when the dialog closes; cancelled lets a request close it at
     * once.
     */
    private boolean dismissRequested;
    private boolean cancelled;
    private boolean timerElapsed;

    // the dialog is dismissed only once both the delay has elapsed and a dismiss was requested
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            timerElapsed = true;
            if (dismissRequested) dismissDialog();
        }
    };

    public DeleteAccountDialog(Context context) {
        this.context = context;
        handler = new Handler();
    }


    private void createDialog() {
        // A new dialog and view are built each time, so a second show starts from the description
        // layout, not the deleting state.
        dialog = new AlertDialog.Builder(context).create();
        makeWindowTransparent();

        inflateDialogView();
        bindButtons(dialogView);
        dismissRequested = false;
        timerElapsed = false;
        cancelled = false;
    }

    private void onDeleteClicked(View rootView, View view) {
        if (listener != null) {
            // Once deletion is confirmed, back presses and outside touches can no longer close the
            // dialog.
            dialog.setCancelable(false);
            listener.onConfirm();
            showDeletingState(rootView);
            // Example: if requestDismiss arrives 1 s after the tap, the dialog waits until the 3 s
            // mark to close. If it arrives at 5 s, the timer has already set timerElapsed and the
            // dialog closes immediately.
            handler.postDelayed(timerRunnable, 3000);
        }
    }

    private void showDeletingState(View rootView) {
        rootView.findViewById(R.id.layout_description).setVisibility(View.GONE);
        rootView.findViewById(R.id.layout_deleting).setVisibility(View.VISIBLE);
        ((AnimationPlayerView) rootView.findViewById(R.id.animation_deleting_account)).play();
    }

    private void onCancelClicked(View view) {
        if (listener != null) {
            // Does not close the dialog itself; the next requestDismiss does, because cancelled is
            // now set.
            cancelled = true;
            listener.onCancel();
        }
    }

    private void dismissDialog() {
        // The listener receives onDismiss even if the dialog is no longer showing.
        if (listener != null) listener.onDismiss();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    // region Style
    private void inflateDialogView() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete_account_confirmation, null);
        dialog.setView(dialogView);
    }

    private void makeWindowTransparent() {
        // The window can be null, in which case the default background stays.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
    // endregion

    private void bindButtons(View rootView) {
        rootView.findViewById(R.id.button_delete_account).setOnClickListener(view -> onDeleteClicked(rootView, view));
        rootView.findViewById(R.id.button_cancel).setOnClickListener(view -> onCancelClicked(view));
    }


    // region API
    public void requestDismiss() {
        dismissRequested = true;
        // Before a cancel or the timer, the request is only recorded, and timerRunnable finishes
        // the dismissal later.
        if (cancelled || timerElapsed) dismissDialog();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        createDialog();
        dialog.show();
    }
    // endregion

    public interface Listener {
        void onConfirm();
        void onCancel();
        void onDismiss();
    }
}
