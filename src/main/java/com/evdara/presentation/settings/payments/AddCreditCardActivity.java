/*
 * Collects a card from a Stripe CardInputWidget, checks it locally, and passes a valid card to
 * AddCreditCardPresenter, which reports back through the view callbacks such as showProgress,
 * hideProgress, showError and onCardAdded. onCreate has to inject, inflate and bind views before
 * it attaches this view to the presenter. It sets RESULT_CANCELED up front, so the caller sees a
 * cancel unless onCardAdded replaces it with RESULT_OK. The add button is disabled while a request
 * is pending; showError re-enables it, and success closes the screen.
 */
package com.evdara.presentation.settings.payments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.BadiApplication;
import com.evdara.common.analytics.Analytics;
import com.evdara.common.injection.AccountInformationView;
import com.evdara.common.injection.component.DaggerPaymentsComponent;
import com.evdara.common.injection.component.PaymentsComponent;
import com.evdara.common.injection.module.PaymentsModule;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.presentation.base.BaseActivity;
import com.stripe.android.model.Card;
import com.stripe.android.view.CardInputWidget;

import es.inmovens.badi.R;

public class AddCreditCardActivity extends BaseActivity
        implements AccountInformationView, AddCreditCardContract.AddCreditCardView {

    @BindView
    Toolbar toolbar;

    @BindView
    View progressView;

    @BindView
    View contentView;

    @BindView
    CardInputWidget cardInputWidget;

    @BindView
    Button addCreditCardButton;

    /**
     * Nothing in this class assigns it, so it must already be set when onCreate calls attachView.
     */
    AddCreditCardPresenter presenter;

    /**
     * Built once per instance by initComponent; it stays null before that, so provideComponent and
     * getComponent return null if they are called earlier.
     */
    private PaymentsComponent component;

    @Override
    public Object provideComponent() {
        return getComponent();
    }

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, AddCreditCardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BadiApplication.get(this).getApplicationComponent().inject(this);

        setContentView(R.layout.activity_add_credit_card);
        initComponent();
        // initComponent must run first, because there is no component to inject from until it
        // does.
        getComponent().inject(this);
        // Runs after setContentView so the ids resolve against the inflated layout; setupToolbar
        // and every click handler read these fields.
        ButterKnife.bind(this);

        setupToolbar();
        presenter.attachView(this);

        // This is the default result, so back presses, up navigation and any other exit report a
        // cancel; only onCardAdded overrides it.
        setResult(Activity.RESULT_CANCELED);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            supportFinishAfterTransition();
        });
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
    void onClickAddCreditCard() {
        // A missing widget, a null card or a card that fails validateCard is rejected here without
        // reaching the presenter. The user gets a snackbar and the failure analytics event, and
        // the button stays enabled for a retry.
        if (cardInputWidget == null || cardInputWidget.getCard() == null || !cardInputWidget.getCard().validateCard()) {
            Snackbar.make(contentView, R.string.add_payment_card_invalid_card, Snackbar.LENGTH_SHORT).show();
            showFailureMessage();
        } else {
            KeyboardUtils.hideKeyboard(this);
            // Blocks a second submission while the presenter works; showError turns it back on,
            // and onCardAdded finishes the activity instead.
            addCreditCardButton.setEnabled(false);
            Card card = cardInputWidget.getCard();
            presenter.addCreditCard(card);
        }
    }

    @Override
    public void onCardAdded() {
        // Replaces the RESULT_CANCELED set in onCreate, so the caller learns that a card was
        // added.
        setResult(RESULT_OK);
        supportFinishAfterTransition();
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
        // Re-enables the button that onClickAddCreditCard disabled, so the user can submit again
        // after an error.
        addCreditCardButton.setEnabled(true);
        DialogUtils.createDialog(getContext(),
                                 getString(R.string.error_warning),
                                 message)
                .show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSuccessMessage() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_payment_method_success));
    }

    @Override
    public void showFailureMessage() {
        Analytics.trackEvent(getString(R.string.mp_event_booking_payment_method_failure));
    }
}
