/*
 * Writes dependencies straight into fields of PayoutMethodActivity, so those fields must be
 * visible within this package. Each setter fills one field and must run before the activity reads
 * it.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.common.utils.CustomDialog;
import com.evdara.common.utils.ItemCallback;

public final class PayoutMethodActivityInjector {

    public static void setDialog(PayoutMethodActivity target , CustomDialog dialog) {
        target.dialog = dialog;
    }

    public static void setPresenter(PayoutMethodActivity target , PayoutMethodPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setErrorNotifier(PayoutMethodActivity target , ItemCallback errorNotifier) {
        target.termsLinkListener = errorNotifier;
    }
}
