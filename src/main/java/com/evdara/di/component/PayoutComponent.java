/*
 * Declares injection for the two payout settings activities, personal information and payout
 * method, and extends ComponentBase.
 */
package com.evdara.di.component;

import com.evdara.presentation.settings.payouts.PayoutMethodActivity;
import com.evdara.presentation.settings.payouts.PayoutPersonalInformationActivity;

public interface PayoutComponent extends ComponentBase {

    void inject(PayoutPersonalInformationActivity payoutPersonalInformationActivity);

    void inject(PayoutMethodActivity payoutMethodActivity);

}
