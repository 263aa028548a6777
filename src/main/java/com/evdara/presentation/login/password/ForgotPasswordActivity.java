/*
 * Shows a form that takes an email address, checks it as the user types and again on submit, and
 * hands a valid address to ForgotPasswordPresenter to ask for a password reset. The presenter
 * answers through the ForgotPasswordView callbacks, which swap the form and progress views and
 * show a confirmation or error dialog. onCreate must build the LogInComponent and inject before
 * anything touches `presenter`, and it must bind views before the email listeners are attached.
 * onDestroy detaches the presenter, so callbacks stop reaching the activity.
 */
package com.evdara.presentation.login.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.EmailValidator;
import com.evdara.common.utils.ViewUtils;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.LogInComponent;
import com.evdara.di.component.LoginComponentImpl;
import com.evdara.di.factory.LoginModuleFactory;
import com.evdara.presentation.base.BaseActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.inmovens.badi.R;

public class ForgotPasswordActivity extends BaseActivity
        implements ComponentProvider<LogInComponent>, ForgotPasswordView {

    private LogInComponent component;

    /**
     * Left package-private and unannotated so that ForgotPasswordInjector, which writes it during
     * component().inject(this), can reach it from the same package.
     */
    ForgotPasswordPresenter presenter;
    @BindView(R.id.til_email_forgot_password)
    TextInputLayout emailLayout;
    @BindView(R.id.tied_email_forgot_password)
    TextInputEditText emailEditText;
    @BindView(R.id.button_forgot_password)
    Button forgotPasswordButton;
    @BindView(R.id.view_forgot_password)
    View forgotPasswordView;
    @BindView(R.id.view_progress)
    View progressView;

    public static Intent createIntent(Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
    }

    @OnClick(R.id.button_forgot_password)
    void onButtonForgotPasswordClick() {
        submitEmail();
    }

    @OnClick(R.id.button_close_password)
    void onButtonClosePasswordClick() {
        onBackPressed();
    }

    private void setupEmailListener() {
        // The keyboard's send action goes through the same submitEmail path as the button.
        emailEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        emailEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs after every edit; while the text fails EmailValidator the error
                // is shown and the button is disabled. The send action is not gated by this, which
                // is why submitEmail validates again.
                if (!EmailValidator.isValid(s.toString())) {
                    emailLayout.setError(getString(R.string.error_invalid_email));
                    forgotPasswordButton.setEnabled(false);
                } else {
                    emailLayout.setError(null);
                    // Clearing the message alone leaves the error area enabled; disabling it as
                    // well drops the error display from the layout.
                    emailLayout.setErrorEnabled(false);
                    forgotPasswordButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Returns true only for IME_ACTION_SEND, consuming that action; any other action returns false
     * and is left to the default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            submitEmail();
            return true;
        }
        return false;
    }

    /**
     * Checks emptiness before format, so an empty field shows the "required" message and not
     * "invalid". A failure only moves focus to the field; a pass hides the keyboard and calls
     * presenter.recoverPassword, which switches the screen to loading.
     */
    private void submitEmail() {
        // Reset errors.
        emailLayout.setError(null);
        emailLayout.setErrorEnabled(false);

        // Store values.
        String emailAddress = emailEditText.getText().toString();

        boolean cancel = false;
        // Both failing branches set focusView, so it is non-null whenever cancel is true.
        View focusView = null;

        // Check for a valid email address.
        if (TextUtils.isEmpty(emailAddress)) {
            emailLayout.setError(getString(R.string.error_field_required));
            focusView = emailLayout;
            cancel = true;
        } else if (!EmailValidator.isValid(emailAddress)) {
            emailLayout.setError(getString(R.string.error_invalid_email));
            focusView = emailLayout;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt to continue and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            ViewUtils.hideKeyboard(this);
            presenter.recoverPassword(emailAddress);
        }
    }

    private void injectDependencies() {
        component = LoginComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .loginModuleFactory(new LoginModuleFactory())
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component has to exist before component() is called, and inject fills `presenter`,
        // which is first used by presenter.attach further down.
        injectDependencies();
        component().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        // Attaching comes after ButterKnife.bind, because the presenter's callbacks read the bound
        // views.
        presenter.attach(this);
        setupEmailListener();
    }

    @Override
    public void onDestroy() {
        // Detaching first also disposes the pending request, so no observer callback reaches the
        // view after it is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    // region ForgotPasswordView

    @Override
    public void showLoading() {
        // The form and the progress view are swapped; onRequestStarted swaps them back once the
        // request finishes either way.
        forgotPasswordView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty; the presenter calls it after an error, so nothing changes on screen beyond the
     * error dialog.
     */
    @Override
    public void showEmptyState() {

    }

    @Override
    public void onRequestStarted() {
        forgotPasswordView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showResetEmailDialog() {
        DialogHelper.showOkDialog(this,
                getString(R.string.forgot_password_dialog_title),
                getString(R.string.forgot_password_dialog_message)).show();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showError(String message) {
        // Presents the message the presenter mapped from the error, under a generic warning title.
        DialogHelper.showOkDialog(getViewContext(), getString(R.string.error_warning), message).show();
    }

    // endregion

    // region ComponentProvider

    @Override
    public LogInComponent component() {
        return component;
    }

    // endregion
}
