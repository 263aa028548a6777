/*
 * Turns the screen's taps into a report. setUserId stores the id, and each select method builds a
 * UserReport for that id and enables the button. reportUser then hands the stored report to the
 * use case, and ReportObserver steers the view to done, already reported, or error.
 */
package com.evdara.feature.report_user.presentation;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.error.ErrorHandler;
import com.evdara.presentation.base.BasePresenter;
import com.evdara.report.user.domain.ReportUserUseCase;
import com.evdara.report.user.domain.UserReport;

import es.inmovens.badi.R;
import timber.log.Timber;

/**
 * Keeps the user id and the last reason picked; reportUser sends that reason. A user already
 * reported ends the screen like a sent report; any other error is shown and the button comes back.
 */
public class ReportUserPresenterImpl extends BasePresenter<ReportUserView> implements ReportUserPresenter {

    private final ReportUserUseCase reportUserUseCase;
    private final ErrorHandler errorHandler;
    private final ResourceHelper resourceHelper;

    /**
     * Every selection replaces this value, so the last reason picked is the one that gets sent.
     */
    private UserReport reason;
    /**
     * Holds 0 until setUserId runs, so a reason picked before that is built with 0.
     */
    private int userId;

    public ReportUserPresenterImpl(ReportUserUseCase reportUserUseCase, ErrorHandler errorHandler,
                                   ResourceHelper resourceHelper) {
        this.reportUserUseCase = reportUserUseCase;
        this.errorHandler = errorHandler;
        this.resourceHelper = resourceHelper;
    }

    /**
     * All three select methods share this step. It requires an attached view because it enables
     * the button.
     */
    private void updateReportOption(UserReport report) {
        checkViewAttached();
        reason = report;
        getView().enableReportButton();
    }

    @Override
    public void setUserId(int userId) {
        checkViewAttached();
        this.userId = userId;
    }

    @Override
    public void selectBadBehaviour() {
        updateReportOption(UserReport.Companion.createWithFeedback(userId, ""));
    }

    @Override
    public void selectExplicitContent() {
        updateReportOption(UserReport.Companion.createForWrongSector(userId));
    }

    @Override
    public void selectScam() {
        updateReportOption(UserReport.Companion.createForNoLongerAvailable(userId));
    }

    @Override
    public void reportUser() {
        checkViewAttached();
        // The button is disabled before the request starts, so a second tap cannot send another
        // report while this one runs. Only the ordinary-error path turns it back on.
        getView().disableReportButton();
        reportUserUseCase.execute(reason, new ReportObserver());
    }

    @Override
    public void detachView() {
        // The use case's running work is disposed before the base class releases the view.
        reportUserUseCase.dispose();
        super.detachView();
    }

    private final class ReportObserver extends CompletableObserverBase {

        @Override
        public void handleError(Throwable e) {
            String message = errorHandler.mapError(e).getMessage();
            // "Already reported" is detected by exact text: the mapped message must equal the
            // localized error_user_already_reported string. Any other wording takes the error
            // branch, where it is logged and shown.
            if (message.equals(resourceHelper.getStringOrEmpty(R.string.error_user_already_reported))) {
                getView().showAlreadyReported(message);
            } else {
                Timber.e(e, "There was an error in reporting user");
                getView().showError(message);
                getView().enableReportButton();
            }
        }

        @Override
        public void onComplete() {
            // showReportDone finishes the screen, so the button is left disabled on this path.
            getView().showReportDone();
        }
    }
}
