/*
 * Lets injection code set the fragment's presenter and urlLauncher fields. Both must be set before
 * onViewCreated and any link click use them.
 */
package com.evdara.presentation.booking.setup;

import com.evdara.common.utils.ItemCallback;

public final class BookingSetupFragmentInjector {

    public static void injectPresenter(BookingSetupFragment item, BookingSetupPresenter presenter) {
        item.presenter = presenter;
    }

    public static void injectUrlLauncher(BookingSetupFragment item, ItemCallback urlLauncher) {
        item.urlLauncher = urlLauncher;
    }

}
