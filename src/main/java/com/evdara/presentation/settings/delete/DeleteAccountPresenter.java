/*
 * Contract for the delete-account screen logic: the activity and dialog forward user actions and
 * lifecycle events here, and DeleteReasonsAdapter reads the reason count and binds each row
 * through it.
 */
package com.evdara.presentation.settings.delete;

public interface DeleteAccountPresenter {

    void onContinueClicked();

    void confirmDeletion();

    void validateFeedback(int maxLength, String text);

    void onOtherReasonChanged(String text);

    void selectReason(int position);

    void bindReasonHolder(DeleteReasonView reasonHolderView, int position);

    int getReasonCount();

    void attachView(DeleteAccountView view);

    void resume();

    void destroy();

    void onDialogCancelled();

    void onDialogDismissed();

    void onBackPressed();
}
