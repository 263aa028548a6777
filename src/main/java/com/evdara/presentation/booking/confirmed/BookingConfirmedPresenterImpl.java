/*
 * Decides the confirmation dialog's text, buttons and outcome from the parameters stored in
 * BookingConfirmedState. setConfirmationParams fills the state, onStart renders it through the
 * attached view, and each click reads the same state to pick a listener callback before closing
 * the dialog. Both rendering and clicks branch on the verified flag first, on the user role
 * second, and for listers also on the auto-accepted flag.
 */
package com.evdara.presentation.booking.confirmed;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.model.UserRole;
import com.evdara.presentation.base.ReadinessPresenter;

import es.inmovens.badi.R;

public class BookingConfirmedPresenterImpl extends ReadinessPresenter<BookingConfirmedView>
        implements BookingConfirmedPresenter {

    /**
     * Not private, so BookingConfirmedPresenter_MembersInjector can replace the constructor value
     * after construction; whichever value is written last is the one used.
     */
    ResourceHelper stringProvider;

    private final BookingConfirmedState state;

    public BookingConfirmedPresenterImpl(BookingConfirmedState state, ResourceHelper stringProvider) {
        this.state = state;
        this.stringProvider = stringProvider;
    }

    /**
     * Roles that are neither seeker nor lister fire no callback.
     */
    private void dispatchFlowAction(BookingConfirmedListener step) {
        final UserRole mode = state.getMode();
        if (mode.isSeeker()) {
            notifyFlowFinished(step);
        } else if (mode.isLister()) {
            notifyRecipientFlow(step);
        }
    }

    /**
     * Example: a lister with autoAccepted true gets onFlowRetried; with false, onFlowContinued.
     */
    private void notifyRecipientFlow(BookingConfirmedListener step) {
        if (state.isAutoAccepted()) {
            step.onFlowRetried();
        } else {
            step.onFlowContinued();
        }
    }

    private void notifyFlowFinished(BookingConfirmedListener step) {
        step.onFlowCompleted();
    }

    private void showRecipientButtons() {
        if (state.isAutoAccepted()) {
            getView().showSearchButton();
        } else {
            getView().showInboxButton();
        }
    }

    private void showKeepSearchingButton() {
        getView().hideSecondaryButton();
        final String value = stringProvider.getStringOrEmpty(
                R.string.booking_confirmed_dialog_button_keep_searching);
        getView().setPrimaryButtonText(value);
    }

    private void showSeekerSentMessage() {
        showKeepSearchingButton();
        final String value = stringProvider.getStringOrEmpty(
                R.string.booking_flow_seeker_sent_dialog_subtitle);
        getView().setDescription(value);
    }

    /**
     * Seekers get only the title here, because showSeekerSentMessage sets their description right
     * after. Other roles get a subtitle with the count formatted in, for example a count of 3.
     */
    private void showSentTitleAndDescription() {
        final String title = stringProvider.getStringOrEmpty(R.string.booking_confirmed_dialog_sent_title);
        getView().setTitle(title);
        if (!state.getMode().isSeeker()) {
            final String subtitle = stringProvider.getFormattedString(
                    R.string.booking_flow_sent_dialog_subtitle, state.getCount());
            getView().setDescription(subtitle);
        }
    }

    /**
     * Unverified seekers see the received state, and every unverified non-seeker role falls
     * through to the lister success screen.
     */
    private void updateFromState() {
        if (state.isVerified()) {
            showSentState();
        } else {
            if (state.getMode().isSeeker()) {
                showReceivedState();
            } else {
                showListerSuccess();
            }
        }
    }

    private void showListerSuccess() {
        final String title = stringProvider.getStringOrEmpty(R.string.booking_request_lister_success_title);
        getView().setTitle(title);
        final String description = stringProvider.getFormattedString(
                R.string.booking_request_lister_success_description, state.getMessage());

        getView().setDescription(description);
        getView().hideSecondaryButton();
        getView().showSuccessPrimaryButton();
    }

    private void showReceivedState() {
        final String title = stringProvider.getStringOrEmpty(R.string.booking_confirmed_dialog_received_title);
        getView().setTitle(title);
        final String description = stringProvider.getStringOrEmpty(
                R.string.booking_confirmed_dialog_received_description);
        getView().setDescription(description);
        getView().showInboxButton();
        getView().showViewBookingDetailsButton();
    }

    /**
     * The title and description are set before the buttons, so the seeker path can overwrite the
     * description. Example: a verified, auto-accepted lister with count 3 gets the sent title, the
     * count subtitle and a search primary button.
     */
    private void showSentState() {
        showSentTitleAndDescription();
        if (state.getMode().isSeeker()) {
            showSeekerSentMessage();
        } else if (state.getMode().isLister()) {
            showRecipientButtons();
        }
    }

    /**
     * Verified seekers complete the flow, unverified users dismiss it, and verified non-seekers
     * trigger no callback; the dialog closes in every case, including when no listener was given.
     */
    @Override
    public void onSecondaryClick() {
        final BookingConfirmedListener step = state.getStep();
        if (step != null) {
            if (state.isVerified()) {
                if (state.getMode().isSeeker()) {
                    step.onFlowCompleted();
                }
            } else {
                step.onFlowDismissed();
            }
        }
        getView().closeDialog();
    }

    /**
     * With no listener the dialog just closes; unverified users always continue, whatever their
     * role.
     */
    @Override
    public void onPrimaryClick() {
        final BookingConfirmedListener step = state.getStep();
        if (step != null) {
            if (state.isVerified()) {
                dispatchFlowAction(step);
            } else {
                step.onFlowContinued();
            }
        }
        getView().closeDialog();
    }

    @Override
    public void onStart() {
        updateFromState();
    }

    /**
     * Only stores the values; nothing is shown until onStart, so calling this after onStart does
     * not refresh the view.
     */
    @Override
    public void setConfirmationParams(boolean autoAccepted, UserRole userRole, boolean isUserVerified, int countSeekerSent, String listeName, BookingConfirmedListener listener) {
        state.setAutoAccepted(autoAccepted);
        state.setMode(userRole);
        state.setVerified(isUserVerified);
        state.setCount(countSeekerSent);
        state.setMessage(listeName);
        state.setStep(listener);
    }
}
