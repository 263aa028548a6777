/*
 * Adds listener registration to Android's Checkable, so a containing group can hear each item's
 * check-state changes.
 */
package com.evdara.presentation.customradiobutton;

import android.view.View;
import android.widget.Checkable;

public interface CheckableItem extends Checkable {

    interface OnItemCheckedListener {
        void onItemChecked(View view, boolean isChecked);
    }

    void addCheckedListener(OnItemCheckedListener checkedListener);

    void removeCheckedListener(OnItemCheckedListener checkedListener);
}
