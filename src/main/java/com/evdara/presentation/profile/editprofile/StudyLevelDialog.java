/*
 * Shows a single-choice dialog of four study levels and reports the user's choice to a listener as
 * a MessageCount. show converts the stored level (1 to 4) to a list position, the item click
 * handler converts the clicked position back to a level, and OK sends that level only if it is
 * non-zero. Cancel and dismissing by back press or outside tap both end in the listener's
 * onCancel.
 */
package com.evdara.presentation.profile.editprofile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evdara.model.MessageCount;

import es.inmovens.badi.R;

public class StudyLevelDialog {

    private Context context;
    private StudyLevelListener listener;
    /**
     * Holds a level, not a list position; 0 means nothing chosen, and show overwrites it with the
     * level passed in.
     */
    private Integer selectedLevel = 0;

    StudyLevelDialog(Context context) {
        this.context = context;
    }

    private void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Maps list position to level by adding one (position 2 gives level 3); positions outside 0 to
     * 3 leave the previous level unchanged.
     */
    private void onLevelSelected(DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                selectedLevel = 1;
                break;
            case 1:
                selectedLevel = 2;
                break;
            case 2:
                selectedLevel = 3;
                break;
            case 3:
                selectedLevel = 4;
                break;
            default:
                break;
        }
    }

    private void onPositiveClick(DialogInterface dialogInterface, int i) {
        // A zero level sends nothing, yet the dialog is still dismissed and onCancel is not
        // called, so the listener hears nothing; for example show with level 0, then OK without
        // picking.
        if (listener != null && !selectedLevel.equals(0)) {
            listener.onStudyLevelChosen(MessageCount.of(selectedLevel));
        }
        dialogInterface.dismiss();
    }

    private void onNegativeClick(DialogInterface dialogInterface, int i) {
        notifyCancel();
        dialogInterface.dismiss();
    }

    private void onCancelled(DialogInterface dialog) {
        notifyCancel();
    }

    void setListener(StudyLevelListener listener) {
        this.listener = listener;
    }

    public void show(MessageCount studyLevel) {
        selectedLevel = studyLevel.getCount();
        int selectedPosition;
        switch (studyLevel.getCount()) {
            case 1: selectedPosition = 0; break;
            case 2: selectedPosition = 1; break;
            case 3: selectedPosition = 2; break;
            case 4: selectedPosition = 3; break;
            // Any level other than 1 to 4, including 0, opens the dialog with no item checked.
            default: selectedPosition = -1;
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(context)
                        .setTitle(R.string.edit_profile_study_description)
                        .setSingleChoiceItems(R.array.study_levels,
                                selectedPosition, (dialogInterface, i) -> {
                                    onLevelSelected(dialogInterface, i);
                                })
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> {
                                    onPositiveClick(dialog, which);
                                })
                        .setNegativeButton(android.R.string.cancel,
                                (dialog, which) -> {
                                    onNegativeClick(dialog, which);
                                });

        // Covers back press and outside taps, which do not go through the negative button.
        builder.setOnCancelListener(dialog -> {
            onCancelled(dialog);
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    interface StudyLevelListener {
        void onStudyLevelChosen(MessageCount level);

        void onCancel();
    }
}
