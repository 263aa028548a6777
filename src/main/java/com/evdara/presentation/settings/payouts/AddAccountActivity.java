/*
 * Lets the user set a country of residence and enter payout bank details, then passes them to the
 * injected PayoutsPresenter. onCreate builds the AccountComponent, injects the presenter, binds
 * views, wires listeners, attaches itself as the presenter's view and shows the country from the
 * launch intent. The country picks the form: for the code in country_code_uk, the account-number
 * and sort-code fields; otherwise the IBAN field. saveAccount validates whichever form is visible
 * and calls presenter.saveIban or presenter.saveAccountNumber. The AccountInformationView methods
 * at the end switch the loading view, show errors and a saved country, and log analytics events.
 */
package com.evdara.presentation.settings.payouts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.analytics.Analytics;
import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.components.AccountComponent;
import com.evdara.common.di.components.BookingComponentBuilder2;
import com.evdara.common.di.modules.AccountModule;
import com.evdara.common.utils.BankAccountValidator;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.data.entity.account.AccountInformation;
import com.evdara.presentation.base.BaseActivity;

import es.inmovens.badi.R;

import java.util.Locale;

import javax.inject.Inject;

public class AddAccountActivity extends BaseActivity implements AccountInformationView,
        AddAccountContract.CountryConfirmListener, CountryPickerDialog.CountryPickerListener {
    /**
     * Intent extra key holding the country code; when the extra is absent, onCreate passes null to
     * showCountry(String), which then changes nothing.
     */
    private final static String EXTRA_COUNTRY_CODE = "AddAccountActivity.EXTRA_COUNTRY_CODE";
    /**
     * Set by initComponent during onCreate; both getComponent and getComponentObject return it, so
     * they return null before then.
     */
    private AccountComponent component;

    @BindView(R.id.activity_add_account) CoordinatorLayout mainLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tied_country_of_residence) TextInputEditText countryOfResidenceTextInputEditText;
    @BindView(R.id.layout_IBAN) View IBANLayout;
    @BindView(R.id.layout_account_number) View accountNumberLayout;
    @BindView(R.id.tied_bank_account) TextInputEditText bankAccountTextInputEditText;
    @BindView(R.id.tied_account_number) TextInputEditText accountNumberInputEditText;
    @BindView(R.id.tied_sort_code_1) TextInputEditText sortCode1InputEditText;
    @BindView(R.id.tied_sort_code_2) TextInputEditText sortCode2InputEditText;
    @BindView(R.id.tied_sort_code_3) TextInputEditText sortCode3InputEditText;
    @BindView(R.id.text_payout_info) TextView payoutInfoText;
    @BindView(R.id.button_add_account_save) Button addAccountSaveButton;

    @BindView(R.id.content_add_account) View contentView;
    @BindView(R.id.view_progress) View progressView;

    /**
     * Filled by getComponent().inject(this) in onCreate, so it must not be used before that call.
     */
    @Inject PayoutsPresenter presenter;

    /**
     * Hands the same AccountComponent as getComponent() to callers that only know the base type.
     */
    @Override
    public Object getComponentObject() {
        return getComponent();
    }

    /**
     * countryCode may be null; it is read back both in onCreate and in onClickAddCountryLayout.
     */
    public static Intent createIntent(Context context, String countryCode) {
        Intent intent = new Intent(context, AddAccountActivity.class);
        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);

        // Order matters: the component must exist before inject, the presenter must be injected
        // before attachView, and views must be bound before setupToolbar and setupListeners touch
        // them.
        initComponent();
        getComponent().inject(this);
        ButterKnife.bind(this);
        setupToolbar();
        setupListeners();

        presenter.attachView(this);

        // The static type is String, so the null-guarded showCountry(String) overload runs, not
        // the AccountInformation one.
        String countryCode = getIntent().getStringExtra(EXTRA_COUNTRY_CODE);
        showCountry(countryCode);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The toolbar's up arrow behaves exactly like the system back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @OnClick(R.id.button_add_account_save)
    void onClickSaveButton(){
        saveAccount();
    }

    @OnClick(R.id.button_add_country)
    void onClickAddCountryLayout(){
        // The decision rests on the intent extra, not on the shown country: if the screen was
        // launched with a country and the field has text, changing it is refused with a warning
        // dialog; otherwise the picker opens.
        String countryCode = getIntent().getStringExtra(EXTRA_COUNTRY_CODE);
        if (countryCode != null && !countryOfResidenceTextInputEditText.getText().toString().isEmpty()){
            DialogUtils.createDialog(getContext(),
                    getString(R.string.error_warning),
                    getString(R.string.error_change_country_exists))
                    .show();
        } else {
            Analytics.trackEvent(getString(R.string.mp_event_booking_account_country_click));
            CountryPickerDialog.newInstance().show(getSupportFragmentManager(), CountryPickerDialog.class.getName());
        }
    }

    /**
     * Only onConfirm forwards the country to presenter.saveCountry; cancelling leaves everything
     * unchanged.
     */
    @Override
    public void confirmCountry(String country) {
        DialogUtils.createDialog(getContext(),
                getString(R.string.dialog_add_account_confirm_country_title),
                getString(R.string.dialog_add_account_confirm_country_text),
                getString(R.string.dialog_add_account_confirm_country_confirm),
                getString(R.string.dialog_cancel), false, new DialogUtils.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.saveCountry(country);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    private void initComponent() {
        component = BookingComponentBuilder2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .accountModule(new AccountModule())
                .build();
    }

    public AccountComponent getComponent() {
        return component;
    }

    /**
     * A Locale built with an empty language and only a region gives the localized country name;
     * for example, "ES" shows as "Spain" on an English device. The two layouts always get opposite
     * visibility, so saveAccount finds exactly one form visible.
     */
    private void showCountry(String countryCode){
        if (countryCode != null) {
            Locale locale = new Locale("", countryCode);
            countryOfResidenceTextInputEditText.setText(locale.getDisplayCountry());

            IBANLayout.setVisibility(countryCode.equalsIgnoreCase(getString(R.string.country_code_uk)) ? View.GONE : View.VISIBLE);
            accountNumberLayout.setVisibility(countryCode.equalsIgnoreCase(getString(R.string.country_code_uk)) ? View.VISIBLE : View.GONE);
            payoutInfoText.setVisibility(View.VISIBLE);
        }
    }

    private void setupListeners(){
        // Save on the custom IME action or on "send"
        bankAccountTextInputEditText.setOnEditorActionListener((view, actionId, event) -> {
            boolean handled = false;
            if (actionId == R.id.bank_account_code || actionId == EditorInfo.IME_ACTION_SEND) {
                saveAccount();
                handled = true;
            }
            return handled;
        });
        bankAccountTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the required error and hides the save button; any text shows
                // the button again. Both watchers drive the same button, so the field edited last
                // decides its visibility.
                if (TextUtils.isEmpty(s.toString())){
                    bankAccountTextInputEditText.setError(getString(R.string.error_field_required));
                    addAccountSaveButton.setVisibility(View.GONE);
                } else {
                    bankAccountTextInputEditText.setError(null);
                    addAccountSaveButton.setVisibility(View.VISIBLE);
                }

            }
        });
        accountNumberInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    accountNumberInputEditText.setError(getString(R.string.error_field_required));
                    addAccountSaveButton.setVisibility(View.GONE);
                } else {
                    accountNumberInputEditText.setError(null);
                    addAccountSaveButton.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Clears every field error first, so messages from an earlier failed attempt do not stay on
     * screen.
     */
    private void saveAccount(){
        Analytics.trackEvent(getString(R.string.mp_event_booking_bank_account_save));
        bankAccountTextInputEditText.setError(null);
        accountNumberInputEditText.setError(null);
        sortCode1InputEditText.setError(null);
        sortCode2InputEditText.setError(null);
        sortCode3InputEditText.setError(null);

        String IBAN = null;
        String account = null;
        String sortCode1 = null;
        String sortCode2 = null;
        String sortCode3 = null;

        boolean error = false;
        View focusView = null;

        if (IBANLayout.getVisibility() == View.VISIBLE) {
            // Strips spaces and hyphens before validating; for example, "ES12 3456-78" becomes
            // "ES12345678".
            IBAN = bankAccountTextInputEditText.getText().toString().replace(" ", "").trim().replace("-", "");

            if (TextUtils.isEmpty(IBAN)) {
                bankAccountTextInputEditText.setError(getString(R.string.error_field_required));
                focusView = bankAccountTextInputEditText;
                error = true;
            }
            // The invalid-format error is set only when the field is not already marked empty, so
            // each field shows one message.
            if (!BankAccountValidator.isValidIban(IBAN) && !error) {
                bankAccountTextInputEditText.setError(getString(R.string.error_invalid_account_number));
                focusView = bankAccountTextInputEditText;
                error = true;
            }
        } else if (accountNumberLayout.getVisibility() == View.VISIBLE) {
            // The account number gets the same space and hyphen stripping as the IBAN.
            account = accountNumberInputEditText.getText().toString().replace(" ", "").trim().replace("-", "");
            if (TextUtils.isEmpty(account)) {
                accountNumberInputEditText.setError(getString(R.string.error_field_required));
                focusView = accountNumberInputEditText;
                error = true;
            }

            // Sort-code parts only lose spaces, not hyphens. Each empty field gets an error and
            // overwrites focusView, so focus lands on the last empty one in the order account,
            // part 1, part 2, part 3; for example, if the account and part 2 are empty, part 2
            // gets focus.
            sortCode1 = sortCode1InputEditText.getText().toString().replace(" ", "").trim();

            if (TextUtils.isEmpty(sortCode1)) {
                sortCode1InputEditText.setError(getString(R.string.error_field_required));
                focusView = sortCode1InputEditText;
                error = true;
            }
            sortCode2 = sortCode2InputEditText.getText().toString().replace(" ", "").trim();

            if (TextUtils.isEmpty(sortCode2)) {
                sortCode2InputEditText.setError(getString(R.string.error_field_required));
                focusView = sortCode2InputEditText;
                error = true;
            }
            sortCode3 = sortCode3InputEditText.getText().toString().replace(" ", "").trim();

            if (TextUtils.isEmpty(sortCode3)) {
                sortCode3InputEditText.setError(getString(R.string.error_field_required));
                focusView = sortCode3InputEditText;
                error = true;
            }
        }

        // On any error nothing is sent to the presenter; a failure event is logged instead.
        if (error) {
            focusView.requestFocus();
            trackBankAccountFailure();
        } else {
            KeyboardUtils.hideKeyboard(this);

            Snackbar.make(mainLayout, R.string.msg_uploading_bank_account,
                    Snackbar.LENGTH_SHORT)
                    .show();

            // IBAN is non-null only when the IBAN form was the visible one, so this picks the
            // matching presenter call.
            if(IBAN != null) {
                presenter.saveIban(IBAN);
            }else{
                // The three parts are joined without separators: "12", "34", "56" becomes
                // "123456".
                presenter.saveAccountNumber(account, sortCode1+sortCode2+sortCode3);
            }
        }
    }

    /**
     * Same display logic as the String overload, but with no null guard, so getCountry() and its
     * code must be non-null.
     */
    @Override
    public void showCountry(AccountInformation accountInformation) {
        Locale locale = new Locale("", accountInformation.getCountry().getCode());
        countryOfResidenceTextInputEditText.setText(locale.getDisplayCountry());

        IBANLayout.setVisibility(accountInformation.getCountry().getCode().equalsIgnoreCase(getString(R.string.country_code_uk)) ? View.GONE : View.VISIBLE);
        accountNumberLayout.setVisibility(accountInformation.getCountry().getCode().equalsIgnoreCase(getString(R.string.country_code_uk)) ? View.VISIBLE : View.GONE);
        payoutInfoText.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    @Override
    public void trackCountrySuccess() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_country_success));
    }

    @Override
    public void trackCountryFailure() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_country_failure));
    }

    @Override
    public void trackBankAccountSuccess() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_bank_account_success));
    }

    @Override
    public void trackBankAccountFailure() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_bank_account_failure));
    }

    /**
     * The content and the progress indicator always swap visibility, so only one of them shows at
     * a time.
     */
    @Override
    public void showLoading() {
        contentView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    /**
     * Returns the activity itself, which the dialogs use as their context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Retry and dismiss callbacks are no-ops on this screen.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onDismiss() {

    }

    /**
     * Shows the given message under the generic warning title.
     */
    @Override
    public void showError(String message) {
        DialogUtils.createDialog(getContext(),
                getString(R.string.error_warning),
                message)
                .show();
    }
}
