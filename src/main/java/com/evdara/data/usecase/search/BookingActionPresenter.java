/*
 * Use case that cancels a room: execute stores the id, then the base class runs buildObservable,
 * which sends that id to RoomCreationService.cancelRoom and returns the resulting Completable.
 */
package com.evdara.data.usecase.search;

import com.evdara.data.repository.RoomCreationService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.ObservableUseCase;

public class BookingActionPresenter extends ObservableUseCase {

  private final RoomCreationService roomCreationService;
  /**
   * Holds only the most recent id; it is null until execute first runs, and each later execute
   * replaces it.
   */
  private Integer actionId;

  public BookingActionPresenter(RoomCreationService roomCreationService,
                                EventStreamProvider eventStreamProvider,
                                EventStreamSource eventStreamSource) {
    super(eventStreamProvider, eventStreamSource);
    this.roomCreationService = roomCreationService;
  }

  @Override
  protected io.reactivex.Completable buildObservable() {
    return roomCreationService.cancelRoom(actionId);
  }

  public void execute(Integer actionId, io.reactivex.observers.DisposableCompletableObserver observer) {
    // Must be set before the super call, which builds the request from it.
    this.actionId = actionId;
    super.execute(observer);
  }

}
