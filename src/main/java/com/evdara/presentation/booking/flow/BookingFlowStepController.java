/*
 * Lets a flow step show its content for a date filter, give its title, show guarantee info and
 * register its validation by position.
 */
package com.evdara.presentation.booking.flow;

import com.evdara.model.DateFilter;
import com.evdara.presentation.booking.BookingHolder;

public interface BookingFlowStepController extends BookingHolder {

    void showGuaranteeInfo();

    String getStepTitle();

    void showStep(DateFilter dateFilter);

    void setStepValidation(int position, Validatable stepValidatable);
}
