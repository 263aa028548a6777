/*
 * Use case that emits the DynamicHome from ReservationDataSource through the MaybeUseCase base; it
 * takes no input, so unlike the other presenters here it needs no field set before execution.
 */
package com.evdara.data.usecase.search;

import com.evdara.home.DynamicHome;
import com.evdara.data.repository.ReservationDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

public class BookingDetailsPresenter extends MaybeUseCase<DynamicHome> {

  private final ReservationDataSource reservationDataSource;

  public BookingDetailsPresenter(ReservationDataSource reservationDataSource,
                                 EventStreamProvider eventStreamProvider,
                                 EventStreamSource eventStreamSource) {
    super(eventStreamProvider, eventStreamSource);
    this.reservationDataSource = reservationDataSource;
  }

  @Override
  protected io.reactivex.Single<DynamicHome> buildObservable() {
    // Asks the data source again each time the base class calls it.
    return reservationDataSource.getDynamicHome();
  }

}
