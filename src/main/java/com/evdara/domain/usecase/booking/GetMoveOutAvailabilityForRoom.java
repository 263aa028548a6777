package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.MoveOut;
import com.evdara.model.OptionalDate;
import com.evdara.data.repository.BookingService;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Same shape as GetMoveOutAvailabilityForConnection, but it calls fetchDeclined. The two differ only in that service call.
 */
public class GetMoveOutAvailabilityForRoom extends MaybeUseCase<MoveOut> {

    private final BookingService api;
    private int id;
    private OptionalDate date;

    public GetMoveOutAvailabilityForRoom(BookingService api, EventStreamProvider sub,
                            EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
    }

    @Override
    protected Single<MoveOut> buildObservable() {
        return api.fetchDeclined(id, date);
    }

    /**
     * id and date are stored before execute, since buildObservable reads both fields.
     */
    public void load(int id, OptionalDate date, DisposableSingleObserver<MoveOut> observer) {
        this.id = id;
        this.date = date;
        super.execute(observer);
    }
}
