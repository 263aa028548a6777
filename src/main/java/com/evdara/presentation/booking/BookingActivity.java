/*
 * Screen that hosts a booking flow. createIntent packs a serialized BookingConfig and a read-only
 * flag into the launch intent. onCreate attaches the activity to its BookingPresenter and hands
 * both values to init, and the presenter then drives the screen through the BookingView methods.
 * Button clicks, bound through ButterKnife annotations, go straight back to the presenter. The
 * presenter comes from a BookingComponent that the activity builds itself in provideComponent, so
 * the field must be filled before onCreate uses it.
 */
package com.evdara.presentation.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.common.utils.ItemCallback;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.BookingComponent;
import com.evdara.di.component.BookingComponentImpl;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.factory.BookingPresenterModule;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.booking.flow.summary.BookingSummaryFragment;

import es.inmovens.badi.R;

public class BookingActivity extends CoreActivity implements ComponentProvider<BookingComponent>, BookingView {

    /**
     * Both extra keys are prefixed with the simple class name, giving
     * 'BookingActivity.EXTRA_BOOKING_CONFIG' and 'BookingActivity.EXTRA_READ_ONLY'.
     */
    public static final String EXTRA_BOOKING_CONFIG = BookingActivity.class.getSimpleName() + ".EXTRA_BOOKING_CONFIG";
    public static final String EXTRA_READ_ONLY = BookingActivity.class.getSimpleName() + ".EXTRA_READ_ONLY";

    /**
     * Zero means no image in setCompoundDrawablesWithIntrinsicBounds. The other three are drawable
     * resource ids that unbox to int when passed there.
     */
    private static final Integer NO_ICON = 0;
    private static final Integer RESEND_ICON = R.drawable.ic_booking_action_resend;
    private static final Integer MESSAGE_ICON = R.drawable.ic_booking_action_message;
    private static final Integer MESSAGE_DOT_ICON = R.drawable.ic_booking_action_message_dot;

    /**
     * Package-private so BookingActivityInjector can assign it; it must be set before onCreate
     * calls attachView.
     */
    BookingPresenter presenter;
    ItemCallback dateFormatter;

    @BindView(R.id.view_progress) View progressView;
    @BindView(R.id.layout_buttons) ViewGroup buttonsLayout;
    @BindView(R.id.text_additional_info) TextView additionalInfoText;

    @BindView(R.id.button_neutral) Button neutralButton;
    @BindView(R.id.button_positive) Button positiveButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booking;
    }

    /**
     * Uses add rather than replace, so each call places another summary fragment in the container
     * on top of any already there.
     */
    private void replaceWithSummary(final BookingSummaryFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                                   .add(R.id.container, fragment)
                                   .commit();
    }

    /**
     * The config travels as a Serializable extra and is read back with getSerializableExtra in
     * onCreate.
     */
    public static Intent createIntent(final Context context, final BookingConfig config, final boolean readOnly) {
        final Intent bookingIntent = new Intent(context, BookingActivity.class);
        bookingIntent.putExtra(EXTRA_BOOKING_CONFIG, config);
        bookingIntent.putExtra(EXTRA_READ_ONLY, readOnly);

        return bookingIntent;
    }

    @Override
    public BookingComponent component() {
        // The cast succeeds only if the component held by CoreActivity, the one returned from
        // provideComponent, is a BookingComponent.
        return (BookingComponent) getComponent();
    }

    @Override
    protected void injectComponent() {
        // Hands this activity to the booking component for field injection.
        component().inject(this);
    }

    @Override
    protected ComponentBase provideComponent() {
        // Assembles the screen's component from the application component, the delegate from
        // createDelegate and a fresh BookingPresenterModule.
        return BookingComponentImpl.builder()
                                   .setAppComponent(getDiComponent())
                                   .setAppModule(createDelegate())
                                   .setBookingModule(new BookingPresenterModule())
                                   .build();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching comes after super.onCreate, by which point the presenter field must already be
        // injected; a null presenter here fails with NullPointerException.
        presenter.attachView(this);

        final Intent baseIntent = getIntent();

        // The cast assumes createIntent put the extra; if the extra is missing, null is passed on
        // to init.
        final BookingConfig bookingConfig = (BookingConfig) baseIntent.getSerializableExtra(EXTRA_BOOKING_CONFIG);
        // Defaults to false, so an intent without the flag is treated as not read-only.
        final boolean readOnly = baseIntent.getBooleanExtra(EXTRA_READ_ONLY, false);

        presenter.init(bookingConfig, readOnly);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards every resume to the presenter, after the framework's own onResume has run.
        presenter.onResume();
    }

    // BookingView

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showSummary(final BookingConfig config) {
        replaceWithSummary(BookingSummaryFragment.newInstanceForConfig(config));
    }

    @Override
    public void showExpiredState() {
        // Puts the resend icon above the positive button's text, since the second argument is the
        // top drawable. It also shows the neutral button and the button row.
        positiveButton.setCompoundDrawablesWithIntrinsicBounds(NO_ICON, RESEND_ICON, NO_ICON, NO_ICON);
        positiveButton.setText(R.string.booking_request_expired_button_resend);
        neutralButton.setVisibility(View.VISIBLE);
        buttonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentRecovery() {
        // Only the text changes here; the positive button's icon and the neutral button keep
        // whatever state they had.
        positiveButton.setText(R.string.recovery_payment_cta_message);
        buttonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAdditionalInfo() {
        additionalInfoText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessageButton() {
        // Both message variants set only the neutral button's top icon and leave its visibility to
        // other calls.
        neutralButton.setCompoundDrawablesWithIntrinsicBounds(NO_ICON, MESSAGE_ICON, NO_ICON, NO_ICON);
    }

    @Override
    public void showMessageDotButton() {
        neutralButton.setCompoundDrawablesWithIntrinsicBounds(NO_ICON, MESSAGE_DOT_ICON, NO_ICON, NO_ICON);
    }

    // UI events

    @OnClick(R.id.button_close) public void onCloseButtonClick() {
        presenter.onCloseClicked();
    }

    /**
     * Each click handler just forwards to the presenter; BookingActivity_ViewBinding wires them to
     * the buttons.
     */
    @OnClick(R.id.button_positive) public void onPositiveButtonClick() {
        presenter.onPositiveClicked();
    }

    @OnClick(R.id.button_neutral) public void onNeutralButtonClick() {
        presenter.onNeutralClicked();
    }
}
