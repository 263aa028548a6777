/*
 * Drives the email verification screen: it sends user input and clicks to an injected
 * EmailVerifyPresenter and implements EmailVerifyView, so the presenter can switch panels, set
 * field errors and change the main button. onCreate builds the profile component, injects the
 * presenter, binds views and attaches the presenter. It then passes the presenter any verification
 * code carried in the launch intent. Start, stop, destroy and back events are relayed to the
 * presenter. focusedView is shared state: validation callbacks set it and showEmptyInputError
 * later focuses it.
 */
package com.evdara.presentation.profile.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.TextChangedWatcher;
import com.evdara.common.utils.ViewUtils;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ProfileComponent;
import com.evdara.di.component.ProfileComponentImpl;
import com.evdara.di.factory.ProfileUseCaseModule;
import com.evdara.presentation.base.BaseActivity;

import es.inmovens.badi.R;

import javax.inject.Inject;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class VerifyEmailActivity extends BaseActivity implements ComponentProvider<ProfileComponent>, EmailVerifyView {

	@BindView(R.id.collapsing_toolbar)
	CollapsingToolbarLayout collapsingToolbar;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.view_progress)
	View progressView;
	@BindView(R.id.content_verify_email)
	View contentVerifyEmail;
	@BindView(R.id.content_verify_email_code)
	View contentVerifyEmailCode;
	@BindView(R.id.edit_text_email)
	EditText emailNumberEditText;
	@BindView(R.id.edit_text_verification_code)
	EditText verificationCodeEditText;
	@BindView(R.id.button_verify_email)
	Button verifyEmailButton;

	/**
	 * The key is prefixed with the class's simple name, so it reads
	 * VerifyEmailActivity.EXTRA_VERIFICATION_CODE; only createIntentWithCode writes it and only
	 * onCreate reads it.
	 */
	private final static String verificationCodeExtraKey = VerifyEmailActivity.class.getSimpleName() + ".EXTRA_VERIFICATION_CODE";
	// Field that receives focus after validation
	private View focusedView;
	@Inject
	EmailVerifyPresenter presenter;

	public static Intent createIntent(Activity activity) {
		return new Intent(activity, VerifyEmailActivity.class);
	}

	/**
	 * Carries a saved code that onCreate passes to presenter.onEmailReceived.
	 */
	public static Intent createIntentWithCode(Activity activity, String savedCode) {
		Intent intent = new Intent(activity, VerifyEmailActivity.class);
		intent.putExtra(verificationCodeExtraKey, savedCode);
		return intent;
	}

	/**
	 * Assigned by initComponent at the start of onCreate; component() returns null before that.
	 */
	private ProfileComponent component;

	@Override
	public ProfileComponent component() {
		return component;
	}

	/**
	 * Assembles the profile component from the app component, an activity module for this screen
	 * and a new ProfileUseCaseModule.
	 */
	private void initComponent(){
		component = ProfileComponentImpl.newBuilder()
				.appComponent(getAppComponent())
				.activityModule(createActivityModule())
				.profileUseCaseModule(new ProfileUseCaseModule())
				.build();
	}

	@OnClick(R.id.button_verify_email)
	void onClickVerifyEmail() {
		presenter.onConfirmClicked();
	}

	@OnClick(R.id.text_navigate_verify_code)
	void onClickNavigateVerifyCode() {
		presenter.sendConfirmation();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Building the component and injecting come before super.onCreate and before any use of
		// presenter. ButterKnife.bind runs before attach, so any view method the presenter calls
		// from attach or onEmailReceived finds its fields bound.
		initComponent();
		component().inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verify_email);
		ButterKnife.bind(this);
		presenter.attach(this);

		Bundle extras = getIntent().getExtras();
		// A screen opened through createIntent has no such extra, so the presenter receives null.
		String verificationCode = extras != null ? extras.getString(verificationCodeExtraKey) : null;
		presenter.onEmailReceived(verificationCode);
	}

	@Override
	public void onDestroy() {
		presenter.detachView();
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		presenter.onStart();
	}

	@Override
	protected void onStop() {
		// The presenter stops before super.onStop, the reverse of onStart, where it starts after
		// super.onStart.
		presenter.onStop();
		super.onStop();
	}

	@Override
	public void showLoading() {
		progressView.setVisibility(View.VISIBLE);
		contentVerifyEmail.setVisibility(View.GONE);
		contentVerifyEmailCode.setVisibility(View.GONE);
	}

	@Override
	public void showEmptyState() {

	}

	@Override
	public void showEmailForm() {
		// Each call adds a new pair of watchers. The email field feeds presenter.updateEmail and
		// the code field feeds presenter.setSavedCode on every change.
		emailNumberEditText.addTextChangedListener(new TextChangedWatcher(emailNumberEditText) {
			@Override
			public void onTextValueChanged(TextView view, String value) {
				presenter.updateEmail(value);
			}
		});
		verificationCodeEditText.addTextChangedListener(new TextChangedWatcher(verificationCodeEditText) {
			@Override
			public void onTextValueChanged(TextView view, String value) {
				presenter.setSavedCode(value);
			}
		});
	}

	@Override
	public void showEmailInput() {
		verificationCodeEditText.getText().clear();
	}

	@Override
	public void showEmailEntry() {
		// Both fields treat the IME send action as a confirm press; any other action returns
		// false, so default editor handling still runs.
		emailNumberEditText.setOnEditorActionListener(this::onEmailEditorAction);
		verificationCodeEditText.setOnEditorActionListener(this::onVerificationCodeEditorAction);
	}

	private boolean onEmailEditorAction(TextView view, int id, KeyEvent event) {
		if (id == EditorInfo.IME_ACTION_SEND) {
			presenter.onConfirmClicked();
			return true;
		}
		return false;
	}

	private boolean onVerificationCodeEditorAction(TextView view, int id, KeyEvent event) {
		if (id == EditorInfo.IME_ACTION_SEND) {
			presenter.onConfirmClicked();
			return true;
		}
		return false;
	}

	@Override
	public void showProgress() {
		// Clears both field errors and the remembered focus target before a new validation pass.
		emailNumberEditText.setError(null);

		verificationCodeEditText.setError(null);

		focusedView = null;
	}

	@Override
	public void hideProgress() {
		verifyEmailButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void showInvalidEmail() {
		emailNumberEditText.setError(getString(R.string.error_invalid_email));
		// Remembers the field that showEmptyInputError will focus.
		focusedView = emailNumberEditText;
	}

	@Override
	public void enableConfirm() {
		verificationCodeEditText.setError(null);
		focusedView = verificationCodeEditText;
	}

	@Override
	public void disableConfirm() {
		verifyEmailButton.setVisibility(View.GONE);
	}

	@Override
	public void showEmptyInputError() {
		// Needs focusedView to have been set by showInvalidEmail, enableConfirm,
		// showEmptyCodeError or showEmailValid after the last showProgress, which resets it to
		// null.
		focusedView.requestFocus();
	}

	@Override
	public void showEmptyCodeError() {
		verificationCodeEditText.setError(getString(R.string.error_field_required));
		focusedView = verificationCodeEditText;
	}

	@Override
	public void showError(String errorMessage) {
		DialogHelper.showOkDialog(getViewContext(), getString(R.string.error_warning), errorMessage).show();
	}

	@Override
	public void showConfirmationSent() {
		progressView.setVisibility(View.GONE);
		contentVerifyEmail.setVisibility(View.GONE);
		contentVerifyEmailCode.setVisibility(View.VISIBLE);

		// Switches to the code panel with the button relabelled and disabled; enableResend is what
		// turns it back on.
		verifyEmailButton.setText(R.string.button_verify);
		verifyEmailButton.setEnabled(false);
	}

	@Override
	public void showVerified() {
		supportFinishAfterTransition();
	}

	@Override
	public void enableResend() {
		verifyEmailButton.setEnabled(true);
	}

	@Override
	public void showTimerRunning() {
		verifyEmailButton.setEnabled(false);
	}

	@Override
	public void showTimerFinished() {
		// Returns to the email panel with the button labelled for sending a code and left
		// disabled.
		progressView.setVisibility(View.GONE);
		contentVerifyEmail.setVisibility(View.VISIBLE);
		contentVerifyEmailCode.setVisibility(View.GONE);
		verifyEmailButton.setText(R.string.button_send_code);
		verifyEmailButton.setEnabled(false);
	}

	@Override
	public void showTimerText(String formatString) {
		// formatString fills the placeholder of the resend_code string resource.
		verifyEmailButton.setText(getString(R.string.resend_code, formatString));
	}

	@Override
	public void hideKeyboard() {
		ViewUtils.hideKeyboard(this);
	}

	@Override
	public Context getViewContext() {
		return this;
	}

	@Override
	public boolean isReady() {
		// True while STARTED or RESUMED, false before onStart and after onStop.
		return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
	}

	@Override
	public void onRequestStarted() {
		progressView.setVisibility(View.GONE);
	}

	@Override
	public void setupToolbar() {
		ViewUtils.applyMultilineTitleFonts(getViewContext(), collapsingToolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		// The toolbar's up arrow goes through presenter.onBackPressed, the same route as the
		// system back key.
		toolbar.setNavigationOnClickListener(this::onNavigationClick);
	}

	private void onNavigationClick(View view) {
		presenter.onBackPressed();
	}

	@Override
	public void showEmail(String enteredEmail) {
		verificationCodeEditText.setText(enteredEmail);
	}

	@Override
	public void showNotConfirmed() {
		verificationCodeEditText.setError(getString(R.string.error_verify_invalid_code));
	}

	@Override
	public void showEmailValid() {
		emailNumberEditText.setError(null);
		focusedView = emailNumberEditText;
	}

	@Override
	public void close() {
		// Calls the superclass back handling directly. Calling onBackPressed() here would reach
		// this class's override and go to the presenter again.
		super.onBackPressed();
	}

	@Override
	public void onBackPressed() {
		presenter.onBackPressed();
	}

}
