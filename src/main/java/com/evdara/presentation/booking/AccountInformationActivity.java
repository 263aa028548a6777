/*
 * Runs the booking step where the user reviews and completes account details before continuing to
 * a proposal. On start the activity asks its injected presenter for account information; the
 * presenter calls back showAccountInformation, which fills the form, records which values already
 * exist, and asks the presenter to load the user profile if personal details have gaps. submitForm
 * checks that every field has text, or that a birth date is set, and only then builds a
 * PersonalDetails for the presenter to save. The presenter is attached in onCreate and detached in
 * onDestroy, so its callbacks arrive only while the activity is alive.
 */
package com.evdara.presentation.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.analytics.Analytics;
import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.components.AccountComponent;
import com.evdara.common.di.components.BookingComponentBuilder2;
import com.evdara.common.di.modules.AccountModule;
import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.data.entity.account.AccountInformation;
import com.evdara.data.entity.account.PersonalDetails;
import com.evdara.data.entity.user.UserProfile;
import com.evdara.presentation.base.BaseActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.inmovens.badi.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the view for AccountInformationPresenter and as the date picker listener. Most form
 * state lives in the bound text fields; birthDate, calendar and accountInformation hold what the
 * text alone cannot.
 */
public class AccountInformationActivity extends BaseActivity
        implements AccountInformationView, BookingDialogs.AccountInformationPresenterView,
        DatePickerDialog.OnDateSetListener {

    /**
     * Intent extra key for the proposal id that openProposal later reads back, using 0 when the
     * extra is absent.
     */
    public static final String EXTRA_PROPOSAL_ID = "AccountInformationActivity.EXTRA_PROPOSAL_ID";

    /**
     * Builds the launch intent; callers start the activity themselves.
     */
    public static android.content.Intent createIntent(final Context context, Integer proposalId) {
        final Intent intent = new Intent(context, AccountInformationActivity.class);
        intent.putExtra(EXTRA_PROPOSAL_ID, proposalId);
        return intent;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.country_of_residence_text_input_layout)
    TextInputLayout countryOfResidenceTextInputLayout;

    @BindView(R.id.country_of_residence_text_input_edit_text)
    TextInputEditText countryOfResidenceTextInputEditText;

    @BindView(R.id.bank_account_text_input_layout)
    TextInputLayout bankAccountTextInputLayout;

    @BindView(R.id.bank_account_text_input_edit_text)
    TextInputEditText bankAccountTextInputEditText;

    @BindView(R.id.name_text_input_layout)
    TextInputLayout nameTextInputLayout;

    @BindView(R.id.name_text_input_edit_text)
    TextInputEditText nameTextInputEditText;

    @BindView(R.id.surname_text_input_layout)
    TextInputLayout surnameTextInputLayout;

    @BindView(R.id.surname_text_input_edit_text)
    TextInputEditText surnameTextInputEditText;

    @BindView(R.id.date_of_birth_text_input_layout)
    TextInputLayout dateOfBirthTextInputLayout;

    @BindView(R.id.date_of_birth_text_input_edit_text)
    TextInputEditText dateOfBirthTextInputEditText;

    @BindView(R.id.contact_phone_text_input_layout)
    TextInputLayout contactPhoneTextInputLayout;

    @BindView(R.id.contact_phone_text_input_edit_text)
    TextInputEditText contactPhoneTextInputEditText;

    @BindView(R.id.contact_email_text_input_layout)
    TextInputLayout contactEmailTextInputLayout;

    @BindView(R.id.contact_email_text_input_edit_text)
    TextInputEditText contactEmailTextInputEditText;

    @BindView(R.id.street_text_input_layout)
    TextInputLayout streetTextInputLayout;

    @BindView(R.id.street_text_input_edit_text)
    TextInputEditText streetTextInputEditText;

    @BindView(R.id.city_text_input_layout)
    TextInputLayout cityTextInputLayout;

    @BindView(R.id.city_text_input_edit_text)
    TextInputEditText cityTextInputEditText;

    @BindView(R.id.postal_code_text_input_layout)
    TextInputLayout postalCodeTextInputLayout;

    @BindView(R.id.postal_code_text_input_edit_text)
    TextInputEditText postalCodeTextInputEditText;

    @BindView(R.id.navigate_to_verify_phone_button)
    FrameLayout navigateToVerifyPhoneButton;

    @BindView(R.id.navigate_to_verify_email_button)
    FrameLayout navigateToVerifyEmailButton;

    @BindView(R.id.account_info_layout)
    LinearLayout accountInfoLayout;

    @BindView(R.id.progress_view)
    View progressView;

    @BindView(R.id.content_view)
    View contentView;

    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;

    @Inject
    AccountInformationPresenter presenter;
    private AccountComponent component;
    /**
     * Null until the first showAccountInformation call, so countryCodeFor and the bank account
     * button both check for null before reading personal details.
     */
    private AccountInformation accountInformation;
    /**
     * Starts at the current date and is changed in place by onDateSet, so reopening the picker
     * shows the last date chosen rather than today.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Validation uses this value, not the date text field, so a birth date counts as entered only
     * after it is picked or loaded.
     */
    private Date birthDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_account_information);

        // The component must exist before inject, and inject must run before presenter is used.
        // ButterKnife binds after setContentView so the annotated views can be found in the
        // inflated layout.
        this.initComponent();
        this.getComponent().inject(this);
        ButterKnife.bind(this);

        setupToolbar();

        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so that no presenter callback reaches a view that is
        // being torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the form is reloaded each time the activity becomes visible
        // again, including after returning from the verify or bank account screens.
        presenter.loadAccountInformation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.booking_request, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help and information items are handled here; any other item, such as home, goes
        // to the superclass and its result is returned.
        boolean consumed = true;
        if (item.getItemId() == R.id.action_help) {
            BookingNavigator.openHelp(this);
        } else if (item.getItemId() == R.id.action_information) {
            BookingNavigator.openBookingInformation(this, false);
        } else {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than the two below are ignored.
        switch (requestCode) {

            // A RESULT_OK for request code 29 closes this screen through the normal back path.
            case 29:
                if (resultCode == RESULT_OK) {
                    this.onBackPressed();
                }
                break;

            // A RESULT_OK for request code 52 only plays an animation dialog; the form is
            // refreshed by the onStart reload, not here.
            case 52:
                if (resultCode == RESULT_OK) {
                    DialogUtils.showAnimationDialog(this, "lottie/phone_verified.json");
                }
                break;
        }
    }

    private void setupToolbar() {
        this.setSupportActionBar(toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar navigation icon behaves the same as the system back button.
        toolbar.setNavigationOnClickListener(view -> AccountInformationActivity.this.onBackPressed());
    }

    private void initComponent() {
        // Builds the DI graph from the application component plus a fresh AccountModule;
        // getComponent and getInjectable both return this instance.
        this.component = BookingComponentBuilder2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .accountModule(new AccountModule())
                .build();
    }

    public AccountComponent getComponent() {
        return this.component;
    }

    @OnClick(R.id.button_navigate_to_add_bank_account)
    void onClickNavigateToBankAccountLayout() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_bank_account_click));
        // Passes the saved country code if personal details are loaded, otherwise null.
        BookingNavigator.openBankAccount(this, accountInformation != null && accountInformation.getPersonalDetails() != null
                ? accountInformation.getPersonalDetails().getCountryCode() : null);
    }

    @OnClick(R.id.button_edit_date_of_birth)
    void onClickEditDateOfBirth() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_date_click));
        // The picker opens at the date held in calendar, which is today until the user or loaded
        // data changes it.
        final DatePickerDialog datePickerDialog = DatePickerDialog
                .newInstance(this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after today cannot be chosen.
        datePickerDialog.setMaxDate(java.util.Calendar.getInstance());
        datePickerDialog.showYearPickerFirst(true);
        datePickerDialog.show(getFragmentManager(), datePickerDialog.getClass().getSimpleName());
    }

    @Override
    public void onDateSet(DatePickerDialog view,
                                int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields are set; the time of day stays as it was when calendar was created,
        // and birthDate carries that time too.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        birthDate = calendar.getTime();
        // The error on this field is cleared at once, because the date has no text input that
        // would otherwise remove the required-field error.
        dateOfBirthTextInputLayout.setError(null);
        dateOfBirthTextInputLayout.setErrorEnabled(false);
        dateOfBirthTextInputEditText.setText(DateUtils.getDateFormat().format(birthDate));
    }

    @OnClick(R.id.button_navigate_to_verify_phone)
    void onClickNavigateToVerifyPhone() {
        BookingNavigator.openVerifyPhone(this);
    }

    @OnClick(R.id.button_navigate_to_verify_email)
    void onClickNavigateToVerifyEmail() {
        BookingNavigator.openVerifyEmail(this);
    }

    @OnClick(R.id.button_next_account_information)
    void onClickNextAccountInformation() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_send_click));
        submitForm();
    }

    @OnClick(R.id.button_name)
    void onClickName() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_name_click));
        focusAndShowKeyboard(nameTextInputEditText);
    }

    @OnClick(R.id.button_surname)
    void onClickSurname() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_surname_click));
        focusAndShowKeyboard(surnameTextInputEditText);
    }

    @OnClick(R.id.button_street)
    void onClickStreet() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_street_click));
        focusAndShowKeyboard(streetTextInputEditText);
    }

    @OnClick(R.id.button_city)
    void onClickCity() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_city_click));
        focusAndShowKeyboard(cityTextInputEditText);
    }

    @OnClick(R.id.button_postal_code)
    void onClickPostalCode() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_postal_code_click));
        focusAndShowKeyboard(postalCodeTextInputEditText);
    }

    private void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        // Puts the cursor after the existing text so typing appends instead of inserting at the
        // start.
        editText.setSelection(editText.length());
        KeyboardUtils.showKeyboard(this, editText);
    }

    private void clearFieldErrors() {
        // Each layout gets setError(null) followed by setErrorEnabled(false), so the message is
        // cleared and the error area is turned off on every field before validation runs again.
        countryOfResidenceTextInputLayout.setError(null);
        countryOfResidenceTextInputLayout.setErrorEnabled(false);
        bankAccountTextInputLayout.setError(null);
        bankAccountTextInputLayout.setErrorEnabled(false);
        nameTextInputLayout.setError(null);
        nameTextInputLayout.setErrorEnabled(false);
        surnameTextInputLayout.setError(null);
        surnameTextInputLayout.setErrorEnabled(false);
        dateOfBirthTextInputLayout.setError(null);
        dateOfBirthTextInputLayout.setErrorEnabled(false);
        contactPhoneTextInputLayout.setError(null);
        contactPhoneTextInputLayout.setErrorEnabled(false);
        contactEmailTextInputLayout.setError(null);
        contactEmailTextInputLayout.setErrorEnabled(false);
        streetTextInputLayout.setError(null);
        streetTextInputLayout.setErrorEnabled(false);
        cityTextInputLayout.setError(null);
        cityTextInputLayout.setErrorEnabled(false);
        postalCodeTextInputLayout.setError(null);
        postalCodeTextInputLayout.setErrorEnabled(false);
    }

    private void submitForm() {
        // Clears focus from whichever field is being edited before the values are read and errors
        // are reset.
        getWindow().getDecorView().clearFocus();
        clearFieldErrors();

        final String countryOfResidenceString = countryOfResidenceTextInputEditText.getText().toString();
        final String contactBankAccountString = bankAccountTextInputEditText.getText().toString();
        final String nameString = nameTextInputEditText.getText().toString();
        final String surnameString = surnameTextInputEditText.getText().toString();
        final String contactPhoneString = contactPhoneTextInputEditText.getText().toString();
        final String contactEmailString = contactEmailTextInputEditText.getText().toString();
        final String streetString = streetTextInputEditText.getText().toString();
        final String cityString = cityTextInputEditText.getText().toString();
        final String postalCodeString = postalCodeTextInputEditText.getText().toString();
        // Every rule is checked without stopping early, so all empty fields show an error at once;
        // cancel records whether any of them failed.
        boolean cancel = false;
        // Each failing check overwrites this, so focus goes to the last failing field in check
        // order. For example, if name and city are both empty, focus moves to city.
        TextInputLayout focusView = null;

        if (TextUtils.isEmpty(countryOfResidenceString)) {
            countryOfResidenceTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = countryOfResidenceTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(contactBankAccountString)) {
            bankAccountTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = bankAccountTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(nameString)) {
            nameTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = nameTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(surnameString)) {
            surnameTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = surnameTextInputLayout;
            cancel = true;
        }

        // The date is checked through birthDate rather than the text, so text with no stored date
        // still fails.
        if (birthDate == null) {
            dateOfBirthTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = dateOfBirthTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(contactPhoneString)) {
            contactPhoneTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = contactPhoneTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(contactEmailString)) {
            contactEmailTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = contactEmailTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(streetString)) {
            streetTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = streetTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(cityString)) {
            cityTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = cityTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(postalCodeString)) {
            postalCodeTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = postalCodeTextInputLayout;
            cancel = true;
        }

        // A failed validation is reported only through showSendFailure, which logs an analytics
        // event; the field errors are what the user sees.
        if (cancel) {
            KeyboardUtils.requestFocus(focusView);
            showSendFailure();
        } else {
            // Phone, email and bank account must be non-empty to get here, but they are not part
            // of the saved personal details.
            final PersonalDetails personalDetails = PersonalDetails.builder()
                    .name(nameString)
                    .surname(surnameString)
                    .birthDate(birthDate)
                    .street(streetString)
                    .city(cityString)
                    .postalCode(postalCodeString)
                    .countryCode(countryCodeFor(countryOfResidenceString))
                    .build();
            // The keyboard is hidden before saving, so it is not left open over the progress view
            // the presenter may show.
            KeyboardUtils.hideKeyboard(this);
            presenter.savePersonalDetails(personalDetails);
        }
    }

    /**
     * Maps the country text back to a code only when it still matches the stored code's display
     * name; any other text is returned unchanged.
     */
    private String countryCodeFor(String countryOfResidenceString) {
        final PersonalDetails details = accountInformation != null ? accountInformation.getPersonalDetails() : null;
        // Example: if the stored code is FR and the display name in an English locale is France,
        // the text France returns FR. Edited text such as Spain is returned as typed, and the same
        // happens when no account information or code is loaded.
        if (details != null && details.getCountryCode() != null
                && new Locale("", details.getCountryCode()).getDisplayCountry().equals(countryOfResidenceString)) {
            return details.getCountryCode();
        }
        return countryOfResidenceString;
    }

    /**
     * Marks the contact and bank fields as activated when the server already has a value. A single
     * payment card is enough to activate the bank field.
     */
    private void updateActivation(AccountInformation accountInformation) {
        contactPhoneTextInputEditText.setActivated(accountInformation.getPhone() != null);
        contactEmailTextInputEditText.setActivated(accountInformation.getEmail() != null);
        bankAccountTextInputEditText.setActivated(!accountInformation.getPaymentCards().isEmpty());
    }

    /**
     * Same rule as updateActivation, applied to each personal detail: a field is activated when
     * its value is non-null.
     */
    private void updateActivatedFields(PersonalDetails personalDetails) {
        nameTextInputEditText.setActivated(personalDetails.getName() != null);
        surnameTextInputEditText.setActivated(personalDetails.getSurname() != null);
        dateOfBirthTextInputEditText.setActivated(personalDetails.getBirthDate() != null);
        countryOfResidenceTextInputEditText.setActivated(personalDetails.getCountryCode() != null);
        streetTextInputEditText.setActivated(personalDetails.getStreet() != null);
        cityTextInputEditText.setActivated(personalDetails.getCity() != null);
        postalCodeTextInputEditText.setActivated(personalDetails.getPostalCode() != null);
    }

    // Only fills the fields the user has left empty.
    @Override
    public void prefillFromProfile(UserProfile userProfile) {
        // For each field, the profile value is used only if the text is empty; otherwise the
        // current text is written back unchanged.
        nameTextInputEditText.setText(nameTextInputEditText.getText().toString().isEmpty()
                ? userProfile.getFirstName() : nameTextInputEditText.getText().toString());
        surnameTextInputEditText.setText(surnameTextInputEditText.getText().toString().isEmpty()
                ? userProfile.getLastName() : surnameTextInputEditText.getText().toString());
        // birthDate is replaced only when the date text is empty, so the stored date and the shown
        // text stay in step with each other.
        if (dateOfBirthTextInputEditText.getText().toString().isEmpty()) {
            birthDate = userProfile.getBirthDate();
        }

        // Uses the same date format as onDateSet and showAccountInformation, so dates look the
        // same whichever path filled them.
        dateOfBirthTextInputEditText.setText(dateOfBirthTextInputEditText.getText().toString().isEmpty()
                ? DateUtils.getDateFormat().format(userProfile.getBirthDate())
                : dateOfBirthTextInputEditText.getText().toString());
        cityTextInputEditText.setText(cityTextInputEditText.getText().toString().isEmpty()
                ? userProfile.getCity()
                : cityTextInputEditText.getText().toString());
    }

    @Override
    public void showAccountInformation(AccountInformation accountInformation) {
        // Stored first because countryCodeFor and the bank account button read it later.
        this.accountInformation = accountInformation;

        // Errors from an earlier submit are cleared, since every field is about to be replaced
        // with server data.
        clearFieldErrors();
        contactPhoneTextInputEditText.setText(accountInformation.getPhone());
        // The verify button stays clickable only while the value is null; once a phone is present
        // it can no longer be tapped. The email button on the next lines follows the same rule.
        navigateToVerifyPhoneButton.setClickable(! (accountInformation.getPhone() != null));
        contactEmailTextInputEditText.setText(accountInformation.getEmail());
        navigateToVerifyEmailButton.setClickable(! (accountInformation.getEmail() != null));
        // Only the first card is shown, formatted from its last digits; with no cards the field is
        // set to an empty string.
        bankAccountTextInputEditText.setText(!accountInformation.getPaymentCards().isEmpty()
                ? getString(R.string.payment_data_card_number_hidden, accountInformation.getPaymentCards().get(0).getLastDigits())
                : "");
        updateActivation(accountInformation);

        final PersonalDetails personalDetails = accountInformation.getPersonalDetails();

        // With no personal details the whole block is hidden and none of the fields inside it are
        // touched, so any text they hold stays as it was.
        accountInfoLayout.setVisibility(personalDetails == null ? View.GONE : View.VISIBLE);
        if (personalDetails != null) {

            // A null code becomes an empty country, and getDisplayCountry then returns an empty
            // string, so the country field ends up empty.
            java.util.Locale locale = new java.util.Locale("", personalDetails.getCountryCode() != null ? personalDetails.getCountryCode() : "");

            nameTextInputEditText.setText(personalDetails.getName());
            surnameTextInputEditText.setText(personalDetails.getSurname());
            // A loaded date replaces birthDate only when present, so a date the user picked
            // earlier is kept if the server has none. The date text is still cleared in that case.
            if (personalDetails.getBirthDate() != null) {
                birthDate = personalDetails.getBirthDate();
            }
            dateOfBirthTextInputEditText.setText(personalDetails.getBirthDate() != null
                    ? DateUtils.getDateFormat().format(personalDetails.getBirthDate()) : null);
            countryOfResidenceTextInputEditText.setText(locale.getDisplayCountry());
            streetTextInputEditText.setText(personalDetails.getStreet());
            cityTextInputEditText.setText(personalDetails.getCity());
            postalCodeTextInputEditText.setText(personalDetails.getPostalCode());
            // Runs after the fields are set, so the activated state reflects the server values and
            // not any later prefill from the profile.
            updateActivatedFields(personalDetails);
            // Some details are missing; load the user profile to prefill them.
            if (personalDetails.getName() == null || personalDetails.getSurname() == null
                    || personalDetails.getBirthDate() == null
                    || personalDetails.getCity() == null) {
                presenter.loadUserProfile();
            }
        }
    }

    @Override
    public void openProposal() {
        // Falls back to proposal id 0 when the launching intent has no such extra.
        BookingNavigator.openBookingProposal(this, getIntent().getIntExtra(EXTRA_PROPOSAL_ID, 0));
    }

    @Override
    public void showSendSuccess() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_send_success));
    }

    /**
     * Called both by the presenter and locally by submitForm after a failed validation; in both
     * cases it only logs an analytics event.
     */
    @Override
    public void showSendFailure() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_send_failure));
    }

    /**
     * showProgress and hideProgress swap the content and progress views, so exactly one of them is
     * visible at a time.
     */
    @Override
    public void showProgress() {
        contentView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onPhoneVerificationDone() {

    }

    @Override
    public void onEmailVerificationDone() {

    }

    /**
     * Shows a warning dialog titled with the generic warning string and uses the presenter's
     * message as the body.
     */
    @Override
    public void showError(String error) {
        DialogUtils.createWarningDialog(getContext(), getString(R.string.error_warning), error).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns the same component that injected this activity, so anything asking for the
     * injectable shares its graph.
     */
    @Override
    public Object getInjectable() {
        return getComponent();
    }

}
