package com.evdara.data.usecase.profile;

import com.evdara.data.repository.SeekerDataSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Tags;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

/**
 * Wraps SeekerDataSource.getUserTags as a MaybeUseCase. The event-stream objects go to the base
 * class, and buildObservable returns the repository's Single of Tags.
 */
public class ProfileTask extends MaybeUseCase<Tags> {

    private final SeekerDataSource service;

    public ProfileTask(
            SeekerDataSource service,
            EventStreamProvider eventStreamProvider,
            EventStreamSource eventStreamSource
    ){
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected Single<Tags> buildObservable() {
        // The task needs no parameters, so each build calls getUserTags with no arguments.
        return service.getUserTags();
    }
}
