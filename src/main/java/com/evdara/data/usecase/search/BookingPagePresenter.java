/*
 * Use case that loads the rooms similar to a given room id: loadPage stores the id, then the
 * MaybeUseCase base runs buildObservable, which passes it to fetchSimilarRooms.
 */
package com.evdara.data.usecase.search;

import com.evdara.model.Room;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

import java.util.List;

public class BookingPagePresenter extends MaybeUseCase<List<Room>> {

  private final RoomCreationService roomCreationService;
  /**
   * Passed as the roomId argument of fetchSimilarRooms; it is null until loadPage first runs and
   * is replaced by each later call.
   */
  private Integer pageIndex;

  public BookingPagePresenter(RoomCreationService roomCreationService,
                              EventStreamProvider eventStreamProvider,
                              EventStreamSource eventStreamSource) {
    super(eventStreamProvider, eventStreamSource);
    this.roomCreationService = roomCreationService;
  }

  @Override
  protected io.reactivex.Single<List<Room>> buildObservable() {
    // The list comes straight from the service, with no paging applied here.
    return roomCreationService.fetchSimilarRooms(pageIndex);
  }

  /**
   * The index is stored before execute so that buildObservable, which reads the field, uses this
   * call's value.
   */
  public void loadPage(Integer pageIndex, io.reactivex.observers.DisposableSingleObserver<List<Room>> observer) {
    this.pageIndex = pageIndex;
    super.execute(observer);
  }
}
