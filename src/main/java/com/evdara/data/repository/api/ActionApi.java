package com.evdara.data.repository.api;

import com.evdara.model.BankAccount;
import com.evdara.model.CountryCode;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.ProfileCompleteness;

import f.a.b_2;
import f.a.o;

public interface ActionApi {

    o<ProfileCompleteness> fetchByToken(CountryCode countryCode);

    o<ProfileCompleteness> fetchByCredentials(PayoutPersonalInformation personalInformation);

    o<ProfileCompleteness> fetchSessions();

    /**
     * This returns b_2 rather than an o, so no ProfileCompleteness comes back.
     */
    b_2 submitRequestData(BankAccount bankAccount);
}
