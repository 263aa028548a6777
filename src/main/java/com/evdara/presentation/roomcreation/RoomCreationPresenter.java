/*
 * Declares a section-stepping presenter contract: setting progress, showing or opening a section
 * with a SectionCallback, handling back, holding the RoomDraft2 being edited, and reporting the
 * first and last step.
 */
package com.evdara.presentation.roomcreation;

import com.evdara.presentation.roomcreation.sections.RoomSectionType;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

public interface RoomCreationPresenter {
    
    void setSectionProgress(Integer index);

    void showSection(RoomSectionType type);

    void openSection(RoomSectionType type, SectionCallback callback);

    void onBackPressed();

    void showRoom(RoomDraft2 room);

    RoomDraft2 getRoom();
    
    boolean isFirstStep();

    boolean isLastStep();
}
