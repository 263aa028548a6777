/*
 * Static setters that assign each of the activity's four @Inject fields (presenter, guarantee
 * dialog, confirmed dialog, styler) directly on a given BookingFlowActivity. They work only
 * because those fields are package-private, so this class must stay in the same package. No null
 * checks are made.
 */
package com.evdara.presentation.booking.flow;

import com.evdara.common.utils.TextViewStyler;
import com.evdara.presentation.booking.confirmed.BookingConfirmedDialog;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeDialog;

public final class BookingFlowActivityInjector {

    public static void setGuaranteeDialog(BookingFlowActivity target, BookingGuaranteeDialog guaranteeDialog) {
        target.guaranteeDialog = guaranteeDialog;
    }

    public static void setConfirmedDialog(BookingFlowActivity target, BookingConfirmedDialog confirmedDialog) {
        target.confirmedDialog = confirmedDialog;
    }

    public static void setPresenter(BookingFlowActivity target, BookingFlowPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setStyler(BookingFlowActivity target, TextViewStyler styler) {
        target.styler = styler;
    }
}
