/*
 * Screen where the user reviews and edits the payout account: contact phone and email, a masked
 * bank account, and personal details (name, birth date, country and address). onCreate builds the
 * dependency graph, injects the presenter, binds the views and attaches itself as the presenter's
 * view. Each onStart asks the presenter for the account, which returns through showPayoutAccount,
 * and that may in turn request the user profile, which arrives in fillProfile. Save runs
 * submitForm, which checks every field and passes a PersonalDetails to the presenter. The loaded
 * account, the chosen birth date and the picker's calendar are shared by the display, picker and
 * save paths.
 */
package com.evdara.presentation.settings.payouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.analytics.Analytics;
import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.component.AccountComponent;
import com.evdara.common.di.component.BookingComponentBuilder2;
import com.evdara.common.di.module.AccountModule;
import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.data.entity.payment.AccountInformation;
import com.evdara.data.entity.payment.PersonalDetails;
import com.evdara.data.entity.user.UserProfile;
import com.evdara.presentation.base.BaseActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.inmovens.badi.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the view for both presenter contracts and as the date picker's listener, so every
 * presenter callback and every picked date lands in the methods below.
 */
public class MyAccountActivity extends BaseActivity implements AccountInformationView, PayoutsContract.View2,DatePickerDialog.OnDateSetListener {

    /**
     * Built in initComponent during onCreate; until then both getComponent and provideComponent
     * return null.
     */
    private AccountComponent component;

    @Inject
    MyAccountPresenter presenter;

    /**
     * Set by onDateSet, by showPayoutAccount when the account carries a birth date, or by
     * fillProfile while the date field is still empty; submitForm requires it to be non-null and
     * sends it as the birth date.
     */
    private Date dateOfBirth;
    /**
     * The most recent account passed to showPayoutAccount, and null before the first load, so the
     * bank account button and submitForm both check for null before reading it.
     */
    private AccountInformation payoutAccount;

    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress)
    View progressView;

    @BindView(R.id.content)
    View contentView;

    @BindView(R.id.my_account_info_layout)
    LinearLayout accountInfoLayout;

    @BindView(R.id.my_account_trusted_view)
    View myAccountTrustedView;

    @BindView(R.id.country_of_residence_til)
    TextInputLayout countryOfResidenceTextInputLayout;
    @BindView(R.id.country_of_residence_tiet)
    TextInputEditText countryOfResidenceTextInputEditText;

    @BindView(R.id.bank_account_til)
    TextInputLayout bankAccountTextInputLayout;
    @BindView(R.id.bank_account_tiet)
    TextInputEditText bankAccountTextInputEditText;

    @BindView(R.id.name_til)
    TextInputLayout nameTextInputLayout;
    @BindView(R.id.name_tiet)
    TextInputEditText nameTextInputEditText;

    @BindView(R.id.surname_til)
    TextInputLayout surnameTextInputLayout;
    @BindView(R.id.surname_tiet)
    TextInputEditText surnameTextInputEditText;

    @BindView(R.id.date_of_birth_til)
    TextInputLayout dateOfBirthTextInputLayout;
    @BindView(R.id.date_of_birth_tiet)
    TextInputEditText dateOfBirthTextInputEditText;

    @BindView(R.id.email_contact_til)
    TextInputLayout contactEmailTextInputLayout;
    @BindView(R.id.email_contact_tiet)
    TextInputEditText contactEmailTextInputEditText;

    @BindView(R.id.phone_contact_til)
    TextInputLayout contactPhoneTextInputLayout;
    @BindView(R.id.phone_contact_tiet)
    TextInputEditText contactPhoneTextInputEditText;

    @BindView(R.id.street_home_til)
    TextInputLayout streetTextInputLayout;
    @BindView(R.id.street_home_tiet)
    TextInputEditText streetTextInputEditText;

    @BindView(R.id.city_home_til)
    TextInputLayout cityTextInputLayout;
    @BindView(R.id.city_home_tiet)
    TextInputEditText cityTextInputEditText;

    @BindView(R.id.postal_code_home_til)
    TextInputLayout postalCodeTextInputLayout;
    @BindView(R.id.postal_code_home_tiet)
    TextInputEditText postalCodeTextInputEditText;

    /**
     * Their clickability is switched in showPayoutAccount, according to whether the phone or email
     * is missing.
     */
    @BindView(R.id.bbt_verify_phone_btn) FrameLayout navigateToVerifyPhoneButton;
    @BindView(R.id.bbt_verify_email_btn) FrameLayout navigateToVerifyEmailButton;

    /**
     * Starts at the current moment and seeds the date picker; onDateSet writes the picked day into
     * it, so reopening the picker starts from the last choice, while its hour and minute fields
     * keep their values from creation.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public Object provideComponent() {
        return getComponent();
    }

    public static Intent createIntent(Context context){
        return new Intent(context, MyAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        initComponent();
        // Injection has to come before attachView, because the presenter field stays null until
        // then, and the views are bound before the presenter can call back into them.
        getComponent().inject(this);
        ButterKnife.bind(this);
        // The result starts as cancelled, so leaving through back or the toolbar reports a cancel;
        // only onUpdateSuccess switches it to RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
        setupToolbar();
        presenter.attachView(this);
        setResult(Activity.RESULT_CANCELED);
    }

    private void setupToolbar(){

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The navigation icon closes the screen without changing the result set in onCreate.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart rather than once in onCreate, so the account is loaded again
        // whenever the screen returns to the foreground, for example after the screens opened by
        // the navigate buttons.
        presenter.loadPayoutAccount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and RESULT_OK have to match; any other result is only handed to
        // the superclass.
        if(requestCode==52
                && resultCode == RESULT_OK){
            DialogUtils.showAnimationDialog(this,"lottie/phone_verified.json");
        }
    }

    @OnClick(R.id.button_navigate_to_add_bank_account) void onClickNavigateToBankAccountLayout() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_bank_account_click));
        // Passes the loaded country code, or null when no account has been loaded or the account
        // has no personal details.
        BookingNavigator.navigateToBankAccount((Context) this,
                payoutAccount != null && payoutAccount.personalDetails() != null ? payoutAccount.personalDetails().countryCode() : null);
    }

    @OnClick(R.id.button_edit_date_of_birth) void onClickEditDateOfBirth() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_date_click));
        // Opens at the calendar's date; Calendar months are zero-based, the same numbering the
        // picker returns in onDateSet.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Capping the date at today keeps a future birth date from being picked.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.showYearPickerFirst(true);
        datePickerDialog.show(getFragmentManager(), datePickerDialog.getClass().getSimpleName());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dateOfBirth = calendar.getTime();
        dateOfBirthTextInputLayout.setError(null);
        dateOfBirthTextInputLayout.setErrorEnabled(false);
        dateOfBirthTextInputEditText.setText(DateUtils.getDateFormat().format(dateOfBirth));
    }

    @OnClick(R.id.button_navigate_to_verify_phone) void onClickNavigateToVerifyPhone(){
        BookingNavigator.navigateToVerifyPhone(this);
    }

    @OnClick(R.id.button_navigate_to_verify_email) void onClickNavigateToVerifyEmail(){
        BookingNavigator.navigateToVerifyEmail(this);
    }

    @OnClick(R.id.button_my_account_save) void onClickSave(){
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_send_click));
        submitForm();
    }

    @OnClick(R.id.button_name) void onClickName(){
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_name_click));
        focusField(nameTextInputEditText);
    }

    @OnClick(R.id.button_surname) void onClickSurname(){
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_surname_click));
        focusField(surnameTextInputEditText);
    }

    @OnClick(R.id.button_street) void onClickStreet(){
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_street_click));
        focusField(streetTextInputEditText);
    }

    @OnClick(R.id.button_city) void onClickCity(){
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_city_click));
        focusField(cityTextInputEditText);
    }

    @OnClick(R.id.button_postal_code) void onClickPostalCode(){
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_postal_code_click));
        focusField(postalCodeTextInputEditText);
    }

    /**
     * Places the cursor after the last character (for "Anna" the selection becomes 4) and then
     * opens the keyboard for that field.
     */
    private void focusField(EditText field){
        field.requestFocus();
        field.setSelection(field.length());
        KeyboardUtils.showKeyboard(this,field);
    }

    /**
     * Each layout gets setError(null) and then setErrorEnabled(false), which removes both the
     * message and the space reserved for it; this runs before each validation and each account
     * display so earlier messages don't linger.
     */
    private void clearFieldErrors(){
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
        // Drops focus from whichever field is being edited before validation, which may move focus
        // to a field with an error.
        getWindow().getDecorView().clearFocus();

        clearFieldErrors();

        // Each failed check sets cancel and overwrites focusView, so all empty fields show an
        // error but focus goes to the last failure in check order; with name and city empty, both
        // are marked and city gets focus.
        boolean cancel = false;
        TextInputLayout focusView = null;

        String country = countryOfResidenceTextInputEditText.getText().toString();
        // Bank account, phone and email are only checked for being filled; the PersonalDetails
        // built below carries the name, birth date, address and country.
        String bankAccount = bankAccountTextInputEditText.getText().toString();
        String name = nameTextInputEditText.getText().toString();
        String surname = surnameTextInputEditText.getText().toString();
        String phone = contactPhoneTextInputEditText.getText().toString();
        String email = contactEmailTextInputEditText.getText().toString();
        String street = streetTextInputEditText.getText().toString();
        String city = cityTextInputEditText.getText().toString();
        String postalCode = postalCodeTextInputEditText.getText().toString();

        if (TextUtils.isEmpty(country)) {
            countryOfResidenceTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = countryOfResidenceTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(bankAccount)) {
            bankAccountTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = bankAccountTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(name)) {
            nameTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = nameTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(surname)) {
            surnameTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = surnameTextInputLayout;
            cancel = true;
        }

        // The date is checked through the field rather than the text, since dateOfBirth is the
        // value that gets sent.
        if (dateOfBirth == null) {
            dateOfBirthTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = dateOfBirthTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(phone)) {
            contactPhoneTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = contactPhoneTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(email)) {
            contactEmailTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = contactEmailTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(street)) {
            streetTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = streetTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(city)) {
            cityTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = cityTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(postalCode)) {
            postalCodeTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = postalCodeTextInputLayout;
            cancel = true;
        }

        // On failure nothing is sent: focus moves to the chosen layout and the failure event is
        // recorded through onSendFailure.
        if (cancel) {
            KeyboardUtils.requestFocus(focusView);
            onSendFailure();

        } else {
            // The progress message is shown before the request; success comes back through
            // onUpdateSuccess.
            Snackbar.make(mainLayout, getString(R.string.my_account_update_in_progress), Snackbar.LENGTH_SHORT).show();
            // The country field shows the display name of the stored code; while it still does,
            // the stored code is sent, otherwise the text the field holds at submit time.
            String countryCode = country;
            // For example, with a stored code "ES" and an English default locale, the field reads
            // "Spain", so "ES" is sent; if the user has typed "France", the text "France" is sent
            // as it is.
            PersonalDetails loaded = payoutAccount != null ? payoutAccount.personalDetails() : null;
            if (loaded != null && loaded.countryCode() != null
                    && country.equals(new Locale("", loaded.countryCode()).getDisplayCountry())) {
                countryCode = loaded.countryCode();
            }
            PersonalDetails personalDetails = PersonalDetails.builder()
                    .name(name)
                    .surname(surname)
                    .birthDate(dateOfBirth)
                    .street(street)
                    .city(city)
                    .postalCode(postalCode)
                    .countryCode(countryCode)
                    .build();
            // The keyboard is hidden before the details go to the presenter.
            KeyboardUtils.hideKeyboard(this);
            presenter.updatePersonalDetails(personalDetails);
        }

    }

    /**
     * Joins the application component, the activity module and a new AccountModule; each onCreate
     * builds a fresh graph, so a recreated activity does not share one.
     */
    private void initComponent() {
        component = BookingComponentBuilder2.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .accountModule(new AccountModule())
                .build();
    }

    /**
     * The activated state shows which values the loaded account already has: phone and email when
     * they are non-null, bank account when the list has at least one entry, which means
     * bankAccounts() must not be null.
     */
    private void updatePayoutActivation(AccountInformation payoutAccount) {
        contactPhoneTextInputEditText.setActivated(payoutAccount.phone() != null);
        contactEmailTextInputEditText.setActivated(payoutAccount.email() != null);
        bankAccountTextInputEditText.setActivated(!payoutAccount.bankAccounts().isEmpty());
    }

    /**
     * Marks each personal field as activated when its value is non-null; an empty string still
     * counts as present.
     */
    private void updatePersonalActivation(PersonalDetails personalDetails) {
        nameTextInputEditText.setActivated(personalDetails.name() != null);
        surnameTextInputEditText.setActivated(personalDetails.surname() != null);
        dateOfBirthTextInputEditText.setActivated(personalDetails.birthDate() != null);
        countryOfResidenceTextInputEditText.setActivated(personalDetails.countryCode() != null);
        streetTextInputEditText.setActivated(personalDetails.street() != null);
        cityTextInputEditText.setActivated(personalDetails.city() != null);
        postalCodeTextInputEditText.setActivated(personalDetails.postalCode() != null);
    }

    public AccountComponent getComponent() {
        return component;
    }

    /**
     * Only fills fields that are still empty, so values from the payout account or the user's own
     * typing win. The date check has to come before the date text is set, because setting it makes
     * the field non-empty. Country, street and postal code are never taken from the profile.
     */
    @Override
    public void fillProfile(UserProfile userProfile) {
        nameTextInputEditText.setText(nameTextInputEditText.getText().toString().isEmpty()
                ?  userProfile.name() : nameTextInputEditText.getText().toString());
        surnameTextInputEditText.setText(surnameTextInputEditText.getText().toString().isEmpty()
                ? userProfile.surname() : surnameTextInputEditText.getText().toString());
        if(dateOfBirthTextInputEditText.getText().toString().isEmpty()){
            dateOfBirth = userProfile.birthDate();
        }
        dateOfBirthTextInputEditText.setText(dateOfBirthTextInputEditText.getText().toString().isEmpty()
                ? DateUtils.getDateFormat().format(userProfile.birthDate()) : dateOfBirthTextInputEditText.getText().toString());
        cityTextInputEditText.setText(cityTextInputEditText.getText().toString().isEmpty()
                ? userProfile.city() : cityTextInputEditText.getText().toString());
    }

    @Override
    public void showPayoutAccount(AccountInformation payoutAccount) {
        // Stored first so that save and bank account navigation see this account.
        this.payoutAccount = payoutAccount;
        clearFieldErrors();

        myAccountTrustedView.setVisibility(payoutAccount.isTrusted() ? View.VISIBLE : View.GONE);

        // populate contact details
        contactPhoneTextInputEditText.setText(payoutAccount.phone());
        // The verify buttons respond only when the phone or email is missing.
        navigateToVerifyPhoneButton.setClickable(payoutAccount.phone() == null);
        contactEmailTextInputEditText.setText(payoutAccount.email());
        navigateToVerifyEmailButton.setClickable(payoutAccount.email() == null);
        // Shows only the first bank account, through a format string that takes its last digits;
        // the field is left empty when there are none.
        bankAccountTextInputEditText.setText(!payoutAccount.bankAccounts().isEmpty()
                ? getString(R.string.payment_data_card_number_hidden, payoutAccount.bankAccounts().get(0).lastDigits()) : "");
        updatePayoutActivation(payoutAccount);

        // populate personal details layout
        PersonalDetails personalDetails = payoutAccount.personalDetails();
        // When there are no personal details the whole section is hidden and dateOfBirth keeps
        // whatever value it had before.
        accountInfoLayout.setVisibility(personalDetails == null ? View.GONE : View.VISIBLE);
        if (personalDetails != null) {

            // A null code is replaced by an empty one because the Locale constructor rejects null;
            // getDisplayCountry then gives the name in the device's default locale.
            Locale loc = new Locale("", personalDetails.countryCode() != null ? personalDetails.countryCode() : "");
            nameTextInputEditText.setText(personalDetails.name());
            surnameTextInputEditText.setText(personalDetails.surname());
            // Only replaced when the account has a date, so a date picked earlier or taken from
            // the profile survives a reload that lacks one.
            if (personalDetails.birthDate()!=null) {
                this.dateOfBirth = personalDetails.birthDate();
            }

            dateOfBirthTextInputEditText.setText(
                    personalDetails.birthDate() != null
                            ? DateUtils.getDateFormat().format(personalDetails.birthDate()) : null);
            countryOfResidenceTextInputEditText.setText(loc.getDisplayCountry());

            // The hint changes only when the code matches the UK string resource, ignoring case; a
            // null code never matches.
            if (getString(R.string.country_code_uk).equalsIgnoreCase(personalDetails.countryCode())) {
                bankAccountTextInputLayout.setHint(getString(R.string.add_account_account_number));
            }

            streetTextInputEditText.setText(personalDetails.street());
            cityTextInputEditText.setText(personalDetails.city());
            postalCodeTextInputEditText.setText(personalDetails.postalCode());
            updatePersonalActivation(personalDetails);

            // If any of the necessary fields is null, refresh to fetch possibly missing data
            if (personalDetails.name() == null || personalDetails.surname() == null
                    || personalDetails.birthDate() == null || personalDetails.city() == null) {
                // Requested after the fields are set, so fillProfile finds them filled and only
                // completes the blank ones; a missing country, street or postal code does not
                // trigger the request.
                presenter.loadUserProfile();
            }
        }
    }

    @Override
    public void onUpdateSuccess() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        Snackbar.make(mainLayout, R.string.my_account_update_successful, Snackbar.LENGTH_LONG)
                .show();
        finish();
    }

    @Override
    public void onSendSuccess() {
        // Records an analytics event only; the screen stays open.
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_send_success));
    }

    @Override
    public void onSendFailure() {
        // Also called by submitForm when the local checks fail, so this event counts both invalid
        // forms and presenter failures.
        Analytics.trackEvent(getString(R.string.mp_event_booking_account_send_failure));
    }

    @Override
    public void showProgress() {
        // INVISIBLE rather than GONE keeps the content's space in the layout while the progress
        // view shows; showContent reverses both.
        contentView.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRetryRequested() {

    }

    @Override
    public void onDismissRequested() {

    }

    @Override
    public void showError(String message) {
        // The message is shown in a dialog with the warning title, built on the activity's own
        // context.
        DialogUtils.createDialog(getActivityContext(), getString(R.string.error_warning), message).show();
    }

    @Override
    public Context getActivityContext() {
        return this;
    }
}
