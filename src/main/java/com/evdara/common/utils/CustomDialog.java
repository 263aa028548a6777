/*
 * Shows a non-cancelable alert dialog with a custom title and description and two buttons whose
 * labels are upper-cased resource strings. The dialog is built once in the constructor and reused;
 * each show method stores its callback, fills in the texts and labels, then shows the dialog.
 * Button handlers are attached in the show listener because the AlertDialog buttons exist only
 * once the dialog is shown, and these handlers dismiss the dialog themselves after running the
 * callback.
 */
package com.evdara.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.inmovens.badi.R;

public class CustomDialog {

    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Adds onCancel to onConfirm, so one object can handle both buttons.
     */
    public interface DismissCallback extends ConfirmCallback {
        void onCancel();
    }

    private AlertDialog dialog;
    private Context context;
    private DismissCallback dismissCallback;
    private ConfirmCallback confirmCallback;

    @BindView(R.id.textview_title)
    TextView titleTextview;

    @BindView(R.id.textview_description)
    TextView descriptionTextview;

    public CustomDialog(Context context) {
        this.context = context;
        buildDialog();
    }

    private void setButtonLabels(int self, int other) {
        // The null listeners still create both buttons; bindButtonListeners installs the real
        // handlers when the dialog is shown. toUpperCase uses the default locale.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(self).toString().toUpperCase(), (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(other).toString().toUpperCase(), (DialogInterface.OnClickListener) null);
    }

    private void setTexts(int titleId, int descriptionId) {
        titleTextview.setText(titleId);
        descriptionTextview.setText(descriptionId);
    }

    private void onConfirmClick(View v) {
        // A confirm callback, once set, is never cleared, so it keeps priority on the positive
        // button even after a later showWithDismissCallback.
        if (confirmCallback != null) {
            confirmCallback.onConfirm();
        } else if (dismissCallback != null) {
            dismissCallback.onConfirm();
        }
        // Dismissal is done here because the view listeners replace the dialog's own button
        // handling.
        dialog.dismiss();
    }

    private void onCancelClick(View v) {
        if (dismissCallback != null) {
            dismissCallback.onCancel();
        }
        dialog.dismiss();
    }

    private void bindButtonListeners() {
        // Setting a View listener on each Button overrides the dialog's default handler, which
        // would otherwise dismiss on its own.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener((View v) -> onConfirmClick(v));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener((View v) -> onCancelClick(v));
    }

    private void buildDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_title_and_description, null);
        // Fills titleTextview and descriptionTextview from the inflated view; the returned
        // Unbinder is not kept.
        ButterKnife.bind(this, view);

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        // Back presses and outside touches do not close it, so it closes only through one of the
        // two buttons.
        dialog.setCancelable(false);

        // Runs on every show and sets the listeners on the same buttons again.
        dialog.setOnShowListener((DialogInterface dialogInterface) -> onShow(dialogInterface));
    }

    private void onShow(DialogInterface dialogInterface) {
        bindButtonListeners();
    }

    public void showWithDismissCallback(int title, int description, int confirm, int cancel, DismissCallback callback) {
        this.dismissCallback = callback;
        setTexts(title, description);
        setButtonLabels(confirm, cancel);
        dialog.show();
    }

    public void showWithConfirmCallback(int title, int description, int confirm, int cancel, ConfirmCallback callback) {
        this.confirmCallback = callback;
        setTexts(title, description);
        setButtonLabels(confirm, cancel);
        dialog.show();
    }
}
