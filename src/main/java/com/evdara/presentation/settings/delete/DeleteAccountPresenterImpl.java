/*
 * Drives a two-step account deletion: step 1 lists deletion reasons loaded on attach, step 2 shows
 * a feedback form, and a confirmation dialog then sends the deletion. The chosen reason's id, the
 * trimmed reason detail and the text stored as password are collected as the user interacts and
 * passed together by confirmDeletion. The DeleteAccountObserver result is kept in accountDeleted
 * or deleteError, and onDialogDismissed acts on it: logout after success, or an error dialog for a
 * known error. currentStep decides what onContinueClicked, onBackPressed and resume show.
 */
package com.evdara.presentation.settings.delete;

import com.evdara.error.ErrorHandler;
import com.evdara.model.Contact;
import com.evdara.domain.usecase.account.GetDeleteAccountReasonsTask;
import com.evdara.domain.usecase.account.DeleteAccountTask;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.query.DefaultQuery;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.base.BasePresenter;

import java.util.List;

import timber.log.Timber;

public class DeleteAccountPresenterImpl extends BasePresenter<DeleteAccountView> implements DeleteAccountPresenter {

    private final GetDeleteAccountReasonsTask getDeleteReasonsUseCase;
    private final DeleteAccountTask deleteAccountUseCase;
    private final DefaultQuery logoutUseCase;
    private final ErrorHandler errorMapper;
    /**
     * 1 while the reason list is shown, 2 once Continue has moved on to the feedback form;
     * attachView resets it to 1.
     */
    private int currentStep;
    private List<Contact> deleteReasons;
    /**
     * -1 until a reason is picked, so no row position matches it and bindReasonHolder leaves every
     * row unchecked.
     */
    private int selectedReasonIndex = -1;
    private String selectedReasonId = null;
    private boolean detailRequired = false;
    private String reasonDetail = null;
    private String password = null;
    private boolean accountDeleted = false;
    /**
     * Starts as the unknown error, so a dialog dismissed before any failed deletion shows nothing.
     */
    private ErrorMvp deleteError = ErrorMvp.createUnknown();

    public DeleteAccountPresenterImpl(GetDeleteAccountReasonsTask getDeleteReasons, DeleteAccountTask deleteAccount, DefaultQuery logoutUseCase, ErrorHandler errorMapper) {
        this.getDeleteReasonsUseCase = getDeleteReasons;
        this.deleteAccountUseCase = deleteAccount;
        this.logoutUseCase = logoutUseCase;
        this.errorMapper = errorMapper;
    }

    @Override
    public void attachView(DeleteAccountView deleteAccountView) {
        super.attachView(deleteAccountView);

        currentStep = 1;

        checkViewAttached();

        getView().setupViews();
        getView().showLoading();

        // Reasons arrive in DeleteReasonsObserver; until then getReasonCount reports 0 and the
        // list has no rows.
        getDeleteReasonsUseCase.execute(new DeleteReasonsObserver());
    }

    private final class DeleteReasonsObserver extends SingleObserverBase<List<Contact>> {

        @Override
        public void onSuccess(List<Contact> deleteReasons) {
            getView().onRequestStarted();

            // Kept on the outer presenter so getReasonCount, bindReasonHolder and selectReason
            // read the same list.
            DeleteAccountPresenterImpl.this.deleteReasons = deleteReasons;

            getView().refreshReasons();
        }

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in the get delete reasons data process");

            getView().onRequestStarted();

            getView().showError(errorMapper.mapError(throwable).getMessage());
            // On failure no reasons are stored, so the list stays empty behind the error and empty
            // state.
            getView().showEmptyState();
        }

    }

    @Override
    public void onContinueClicked() {
        // From step 1 Continue only advances to the feedback form; a later press opens the delete
        // dialog instead.
        if (currentStep == 1) {
            // Update current step
            currentStep = 2;
            getView().showFeedbackForm();
        } else {
            getView().showDeleteDialog();
        }
    }

    @Override
    public void onOtherReasonChanged(String reason) {
        checkViewAttached();

        // Trimming makes whitespace-only text count as empty, which keeps Continue disabled.
        reasonDetail = reason.trim();

        if (reasonDetail.isEmpty()) {
            getView().disableContinueButton();
        } else {
            getView().enableContinueButton();
        }
    }

    @Override
    public void onBackPressed() {
        checkViewAttached();

        // Back from step 1 leaves the screen; from step 2 it returns to step 1 and clears the
        // feedback text. Other step values do nothing.
        if (currentStep == 1) {
            getView().finishScreen();
        } else if (currentStep == 2) {
            // Update current step
            currentStep = 1;
            getView().navigateForward();
            getView().clearFeedbackText();
            getView().showDeleteForm();
        }
    }

    @Override
    public void onDialogCancelled() {
        checkViewAttached();

        getView().dismissDeleteDialog();
    }

    @Override
    public int getReasonCount() {
        // Returns 0 before reasons have loaded or after loading failed.
        return deleteReasons == null ? 0 : deleteReasons.size();
    }

    @Override
    public void bindReasonHolder(DeleteReasonView holder, int position) {
        final boolean isSelectedReason = position == selectedReasonIndex;

        Contact deleteReason = deleteReasons.get(position);

        holder.setChecked(isSelectedReason);
        holder.setReasonText(deleteReason.getPhone());

        // The extra text field appears only on the selected row whose reason is verified, filled
        // with that reason's address.
        if (deleteReason.isVerified() && isSelectedReason) {
            holder.showOtherReasonField(deleteReason.getAddress());
        } else {
            holder.hideOtherReasonField();
        }
    }

    @Override
    public void selectReason(int position) {
        checkViewAttached();

        // Update selected
        selectedReasonIndex = position;
        // The name is used as the reason id sent with the deletion.
        selectedReasonId = deleteReasons.get(position).getName();
        getView().refreshReasons();

        // Show/hide feedback fields
        detailRequired = deleteReasons.get(position).isVerified();
        // A verified reason needs extra text, so Continue stays disabled until
        // onOtherReasonChanged gets non-blank input; other reasons clear the text and enable
        // Continue at once.
        if (!detailRequired) {
            getView().clearFeedbackText();
            getView().enableContinueButton();
        } else {
            getView().navigateBack();
            getView().disableContinueButton();
        }
    }

    @Override
    public void validateFeedback(int maxLength, String feedback) {
        checkViewAttached();

        // Show remaining characters
        password = feedback;
        // For example maxLength 500 and 120 characters give "380"; text longer than maxLength
        // gives a negative count.
        int remaining = maxLength - feedback.length();

        getView().showCharactersLeft(String.valueOf(remaining));
    }

    @Override
    public void confirmDeletion() {
        // Sends the selected reason id, the reason detail and the stored text; any of them is
        // still null if its setter was never called.
        checkViewAttached();

        // Delete Account
        deleteAccountUseCase.setCriteria(selectedReasonId, reasonDetail, password, new DeleteAccountObserver());
    }

    @Override
    public void onDialogDismissed() {
        // After success this starts logout; after an unknown error, including the initial value,
        // nothing happens.
        if (accountDeleted) {
            logoutUseCase.execute(new LogoutObserver());
        } else if (!deleteError.getUnknown()) {
            getView().showDialogAndFinish(deleteError.getTitle(), deleteError.getMessage());
        }
    }

    @Override
    public void resume() {
        checkViewAttached();

        if (currentStep == 1) {
            getView().showDeleteForm();
        } else if (currentStep == 2) {
            getView().showFeedbackForm();
        }
    }

    @Override
    public void destroy() {
        detachView();

        // All three use cases are disposed together, whatever step the screen reached.
        getDeleteReasonsUseCase.dispose();
        deleteAccountUseCase.dispose();
        logoutUseCase.dispose();
    }

    private final class DeleteAccountObserver extends CompletableObserverBase {

        @Override
        public void onComplete() {
            // onDialogDismissed reads this flag to choose logout over the error path.
            accountDeleted = true;

            getView().dismissDeleteDialog();
        }

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in the delete account process");

            // Kept for onDialogDismissed, which shows its title and message unless it is unknown.
            deleteError = errorMapper.mapError(throwable);

            getView().dismissDeleteDialog();
            getView().onRequestStarted();
        }
    }

    private final class LogoutObserver extends CompletableObserverBase {

        @Override
        public void onComplete() {
            getView().openSupport();
        }

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in the logout process");

            getView().onRequestStarted();

            getView().showError(errorMapper.mapError(throwable).getMessage());
            getView().showEmptyState();
        }
    }
}
