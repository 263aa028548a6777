/*
 * Calls the presenter makes to drive the recovery screen: showing room, price, expiry and status
 * texts, opening and closing the checkout web view and dialogs, and opening terms pages.
 * BookingRecoveryActivity implements each one by updating its bound views.
 */
package com.evdara.presentation.booking.recovery;

import com.evdara.model.Booking;
import com.evdara.model.UserRole;
import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.confirmed.BookingConfirmedListener;

public interface BookingRecoveryView extends ReadyView, ViewCallbacks, PresenterAware {

	void showRoomImage(String avatarUrl);

	void showConfirmedDialog(boolean isBookMode, UserRole action, boolean isNotFirstTime, int bookingFee, BookingConfirmedListener dialogListener);

	void showCheckoutStatus();

	void fadeInGuideTexts();

	void openStripeTerms();

	/**
	 * The activity lets showCheckoutWebView and hideCheckoutWebView be called repeatedly; each
	 * acts only when the web view's attachment would change.
	 */
	void showCheckoutWebView();

	void openTermsConditions();

	void showExpiryText(String text);

	void showPriceAmount(String price);

	void showRoomTitle(String title);

	void showMessage(String message);

	void showCheckoutTexts();

	void hideCheckoutWebView();

	void showRoomLocation(String location);

	void hideSafetyView();

	void showMoveDates(Booking booking, BookingConfig bookingConfig);

	void showCheckoutDialog();

	void openCheckoutFile(String file);
}
