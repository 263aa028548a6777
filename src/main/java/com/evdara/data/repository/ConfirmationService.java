/*
 * Forwards bank account, country code and payout identity data to ActionApi and returns its
 * results unchanged, keeping no state between calls.
 */
package com.evdara.data.repository;

import com.evdara.model.BankAccount;
import com.evdara.model.CountryCode;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.ProfileCompleteness;
import com.evdara.data.repository.api.ActionApi;

import io.reactivex.Completable;
import io.reactivex.Single;

public class ConfirmationService {

    private final ActionApi actionApi;

    public ConfirmationService(ActionApi actionApi) {
        this.actionApi = actionApi;
    }

    /**
     * Completable, so callers learn only completion or error, with no data back.
     */
    public Completable sendMessage(BankAccount bankAccount) {
        return actionApi.submitRequestData(bankAccount);
    }

    public Single<ProfileCompleteness> getConfirmations() {
        return actionApi.fetchSessions();
    }

    /**
     * Both confirm methods and getConfirmations emit ProfileCompleteness, differing only in what
     * input is sent.
     */
    public Single<ProfileCompleteness> confirmByBooking(CountryCode code) {
        return actionApi.fetchByToken(code);
    }

    public Single<ProfileCompleteness> confirmByRequest(PayoutPersonalInformation payoutPersonalInformation) {
        return actionApi.fetchByCredentials(payoutPersonalInformation);
    }

}
