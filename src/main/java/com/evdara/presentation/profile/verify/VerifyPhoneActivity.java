/*
 * Runs the phone verification screen: it sends input and clicks to an injected
 * PhoneVerifyPresenter and implements PhoneVerifyView, so the presenter can move between the
 * number panel, the code panel and a progress view. Building the component, injecting and choosing
 * the layout are overrides of CoreActivity: provideComponent builds the profile component,
 * injectComponent fills presenter and getLayoutId names the layout. The presenter is attached
 * after super.onCreate. The result code tells the caller whether verification completed. Whenever
 * the presenter supplies a country code, the phone field's formatting watcher is replaced, and
 * phoneNumberWatcher tracks the one currently attached.
 */
package com.evdara.presentation.profile.verify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.common.utils.TextChangedWatcher;
import com.evdara.common.utils.ViewUtils;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.ProfileComponent;
import com.evdara.di.component.ProfileComponentImpl;
import com.evdara.di.factory.ProfileUseCaseModule;
import com.evdara.presentation.base.CoreActivity;

import es.inmovens.badi.R;

import java.util.List;

import javax.inject.Inject;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class VerifyPhoneActivity extends CoreActivity implements ComponentProvider<ProfileComponent>, PhoneVerifyView {

	@BindView(R.id.collapsing_toolbar)
	CollapsingToolbarLayout collapsingToolbar;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.view_progress)
	View progressView;
	@BindView(R.id.content_verify_phone)
	View contentVerifyPhone;
	@BindView(R.id.content_verify_phone_code)
	View contentVerifyPhoneCode;
	@BindView(R.id.text_country)
	TextView countryText;
	@BindView(R.id.edit_text_phone_number)
	EditText phoneNumberEditText;
	@BindView(R.id.edit_text_verification_code)
	EditText verificationCodeEditText;
	@BindView(R.id.button_verify_phone)
	Button verifyPhoneButton;

	/**
	 * The watcher currently on phoneNumberEditText, kept so that showCountryCode can remove it
	 * before adding its replacement.
	 */
	private PhoneNumberFormattingTextWatcher phoneNumberWatcher;
	@Inject
	PhoneVerifyPresenter presenter;

	public static Intent createIntent(Activity activity) {
		return new Intent(activity, VerifyPhoneActivity.class);
	}

	@Override
	public ProfileComponent component() {
		// The cast matches provideComponent, whose builder result is a ProfileComponent.
		return (ProfileComponent) getComponent();
	}

	@Override
	protected ComponentBase provideComponent() {
		return ProfileComponentImpl.newBuilder()
				.appComponent(getDiComponent())
				.activityModule(createDelegate())
				.profileUseCaseModule(new ProfileUseCaseModule())
				.build();
	}

	@Override
	protected void injectComponent() {
		component().inject(this);
	}

	@OnClick(R.id.button_verify_phone)
	void onClickVerifyPhone() {
		presenter.onConfirmClicked();
	}

	@OnClick(R.id.text_navigate_verify_code)
	void onClickNavigateVerifyCode() {
		presenter.sendConfirmation();
	}

	@OnClick(R.id.text_country)
	void onClickTextCountry() {
		presenter.onResendClicked();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first and presenter is used right after it, so injection must be
		// done by the time super.onCreate returns.
		super.onCreate(savedInstanceState);
		presenter.attachView(this);
		// Stays cancelled unless the phone gets verified
		setResult(Activity.RESULT_CANCELED);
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
		presenter.onStop();
		super.onStop();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_verify_phone;
	}

	@Override
	public void showLoading() {
		progressView.setVisibility(View.VISIBLE);
		contentVerifyPhone.setVisibility(View.GONE);
		contentVerifyPhoneCode.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		progressView.setVisibility(View.GONE);
	}

	@Override
	public void showPhoneForm() {
		// Shows the number panel with the button labelled for sending a code and disabled until
		// enableResend.
		progressView.setVisibility(View.GONE);
		contentVerifyPhone.setVisibility(View.VISIBLE);
		contentVerifyPhoneCode.setVisibility(View.GONE);

		verifyPhoneButton.setText(R.string.button_send_code);
		verifyPhoneButton.setEnabled(false);
	}

	@Override
	public void showCodeEntry() {
		phoneNumberEditText.setEnabled(true);
	}

	@Override
	public void showEmailInput() {
		verificationCodeEditText.getText().clear();
	}

	@Override
	public void showProgress() {
		verificationCodeEditText.setError(null);
	}

	@Override
	public void hideProgress() {
		verifyPhoneButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void disableConfirm() {
		verifyPhoneButton.setVisibility(View.GONE);
	}

	@Override
	public void showConfirmationSent() {
		progressView.setVisibility(View.GONE);
		contentVerifyPhone.setVisibility(View.GONE);
		contentVerifyPhoneCode.setVisibility(View.VISIBLE);

		verifyPhoneButton.setText(R.string.button_verify);
		verifyPhoneButton.setEnabled(false);
	}

	@Override
	public void showCountryOptions(List<String> countries) {
		// Each country string becomes one row of item_country, and a tap reports that row's index.
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_country, countries);
		AlertDialog alertDialog = new AlertDialog.Builder(this)
				.setTitle(R.string.choose_your_country)
				.setAdapter(adapter, this::onCountrySelected)
				.create();
		alertDialog.show();
	}

	private void onCountrySelected(DialogInterface dialog, int which) {
		// which is the zero-based position of the tapped entry in the list given to
		// showCountryOptions.
		presenter.onTimerTick(which);
	}

	@Override
	public void showVerified() {
		// Replaces the RESULT_CANCELED set in onCreate before the screen finishes.
		setResult(Activity.RESULT_OK);
		supportFinishAfterTransition();
	}

	@Override
	public void enableResend() {
		verifyPhoneButton.setEnabled(true);
	}

	@Override
	public void showTimerRunning() {
		verifyPhoneButton.setEnabled(false);
	}

	@Override
	public void showTimerText(String formatString) {
		verifyPhoneButton.setText(getString(R.string.resend_code, formatString));
	}

	@Override
	public void hideKeyboard() {
		ViewUtils.hideKeyboard(this);
	}

	@Override
	public boolean isReady() {
		// True while STARTED or RESUMED, false before onStart and after onStop.
		return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
	}

	@Override
	public void setupToolbar() {
		ViewUtils.applyMultilineTitleFonts(this, collapsingToolbar);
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
	public void showPhoneNumber(String enteredPhoneNumber) {
		countryText.setText(enteredPhoneNumber);
	}

	@Override
	public void showNotConfirmed() {
		verificationCodeEditText.setError(getString(R.string.error_verify_invalid_code));
	}

	@Override
	public void close() {
		// Uses the superclass back handling directly; calling onBackPressed() here would go to the
		// presenter again.
		super.onBackPressed();
	}

	@Override
	public void onBackPressed() {
		presenter.onBackPressed();
	}

	@Override
	public void showCountryCode(String countryCode) {
		// Removing the old watcher first keeps a single formatter on the field. Otherwise each
		// country change would stack another watcher that also calls presenter.updatePhone.
		phoneNumberEditText.removeTextChangedListener(phoneNumberWatcher);
		phoneNumberEditText.addTextChangedListener(createPhoneNumberWatcher(countryCode));
	}

	private PhoneNumberFormattingTextWatcher createPhoneNumberWatcher(String countryCode) {
		phoneNumberWatcher = new PhoneNumberFormattingTextWatcher(countryCode) {
			@Override
			public void afterTextChanged(Editable s) {
				// The presenter gets the text before super.afterTextChanged reformats it, so the
				// value it sees can still be unformatted.
				presenter.updatePhone(s.toString());
				super.afterTextChanged(s);
			}
		};
		return phoneNumberWatcher;
	}

	@Override
	public void showEmailEntry() {
		phoneNumberEditText.setOnEditorActionListener(this::onPhoneEditorAction);
		verificationCodeEditText.setOnEditorActionListener(this::onCodeEditorAction);
	}

	@Override
	public void showCodeSent() {
		// Each call adds one more watcher that feeds presenter.setSavedCode.
		verificationCodeEditText.addTextChangedListener(new TextChangedWatcher(verificationCodeEditText) {
			@Override
			public void onTextValueChanged(TextView view, String value) {
				presenter.setSavedCode(value);
			}
		});
	}

	private boolean onPhoneEditorAction(TextView view, int id, KeyEvent event) {
		// The IME send action counts as a confirm press; other actions return false so default
		// handling still runs.
		if (id == EditorInfo.IME_ACTION_SEND) {
			presenter.onConfirmClicked();
			return true;
		}
		return false;
	}

	private boolean onCodeEditorAction(TextView view, int id, KeyEvent event) {
		if (id == EditorInfo.IME_ACTION_SEND) {
			presenter.onConfirmClicked();
			return true;
		}
		return false;
	}
}
