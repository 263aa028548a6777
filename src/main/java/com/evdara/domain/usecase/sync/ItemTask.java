/*
 * Calls RoomCreationService.fetchPhotos for an id and returns its raw-typed Single. execute stores
 * the id and then calls the base execute. buildObservable reads that field.
 */
package com.evdara.domain.usecase.sync;

import com.evdara.data.repository.RoomCreationService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

import io.reactivex.Single;

public class ItemTask extends MaybeUseCase {

  private final RoomCreationService repository;

  /**
   * Assigned before super.execute, so buildObservable sees this call's id. It stays null until the
   * first execute.
   */
  private Integer id;

  public ItemTask(RoomCreationService repository,
      EventStreamProvider streamProvider,
      EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
  }

  @Override protected Single buildObservable() {
    return repository.fetchPhotos(id);
  }

  public void execute(Integer id, io.reactivex.observers.DisposableSingleObserver observer) {
    this.id = id;
    super.execute(observer);
  }
}
