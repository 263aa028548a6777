/*
 * Hooks that a drag-capable row implements so the touch callback can highlight it.
 */
package com.evdara.presentation.picturemanagerview;

public interface TouchViewHolder {
    void onItemSelectedForDrag();

    void onItemClearedFromDrag();
}
