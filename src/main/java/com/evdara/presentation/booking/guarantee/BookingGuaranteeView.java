/*
 * Calls the guarantee presenter makes on its dialog: show one of the two guarantee sets, or
 * dismiss.
 */
package com.evdara.presentation.booking.guarantee;

import com.evdara.presentation.base.ReadyView;

public interface BookingGuaranteeView extends ReadyView {

    void showDefaultGuarantees();

    void dismiss();

    void showCoverageGuarantees();
}
