/*
 * Screen where the user types the current password, a new password and its confirmation, then
 * submits them through ChangePasswordPresenter. onCreate builds the settings component, injects,
 * inflates and binds the layout, and attaches itself as the presenter's view. onDestroy detaches
 * it. Each field's text watcher marks an empty field as required and hides the submit button. A
 * non-empty field clears its error, and the button appears once all three fields have text. The
 * presenter calls back through ChangePasswordView to show field errors, progress and error
 * dialogs, and on success the screen finishes with RESULT_OK.
 */
package com.evdara.presentation.settings.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.ViewUtils;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.SettingsComponent;
import com.evdara.di.component.SettingsInjector;
import com.evdara.di.factory.SettingsModule;
import com.evdara.presentation.base.BaseActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.inmovens.badi.R;

public class ChangePasswordActivity extends BaseActivity implements ComponentProvider<SettingsInjector>, ChangePasswordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_progress)
    View progressView;

    @BindView(R.id.til_current_password)
    TextInputLayout currentPasswordLayout;

    @BindView(R.id.tied_current_password)
    TextInputEditText currentPasswordEditText;

    @BindView(R.id.til_new_password)
    TextInputLayout newPasswordLayout;

    @BindView(R.id.tied_new_password)
    TextInputEditText newPasswordEditText;

    @BindView(R.id.til_new_password_confirmation)
    TextInputLayout newPasswordConfirmationLayout;

    @BindView(R.id.tied_new_password_confirmation)
    TextInputEditText newPasswordConfirmationEditText;

    @BindView(R.id.button_change_password)
    Button changePasswordButton;

    /**
     * Must be set before onCreate reaches presenter.bindView, which dereferences it. It is
     * package-visible so that ChangePasswordActivity_MembersInjector can write it.
     */
    ChangePasswordPresenter presenter;
    /**
     * Built once in injectDependencies and returned by component(). It is null until onCreate
     * runs.
     */
    private SettingsInjector component;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // component() returns the field that injectDependencies fills, so this call must come
        // first. Both run before super.onCreate.
        injectDependencies();
        component().injectChangePassword(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding runs after setContentView so the views exist. setupToolbar and initViews read
        // the bound fields right after.
        ButterKnife.bind(this);
        setupToolbar();
        initViews();
        // The view is attached last, once every widget is bound, because the presenter's callbacks
        // touch those widgets.
        presenter.bindView(this);
    }

    @Override
    public void onDestroy() {
        // Detaching also makes the presenter call dispose on its query. This runs before the base
        // class tears down.
        presenter.detachView();
        super.onDestroy();
    }

    private void injectDependencies() {
        component = SettingsComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .settingsModule(new SettingsModule())
                .build();
    }

    @Override
    public SettingsInjector component() {
        return component;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(this::onToolbarNavigation);
    }

    private void initViews() {
        // The screen starts with no progress indicator and no submit button. The button appears
        // only when updateSubmitButton finds all three fields filled.
        progressView.setVisibility(View.GONE);
        hideChangeButton();
    }

    private void onToolbarNavigation(View v) {
        onBackPressed();
    }

    @OnTextChanged(R.id.tied_new_password_confirmation)
    void afterNewPasswordConfirmationTextChanged(Editable confirmationPasswordEditable) {
        // An empty confirmation marks the field required and hides the button. Otherwise the error
        // is cleared and all three fields are checked again. For example, with the other two
        // fields filled, typing the first character here shows the button.
        if (TextUtils.isEmpty(confirmationPasswordEditable.toString())) {
            newPasswordConfirmationLayout.setError(getString(R.string.error_field_required));
            hideChangeButton();
        } else {
            newPasswordConfirmationLayout.setError(null);
            newPasswordConfirmationLayout.setErrorEnabled(false);
            updateSubmitButton();
        }
    }

    @OnTextChanged(R.id.tied_new_password)
    void afterNewPasswordTextChanged(Editable newPasswordEditable) {
        // Applies the same rule as the confirmation field to the new-password field.
        if (TextUtils.isEmpty(newPasswordEditable.toString())) {
            newPasswordLayout.setError(getString(R.string.error_field_required));
            hideChangeButton();
        } else {
            newPasswordLayout.setError(null);
            newPasswordLayout.setErrorEnabled(false);
            updateSubmitButton();
        }
    }

    @OnTextChanged(R.id.tied_current_password)
    void afterCurrentPasswordTextChanged(Editable currentPasswordEditable) {
        // Applies the same rule to the current-password field.
        if (TextUtils.isEmpty(currentPasswordEditable.toString())) {
            currentPasswordLayout.setError(getString(R.string.error_field_required));
            hideChangeButton();
        } else {
            currentPasswordLayout.setError(null);
            currentPasswordLayout.setErrorEnabled(false);
            updateSubmitButton();
        }
    }

    @OnClick(R.id.button_change_password)
    void onClickChangePassword() {
        // Reads the raw text of all three fields. The strength and match checks are left to the
        // presenter.
        String currentPassword = currentPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();
        String newPasswordConfirmation = newPasswordConfirmationEditText.getText().toString();
        ViewUtils.hideKeyboard(this);
        presenter.changePassword(currentPassword, newPassword, newPasswordConfirmation);
    }

    private void updateSubmitButton() {
        String currentPassword = currentPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();
        String newPasswordConfirmation = newPasswordConfirmationEditText.getText().toString();
        // This method only ever shows the button. Hiding it relies on the watchers' empty branches
        // and on the presenter.
        if (!TextUtils.isEmpty(currentPassword)
                && !TextUtils.isEmpty(newPassword)
                && !TextUtils.isEmpty(newPasswordConfirmation)) {
            showChangeButton();
        }
    }

    @Override
    public void showPasswordSuggestion() {
        // Shown on the new-password field when EmailValidator.isValidPassword rejects the value in
        // the presenter.
        newPasswordLayout.setError(getString(R.string.sign_in_password_suggestion));
    }

    @Override
    public void showPasswordMismatch() {
        // Shown on the confirmation field when the presenter finds the two new passwords differ.
        newPasswordConfirmationLayout.setError(getString(R.string.password_does_not_match));
    }

    @Override
    public void hideChangeButton() {
        changePasswordButton.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestStarted() {
        // Hides the progress view. The presenter calls this first on both completion and failure.
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showChangeButton() {
        changePasswordButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // The message comes from the presenter's ErrorHandler mapping of the failure.
        DialogHelper.showOkDialog(this,
                getString(R.string.error_warning),
                message)
                .show();
    }

    @Override
    public void onPasswordChanged() {
        // RESULT_OK is set before finishing so the calling screen can see the change succeeded.
        setResult(RESULT_OK);
        supportFinishAfterTransition();
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
