/*
 * Repeats PaymentRemote's three fields, then adds an account record and a list of payout methods.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class PayoutDetailsRemote {

    public Boolean missing_data;
    public String email;
    public String phone;

    public PayoutPersonalInformationRemote account;
    public List<PayoutMethodRemote> methods;

}
