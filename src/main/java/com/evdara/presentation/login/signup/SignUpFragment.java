/*
 * Shows the email and password sign-up form, checks the input locally and passes valid credentials
 * to SignUpPresenter. The fragment is injected in onAttach, binds its views in onCreateView, and
 * then attaches itself to the presenter, which calls back through the SignUpView methods. Those
 * callbacks switch between the form and a progress view, show error dialogs, or tell the host
 * activity through SignUpListener that sign-up finished. onDestroyView detaches the presenter and
 * then unbinds the views, so later callbacks find null view fields.
 */
package com.evdara.presentation.login.signup;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.EmailAutocomplete;
import com.evdara.common.utils.EmailValidator;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ViewUtils;
import com.evdara.di.component.LogInComponent;
import com.evdara.presentation.base.BaseFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.inmovens.badi.R;

public class SignUpFragment extends BaseFragment implements SignUpView {

    /**
     * Bundle key for the prefilled email, prefixed with the class's simple name.
     */
    private static final String ARG_EMAIL = SignUpFragment.class.getSimpleName().concat(".ARG_EMAIL");

    @BindView(R.id.coordinator_layout_sign_up) CoordinatorLayout fragmentView;

    @BindView(R.id.email_autocomplete_sign_up) EmailAutocomplete emailAutocomplete;

    @BindView(R.id.til_password_sign_up) TextInputLayout passwordLayout;
    @BindView(R.id.tied_password_sign_up) TextInputEditText passwordEditText;

    @BindView(R.id.button_sign_up) Button signUpButton;

    @BindView(R.id.view_sign_up) View signUpView;
    @BindView(R.id.view_progress) View progressView;

    @Inject SignUpPresenter presenter;
    @Inject ItemCallback navigator;

    private SignUpListener listener;
    private Unbinder unbinder;

    /**
     * The email goes into the arguments bundle rather than a field, so it is still there if the
     * system recreates the fragment.
     */
    public static SignUpFragment newInstance(String defaultEmail) {
        SignUpFragment fragment = new SignUpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, defaultEmail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        // Binding has to come first, because the listener setup and setEmail below use the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachSignUpView(this);
        setupEmailListener();
        // Requires creation through newInstance, because getArguments() returns null for a
        // fragment built without arguments.
        emailAutocomplete.setEmail(getArguments().getString(ARG_EMAIL));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached with the view it was attached to in onCreateView, before the
        // view fields are cleared. Detaching also disposes the sign-up use case.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that presenter is set before onCreateView, which
        // runs later and uses it.
        getComponent(LogInComponent.class).inject(this);
        super.onAttach(context);
        // The listener is kept only when the host implements SignUpListener; with any other host,
        // a successful sign-up has no visible effect.
        if (context instanceof SignUpListener) {
            listener = (SignUpListener) context;
        }
    }

    // region Listeners

    @OnTextChanged(R.id.tied_password_sign_up)
    void afterPasswordTextChanged(Editable editable) {
        // Runs on every change to the password text; the button is enabled only while the text
        // passes isValidPassword, and the suggestion replaces whatever error was shown.
        signUpButton.setEnabled(EmailValidator.isValidPassword(editable.toString()));
        showPasswordSuggestion();
    }

    @OnEditorAction(R.id.tied_password_sign_up)
    boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            attemptSignUp();
            return true;
        }
        return false;
    }

    @OnClick(R.id.button_sign_up)
    void onButtonSignUpClick() {
        attemptSignUp();
    }

    // endregion

    private void attemptSignUp() {

        // Clears errors from the previous attempt, so only the failures found in this pass are
        // shown.
        emailAutocomplete.setError(null);
        emailAutocomplete.setErrorEnabled(false);

        passwordLayout.setError(null);
        passwordLayout.setErrorEnabled(false);

        // Validation runs on both fields before anything is sent; the password check comes after
        // the email check, so when both fail focus goes to the password field. For example, an
        // empty email with an empty password marks both as required and focuses passwordLayout.
        String email = emailAutocomplete.getEmailEditText().getText().toString();
        String password = passwordEditText.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            emailAutocomplete.setError(getString(R.string.error_field_required));
            focusView = emailAutocomplete.getEmailLayout();
            cancel = true;
        } else if (!EmailValidator.isValidEmail(email)) {
            emailAutocomplete.setError(getString(R.string.error_invalid_email));
            focusView = emailAutocomplete.getEmailLayout();
            cancel = true;
        }

        // Check for a valid password.
        if (!TextUtils.isEmpty(password) && !EmailValidator.isValidPassword(password)) {
            showPasswordError(getString(R.string.sign_in_password_suggestion));
            focusView = passwordLayout;
            cancel = true;
        } else if (TextUtils.isEmpty(password)) {
            showPasswordError(getString(R.string.error_field_required));
            focusView = passwordLayout;
            cancel = true;
        }

        // focusView is never null here, because every branch that sets cancel also sets focusView.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // Only reached with a non-empty, valid email and password; the presenter then switches
            // the screen to the progress view.
            ViewUtils.hideKeyboard(getActivity());
            presenter.signUp(email, password);
        }
    }

    /**
     * The suggestion and the error share the layout's single error slot and differ only in text
     * appearance, so each resets the slot before it applies its style and message.
     */
    private void showPasswordError(String message) {
        passwordLayout.setError(null);
        passwordLayout.setErrorEnabled(false);
        passwordLayout.setErrorTextAppearance(R.style.LoginErrorTextColor);
        passwordLayout.setError(message);
    }

    private void showPasswordSuggestion() {
        passwordLayout.setError(null);
        passwordLayout.setErrorEnabled(false);
        passwordLayout.setErrorTextAppearance(R.style.LoginSuggestionTextColor);
        passwordLayout.setError(getString(R.string.sign_in_password_suggestion));
    }

    private void setupEmailListener() {
        emailAutocomplete.setEmailAutocompleteListener(new EmailAutocomplete.EmailAutocompleteListener() {

            @Override
            public void afterTextChanged(Editable s) {
                // The listener can still fire after unbind has set emailAutocomplete to null.
                if (emailAutocomplete == null) {
                    return;
                }
                emailAutocomplete.setError(null);
                emailAutocomplete.setErrorEnabled(false);
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
    }

    // SignUpView implementation

    @Override
    public void showLoading() {
        // The form and the progress view are never both visible; onRequestStarted swaps them back.
        signUpView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the presenter when sign-up fails, to bring back the form so the user can retry.
     */
    @Override
    public void onRequestStarted() {
        signUpView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showSignUpSuccess() {
        if (listener != null) {
            listener.onSignInCompleted();
        }
    }

    @Override
    public void showError(String message) {
        // getViewContext returns getContext(), which is null once the fragment is detached.
        DialogHelper.showOkDialog(getViewContext(), getString(R.string.error_warning), message).show();
    }

    /**
     * The presenter calls this after a failed sign-up; this screen has no empty state, so nothing
     * happens.
     */
    @Override
    public void showEmptyState() {
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Implemented by the host activity, which is told here when sign-up has finished.
     */
    public interface SignUpListener {

        void onSignInCompleted();
    }
}
