/*
 * Shows the report-room screen, where the user picks one of four reasons and sends a report.
 * onCreate injects the presenter, binds the views and attaches the presenter; onStart then passes
 * it the room id from the launch intent. Clicks go to the presenter, which calls back through the
 * ReportRoomView methods to toggle the button, show an error or close the screen.
 */
package com.evdara.feature.report_room.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.utils.DialogHelper;
import com.evdara.di.ComponentProvider;
import com.evdara.featuremodule.ActivityChecks;
import com.evdara.modules.reportroom.di.DaggerReportRoomComponent;
import com.evdara.report.room.injection.ReportRoomSubcomponent;
import com.evdara.presentation.base.BaseActivity;

import es.inmovens.badi.report_room.R;

public class ReportRoomActivity extends BaseActivity implements ComponentProvider<ReportRoomSubcomponent>,
        ReportRoomView {

    public static final String EXTRA_ROOM_ID = ReportRoomActivity.class.getSimpleName() + ".EXTRA_ROOM_ID";

    /**
     * Package-visible because ReportRoomActivityInjector.setPresenter assigns it directly; it must
     * be set before onCreate reaches attachView.
     */
    ReportRoomPresenter reportRoomPresenter;

    @BindView(R.id.button_report_room)
    Button reportRoomButton;

    /**
     * Built once in initComponent and returned by component(); it stays null until onCreate runs.
     */
    private ReportRoomSubcomponent component;

    private void initComponent() {
        component = DaggerReportRoomComponent
                .builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .build();
    }

    /**
     * Sends the message back under the extra key report_room_outcome_message; the result code is
     * RESULT_OK both for a finished report and for an already-reported room, so only the message
     * text tells them apart.
     */
    private void finishWithOutcome(String outcomeMessage) {
        Intent outcomeIntent = new Intent();
        outcomeIntent.putExtra(
                "report_room_outcome_message",
                outcomeMessage
        );

        setResult(Activity.RESULT_OK, outcomeIntent);
        supportFinishAfterTransition();
    }

    @Override
    public void enableReportButton() {
        reportRoomButton.setEnabled(true);
    }

    @Override
    public void disableReportButton() {
        reportRoomButton.setEnabled(false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        ActivityChecks.Companion.isActivityAlive(this);
    }

    @Override
    public void showAlreadyReported(String alreadyReportedMessage) {
        finishWithOutcome(alreadyReportedMessage);
    }

    @OnClick(R.id.button_close)
    void onButtonCloseClick() {
        // Closing goes through back handling, and no result is set on this path, unlike
        // finishWithOutcome.
        onBackPressed();
    }

    /**
     * Injection runs before super.onCreate, so reportRoomPresenter is set before BaseActivity.onCreate
     * runs. ButterKnife.bind must follow setContentView. attachView comes after binding, so the
     * button exists when the presenter calls back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initComponent();
        component().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_room);
        ButterKnife.bind(this);

        reportRoomPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Detaching first lets the presenter dispose its report call before the activity is torn
        // down.
        reportRoomPresenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.radio_button_fake_room, R.id.radio_button_short_term_let, R.id.radio_button_explicit_content, R.id.radio_button_duplicated})
    public void onPickOption(View view) {
        // The clicked view's id, not its label, decides which report reason the presenter builds;
        // any id not listed is ignored and the earlier choice stays in place.
        switch (view.getId()) {
            case R.id.radio_button_short_term_let:
                reportRoomPresenter.selectShortTermLet();
                break;
            case R.id.radio_button_duplicated:
                reportRoomPresenter.selectDuplicated();
                break;
            case R.id.radio_button_explicit_content:
                reportRoomPresenter.selectExplicitContent();
                break;
            case R.id.radio_button_fake_room:
                reportRoomPresenter.selectFakeRoom();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.button_report_room)
    public void onReportRoomClick() {
        reportRoomPresenter.reportRoom();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Read on every start, so the presenter's room id is set again each time the screen
        // returns to the foreground; a missing extra yields 0.
        final int roomId = getIntent().getIntExtra(
                "report_room_argument_room_id",
                0
        );
        reportRoomPresenter.setRoomId(roomId);
    }

    @Override
    public ReportRoomSubcomponent component() {
        return this.component;
    }

    @Override
    public void showReportDone() {
        finishWithOutcome(getString(es.inmovens.badi.R.string.report_room_report_done_title));
    }

    @Override
    public void showError(String message) {
        // The dialog is titled with the error_warning string, and the message arrives already
        // mapped by the presenter's ErrorHandler.
        DialogHelper
                .showOkDialog(getViewContext(), getString(es.inmovens.badi.R.string.error_warning), message)
                .show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public Context getViewContext() {
        // The activity itself serves as the context; the presenter uses it to read the
        // already-reported string that it compares against.
        return this;
    }
}
