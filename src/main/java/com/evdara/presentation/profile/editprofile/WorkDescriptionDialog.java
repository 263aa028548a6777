/*
 * Shows a single-choice dialog of work industries in locale-aware alphabetical order and reports
 * the chosen industry id to a listener. The constructor reads all names from the
 * WorkIndustryFormatter, drops the entries for ids 0 and 22, sorts the rest and then appends the
 * id 22 entry at the end. Because the shown order differs from the source order, clicks translate
 * the shown name back to an id, and show translates the current id to a shown position.
 */
package com.evdara.presentation.profile.editprofile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evdara.model.ChildrenCount;
import com.evdara.presentation.common.WorkIndustryFormatter;

import es.inmovens.badi.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WorkDescriptionDialog {

    private Context context;
    private WorkDescriptionListener listener;
    private ChildrenCount selectedWork;
    private WorkIndustryFormatter dataSource;
    private List<String> workNames;
    /**
     * Uses the default locale in effect when the dialog is created.
     */
    private Collator collator = Collator.getInstance(Locale.getDefault());

    WorkDescriptionDialog(Context context, WorkIndustryFormatter dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        workNames = new ArrayList<>();

        // use the collator to sort the work Names
        for (int i = 0; i < dataSource.size(); i++) workNames.add(dataSource.getIndustryNameAt(i));
        // remove(Object) deletes the first equal name, so the id 0 entry is left out and the id 22
        // entry is taken out only to be added back last, outside the sort.
        workNames.remove(dataSource.getIndustryName(0));
        workNames.remove(dataSource.getIndustryName(22));
        // PRIMARY strength compares base letters only, so case and accents do not change the
        // order.
        collator.setStrength(Collator.PRIMARY);
        Collections.sort(workNames, (o1, o2) -> compareNames(o1, o2));
        workNames.add(dataSource.getIndustryName(22));
    }

    private void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private int compareNames(String o1, String o2) {
        return collator.compare(o1, o2);
    }

    private void onWorkSelected(DialogInterface dialog, int which) {
        // Stores the id, not the position, since the sorted list index has no relation to the
        // source index.
        selectedWork = ChildrenCount.of(dataSource.getIndustryId(workNames.get(which)));
    }

    private void onPositiveClick(DialogInterface dialog, int which) {
        // An id of 0 sends nothing but the dialog is still dismissed.
        if (listener != null && !selectedWork.getCount().equals(0)) {
            listener.onWorkChosen(selectedWork);
        }
        dialog.dismiss();
    }

    private void onNegativeClick(DialogInterface dialog, int which) {
        notifyCancel();
        dialog.dismiss();
    }

    private void onCancelled(DialogInterface dialog) {
        notifyCancel();
    }

    void setListener(WorkDescriptionListener listener) {
        this.listener = listener;
    }

    public void show(ChildrenCount work) {
        selectedWork = work;
        int selectedIndex;
        if (!work.getCount().equals(0)) {
            String workName = dataSource.getIndustryName(work.getCount());
            // indexOf yields -1 when the name is not in the list, so the dialog then opens with
            // nothing checked.
            selectedIndex = workNames.indexOf(workName);
        } else {
            selectedIndex = -1;
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(context)
                        .setTitle(R.string.edit_profile_work_description)
                        .setSingleChoiceItems(workNames.toArray(new CharSequence[workNames.size()]),
                                selectedIndex, (dialog, which) -> {
                                    onWorkSelected(dialog, which);
                                })
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> {
                                    onPositiveClick(dialog, which);
                                })
                        .setNegativeButton(android.R.string.cancel,
                                (dialog, which) -> {
                                    onNegativeClick(dialog, which);
                                });
        builder.setOnCancelListener(dialog -> {
            onCancelled(dialog);
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    interface WorkDescriptionListener {
        void onWorkChosen(ChildrenCount work);
        void onCancel();
    }
}
