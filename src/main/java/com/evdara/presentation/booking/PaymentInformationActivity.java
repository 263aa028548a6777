/*
 * Collects the card, phone and email a booking needs, for one proposal, before the booking request
 * step. onCreate builds the Dagger BookingComponent, injects the presenter, binds views and
 * attaches itself as the presenter's view. onStart asks the presenter to start, and the presenter
 * answers through showProgress, hideProgress, showPaymentInformation and showError. The add-card,
 * verify-phone and verify-email buttons open other screens, and onActivityResult reacts to what
 * they return. The next button checks that all three fields hold text and only then moves on,
 * using the proposal ID from the launch intent.
 */
package com.evdara.presentation.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.analytics.Analytics;
import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.component.BookingComponent;
import com.evdara.common.di.component.DaggerBookingComponent;
import com.evdara.common.di.module.BookingModule;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.data.model.payment.CreditCard;
import com.evdara.data.model.payment.PaymentInformation;
import com.evdara.presentation.base.BaseActivity;

import es.inmovens.badi.R;

public class PaymentInformationActivity extends BaseActivity implements AccountInformationView,
        PaymentInformationContract.PaymentInformationView {


    /**
     * Key for the proposal ID extra; createIntent writes it and submitPaymentInformation reads it
     * back.
     */
    private static final String EXTRA_PROPOSAL_ID = "PaymentInformationActivity.EXTRA_PROPOSAL_ID";


    @BindView(R.id.activity_payment_information)
    CoordinatorLayout mainLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content_view)
    View contentView;
    @BindView(R.id.view_progress)
    View progressView;
    @BindView(R.id.til_credit_card)
    TextInputLayout creditCardTextInputLayout;
    @BindView(R.id.tied_credit_card)
    TextInputEditText creditCardTextInputEditText;
    @BindView(R.id.til_phone_number)
    TextInputLayout phoneNumberTextInputLayout;
    @BindView(R.id.tied_phone_number)
    TextInputEditText phoneNumberTextInputEditText;
    @BindView(R.id.button_navigate_to_verify_phone)
    FrameLayout navigateToVerifyPhoneButton;
    @BindView(R.id.til_email)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.tied_email)
    TextInputEditText emailTextInputEditText;
    @BindView(R.id.button_navigate_to_verify_email)
    FrameLayout navigateToVerifyEmailButton;

    /**
     * Injected in onCreate, attached there and detached in onDestroy, so it only talks to this
     * activity between those two calls.
     */
    @Inject
    PaymentInformationPresenter presenter;

    /**
     * Built by initComponent and null until then, so getActivityComponent or getComponent called
     * earlier in onCreate returns null.
     */
    private BookingComponent component;


    /**
     * A null proposal ID stores an extra with no value, which getIntExtra later reads as 0.
     */
    public static Intent createIntent(Context context, Integer proposalId) {
        Intent intent = new Intent(context, PaymentInformationActivity.class);
        intent.putExtra(EXTRA_PROPOSAL_ID, proposalId);
        return intent;
    }


    @Override
    public Object getComponent() {
        return getActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_information);

        // The component must exist before inject, which reads it through getActivityComponent.
        // Binding follows setContentView so the views can be found, and the presenter is attached
        // last so its callbacks reach bound views.
        initComponent();
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setupToolbar();

        presenter.attachView(this);

    }

    @Override
    protected void onDestroy() {

        presenter.detachView();

        super.onDestroy();
    }

    @Override
    protected void onStart() {

        super.onStart();

        // Runs on every start, including a return from the add-card or verify screens, not only
        // after onCreate.
        presenter.start();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.booking_request, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the help and information items are handled here and reported as consumed; every
        // other item goes to the base class, and its answer is returned.
        boolean result = true;

        if (item.getItemId() == R.id.action_help) {
            BookingNavigator.navigateToBookingHelp(this);
        } else if (item.getItemId() == R.id.action_information) {
            BookingNavigator.navigateToBookingInformation(this, false);
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Each request code reacts only to RESULT_OK, and a cancelled or unknown result changes
        // nothing. 51 shows a confirmation snackbar, 29 leaves this screen through onBackPressed,
        // and 52 shows the phone-verified Lottie animation in a dialog.
        switch (requestCode) {

            case 51:

                if (resultCode == RESULT_OK) {
                    Snackbar.make(contentView, R.string.payment_data_card_successfully_added, -1).show();
                }

                break;

            case 29:

                if (resultCode == RESULT_OK) {
                    onBackPressed();
                }

                break;

            case 52:

                if (resultCode == RESULT_OK) {
                    DialogUtils.showLottieDialog(this, "lottie/phone_verified.json");
                }

                break;

            default:

                // Do nothing

        }

    }


    private void setupToolbar() {

        // Up navigation is turned on only if the action bar was installed. The navigation listener
        // set below replaces the default one, so the arrow calls onBackPressed instead of reaching
        // onOptionsItemSelected.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

    }


    private void initComponent() {
        component = DaggerBookingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .bookingModule(new BookingModule())
                .build();
    }

    public BookingComponent getActivityComponent() {
        return component;
    }


    @OnClick(R.id.button_add_credit_card)
    void onClickCreditCard() {

        Analytics.trackEvent(getString(R.string.mp_event_booking_payment_method_click));

        BookingNavigator.navigateToAddCreditCard(this);

    }

    @OnClick(R.id.button_navigate_to_verify_phone)
    void onClickNavigateToVerifyPhone() {

        BookingNavigator.navigateToVerifyPhone(this);

    }

    @OnClick(R.id.button_navigate_to_verify_email)
    void onClickNavigateToVerifyEmail() {

        BookingNavigator.navigateToVerifyEmail(this);

    }

    @OnClick(R.id.button_next_payment_information)
    void onClickNextPaymentInformation() {

        Analytics.trackEvent(getString(R.string.mp_event_booking_payment_information_next));

        submitPaymentInformation();

    }


    private void submitPaymentInformation() {

        // Takes focus off whichever field holds it, so that on failure focus ends on the chosen
        // empty field alone.
        getWindow().getDecorView().clearFocus();

        // Errors from an earlier attempt are cleared first, so only fields that are empty now show
        // an error.
        clearErrors();

        String creditCardString = creditCardTextInputEditText.getText().toString();
        String phoneNumberString = phoneNumberTextInputEditText.getText().toString();
        String emailString = emailTextInputEditText.getText().toString();

        boolean cancel = false;

        // Every field is required; the last empty one gets the focus
        TextInputLayout focusView = null;

        // Example: card and email empty, phone filled. The card and email layouts both show the
        // required error, focusView ends as the email layout, cancel is true and no navigation
        // happens.
        if (TextUtils.isEmpty(creditCardString)) {
            creditCardTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = creditCardTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(phoneNumberString)) {
            phoneNumberTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = phoneNumberTextInputLayout;
            cancel = true;
        }

        if (TextUtils.isEmpty(emailString)) {
            emailTextInputLayout.setError(getString(R.string.error_field_required));
            focusView = emailTextInputLayout;
            cancel = true;
        }

        if (cancel) {
            KeyboardUtils.requestFocus(focusView);
        } else {
            // All three fields hold text: go on to the booking request with the proposal ID, or 0
            // if the intent has none.
            BookingNavigator.navigateToBookingRequest(this, getIntent().getIntExtra(EXTRA_PROPOSAL_ID, 0));
        }

    }

    private void clearErrors() {

        // setErrorEnabled(false) after setError(null) also removes the space the error line took
        // below each field.
        creditCardTextInputLayout.setError(null);
        creditCardTextInputLayout.setErrorEnabled(false);

        phoneNumberTextInputLayout.setError(null);
        phoneNumberTextInputLayout.setErrorEnabled(false);

        emailTextInputLayout.setError(null);
        emailTextInputLayout.setErrorEnabled(false);

    }


    @Override
    public void showPaymentInformation(PaymentInformation paymentInformation) {

        clearErrors();

        phoneNumberTextInputEditText.setText(paymentInformation.getPhoneNumber());
        // A known phone shows the field as activated and makes the verify button unclickable. A
        // null phone leaves the field empty and the button clickable, and the email below follows
        // the same rule.
        phoneNumberTextInputEditText.setActivated(paymentInformation.getPhoneNumber() != null);
        navigateToVerifyPhoneButton.setClickable(paymentInformation.getPhoneNumber() == null);

        emailTextInputEditText.setText(paymentInformation.getEmail());
        emailTextInputEditText.setActivated(paymentInformation.getEmail() != null);
        navigateToVerifyEmailButton.setClickable(paymentInformation.getEmail() == null);

        // Only the first card of a non-empty list is shown, as its last digits in the masked
        // format string; with no cards, the card field keeps whatever text it had.
        if (paymentInformation.getCreditCards() != null && !paymentInformation.getCreditCards().isEmpty()) {

            CreditCard creditCard = paymentInformation.getCreditCards().get(0);
            creditCardTextInputEditText.setText(getString(R.string.payment_data_card_number_hidden, creditCard.getLastDigits()));
            creditCardTextInputEditText.setActivated(paymentInformation.getCreditCards() != null);

        }

    }


    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void showProgress() {

        // INVISIBLE rather than GONE keeps each view's space, so the layout does not shift between
        // content and progress.
        contentView.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideProgress() {

        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showError(String error) {

        // Builds and shows a new alert on each call, titled with the warning string and showing
        // the presenter's message.
        DialogUtils.createAlertDialog(getContext(), getString(R.string.error_warning), error).show();

    }

    @Override
    public Context getContext() {
        return this;
    }

}
