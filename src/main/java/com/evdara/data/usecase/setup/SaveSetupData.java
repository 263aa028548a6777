package com.evdara.data.usecase.setup;

import com.evdara.data.repository.ConfirmationService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.ProfileCompleteness;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

/**
 * Takes no parameters and holds no result. Each build asks the confirmation service for the
 * payout confirmations again.
 */
public class SaveSetupData extends MaybeUseCase<ProfileCompleteness> {

    private final ConfirmationService service;

    public SaveSetupData(
            ConfirmationService service,
            EventStreamProvider eventStreamProvider,
            EventStreamSource eventStreamSource
    ){
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected Single<ProfileCompleteness> buildObservable() {
        return service.getConfirmations();
    }
}
