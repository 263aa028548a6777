/*
 * Shows the payout personal information form. Text typed into the name, surname, address, city and
 * postal code fields, the date picker result and the save tap are all passed to the presenter. The
 * view-interface methods fill fields, toggle the progress view, enable or disable the save button,
 * show a success snackbar and open the date picker. Starting data comes as a serializable intent
 * extra written by createIntent() and handed to the presenter in onCreate(), which also attaches
 * the presenter; onDestroy() detaches it.
 */
package com.evdara.presentation.settings.payouts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.PayoutComponentImpl;
import com.evdara.di.component.PayoutComponent;
import com.evdara.di.factory.PayoutsModule;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.presentation.base.CoreActivity;
import com.google.android.material.snackbar.Snackbar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.inmovens.badi.R;

import java.util.Calendar;

public class PayoutPersonalInformationActivity extends CoreActivity implements ComponentProvider<PayoutComponent>, PayoutPersonalInformationView, DatePickerDialog.OnDateSetListener {

    /**
     * Key for the starting-data extra: the class's simple name plus ".EXTRA_PERSONAL_INFORMATION".
     * createIntent() writes it and onCreate() reads it, so both must use this constant.
     */
    public static final String EXTRA_PERSONAL_INFORMATION_KEY = PayoutPersonalInformationActivity.class.getSimpleName() + ".EXTRA_PERSONAL_INFORMATION";

    @BindView(R.id.root_layout)
    ViewGroup rootLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_progress)
    View progressView;

    @BindView(R.id.edit_name)
    EditText nameEditText;
    @BindView(R.id.edit_surname)
    EditText surnameEditText;
    @BindView(R.id.edit_date_of_birth)
    EditText dateOfBirthEditText;
    @BindView(R.id.edit_address)
    EditText addressEditText;
    @BindView(R.id.edit_city)
    EditText cityEditText;
    @BindView(R.id.edit_postal_code)
    EditText postalCodeEditText;
    @BindView(R.id.edit_country)
    EditText countryEditText;
    @BindView(R.id.button_save)
    Button saveButton;

    PayoutPersonalInformationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar and presenter are used right after this call, so view binding and injection
        // must be complete when it returns. Otherwise the next lines throw a NullPointerException.
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        presenter.attachView(this);
        // When the intent carries no such extra, getSerializableExtra returns null, and that null
        // is passed on to onSaved().
        final PayoutPersonalInformation personalInformation = (PayoutPersonalInformation) getIntent().getSerializableExtra(EXTRA_PERSONAL_INFORMATION_KEY);
        presenter.onSaved(personalInformation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payout_personal_information;
    }

    @Override
    protected void injectComponent() {
        component().inject(this);
    }

    /**
     * Combines the core component, the module from createDelegate() and a new PayoutsModule into a
     * new payout component.
     */
    @Override
    protected ComponentBase provideComponent() {
        return PayoutComponentImpl.builder()
                .coreComponent(getDiComponent())
                .appModule(createDelegate())
                .payoutModule(new PayoutsModule())
                .build();
    }

    /**
     * The cast throws ClassCastException if the component kept by the base activity is not a
     * PayoutComponent.
     */
    @Override
    public PayoutComponent component() {
        return (PayoutComponent) getComponent();
    }

    @OnClick(R.id.button_select_birthdate)
    public void onDateOfBirthClick() {
        presenter.pickBirthDate();
    }

    /**
     * Every edit reaches the presenter, including text placed by the show methods through
     * setText(), because the binding forwards each afterTextChanged.
     */
    @OnTextChanged(R.id.edit_address)
    public void onAddressTyped(Editable address) {
        presenter.setAddressLine(address.toString());
    }

    @OnTextChanged(R.id.edit_city)
    public void onCityTyped(Editable city) {
        presenter.setCity(city.toString());
    }

    @OnClick(R.id.button_save)
    public void onSaveButtonClick() {
        presenter.submitPersonalInfo();
    }

    @OnTextChanged(R.id.edit_postal_code)
    public void onPostalCodeTyped(Editable postalCode) {
        presenter.setZipCode(postalCode.toString());
    }

    @OnTextChanged(R.id.edit_name)
    public void onNameTyped(Editable name) {
        presenter.setFirstName(name.toString());
    }

    @OnTextChanged(R.id.edit_surname)
    public void onSurnameTyped(Editable surname) {
        presenter.setLastName(surname.toString());
    }

    /**
     * Toolbar navigation behaves the same as the system back action.
     */
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showFirstName(String firstName) {
        nameEditText.setText(firstName);
    }

    @Override
    public void showLastName(String lastName) {
        surnameEditText.setText(lastName);
    }

    @Override
    public void showCity(String city) {
        cityEditText.setText(city);
    }

    @Override
    public void showPostalCode(String postalCode) {
        postalCodeEditText.setText(postalCode);
    }

    @Override
    public void showAddressLine(String addressLine) {
        addressEditText.setText(addressLine);
    }

    @Override
    public void showCountryName(String countryName) {
        countryEditText.setText(countryName);
    }

    /**
     * The date field has no text watcher, so text shown here is not sent back to the presenter.
     * Dates reach the presenter only through onDateSet().
     */
    @Override
    public void showBirthDate(String birthDate) {
        dateOfBirthEditText.setText(birthDate);
    }

    @Override
    public void showSaveSuccess() {
        final Snackbar snackbar = Snackbar.make(rootLayout, R.string.my_account_update_successful, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void closeScreen() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * showValidForm and showSubmitDisabled change only the save button's enabled state.
     */
    @Override
    public void showValidForm() {
        saveButton.setEnabled(true);
    }

    @Override
    public void showSubmitDisabled() {
        saveButton.setEnabled(false);
    }

    @Override
    public void showDatePicker(int year, int monthOfYear, int dayOfMonth, Calendar maxDate) {
        // Opens the picker on the given date, blocks dates after maxDate, starts on the year list,
        // and uses the dialog class's simple name as the fragment tag.
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, year, monthOfYear, dayOfMonth);
        datePickerDialog.setMaxDate(maxDate);
        datePickerDialog.showYearPickerFirst(true);
        datePickerDialog.show(getSupportFragmentManager(), datePickerDialog.getClass().getSimpleName());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Passes the picked year, month and day on unchanged, in the picker's own month
        // convention.
        presenter.setBirthDate(year, monthOfYear, dayOfMonth);
    }


    /**
     * Stores the identity under EXTRA_PERSONAL_INFORMATION_KEY, which onCreate() reads back with
     * getSerializableExtra().
     */
    public static Intent createIntent(Context context, PayoutPersonalInformation identity) {
        final Intent intent = new Intent(context, PayoutPersonalInformationActivity.class);
        intent.putExtra(EXTRA_PERSONAL_INFORMATION_KEY, identity);
        return intent;
    }
}
