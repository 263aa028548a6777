/*
 * A section's hooks: report that it saved, and say whether it has changes.
 */
package com.evdara.presentation.roomcreation;

public interface SectionCallback {

    void onSectionSaved();

    boolean hasChanges();

}
