package com.evdara.data.usecase.booking;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.UserTypeOnboarding;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

/**
 * Wraps SettingsService.fetchNotifications as a MaybeUseCase. The two event-stream objects go to
 * the base class, and buildObservable is the hook that supplies the stream.
 */
public class BookingListTask extends MaybeUseCase<UserTypeOnboarding> {

    private final SettingsService service;

    public BookingListTask(
            SettingsService service,
            EventStreamProvider eventStreamProvider,
            EventStreamSource eventStreamSource
    ){
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected Single<UserTypeOnboarding> buildObservable() {
        // This task takes no parameters, so every build makes the same argument-free call.
        return service.fetchNotifications();
    }
}
