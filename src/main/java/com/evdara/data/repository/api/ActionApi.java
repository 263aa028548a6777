/*
 * Declares calls that each yield a ProfileCompleteness, from a CountryCode, from
 * PayoutPersonalInformation or with no argument, plus one that submits a BankAccount.
 */
package com.evdara.data.repository.api;

import com.evdara.model.BankAccount;
import com.evdara.model.CountryCode;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.ProfileCompleteness;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ActionApi {

    Single<ProfileCompleteness> fetchByToken(CountryCode countryCode);

    Single<ProfileCompleteness> fetchByCredentials(PayoutPersonalInformation personalInformation);

    Single<ProfileCompleteness> fetchSessions();

    /**
     * This returns Completable rather than a Single, so no ProfileCompleteness comes back.
     */
    Completable submitRequestData(BankAccount bankAccount);
}
