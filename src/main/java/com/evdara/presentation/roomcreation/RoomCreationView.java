/*
 * Lists what a presenter can tell the room creation screen to do: toggle and relabel its continue
 * and create buttons, move the pager, progress bar and toolbar title, open dialogs, and close or
 * finish with a result room.
 */
package com.evdara.presentation.roomcreation;

import com.evdara.model.Room;
import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;
import com.evdara.presentation.roomcreation.sections.RoomSectionType;

import java.util.LinkedList;

public interface RoomCreationView extends ReadyView, PresenterAware, ViewCallbacks {

    void disableContinueButton();

    void closeScreen();

    void enableCreateRoomButton();

    void disableCreateRoomButton();

    void hideCreateRoomButton();

    /**
     * position is a page index into the activity's step titles.
     */
    void setStepTitle(int position);

    void setCurrentPage(int index);

    void setStepProgress(int progress);

    void setContinueText();

    void showBackArrow();

    void hideNavigationIcon();

    /**
     * The list sets both the page order and the progress maximum in RoomCreationActivity.
     */
    void showSections(LinkedList<RoomSectionType> sections);

    void setSaveAndRepublishText();

    void setSaveChangesText();

    void showContinueButton();

    void hideContinueButton();

    void showError(Integer roomId);

    void showCreateRoomButton();

    void hideKeyboard();

    void showSaveDialog();

    void showLeaveDialog();

    void showVisitPicker(int index);

    void showPhotoPermissionCheck();

    void showPhotoPicker();

    void replaceLastStepTitleFlatmate();

    void replaceLastStepTitleTenants();

    void showDiscardDialog();

    void finishWithResult(Room room);
}
