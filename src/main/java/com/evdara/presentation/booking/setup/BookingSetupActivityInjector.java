/*
 * Lets injection code set a BookingSetupActivity's dialogHelper field to the given ItemCallback.
 */
package com.evdara.presentation.booking.setup;

import com.evdara.common.utils.ItemCallback;

public final class BookingSetupActivityInjector {

    public static void injectUrlLauncher(BookingSetupActivity item, ItemCallback dialogHelper) {
        item.dialogHelper = dialogHelper;
    }

}
