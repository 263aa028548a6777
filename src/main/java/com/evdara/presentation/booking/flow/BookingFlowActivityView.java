/*
 * Contract through which the booking presenter drives the screen. It covers pages and the current
 * page, progress and step text, texts and icons of the positive, negative and neutral buttons, the
 * additional-info line, and the guarantee banner. It also covers the leave, error, guarantee,
 * confirmed and decline dialogs. BookingFlowActivity implements it and sends user input back to
 * BookingFlowPresenter.
 */
package com.evdara.presentation.booking.flow;

import com.evdara.model.SearchPreferences;
import com.evdara.model.UserRole;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.confirmed.BookingConfirmedListener;

import java.util.List;

public interface BookingFlowActivityView extends ReadyView, ViewCallbacks, PresenterAware {

    void showErrorDialog(ErrorMvp e);

    void showLeaveDialog();

    void hideKeyboard();

    /**
     * Each element is later cast to Fragment by the pager adapter, so any other type fails when
     * its page is built.
     */
    void setPages(List<?> pageHosts);

    void enablePositiveButton();

    void disablePositiveButton();

    void setMaxProgress(int progress);

    void setCurrentProgress(int progress);

    void setCurrentPage(int page);

    void hideProgress();

    void hideButtonsLayout();

    void showButtonsLayout();

    void hideActionButtons();

    void hideNegativeButton();

    void showNegativeButton();

    void showNeutralButton();

    void showAdditionalInfoButton();

    void showAdditionalInfoNoCharge();

    void showGuaranteeDisclaimer();

    void setDamageCoverageDisclaimer();

    void setNegativeBackText();

    void setNegativeDiscardText();

    void setNeutralMessageIcon();

    void setNeutralMessageDotIcon();

    void setPositiveContinueText();

    void setPositiveSendText();

    void setPositiveConfirmText();

    void setPositiveAcceptText();

    void setNegativeDeclineText();

    void setCurrentStepText(int currentStep, int step);

    void setBannerState(int state);

    void showGuaranteeBanner();

    void hideGuaranteeBanner();

    void showGuaranteeDialog(UserRole userRole, BookingConfig bookingConfig);

    /**
     * All parameters go unchanged to the confirmed dialog, together with the listener for its
     * result.
     */
    void showConfirmedDialog(boolean requestReview, UserRole user, boolean isGuarantee, int soonerDate, String lastReminderDate, BookingConfirmedListener listener);

    void showPaymentSheet(SearchPreferences data);

    void dismissBottomSheet();
}
