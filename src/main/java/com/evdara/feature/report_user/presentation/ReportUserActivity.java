/*
 * Hosts the report form. onCreate injects the presenter and wires each reason button to one of its
 * select methods. onStart hands the presenter the user id. The presenter then calls back to toggle
 * the submit button, show an error dialog, or end the screen with a result.
 */
package com.evdara.feature.report_user.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.evdara.common.utils.DialogHelper;
import com.evdara.featuremodule.ActivityChecks;
import com.evdara.presentation.base.BaseActivity;
import com.evdara.report.user.injection.ReportUserComponent;

import es.inmovens.badi.report_user.R;

/**
 * Screen of module report_user (ModuleNavigator.createReportUserArgs, extra
 * "report_user_argument_user_id"): the user picks one reason and sends it. A sent report and a user
 * already reported both return RESULT_OK with "report_user_outcome_message", which the callers show.
 */
public class ReportUserActivity extends BaseActivity implements ReportUserView {

    /** Set by ReportUserActivityMembersInjector. */
    ReportUserPresenter presenter;

    /** The layout's views are looked up by id (ReportUserViewBinding waits for DescriptiveRadioButton). */
    private Button reportButton;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        ActivityChecks.Companion.isActivityAlive(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to run first, because presenter stays null until inject(this) and
        // attachView at the end of onCreate dereferences it.
        ReportUserComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_user);
        reportButton = findViewById(R.id.button_report_user);

        // Close goes through onBackPressed and never calls finishWithOutcome, so no outcome extra
        // is set on that path.
        findViewById(R.id.button_close).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.radio_button_bad_behaviour).setOnClickListener(view -> presenter.selectBadBehaviour());
        findViewById(R.id.radio_button_explicit_content).setOnClickListener(view -> presenter.selectExplicitContent());
        findViewById(R.id.radio_button_scam).setOnClickListener(view -> presenter.selectScam());
        reportButton.setOnClickListener(view -> presenter.reportUser());

        // The view is attached here, before onStart, because the presenter's setUserId checks that
        // a view is attached.
        presenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A missing or non-Integer extra falls back to user id 0. This runs on every start, so
        // returning to the screen sets the id again.
        Object userId = getIntent().getSerializableExtra("report_user_argument_user_id");
        presenter.setUserId(userId instanceof Integer ? (Integer) userId : 0);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached first, and its detachView disposes the report request before
        // releasing the view.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Both success endings share this method: it sets RESULT_OK with the message in the extra,
     * then finishes, playing any exit transition.
     */
    private void finishWithOutcome(String outcomeMessage) {
        Intent outcomeIntent = new Intent();
        outcomeIntent.putExtra("report_user_outcome_message", outcomeMessage);
        setResult(Activity.RESULT_OK, outcomeIntent);
        supportFinishAfterTransition();
    }

    @Override
    public void enableReportButton() {
        reportButton.setEnabled(true);
    }

    @Override
    public void disableReportButton() {
        reportButton.setEnabled(false);
    }

    @Override
    public void showAlreadyReported(String alreadyReportedMessage) {
        finishWithOutcome(alreadyReportedMessage);
    }

    @Override
    public void showReportDone() {
        finishWithOutcome(getString(es.inmovens.badi.R.string.report_user_report_done_title));
    }

    @Override
    public void showError(String message) {
        // The screen stays open, and the presenter re-enables the report button right after this
        // call.
        DialogHelper.showOkDialog(this, getString(es.inmovens.badi.R.string.error_warning), message).show();
    }

    /**
     * This hook and the two below are no-ops, so while a report runs the disabled button is the
     * only change on screen.
     */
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
        return this;
    }
}
