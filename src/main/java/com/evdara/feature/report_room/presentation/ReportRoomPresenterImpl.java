/*
 * Holds the report screen's state, the room id and the chosen reason, and sends the report through
 * the use case. Each select method builds a RoomReport from the current room id and enables the
 * report button. reportRoom disables the button and runs the use case with a ReportObserver, which
 * either closes the screen or shows the error.
 */
package com.evdara.feature.report_room.presentation;

import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.model.RoomReport;
import com.evdara.report.room.domain.ReportRoomUseCase;
import com.evdara.presentation.base.BasePresenter;

import es.inmovens.badi.R;
import timber.log.Timber;

public class ReportRoomPresenterImpl extends BasePresenter<ReportRoomView> implements ReportRoomPresenter {

    private final ReportRoomUseCase reportRoomUseCase;
    private final ErrorHandler errorMapper;

    /**
     * Built at selection time with the room id as it was then, so setRoomId must come before any
     * selection.
     */
    private RoomReport reason;
    private int roomId;

    public ReportRoomPresenterImpl(ReportRoomUseCase reportRoomUseCase, ErrorHandler errorMapper) {
        this.reportRoomUseCase = reportRoomUseCase;
        this.errorMapper = errorMapper;
    }

    private void updateReportOption() {
        checkViewAttached();
        getView().enableReportButton();
    }

    @Override
    public void selectShortTermLet() {
        reason = RoomReport.reportOther(roomId);
        updateReportOption();
    }

    @Override
    public void reportRoom() {
        checkViewAttached();
        getView().disableReportButton();
        // The button stays disabled until the observer either closes the screen or enables it
        // again after an error.
        reportRoomUseCase.execute(reason, new ReportObserver());
    }

    @Override
    public void selectFakeRoom() {
        reason = RoomReport.reportScam(roomId);
        updateReportOption();
    }

    @Override
    public void attachView(ReportRoomView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        reportRoomUseCase.dispose();
        super.detachView();
    }

    @Override
    public void setRoomId(int roomId) {
        checkViewAttached();
        this.roomId = roomId;
    }

    @Override
    public void selectExplicitContent() {
        reason = RoomReport.reportInappropriate(roomId);
        updateReportOption();
    }

    @Override
    public void selectDuplicated() {
        reason = RoomReport.reportFakeProfile(roomId);
        updateReportOption();
    }

    private final class ReportObserver extends CompletableObserverBase {

        @Override
        public void handleError(Throwable e) {
            // The mapped message text is matched against the localized error_room_already_reported
            // string, so this branch depends on both using exactly the same wording.
            final String errorMessage = errorMapper.mapError(e).getMessage();
            // A room that was already reported ends the screen like a finished report.
            if (errorMessage.equals(getView().getViewContext().getString(R.string.error_room_already_reported))) {
                getView().showAlreadyReported(errorMessage);
            } else {
                Timber.e(e, "There was an error in reporting room");
                getView().showError(errorMessage);
                // Enabled again so the user can retry with the same reason.
                getView().enableReportButton();
            }
        }

        @Override
        public void onComplete() {
            getView().showReportDone();
        }
    }
}
