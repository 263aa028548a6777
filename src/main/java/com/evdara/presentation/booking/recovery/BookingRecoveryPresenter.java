/*
 * Actions the recovery screen forwards to its presenter, plus the lifecycle and Stripe checkout
 * callbacks it inherits; the activity hands the presenter to the checkout web view as its
 * listener.
 */
package com.evdara.presentation.booking.recovery;

import android.content.Intent;

import com.evdara.common.utils.StripeCheckoutListener;
import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.booking.BookingConfig;

public interface BookingRecoveryPresenter extends PresenterLifecycle<BookingRecoveryView>, StripeCheckoutListener {

	void onSafetyDetailsClick();

	void onSafetyLearnMoreClick();

	void onRoomClick();

	void onPositiveClick();

	void onLearnMoreClick();

	void onNeutralClick();

	/**
	 * expectedResultCode is the code the presenter compares resultCode against; the activity
	 * passes RESULT_OK.
	 */
	void onActivityResultReceived(int requestCode, int resultCode, int expectedResultCode, Intent data);

	void setBookingConfig(BookingConfig bookingConfig);

	void onRequestDetailsClick();

	void onCancellationPolicyClick();

	void onAdditionalInfoClick();
}
