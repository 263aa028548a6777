/*
 * Hosts the form for adding a payout method. It reads an optional country code and an optional
 * booking config from its launch intent and hands both to the injected PayoutMethodPresenter.
 * Every click, toolbar tap and text edit is then forwarded to that presenter, and the presenter
 * drives the screen back through the PayoutMethodView callbacks. Those callbacks toggle layout
 * visibility, texts, field errors, the save button's enabled state and dialogs. The presenter
 * holds this view from attachView in onCreate until detachView in onDestroy, and country picks
 * from CountryListDialogFragment come back through onCountrySelected.
 */
package com.evdara.presentation.settings.payouts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import javax.inject.Inject;

import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.PayoutComponent;
import com.evdara.di.component.PayoutComponentImpl;
import com.evdara.di.factory.PayoutsModule;
import com.evdara.common.utils.CustomDialog;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.TermsTextBuilder;
import com.evdara.common.utils.ViewUtils;
import com.evdara.common.utils.ItemCallback;
import com.evdara.model.CountryCode;
import com.evdara.model.Optional;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.booking.BookingConfig;
import com.google.android.material.snackbar.Snackbar;

import es.inmovens.badi.R;

/**
 * Presentation of the screen to add a payout method.
 */
public class PayoutMethodActivity extends CoreActivity
        implements ComponentProvider<PayoutComponent>, PayoutMethodView, CountryListDialogFragment.OnCountrySelectedListener {

    // Constants
    private static final String EXTRA_COUNTRY_CODE_KEY = PayoutMethodActivity.class.getSimpleName() + ".EXTRA_COUNTRY_CODE";
    /**
     * Both keys are prefixed with the simple class name, giving for example
     * "PayoutMethodActivity.EXTRA_BOOKING_CONFIG", and onCreate reads them back with the same
     * constants.
     */
    private static final String EXTRA_BOOKING_CONFIG_KEY = PayoutMethodActivity.class.getSimpleName() + ".EXTRA_BOOKING_CONFIG";

    /**
     * Puts both extras on the intent; onCreate reads each of them with getSerializableExtra, so
     * the keys and types written here must match those reads.
     */
    public static Intent createIntentWithBookingConfig(final Context context, Optional<CountryCode> countryCode,
                                                       BookingConfig bookingConfig) {
        Intent intent = new Intent(context, PayoutMethodActivity.class);
        intent.putExtra(EXTRA_COUNTRY_CODE_KEY, countryCode);
        intent.putExtra(EXTRA_BOOKING_CONFIG_KEY, bookingConfig);

        return intent;
    }

    /**
     * Leaves out the booking config extra, so getSerializableExtra returns null for it and
     * onCreate passes a null BookingConfig to selectCountryAndBooking.
     */
    public static Intent createIntent(final Context context, Optional<CountryCode> countryCode) {
        Intent intent = new Intent(context, PayoutMethodActivity.class);
        intent.putExtra(EXTRA_COUNTRY_CODE_KEY, countryCode);

        return intent;
    }

    @BindView(R.id.root_layout)
    ViewGroup rootLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_progress)
    View progressView;

    @BindView(R.id.text_title)
    TextView titleText;

    @BindView(R.id.text_description)
    TextView descriptionText;

    @BindView(R.id.text_country_selection_title)
    TextView countrySelectionTitleText;

    @BindView(R.id.edit_select_country)
    EditText selectedCountryEditText;

    @BindView(R.id.button_select_country)
    FrameLayout selectCountryButton;

    @BindView(R.id.layout_bank_account_iban)
    ViewGroup bankAccountIbanLayout;

    @BindView(R.id.layout_bank_account_uk)
    ViewGroup bankAccountUkLayout;

    @BindView(R.id.edit_bank_account_iban)
    EditText accountNumberIbanEditText;

    @BindView(R.id.edit_bank_account_uk)
    EditText accountNumberUkEditText;

    @BindView(R.id.edit_sort_code_1)
    EditText sortCode1EditText;


    @BindView(R.id.edit_sort_code_2)
    EditText sortCode2EditText;

    @BindView(R.id.edit_sort_code_3)
    EditText sortCode3EditText;

    @BindView(R.id.text_legal_terms)
    TextView legalTermsText;

    @BindView(R.id.button_save)
    Button saveButton;

    @Inject
    PayoutMethodPresenter presenter;
    @Inject
    CustomDialog dialog;
    /**
     * Passed into TermsTextBuilder by initViews, so it receives taps on the links inside the legal
     * terms text.
     */
    @Inject
    ItemCallback termsLinkListener;

    /**
     * Routes the toolbar back arrow to the presenter instead of finishing the activity here, and
     * builds the clickable terms text.
     */
    private void initViews() {
        toolbar.setNavigationOnClickListener(this::onToolbarNavigationClick);

        // Without LinkMovementMethod, the clickable spans in the terms text would show but not
        // react to taps.
        legalTermsText.setMovementMethod(LinkMovementMethod.getInstance());
        final CharSequence termsText = TermsTextBuilder.buildTermsText(
                this,
                ContextCompat.getColor(this, R.color.dark_grey),
                termsLinkListener);

        legalTermsText.setText(termsText, TextView.BufferType.SPANNABLE);
    }

    @OnClick(R.id.button_select_country)
    public void onCountrySelectorButtonClick() {
        presenter.onPrimaryAction();
    }

    /**
     * One handler serves both account number fields and sends the full text of whichever field
     * changed, so the most recently edited field sets the identifier.
     */
    @OnTextChanged(value = {R.id.edit_bank_account_iban, R.id.edit_bank_account_uk},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBankAccountTyped(final Editable editable) {
        presenter.updateIdentifier(editable.toString());
    }

    /**
     * Any change in one of the three sort code fields re-sends all three current values, and the
     * editable argument is ignored. For example, typing "12" into the second field sends ("",
     * "12", "") when the other two fields are empty.
     */
    @OnTextChanged(value = {R.id.edit_sort_code_1, R.id.edit_sort_code_2, R.id.edit_sort_code_3},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSortCodeTyped(final Editable editable) {
        presenter.updateBankDetails(
                sortCode1EditText.getText().toString(),
                sortCode2EditText.getText().toString(),
                sortCode3EditText.getText().toString());
    }

    /**
     * The save button calls presenter.load(); any saving feedback comes back through showSaving
     * and showSavingProgress.
     */
    @OnClick(R.id.button_save)
    public void onSaveButtonClick() {
        presenter.load();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payout_method;
    }

    @Override
    protected void injectComponent() {
        component().inject(this);
    }

    /**
     * initViews runs before attachView, so the toolbar listener and terms text are set before the
     * presenter can call back into the view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        presenter.attachView(this);

        // The casts are unchecked, and either value can be null. For example, an intent from
        // createIntent carries no booking config.
        final Optional<CountryCode> countryCode = (Optional<CountryCode>) getIntent()
                .getSerializableExtra(EXTRA_COUNTRY_CODE_KEY);
        final BookingConfig bookingConfig = (BookingConfig) getIntent()
                .getSerializableExtra(EXTRA_BOOKING_CONFIG_KEY);

        presenter.selectCountryAndBooking(countryCode, bookingConfig);
    }

    /**
     * Detaching before super.onDestroy stops the presenter from pushing updates to an activity
     * that is being torn down.
     */
    @Override
    public void onDestroy() {
        presenter.detachView();

        super.onDestroy();
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * Only hides the soft keyboard; the progress message is shown separately by
     * showSavingProgress.
     */
    @Override
    public void showSaving() {
        ViewUtils.hideKeyboard(this);
    }

    @Override
    public void showSavingProgress() {
        Snackbar.make(rootLayout, R.string.msg_uploading_bank_account, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Makes the UK account layout visible; nothing here hides the IBAN layout.
     */
    @Override
    public void showPrimaryAccount() {
        bankAccountUkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the IBAN layout visible; nothing here hides the UK layout.
     */
    @Override
    public void hidePrimaryAccount() {
        bankAccountIbanLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeScreen() {
        onBackPressed();
    }

    @Override
    public void showAccountCreated() {
        descriptionText.setText(R.string.add_payout_method_country_description);
    }

    @Override
    public void showAccountDescription() {
        descriptionText.setText(R.string.add_payout_method_account_description);
    }

    @Override
    public void showCountryName(String countryName) {
        selectedCountryEditText.setText(countryName);
    }

    @Override
    public void showAddAccountPrompt() {
        DialogHelper.showOkDialog(this, getString(R.string.error_warning), getString(R.string.error_change_country_exists)).show();
    }

    @Override
    public void showNewAccount() {
        titleText.setText(R.string.add_payout_method_country_title);
    }

    /**
     * The confirm button leads to presenter.submitPayout() and the cancel button leads to
     * presenter.clearCountry(), so the presenter learns the outcome only through these two
     * callbacks.
     */
    @Override
    public void showAccountSelected() {
        dialog.showWithDismissCallback(
                R.string.dialog_add_account_confirm_country_title,
                R.string.dialog_add_account_confirm_country_text,
                R.string.dialog_add_account_confirm_country_confirm,
                R.string.dialog_cancel,
                new CustomDialog.DismissCallback() {
                    @Override
                    public void onConfirm() {
                        presenter.submitPayout();
                    }

                    @Override
                    public void onCancel() {
                        presenter.clearCountry();
                    }
                });
    }

    @Override
    public void showAccountSettings() {
        // The fragment is tagged with its class name in the support fragment manager; its
        // selection returns through onCountrySelected.
        CountryListDialogFragment.newInstance().show(getSupportFragmentManager(), CountryListDialogFragment.class.getName());
    }

    @Override
    public void showAccountFields() {
        // Greys out both the country title and the selected country text with the same medium
        // grey.
        final int countryColor = ContextCompat.getColor(this, R.color.medium_grey);

        countrySelectionTitleText.setTextColor(countryColor);
        selectedCountryEditText.setTextColor(countryColor);
    }

    @Override
    public void showForm() {
        countrySelectionTitleText.setVisibility(View.VISIBLE);
        selectedCountryEditText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInvalidAddress() {
        // showInvalidAddress and showValidAddress are the only places that change whether the save
        // button is enabled.
        saveButton.setEnabled(false);
    }

    @Override
    public void showValidAddress() {
        saveButton.setEnabled(true);
    }

    @Override
    public void showIncompleteForm() {
        // This and showMissingAccountError both mark the IBAN field, with the invalid-number and
        // required-field messages respectively.
        accountNumberIbanEditText.setError(getString(R.string.error_invalid_account_number));
    }

    @Override
    public void showMissingAccountError() {
        accountNumberIbanEditText.setError(getString(R.string.error_field_required));
    }

    @Override
    public void showMissingNameError() {
        // Sends the missing-name error to the UK account number field; the address, city and
        // postal code errors below go to the first, second and third sort code fields.
        accountNumberUkEditText.setError(getString(R.string.error_field_required));
    }

    @Override
    public void showMissingAddressError() {
        sortCode1EditText.setError(getString(R.string.error_field_required));
    }

    @Override
    public void showMissingCityError() {
        sortCode2EditText.setError(getString(R.string.error_field_required));
    }

    @Override
    public void showMissingPostalCodeError() {
        sortCode3EditText.setError(getString(R.string.error_field_required));
    }

    @Override
    public void clearErrors() {
        // Only resets the title text; no field's setError is cleared here.
        titleText.setText(R.string.add_payout_method_account_title);
    }

    /**
     * The country picked in CountryListDialogFragment is passed on as presenter.selectAccount.
     */
    @Override
    public void onCountrySelected(CountryCode countryCode) {
        presenter.selectAccount(countryCode);
    }

    @Override
    protected ComponentBase provideComponent() {
        // Builds the payout DI graph on top of the core component with a new PayoutsModule;
        // injectComponent reaches it through component().
        return PayoutComponentImpl.builder()
                .coreComponent(getDiComponent())
                .appModule(createDelegate())
                .payoutModule(new PayoutsModule())
                .build();
    }

    @Override
    public PayoutComponent component() {
        // Casts getComponent()'s result so that injectComponent can call inject(this) on the
        // PayoutComponent type.
        return (PayoutComponent) getComponent();
    }

    private void onToolbarNavigationClick(View view) {
        // Leaving the screen is up to the presenter; closeScreen() is the view method that
        // actually goes back, through onBackPressed().
        presenter.dismiss();
    }
}
