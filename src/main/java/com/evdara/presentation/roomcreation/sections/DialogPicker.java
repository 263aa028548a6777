/*
 * Shows a titled list dialog of integer labels with a Cancel button, and reports the label of the
 * tapped row to an IndexListener.
 */
package com.evdara.presentation.roomcreation.sections;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

public class DialogPicker {
  private final Context context;

  DialogPicker(Context context) {
    this.context = context;
  }

  /**
   * title is a string resource id resolved through the context. The listener gets
   * labels.get(which), the label value and not the row position: for labels [3, 6, 12], tapping
   * the second row passes 6. With a null listener, a tap only closes the dialog.
   */
  public void showPicker(int title, List<Integer> labels, final IndexListener pickerSelection) {
    final StayIntervalAdapter adapter = new StayIntervalAdapter(labels);
    AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(
        context.getString(title)).setAdapter(adapter, (dialog, which) -> {
          if (pickerSelection != null) {
            pickerSelection.onIndexSelected(labels.get(which));
          }
    }).setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
    builder.create();
    builder.show();
  }
}
