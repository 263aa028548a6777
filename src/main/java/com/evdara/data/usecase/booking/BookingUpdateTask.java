package com.evdara.data.usecase.booking;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.data.model.BillingDetails;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public class BookingUpdateTask extends ObservableUseCase {
    private final SettingsService service;

    // Parameters
    private BillingDetails booking;

    public BookingUpdateTask(
            SettingsService service,
            EventStreamProvider eventStreamProvider,
            EventStreamSource eventStreamSource
    ){
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected io.reactivex.Completable buildUseCaseObservable() {
        return service.updateBilling(booking);
    }

    /**
     * The field is set before execute is called and stays until the next call.
     */
    public void setBooking(BillingDetails booking, io.reactivex.observers.DisposableCompletableObserver observer) {
        this.booking = booking;
        super.execute(observer);
    }
}
