package com.evdara.booking;

import android.content.Intent;

import com.evdara.presentation.booking.BookingNavigator;
import com.evdara.presentation.booking.extra.BookingHelpActivity;
import com.evdara.presentation.booking.extra.BookingInformationActivity;
import com.evdara.testing.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import es.inmovens.badi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H6 booking help and explanation, opened through BookingNavigator from a signed-up session. */
@RunWith(RobolectricTestRunner.class)
public class BookingHelpJobTest extends AppRun.WithApi {

    /** Lets the calls a screen started finish before the next test (or the stand-in's stop) cuts them off. */
    @After
    public void settle() {
        AppRun.settle(1000);
    }

    @Test
    public void bookingExplanationAndHelpOpenTheFaqs() {
        BookingSession session = BookingSession.signUp("help@rooms.example");
        BookingNavigator.openBookingInformation(session.main, true);
        BookingInformationActivity information = session.open(BookingInformationActivity.class);
        AppRun.waitUntil(() -> AppRun.texts(information.getWindow().getDecorView())
                .contains(information.getString(R.string.booking_what_is_text)));
        List<String> texts = AppRun.texts(information.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(information.getString(R.string.booking_information_tab_how)));
        assertTrue(texts.toString(), texts.contains(information.getString(R.string.booking_what_is_text)));

        BookingNavigator.openHelp(session.main);
        BookingHelpActivity help = session.open(BookingHelpActivity.class);
        help.findViewById(R.id.text_faqs).performClick();
        Intent faqs = shadowOf(help).getNextStartedActivity();
        assertEquals(help.getString(R.string.url_faqs), faqs.getData().toString());
    }
}
