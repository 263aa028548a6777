/*
 * Mutable slot for the current PayoutInformation of the personal information presenter;
 * getInformation returns null until setInformation is first called.
 */
package com.evdara.presentation.settings.payouts;

public class PayoutInformationHolder {

    private PayoutInformation information;

    public PayoutInformation getInformation() {
        return information;
    }

    public void setInformation(PayoutInformation information) {
        this.information = information;
    }
}
