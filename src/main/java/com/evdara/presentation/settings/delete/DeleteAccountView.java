/*
 * Operations the presenter calls to drive the delete-account screen: switching between the reason
 * list, the feedback form and the loading state, enabling or disabling continue, and showing,
 * dismissing or finishing with dialogs.
 */
package com.evdara.presentation.settings.delete;

import com.evdara.presentation.base.BaseView;

public interface DeleteAccountView extends BaseView {

    void setupViews();

    void refreshReasons();

    void disableContinueButton();

    void enableContinueButton();

    void showCharactersLeft(String text);

    void showDeleteForm();

    void showFeedbackForm();

    void openSupport();

    void finishScreen();

    void navigateForward();

    void navigateBack();

    void clearFeedbackText();

    void showDeleteDialog();
    void dismissDeleteDialog();

    void showDialogAndFinish(String title, String message);

}
