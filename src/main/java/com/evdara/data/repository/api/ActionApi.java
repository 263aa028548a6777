package com.evdara.data.repository.api;

import com.evdara.model.BankAccount;
import com.evdara.model.CountryCode;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.ProfileCompleteness;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ActionApi {

    Observable<ProfileCompleteness> fetchByToken(CountryCode countryCode);

    Observable<ProfileCompleteness> fetchByCredentials(PayoutPersonalInformation personalInformation);

    Observable<ProfileCompleteness> fetchSessions();

    /**
     * This returns Completable rather than an Observable, so no ProfileCompleteness comes back.
     */
    Completable submitRequestData(BankAccount bankAccount);
}
