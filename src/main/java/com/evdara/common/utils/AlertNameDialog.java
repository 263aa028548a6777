/*
 * Shows a non-cancelable dialog where the user types a name, then saves or cancels. Each show call
 * records the listener and mode, then builds a fresh binding and dialog, labels the buttons,
 * attaches a text watcher and shows the dialog. Once the dialog is visible, its show listener
 * validates the current text, takes over both button clicks and focuses the input. The save button
 * stays disabled while the trimmed text is empty.
 */
package com.evdara.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evdara.binding.AlertNameBinding;

import es.inmovens.badi.R;

public class AlertNameDialog {

    public interface NameSubmitListener {
        void onNameSubmitted(String name);
    }

    private AlertDialog dialog;
    private Context context;
    private KeyboardHelper keyboardHelper;
    private AlertNameBinding binding;
    private NameSubmitListener submitListener;
    /**
     * Chooses the save button label and whether the title and description texts are replaced; show
     * sets it before buildDialog reads it.
     */
    private boolean editMode;

    public AlertNameDialog(Context context, KeyboardHelper keyboardHelper) {
        this.context = context;
        this.keyboardHelper = keyboardHelper;
    }

    /**
     * Both buttons get null click listeners here. The real handlers are attached after the dialog
     * is shown, because the button views exist only then. Labels are upper-cased in the default
     * locale.
     */
    private void updateSaveButtonLabels() {
        String saveButtonText = editMode ? context.getText(R.string.button_save).toString().toUpperCase() :
                context.getText(R.string.create_alert_search_popup_cta_create).toString().toUpperCase();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, saveButtonText, (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                context.getText(R.string.dialog_cancel).toString().toUpperCase(), (DialogInterface.OnClickListener) null);
    }

    /**
     * With no listener the dialog just closes. Otherwise the keyboard is hidden, the trimmed name
     * is passed on and the field is cleared, so padding spaces never reach the listener.
     */
    private void onSaveClicked(View v) {
        if (submitListener != null) {
            keyboardHelper.hideKeyboard(binding.editTextSavedSearchName);
            submitListener.onNameSubmitted(binding.editTextSavedSearchName.getText().toString().trim());
            binding.editTextSavedSearchName.setText(null);
        }
        dialog.dismiss();
    }

    private void onCancelClicked(View v) {
        keyboardHelper.hideKeyboard(binding.editTextSavedSearchName);
        dialog.dismiss();
    }

    /**
     * Validation runs first so the save button starts disabled for an empty field, for example on
     * the first show when nothing has been typed yet.
     */
    private void onDialogShown(DialogInterface dialog) {
        validateName(binding.editTextSavedSearchName.getText().toString());
        bindButtonListeners();
        focusNameInput();
    }

    private void focusNameInput() {
        keyboardHelper.toggleKeyboard();
        binding.editTextSavedSearchName.requestFocus();
    }

    private void addNameTextWatcher() {

        binding.editTextSavedSearchName.addTextChangedListener(new TextChangedWatcher(binding.editTextSavedSearchName) {
            @Override
            public void onTextValueChanged(TextView editText, String newTextValue) {
                validateName(newTextValue);
            }
        });
    }

    private void setSaveButtonEnabled(boolean enabled) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(enabled);
    }

    private void validateName(String newTextValue) {
        setSaveButtonEnabled(isNotBlank(newTextValue));
    }


    private void bindButtonListeners() {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(this::onSaveClicked);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE) .setOnClickListener(this::onCancelClicked);
    }

    private void buildDialog() {
        binding = AlertNameBinding.inflate(LayoutInflater.from(context));
        dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        dialog.setOnShowListener((dialog1) -> onDialogShown(dialog1));

        if (editMode) {
            binding.textSaveSearchTitle.setText(R.string.create_alert_search_popup_title);
            binding.textSaveSearchDescription.setText(R.string.create_alert_search_popup_text);
        }

        updateSaveButtonLabels();
        addNameTextWatcher();
        dialog.show();
    }

    /**
     * Text of only spaces, such as "   ", counts as blank and disables saving.
     */
    private boolean isNotBlank(String newTextValue) {
        return !newTextValue.trim().isEmpty();
    }

    public void show(NameSubmitListener submitListener, boolean editMode) {
        this.submitListener = submitListener;
        this.editMode = editMode;
        buildDialog();
    }
}
