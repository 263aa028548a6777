/*
 * Deletes a room draft by id and then runs DataWrapper.getEntity, both as one Completable. execute
 * stores the id before calling the base execute, which is where buildObservable reads it.
 */
package com.evdara.domain.usecase.sync;

import com.evdara.data.mapper.DataWrapper;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.ObservableUseCase;

public class ItemRemoveTask extends ObservableUseCase {

  private final RoomCreationService repository;

  private final DataWrapper auth;

  private Integer id;

  /**
   * The parameter order differs from the other tasks: stream provider, wrapper, stream source,
   * then repository.
   */
  public ItemRemoveTask(EventStreamProvider streamProvider, DataWrapper auth,
      EventStreamSource streamSource, RoomCreationService repository) {
    super(streamProvider, streamSource);
    this.repository = repository;
    this.auth = auth;
  }

  @Override protected io.reactivex.Completable buildObservable() {
    // getEntity is called while building, but andThen subscribes to it only after deleteRoomDraft
    // completes. An error from the delete skips it.
    return repository.deleteRoomDraft(id).andThen(auth.getEntity());
  }

  public void execute(Integer id, io.reactivex.observers.DisposableCompletableObserver observer) {
    this.id = id;
    super.execute(observer);
  }
}
