/*
 * Shows a dialog with three guarantee texts, filled from one of two string sets that the presenter
 * picks. The dialog is built with a presenter and can receive a user, and optionally a booking,
 * through setUser or setUserAndBooking. In onViewCreated it attaches itself as the presenter's
 * view and asks it to update, which calls back into showDefaultGuarantees or
 * showCoverageGuarantees. Clicks on Done and Learn more go straight to the presenter, and
 * onDestroyView detaches it. An instance rebuilt without a presenter dismisses itself instead.
 */
package com.evdara.presentation.booking.guarantee;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.common.utils.BaseDialogFragment;
import com.evdara.model.UserRole;
import com.evdara.presentation.booking.BookingConfig;

import es.inmovens.badi.R;

public class BookingGuaranteeDialog extends BaseDialogFragment implements BookingGuaranteeView {

    /**
     * Null only for instances from the no-argument constructor; onViewCreated and onDestroyView
     * check for that case.
     */
    private final BookingGuaranteePresenter presenter;

    @BindView(R.id.text_guarantee_one)
    TextView guaranteeOneText;
    @BindView(R.id.text_guarantee_two)
    TextView guaranteeTwoText;
    @BindView(R.id.text_guarantee_three)
    TextView guaranteeThreeText;
    @BindView(R.id.text_learn_more)
    TextView learnMore;

    public BookingGuaranteeDialog(BookingGuaranteePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * For the system, which recreates the dialog without a presenter: that instance dismisses itself.
     */
    public BookingGuaranteeDialog() {
        this(null);
    }

    @Override
    public void showDefaultGuarantees() {
        guaranteeOneText.setText(R.string.booking_guarantee_dialog_secure);
        guaranteeTwoText.setText(R.string.booking_guarantee_dialog_coverage_cancellation);
        guaranteeThreeText.setText(R.string.booking_guarantee_dialog_payment);
    }

    /**
     * Call before the view is created: updateGuaranteeView in onViewCreated reads the user stored
     * here to pick the guarantee set.
     */
    public void setUserAndBooking(UserRole user, BookingConfig booking) {
        presenter.setUserAndBooking(user, booking);
    }

    /**
     * Leaves the stored booking as it was, so with no booking set, Learn more tracks its inbox
     * event.
     */
    public void setUser(UserRole user) {
        presenter.setUser(user);
    }

    @Override
    public void onDestroyView() {
        // Guarded because instances from the no-argument constructor have no presenter.
        if (presenter != null) presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.button_done)
    public void onDoneButtonClick() {
        presenter.onDoneClick();
    }

    @OnClick(R.id.text_learn_more)
    public void onLearnMoreClick() {
        presenter.onLearnMoreClick();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_booking_guarantee;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a presenter there is nothing to show, so the dialog closes at once and skips
        // attaching.
        if (presenter == null) {
            dismiss();
            return;
        }
        // Attach must come first, because updateGuaranteeView calls getView() to fill the three
        // texts.
        presenter.attachView(this);
        presenter.updateGuaranteeView();
        // ORs the underline bit into the current paint flags rather than replacing them, so the
        // text keeps its other rendering flags.
        learnMore.setPaintFlags(learnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void showCoverageGuarantees() {
        // Shown for listers; the first line reuses the cancellation coverage string that the
        // default set shows second.
        guaranteeOneText.setText(R.string.booking_guarantee_dialog_coverage_cancellation);
        guaranteeTwoText.setText(R.string.booking_guarantee_dialog_coverage_damages);
        guaranteeThreeText.setText(R.string.booking_guarantee_dialog_coverage_breach);
    }
}
