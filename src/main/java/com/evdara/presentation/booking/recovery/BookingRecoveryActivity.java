/*
 * Screen that shows a booking's room, price, expiry and status, offers a payment checkout in a web
 * view, and forwards every click and activity result to BookingRecoveryPresenter. The component
 * built in provideComponent fills the presenter, dialog, referrer, web view and URL opener.
 * onCreate then attaches this view and passes the BookingConfig read from the launching Intent,
 * and the presenter drives the screen back through the BookingRecoveryView methods. Whether
 * checkout is open is not stored in a flag; it is read from whether the web view currently has a
 * parent.
 */
package com.evdara.presentation.booking.recovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.di.ComponentProvider;
import com.evdara.di.component.BookingRecoveryComponent;
import com.evdara.di.component.BookingRecoveryComponentImpl;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.factory.BookingFlowModule;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.StripeWebView;
import com.evdara.model.Booking;
import com.evdara.model.UserRole;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.confirmed.BookingConfirmedDialog;
import com.evdara.presentation.booking.confirmed.BookingConfirmedListener;
import com.evdara.presentation.booking.flow.BookingSafetyView;
import com.evdara.presentation.common.RoomDetailBottomSheet;
import com.evdara.presentation.listitemdialog.ListItemDialogListener;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryView;
import com.evdara.common.utils.ViewUtils;
import com.evdara.ui.image.ImageLoader;
import com.google.android.material.snackbar.Snackbar;

import es.inmovens.badi.R;

public class BookingRecoveryActivity extends CoreActivity implements ComponentProvider<BookingRecoveryComponent>, BookingRecoveryView {


	/**
	 * Intent extra key, prefixed with the class's simple name so it stays distinct from other
	 * screens' keys; createIntent and onCreate must use the same key.
	 */
	private static final String EXTRA_BOOKING_CONFIG = BookingRecoveryActivity.class.getSimpleName().concat(".EXTRA_BOOKING_CONFIG");
	/**
	 * Stands for an absent value and is passed as the fifth argument of setConfirmationParams.
	 */
	private static final String NO_VALUE = null;

	@BindView(R.id.root_layout)
	FrameLayout rootLayout;

	@BindView(R.id.text_title)
	TextView titleText;
	@BindView(R.id.text_subtitle)
	TextView subtitleText;
	@BindView(R.id.text_status_booking)
	TextView bookingStatusBadgeText;
	@BindView(R.id.text_booking_expires)
	TextView expiresBookingText;

	@BindView(R.id.image_room)
	ImageView roomImage;
	@BindView(R.id.text_room_title)
	TextView roomTitleText;
	@BindView(R.id.text_room_location)
	TextView roomLocationText;
	@BindView(R.id.text_price_amount)
	TextView priceAmountText;
	@BindView(R.id.text_guide_title)
	TextView guideTitleText;
	@BindView(R.id.text_guide_paragraph)
	TextView guideParagraphText;
	@BindView(R.id.text_retry_paragraph)
	TextView retryParagraphText;
	@BindView(R.id.text_learn_more)
	TextView learnMoreText;
	@BindView(R.id.view_booking_safety)
	BookingSafetyView bookingSafetyView;
	@BindView(R.id.view_move_dates)
	MoveDatesSummaryView   moveDatesSummaryView;

	@BindView(R.id.view_progress)
	View progressView;

	@BindView(R.id.button_neutral)
	Button neutralButton;
	@BindView(R.id.button_positive)
	Button positiveButton;

	BookingRecoveryPresenter presenter;

	BookingConfirmedDialog confirmedDialog;

	String referrer;

	StripeWebView checkoutWebView;

	ItemCallback urlOpener;

	/**
	 * onCreate reads the config back with getSerializableExtra, so the object stored here has to
	 * be Serializable.
	 */
	public static Intent createIntent(Context context, BookingConfig bookingConfig) {
		Intent intent = new Intent(context, BookingRecoveryActivity.class);
		intent.putExtra(EXTRA_BOOKING_CONFIG, bookingConfig);
		return intent;
	}

	@Override
	public BookingRecoveryComponent component() {
		return (BookingRecoveryComponent) getComponent();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_booking_recovery;
	}

	@Override
	protected ComponentBase provideComponent() {
		// The component takes the parent component, a delegate and a fresh BookingFlowModule;
		// injectComponent then uses it to fill this activity's injected fields.
		return BookingRecoveryComponentImpl.builder()
				.setComponentDependency(getDiComponent())
				.setAppModule(createDelegate())
				.setRecoveryModule(new BookingFlowModule())
				.build();
	}

	@Override
	protected void injectComponent() {
		component().inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// presenter must be injected by the time super.onCreate returns, since it is used right
		// away. The view is attached before the config is handed over, so the presenter already
		// has its view when it receives the config. An Intent without the extra yields a null
		// config.
		presenter.attachView(this);
		BookingConfig bookingConfig = (BookingConfig) getIntent().getSerializableExtra(EXTRA_BOOKING_CONFIG);
		presenter.setBookingConfig(bookingConfig);
		setupSafetyListener();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The presenter receives RESULT_OK as the expected code and does the comparison against
		// resultCode itself.
		presenter.onActivityResultReceived(requestCode, resultCode, Activity.RESULT_OK, data);
	}

	@Override
	public void onBackPressed() {
		// An attached web view means checkout is open, so back asks the presenter to recover
		// instead of closing the screen. checkoutWebView must be injected before any back press.
		if(checkoutWebView.getParent() != null) {
			presenter.onRecoverRequested();
		} else {
			super.onBackPressed();
		}
	}

	private void setupSafetyListener() {
		bookingSafetyView.setListener(new BookingSafetyView.Listener() {
			@Override
			public void onCancellationPolicyClicked() {
				presenter.onSafetyLearnMoreClick();
			}

			@Override
			public void onStripePolicyClicked() {
				presenter.onSafetyDetailsClick();
			}
		});
	}

	@Override
	public void hideLoading() {
		progressView.setVisibility(View.GONE);
	}

	@Override
	public void showLoading() {
		progressView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showRoomImage(String imageUrl) {
		ImageLoader.INSTANCE.loadPlaceholder(imageUrl, roomImage, R.drawable.ic_placeholder_room);
	}


	@Override
	public void showConfirmedDialog(boolean isReservationMode, UserRole recoveryRole, boolean isAcquired, int bookingFee, BookingConfirmedListener listener) {
		confirmedDialog.setConfirmationParams(isReservationMode, recoveryRole, isAcquired, bookingFee, NO_VALUE, listener);
		// Not cancelable, so the dialog can only be closed through its own actions, not by back or
		// an outside tap.
		confirmedDialog.setCancelable(false);
		confirmedDialog.showDialog(getSupportFragmentManager());
	}

	@Override
	public void showCheckoutStatus() {
		bookingStatusBadgeText.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_round_orange));
		bookingStatusBadgeText.setText(R.string.recovery_payment_checkout_label);
		ViewUtils.show(bookingStatusBadgeText);
	}

	/**
	 * Shows the guide title, guide paragraph, retry paragraph and learn-more text.
	 */
	@Override
	public void fadeInGuideTexts() {
		ViewUtils.show(guideTitleText);
		ViewUtils.show(guideParagraphText);
		ViewUtils.show(retryParagraphText);
		ViewUtils.show(learnMoreText);
	}

	@Override
	public void openStripeTerms() {
		// urlOpener receives the URL string; how the URL is opened is up to the injected callback.
		urlOpener.onMessage(getString(R.string.booking_safety_stripe_tc_url));
	}

	@Override
	public void showCheckoutWebView(){
		// The parent check keeps the view from being added twice, which Android rejects with an
		// exception for a view that already has a parent.
		if(checkoutWebView.getParent() == null) {
			rootLayout.addView(checkoutWebView);
		}
	}

	@Override
	public void openTermsConditions() {
		urlOpener.onMessage(getString(R.string.url_terms_conditions));
	}

	@Override
	public void showExpiryText(String text) {
		expiresBookingText.setText(text);
		ViewUtils.show(expiresBookingText);
	}

	@Override
	public void showPriceAmount(String price) {
		priceAmountText.setText(price);
	}

	@Override
	public void showRoomTitle(String title) {
		roomTitleText.setText(title);
	}

	@Override
	public void showMessage(String message) {
		// Indefinite length: the message stays until the user taps OK, whose empty action just
		// dismisses the bar.
		Snackbar.make(rootLayout, message, Snackbar.LENGTH_INDEFINITE)
				.setAction(getString(R.string.button_ok), v -> {})
				.setActionTextColor(getResources().getColor(R.color.white)).show();
	}

	@Override
	public void showCheckoutTexts() {
		titleText.setText(getString(R.string.recovery_payment_checkout_title));
		subtitleText.setText(getString(R.string.recovery_payment_checkout_subtitle));
		positiveButton.setText(getString(R.string.recovery_payment_checkout_cta));
	}

	@Override
	public void showMoveDates(Booking booking, BookingConfig bookingConfig) {
		moveDatesSummaryView.bindBooking(booking,bookingConfig);
	}

	@Override
	public void showCheckoutDialog() {
		// Confirming the bottom sheet goes to onPositiveClick, the same path as the positive
		// button.
		new RoomDetailBottomSheet()
				.showRoomDetailSheetDefault(this, getSupportFragmentManager(),
						getString(R.string.recovery_payment_checkout_cta), true, new ListItemDialogListener() {
					@Override
					public void onConfirm() {
						presenter.onPositiveClick();
					}
				});
	}

	@Override
	public void openCheckoutFile(String file) {
		// The presenter is passed as the checkout listener, so checkout events from the web view
		// come back to it; the injected referrer is sent along with the file.
		checkoutWebView.loadCheckout(getString(R.string.checkout_local_file_url), file, referrer, presenter);
	}

	@Override
	public void hideCheckoutWebView() {
		// Removing only when attached makes this a no-op when checkout is already closed;
		// afterwards onBackPressed closes the screen normally.
		if(checkoutWebView.getParent() != null) {
			rootLayout.removeView(checkoutWebView);
		}
	}

	@Override
	public void showRoomLocation(String location) {
		roomLocationText.setText(location);
	}

	@OnClick(R.id.text_additional_info)
	public void onAdditionalInfoClick() {
		presenter.onAdditionalInfoClick();
	}

	@OnClick(R.id.text_cancellation_policy)
	public void onCancellationPolicyClick() {
		presenter.onCancellationPolicyClick();
	}

	@OnClick(R.id.button_close)
	public void onCloseClick() {
		// Close goes through onBackPressed, so while checkout is open it also asks for recovery
		// instead of closing.
		onBackPressed();
	}

	@OnClick(R.id.text_learn_more)
	public void onLearnMoreTextClick() {
		presenter.onLearnMoreClick();
	}

	@OnClick(R.id.button_neutral)
	public void onNeutralButtonClick() {
		presenter.onNeutralClick();
	}

	@OnClick(R.id.button_positive)
	public void onPositiveButtonClick() {
		presenter.onPositiveClick();
	}

	@OnClick(R.id.text_request_details)
	public void onRequestDetailsTextClick() {
		presenter.onRequestDetailsClick();
	}

	@OnClick(R.id.view_room)
	public void onRoomClick() {
		presenter.onRoomClick();
	}

	@Override
	public void hideSafetyView() {
		ViewUtils.hide(bookingSafetyView);
	}
}
