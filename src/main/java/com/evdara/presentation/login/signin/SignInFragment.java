/*
 * Shows the sign-in form, checks the email and password locally and hands valid input to
 * SignInPresenter, which reports back through the SignInView methods. onAttach injects the
 * presenter and takes the host as ButtonListener. onCreateView binds views with ButterKnife,
 * attaches the presenter and fills the email from the arguments, and onDestroyView detaches and
 * unbinds in that order. Typing a password enables the button and shows a suggestion, while Go or
 * the button runs attemptSignIn, which either marks fields or calls presenter.signIn. The
 * presenter toggles signInView and progressView, and success or the forgot-password link goes out
 * to the listener.
 */
package com.evdara.presentation.login.signin;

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

import com.evdara.di.component.LogInComponent;
import com.evdara.common.utils.EmailAutocomplete;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.EmailValidator;
import com.evdara.common.utils.ViewUtils;
import com.evdara.presentation.base.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.inmovens.badi.R;

public class SignInFragment extends BaseFragment implements SignInView {

    /**
     * Bundle key for the email to prefill, prefixed with the simple class name, e.g.
     * "SignInFragment.ARG_EMAIL"; newInstance writes it and onCreateView reads it.
     */
    private static final String emailArgKey = SignInFragment.class.getSimpleName() + ".ARG_EMAIL";

    /**
     * Filled in onAttach through the LogInComponent, or by SignInFragmentInjector; onCreateView
     * calls initialize on it, so it must be set by then.
     */
    @Inject SignInPresenter presenter;

    //==========================================================================================
    // UI
    //==========================================================================================

    @BindView(R.id.coordinator_layout_sign_in) CoordinatorLayout fragmentView;
    @BindView(R.id.email_autocomplete_sign_in) EmailAutocomplete emailAutocomplete;
    @BindView(R.id.til_password_sign_in) TextInputLayout passwordLayout;
    @BindView(R.id.tied_password_sign_in) TextInputEditText passwordEditText;
    @BindView(R.id.button_sign_in) Button signInButton;
    @BindView(R.id.view_sign_in) View signInView;
    @BindView(R.id.view_progress) View progressView;

    //==========================================================================================
    // Fields
    //==========================================================================================

    private Unbinder unbinder;
    /**
     * Host callbacks; stays null when the attached context does not implement ButtonListener, and
     * each use checks for null first.
     */
    private ButtonListener listener;

    //==========================================================================================
    // Life Cycle
    //==========================================================================================

    @Override
    public void onAttach(Context context) {
        // Injection happens on every attach, so the presenter is in place before onCreateView uses
        // it.
        getComponent(LogInComponent.class).inject(this);
        super.onAttach(context);
        if (context instanceof ButtonListener) {
            listener = (ButtonListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        // setupEmailListener and the setEmail call below both use emailAutocomplete, so binding
        // has to come first; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Attaches this fragment as the presenter's view and asks the feature-flag manager to
        // refresh; repeated on each view creation and matched by detachView in onDestroyView.
        presenter.initialize(this);
        setupEmailListener();

        // Prefills the email given to newInstance; a null email string is passed to setEmail as
        // is.
        emailAutocomplete.setEmail(getArguments().getString(emailArgKey));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches from the presenter with the view it was attached to in onCreateView, before the
        // view fields are cleared.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }


    //==========================================================================================
    // Sign In view implementation
    //==========================================================================================

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onRequestStarted() {
        // Called by the presenter when sign-in fails: shows the form again and hides the progress
        // view, undoing showLoading.
        signInView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        // Do nothing
    }

    @Override
    public void onSignInSuccess() {
        // Only forwards success to the host; the presenter shows the success snackbar just before
        // calling this.
        if (listener != null) {
            listener.onSignInCompleted();
        }
    }

    @Override
    public void showLoading() {
        signInView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        // Long snackbar anchored on the coordinator layout; the presenter uses it for the success
        // text.
        Snackbar.make(fragmentView, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showError(String error) {
        // OK dialog titled with the generic warning string, showing the message the presenter
        // mapped from the error.
        DialogHelper.showOkDialog(getViewContext(),
                getString(R.string.error_warning),
                error).show();
    }

    @Override
    public void showConnectionError() {
        // Shows the incorrect-login-type dialog; the presenter calls this when ErrorHandler
        // classes the message as a failed login.
        DialogHelper.showIncorrectLoginTypeDialog(getViewContext());
    }

    //==========================================================================================
    // Utils
    //==========================================================================================

    private void attemptSignIn() {
        // Reset errors.
        emailAutocomplete.setError(null);
        emailAutocomplete.setErrorEnabled(false);
        passwordLayout.setError(null);
        passwordLayout.setErrorEnabled(false);

        // Store values at the time of the login attempt.
        String email = emailAutocomplete.getEmailEditText().getText().toString();
        String password = passwordEditText.getText().toString();

        // cancel and focusView collect the result of both checks. Password is checked before
        // email, so if both fail, e.g. an empty password and "abc" as email, both fields show
        // errors but focus lands on the email layout.
        boolean cancel = false;
        View focusView = null;

        // Check that a password was entered.
        if (TextUtils.isEmpty(password)) {
            // Uses the error text style; the next password edit replaces it with the suggestion
            // style through afterPasswordTextChanged.
            showPasswordError(getString(R.string.error_field_required));
            focusView = passwordLayout;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            emailAutocomplete.setError(getString(R.string.error_field_required));
            focusView = emailAutocomplete.getEmailLayout();
            cancel = true;
        } else if (!EmailValidator.isValid(email)) {
            // Non-empty text that EmailValidator rejects gets the invalid-email message instead of
            // the required one.
            emailAutocomplete.setError(getString(R.string.error_invalid_email));
            focusView = emailAutocomplete.getEmailLayout();
            cancel = true;
        }

        // Every branch that sets cancel also sets focusView, so focusView is non-null here.
        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Hide keyboard
            ViewUtils.hideKeyboard(getActivity());

            // Perform the sign in
            presenter.signIn(email, password);
        }
    }

    /**
     * Clears the email error on the first edit after a failed attempt. Unbind does not remove this
     * listener, hence the null guard inside.
     */
    private void setupEmailListener() {
        emailAutocomplete.setEmailAutocompleteListener(new EmailAutocomplete.EmailAutocompleteListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Skip if the views are no longer bound
                if (emailAutocomplete == null) return;

                // To clear the error when the user changes the email
                emailAutocomplete.setError(null);
                emailAutocomplete.setErrorEnabled(false);
            }

            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Returning false leaves editor actions on the email field to default handling.
                return false;
            }
        });
    }

    /**
     * Reuses the password error slot to show a hint in the suggestion text style, replacing any
     * earlier error text.
     */
    private void showPasswordSuggestion() {
        passwordLayout.setError(null);
        passwordLayout.setErrorEnabled(false);
        passwordLayout.setErrorTextAppearance(R.style.LoginSuggestionTextColor);
        passwordLayout.setError(getString(R.string.sign_in_password_suggestion));
    }

    /**
     * Same steps as showPasswordSuggestion but with the error style and the given text; the error
     * is cleared and disabled before the style changes.
     */
    private void showPasswordError(String errorMsg) {
        passwordLayout.setError(null);
        passwordLayout.setErrorEnabled(false);
        passwordLayout.setErrorTextAppearance(R.style.LoginErrorTextColor);
        passwordLayout.setError(errorMsg);
    }

    //==========================================================================================
    // Click events
    //==========================================================================================

    @OnEditorAction(R.id.tied_password_sign_in)
    boolean onPasswordEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // Only the Go action submits and is consumed; any other action returns false so the system
        // handles it.
        if (id == EditorInfo.IME_ACTION_GO) {
            attemptSignIn();
            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.tied_password_sign_in,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterPasswordTextChanged(Editable editable) {
        // The button is enabled only while the password is non-empty, e.g. deleting the last
        // character disables it again.
        signInButton.setEnabled(!TextUtils.isEmpty(editable.toString()));
        // Runs on every edit, so a password-required error from attemptSignIn is swapped for the
        // suggestion as soon as the user types.
        showPasswordSuggestion();
    }

    @OnClick(R.id.button_sign_in)
    void onButtonSignInClick() {
        attemptSignIn();
    }

    /**
     * Navigation to password recovery is left to the host; without a listener the tap does
     * nothing.
     */
    @OnClick(R.id.text_button_forgot_password)
    void onTextForgotPasswordClick() {
        if (listener != null) {
            listener.onForgotPasswordRequested();
        }
    }

    //==========================================================================================
    // Instance methods
    //==========================================================================================

    public static SignInFragment newInstance(String emailToLoad) {
        // emailToLoad may be null; onCreateView reads it back under emailArgKey.
        SignInFragment fragment = new SignInFragment();

        Bundle args = new Bundle();
        args.putString(emailArgKey, emailToLoad);
        fragment.setArguments(args);

        return fragment;
    }

    //==========================================================================================
    // Interfaces
    //==========================================================================================

    public interface ButtonListener {

        /**
         * Called after the presenter reports a completed sign-in.
         */
        void onSignInCompleted();

        /**
         * Called when the forgot-password text is tapped.
         */
        void onForgotPasswordRequested();
    }

}
