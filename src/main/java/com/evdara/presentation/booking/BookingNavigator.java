package com.evdara.presentation.booking;

import android.app.Activity;

import com.evdara.presentation.booking.extra.BookingHelpActivity;
import com.evdara.presentation.booking.extra.BookingInformationActivity;
import com.evdara.presentation.profile.verify.VerifyEmailActivity;
import com.evdara.presentation.profile.verify.VerifyPhoneActivity;

/**
 * Opens the screens around a booking from the older booking screens: help, the booking
 * explanation and the phone and e-mail confirmations. Each method has the name its callers use.
 */
public final class BookingNavigator {

    private BookingNavigator() {
    }

    public static void openHelp(Activity activity) {
        activity.startActivity(BookingHelpActivity.createIntent(activity));
    }

    public static void navigateToHelp(Activity activity) {
        openHelp(activity);
    }

    public static void navigateToBookingHelp(Activity activity) {
        openHelp(activity);
    }

    public static void openBookingInformation(Activity activity, boolean userLister) {
        activity.startActivity(BookingInformationActivity.createIntent(activity, userLister));
    }

    public static void navigateToBookingInformation(Activity activity, boolean userLister) {
        openBookingInformation(activity, userLister);
    }

    public static void openVerifyPhone(Activity activity) {
        activity.startActivity(VerifyPhoneActivity.createIntent(activity));
    }

    public static void navigateToVerifyPhone(Activity activity) {
        openVerifyPhone(activity);
    }

    public static void openVerifyEmail(Activity activity) {
        activity.startActivity(VerifyEmailActivity.createIntent(activity));
    }

    public static void navigateToVerifyEmail(Activity activity) {
        openVerifyEmail(activity);
    }
}
