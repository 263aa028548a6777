/*
 * Callback interface that reports a selected position as an int index.
 */
package com.evdara.presentation.roomcreation.sections;

public interface IndexListener {
    void onIndexSelected(int index);
}
