/*
 * Shows the user's payment data (phone number, email and the first stored card) and offers
 * navigation to verify the phone, verify the email or add a card. PaymentDataPresenter is attached
 * in onCreate, asked to load data on every onResume, and detached in onDestroy. It answers through
 * showPaymentData, showProgress, hideProgress and showError. Because loading happens in onResume,
 * coming back from any of the three navigated screens refreshes the fields. onActivityResult only
 * adds a one-off confirmation for a verified phone or an added card.
 */
package com.evdara.presentation.settings.payments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.BadiApplication;
import com.evdara.common.injection.AccountInformationView;
import com.evdara.common.injection.component.DaggerPaymentsComponent;
import com.evdara.common.injection.component.PaymentsComponent;
import com.evdara.common.injection.module.PaymentsModule;
import com.evdara.common.utils.DialogUtils;
import com.evdara.data.model.payment.CreditCard;
import com.evdara.data.model.payment.PaymentData;
import com.evdara.presentation.base.BaseActivity;

import es.inmovens.badi.R;

public class PaymentDataActivity extends BaseActivity
        implements AccountInformationView, PaymentDataContract.PaymentDataView {

    @BindView
    Toolbar toolbar;

    @BindView
    View contentView;

    @BindView
    View progressView;

    @BindView
    TextInputEditText creditCardTextInputEditText;

    @BindView
    TextInputEditText phoneNumberTextInputEditText;

    @BindView
    FrameLayout navigateToVerifyPhoneButton;

    @BindView
    TextInputEditText emailTextInputEditText;

    @BindView
    FrameLayout navigateToVerifyEmailButton;

    /**
     * Nothing in this class assigns it; it has to be set by the injection in onCreate before
     * attachView and onResume use it.
     */
    PaymentDataPresenter presenter;

    private PaymentsComponent component;

    @Override
    public Object provideComponent() {
        return getComponent();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PaymentDataActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BadiApplication.get(this).getApplicationComponent().inject(this);

        setContentView(R.layout.activity_payment_data);
        initComponent();
        getComponent().inject(this);
        ButterKnife.bind(this);

        setupToolbar();
        // Attached after ButterKnife.bind, so any callback the presenter makes finds the bound
        // views.
        presenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the screen
        // reloads after each return from verification or add-card.
        presenter.loadPaymentData();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so the presenter stops calling into a view that is
        // being torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Feedback is shown only when the result is RESULT_OK for one of the two handled codes.
        // Cancels and other codes do nothing here, and the displayed data is refreshed by onResume
        // either way.
        switch (requestCode) {
            // Phone number verified
            case 52:
                if (resultCode == RESULT_OK) {
                    DialogUtils.showLottieDialog(this, "lottie/phone_verified.json");
                }
                break;
            // Credit card added
            case 51:
                if (resultCode == RESULT_OK) {
                    Snackbar.make(contentView, R.string.payment_data_card_successfully_added, Snackbar.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Up navigation goes through onBackPressed, so it behaves the same as the system back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void initComponent() {
        component = DaggerPaymentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .paymentsModule(new PaymentsModule())
                .build();
    }

    public PaymentsComponent getComponent() {
        return component;
    }

    @OnClick(R.id.button_add_credit_card)
    void onClickCreditCard() {
        PaymentsNavigator.navigateToAddCreditCard(this);
    }

    @OnClick(R.id.button_navigate_to_verify_phone)
    void onClickNavigateToVerifyPhone() {
        PaymentsNavigator.navigateToVerifyPhone(this);
    }

    @OnClick(R.id.button_navigate_to_verify_email)
    void onClickNavigateToVerifyEmail() {
        PaymentsNavigator.navigateToVerifyEmail(this);
    }

    @Override
    public void showPaymentData(PaymentData paymentData) {
        phoneNumberTextInputEditText.setText(paymentData.getPhoneNumber());
        // A null phone number leaves the field unactivated and the verify button clickable. Once a
        // number is present, the field is activated and the button stops taking clicks; for
        // example, a null phone gives activated false and clickable true.
        phoneNumberTextInputEditText.setActivated(paymentData.getPhoneNumber() != null);
        navigateToVerifyPhoneButton.setClickable(paymentData.getPhoneNumber() == null);

        emailTextInputEditText.setText(paymentData.getEmail());
        // The email follows the same rule as the phone: present means the field is activated and
        // the verify button is not clickable.
        emailTextInputEditText.setActivated(paymentData.getEmail() != null);
        navigateToVerifyEmailButton.setClickable(paymentData.getEmail() == null);

        // Only the first card in the list is shown. A null or empty list leaves the card field
        // exactly as it was.
        if (paymentData.getCreditCards() != null && !paymentData.getCreditCards().isEmpty()) {
            CreditCard creditCard = paymentData.getCreditCards().get(0);
            creditCardTextInputEditText
                    .setText(getString(R.string.payment_data_card_number_hidden, creditCard.getLastDigits()));
            creditCardTextInputEditText.setActivated(paymentData.getCreditCards() != null);
        }
    }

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
    public void onCleared() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void showError(String message) {
        // Unlike the add-card screen, there is no button state to restore here, so an error only
        // shows the dialog.
        DialogUtils.createDialog(getContext(),
                                 getString(R.string.error_warning),
                                 message)
                .show();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
