/*
 * Answers fetchSettings by requesting the payment account from the API service and mapping the
 * reply through PaymentMapper.toPayment into a DateFilter.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.PaymentMapper;
import com.evdara.model.DateFilter;
import com.evdara.data.repository.api.SimpleQueryApi;

import io.reactivex.Single;

public class RemoteUserRepository implements SimpleQueryApi {

    private final BadiApiService remoteSource;
    private final PaymentMapper userMapper;

    public RemoteUserRepository(BadiApiService source, PaymentMapper mapper) {
        remoteSource = source;
        userMapper = mapper;
    }

    @Override
    public Single<DateFilter> fetchSettings() {
        // Errors from the request pass through map unchanged; the mapper runs only on a successful
        // reply.
        return remoteSource.getPaymentAccount()
                .map(userMapper::toPayment);
    }
}
