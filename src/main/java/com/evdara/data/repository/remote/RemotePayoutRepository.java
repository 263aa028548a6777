/*
 * Adapts the payout endpoints of BadiApiService to the ActionApi contract. Each method turns a
 * domain object into a request entity with one of four mappers and issues one call. The three
 * Single methods map the returned PayoutDetailsRemote into a ProfileCompleteness through
 * PayoutDetailsMapper. The repository keeps no state beyond the collaborators given to its
 * constructor.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.BankAccountMapper;
import com.evdara.data.remote.mapper.CountryCodeRequestMapper;
import com.evdara.data.remote.mapper.PayoutDetailsMapper;
import com.evdara.data.remote.mapper.PayoutInformationMapper;
import com.evdara.data.remote.entity.BankAccountRequest;
import com.evdara.data.remote.entity.CountryCodeRequest;
import com.evdara.data.remote.entity.PayoutPersonalInformationRemote;
import com.evdara.model.BankAccount;
import com.evdara.model.CountryCode;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.ProfileCompleteness;
import com.evdara.data.repository.api.ActionApi;

import io.reactivex.Completable;
import io.reactivex.Single;

public class RemotePayoutRepository implements ActionApi {

    private final BadiApiService apiService;
    private final PayoutDetailsMapper payoutDetailsMapper;
    private final CountryCodeRequestMapper countryCodeMapper;
    private final PayoutInformationMapper personalInfoMapper;
    private final BankAccountMapper bankAccountMapper;

    public RemotePayoutRepository(BadiApiService apiService, PayoutDetailsMapper payoutDetailsMapper,
                                  CountryCodeRequestMapper countryCodeMapper,
                                  PayoutInformationMapper personalInfoMapper,
                                  BankAccountMapper bankAccountMapper) {

        this.apiService = apiService;
        this.payoutDetailsMapper = payoutDetailsMapper;
        this.countryCodeMapper = countryCodeMapper;
        this.personalInfoMapper = personalInfoMapper;
        this.bankAccountMapper = bankAccountMapper;
    }

    @Override
    public Single<ProfileCompleteness> fetchSessions() {
        // The GET takes no arguments, so each subscription to the returned Single issues a fresh
        // request.
        return apiService.getPayoutAccount().map(payoutDetailsMapper::toPayoutDetails);
    }

    @Override
    public Single<ProfileCompleteness> fetchByToken(CountryCode information) {
        // The request is mapped when this method is called, not when the Single is subscribed, so
        // a mapper exception escapes synchronously instead of arriving as an error signal;
        // fetchByCredentials and submitRequestData behave the same way.
        CountryCodeRequest countryCodeRequest = countryCodeMapper.toCountryCodeRequest(information);
        return apiService.createPayoutAccount(countryCodeRequest).map(payoutDetailsMapper::toPayoutDetails);
    }

    @Override
    public Single<ProfileCompleteness> fetchByCredentials(PayoutPersonalInformation credentials) {
        PayoutPersonalInformationRemote payoutPersonalInformationRemote = personalInfoMapper.toRemote(credentials);
        return apiService.updatePayoutAccount(payoutPersonalInformationRemote).map(payoutDetailsMapper::toPayoutDetails);
    }

    @Override
    public Completable submitRequestData(BankAccount bankAccount) {
        BankAccountRequest request = bankAccountMapper.toBankAccountRequest(bankAccount);
        // Returns the API's Completable unchanged, so only success or failure reaches the caller,
        // and no payout details are read back.
        return apiService.createBankAccount(request);
    }
}
