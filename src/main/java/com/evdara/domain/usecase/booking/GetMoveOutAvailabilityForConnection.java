/*
 * Asks BookingService.fetchAccepted for the move-out availability of one connection id and
 * optional date, run as a use case whose stream objects go to the base class. The request inputs
 * live in mutable fields, so one instance carries the id and date of its latest load call.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.MoveOut;
import com.evdara.model.OptionalDate;
import com.evdara.data.repository.BookingService;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class GetMoveOutAvailabilityForConnection extends MaybeUseCase<MoveOut> {

    private final BookingService api;
    /**
     * Holds 0, and date holds null, until load first assigns them.
     */
    private int id;
    private OptionalDate date;

    public GetMoveOutAvailabilityForConnection(BookingService api, EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
    }

    @Override
    protected Single<MoveOut> buildObservable() {
        return api.fetchAccepted(id, date);
    }

    /**
     * Both values must be stored before execute, since buildObservable reads these fields.
     */
    public void load(int id, OptionalDate date, DisposableSingleObserver<MoveOut> observer) {
        this.id = id;
        this.date = date;
        super.execute(observer);
    }
}
